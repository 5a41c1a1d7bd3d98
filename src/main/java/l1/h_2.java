package l1;

import app.ads.OnCompleteListener;

/**
 * The merged WrapperAdapter's face as the completion the ads manager calls once the ad before the
 * next screen has ended: g() opens that screen (the exit screen's my-location shortcut).
 */
public interface h_2 extends OnCompleteListener {
    void g();

    @Override
    default void onComplete() {
        g();
    }
}
