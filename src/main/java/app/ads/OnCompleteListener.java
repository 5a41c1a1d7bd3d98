/*
 * Single no-argument callback used to signal that some work has finished.
 */
package app.ads;

public interface OnCompleteListener {

    public abstract void onComplete();

}
