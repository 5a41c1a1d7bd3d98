// Stand-in for Google Mobile Ads' LoadAdError.
package com.google.android.gms.ads;

/**
 * The SDK's toString gives JSON instead.
 */
public final class LoadAdError {
    private final int code;
    private final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "LoadAdError " + code + ": " + message;
    }
}
