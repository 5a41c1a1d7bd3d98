/*
 * Runnable that, when run, takes a Result from the source and hands it to the holder's listener as
 * a ResultListener; case 0 and the default branch do the same work.
 */
package app.provider;

import result.Result;
import listener.ListenerHolder;
import providers.ResultListener;

public final class ResultNotifier implements Runnable {
    public final int type;
    public final ListenerHolder listener;
    public final ResultSource source;

    public ResultNotifier(ListenerHolder listenerHolder, ResultSource resultSource, int type) {
        this.type = type;
        this.listener = listenerHolder;
        this.source = resultSource;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                // The result is fetched when the task runs, not at construction, so it reflects
                // the source's state at that moment.
                Result result = this.source.getResult();
                ((ResultListener)this.listener.listener).onResult(result);
                return;
            default:
                Result otherResult = this.source.getResult();
                ((ResultListener)this.listener.listener).onResult(otherResult);
        }
    }
}
