/*
 * Passes each result handed to loadRequest straight to the listener supplied at construction,
 * unchanged.
 */
package app.ads;

import providers.ResultListener;
import app.result.Result;

public final class AdLoaderWrapper {

    public final ResultListener delegate;

    public AdLoaderWrapper(ResultListener listener) {
        delegate = listener;
    }

    public final void loadRequest(Result request) {
        delegate.onResult(request);
        return;
    }

}
