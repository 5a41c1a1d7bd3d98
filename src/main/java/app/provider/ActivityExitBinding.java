/*
 * Finds the exit screen's views once, under the root of the inflated layout, and keeps them in
 * final fields. inflate builds the view tree with no parent and wraps it; getRoot returns that
 * tree for the activity to show.
 */
package app.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.Evlato.phone.location.lite.R;

/**
 * Views of the exit screen (R.layout.activity_exit).
 */
public final class ActivityExitBinding {
    public final ConstraintLayout rootView;
    public final TextView collap;
    public final FrameLayout nativeContainer;
    public final ImageView closeImage;
    public final TextView linkText;
    public final Button exitButton;
    public final Button cancelButton;
    public final Button rateButton;

    public ActivityExitBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
        // Each lookup searches the root's subtree by id. An id missing from the layout leaves its
        // field null instead of failing here.
        this.collap = rootView.findViewById(R.id.collap);
        this.nativeContainer = rootView.findViewById(R.id.nativeContainer);
        this.closeImage = rootView.findViewById(R.id.closeImage);
        this.linkText = rootView.findViewById(R.id.linkText);
        this.exitButton = rootView.findViewById(R.id.exitButton);
        this.cancelButton = rootView.findViewById(R.id.cancelButton);
        this.rateButton = rootView.findViewById(R.id.rateButton);
    }

    public static ActivityExitBinding inflate(LayoutInflater inflater) {
        // With no parent, the layout parameters of the XML root are not applied; the caller
        // attaches the root itself, for example through setContentView.
        View root = inflater.inflate(R.layout.activity_exit, null, false);
        // The cast requires the layout's root element to be a ConstraintLayout; any other root
        // type throws ClassCastException.
        return new ActivityExitBinding((ConstraintLayout) root);
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
