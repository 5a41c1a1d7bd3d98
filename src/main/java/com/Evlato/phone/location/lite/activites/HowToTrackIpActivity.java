/*
 * Builds a how-to screen whose layout must contain a back button, two images and three texts,
 * checked in that order. It throws a NullPointerException naming the first view that is not found.
 * Only the root and the back button go into a HowToBinding; after setContentView the root gets an
 * edge-to-edge insets listener and the back button a ScreenClickListener.
 */
package com.Evlato.phone.location.lite.activites;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.view.ViewCompat;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.activity.EdgeToEdge;

import app.click.ScreenClickListener;

import app.insets.EdgeToEdgeInsetsListener;

import app.click.BaseLocaleActivity;

import androidx.viewbinding.ViewBindings;

import guides.HowToBinding;

public final class HowToTrackIpActivity extends BaseLocaleActivity {
    /**
     * Assigned only once every lookup passes; each read below checks it again and throws if it is
     * null.
     */
    public HowToBinding binding;
    public static final int CLASS_INIT = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdge.enable(this);
        View inflate = getLayoutInflater().inflate(2131492897, null, false);
        // Starts at the back button's ID so a failed first lookup is reported; the else branches
        // below replace it with the ID of the view that failed.
        int missingId = 2131296456;
        ImageView backButton = (ImageView) ViewBindings.findChildViewById(inflate, 2131296456);
        if (backButton != null) {
            // These images and texts are required by the check but not stored anywhere.
            if (((ImageView) ViewBindings.findChildViewById(inflate, 2131296696)) != null) {
                if (((ImageView) ViewBindings.findChildViewById(inflate, 2131296697)) != null) {
                    ConstraintLayout rootLayout = (ConstraintLayout) inflate;
                    if (((TextView) ViewBindings.findChildViewById(inflate, 2131297082)) != null) {
                        if (((TextView) ViewBindings.findChildViewById(inflate, 2131297083)) != null) {
                            if (((TextView) ViewBindings.findChildViewById(inflate, 2131297084)) != null) {
                                // Unlike the other how-to screens, this binding is built from the
                                // root and back button only.
                                this.binding = new HowToBinding(rootLayout, backButton);
                                setContentView(rootLayout);
                                HowToBinding howToBinding = this.binding;
                                if (howToBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // Registered on the root after the layout is shown, so insets
                                // apply to the visible view.
                                EdgeToEdgeInsetsListener listener = new EdgeToEdgeInsetsListener(5);
                                ViewCompat.setOnApplyWindowInsetsListener(howToBinding.root, listener);
                                HowToBinding howToBinding2 = this.binding;
                                if (howToBinding2 != null) {
                                    // The first argument of ScreenClickListener picks the behaviour; each screen
                                    // passes a different value.
                                    howToBinding2.backButton.setOnClickListener(new ScreenClickListener(3, this));
                                    return;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            }
                            // The third text was not found; the success path returns before this
                            // line is reached.
                            missingId = 2131297084;
                        } else {
                            missingId = 2131297083;
                        }
                    } else {
                        missingId = 2131297082;
                    }
                } else {
                    missingId = 2131296697;
                }
            } else {
                missingId = 2131296696;
            }
        }
        // All failures end here, with the recorded ID turned into its resource name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
