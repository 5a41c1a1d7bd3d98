package guides;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of the four how-to pages: the root and the back button. */
public final class HowToBinding {
    public final ConstraintLayout root;
    public final ImageView backButton;

    /**
     * rootLayout is dropped, so this gives the same binding as the two-argument form.
     */
    public HowToBinding(ConstraintLayout root, ImageView backButton, ConstraintLayout rootLayout) {
        this(root, backButton);
    }

    public HowToBinding(ConstraintLayout root, ImageView backButton) {
        this.root = root;
        this.backButton = backButton;
    }
}
