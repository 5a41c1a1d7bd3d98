package bindings;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Views of the splash screen (activity_splash), looked up by SplashActivity: the loading
 * animation and the privacy prompt (title, message, continue button, policy link). The last
 * argument is the merged class's kind (24).
 */
public final class SplashBinding {
    public final LottieAnimationView loadingAnimation;
    public final AppCompatButton actionButton;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView actionText;

    /**
     * root and kind are taken but not stored. Only the five views are kept.
     */
    public SplashBinding(ConstraintLayout root, LottieAnimationView loadingAnimation, AppCompatButton actionButton,
            TextView titleText, TextView subtitleText, TextView actionText, int kind) {
        // The fields are final, so a layout inflated again needs a new binding.
        this.loadingAnimation = loadingAnimation;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }
}
