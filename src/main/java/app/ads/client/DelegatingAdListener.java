/*
 * Implements AdContent by holding a delegate listener and a MediaHelper built with 3; it declares
 * no methods of its own.
 */
package app.ads.client;

import adapi.AdContent;

import com.google.android.gms.internal.ads.U8;

import media.MediaHelper;

public final class DelegatingAdListener implements AdContent {
    public final U8 delegate;
    public final MediaHelper helper = new MediaHelper(3);

    public DelegatingAdListener(U8 delegate) {
        this.delegate = delegate;
    }

}
