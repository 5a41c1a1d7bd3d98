/*
 * Holds the guide menu's views in final fields, set once by the constructor from views the caller
 * has already found.
 */
package bindings;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of the guide menu (activity_guide). */
public final class GuideBinding {
    public final ConstraintLayout root;
    public final ImageView backButton;
    public final FrameLayout bannerLayout;
    /**
     * rootLayout is a field separate from root; both are passed in and stored exactly as given.
     */
    public final ConstraintLayout rootLayout;
    /**
     * The four option texts are stored in order from one to four, following the constructor's
     * parameter order.
     */
    public final TextView optionOne;
    public final TextView optionTwo;
    public final TextView optionThree;
    public final TextView optionFour;
    public final TextView subscribeText;

    public GuideBinding(ConstraintLayout root, ImageView backButton, FrameLayout bannerLayout,
                        ConstraintLayout rootLayout, TextView optionOne, TextView optionTwo,
                        TextView optionThree, TextView optionFour, TextView subscribeText) {
        this.root = root;
        this.backButton = backButton;
        this.bannerLayout = bannerLayout;
        this.rootLayout = rootLayout;
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
        this.optionThree = optionThree;
        this.optionFour = optionFour;
        this.subscribeText = subscribeText;
    }
}
