/*
 * One click listener class serves all five map controls, choosing its action from the int code
 * fixed at construction. MapFragment creates one instance per control, with codes 0 to 4. Code 0
 * flips the fragment's optionsPanel between shown and hidden and records the new state in
 * optionsVisible. The other codes reset the four map-type icons, mark the tapped one as selected,
 * and pass a number to F on the fragment's googleMap when that map exists. Every branch reads and
 * writes the fragment's fields directly, so the fragment must have bound its views before any
 * click arrives.
 */
package app.share;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.Evlato.phone.location.lite.R;
import kotlin.jvm.internal.Intrinsics;

public final class MapButtonListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Codes 0 to 3 have their own cases, and any other value,
     * including the 4 that MapFragment uses, falls to the default branch.
     */
    public final int type;
    public final MapFragment fragment;


    public MapButtonListener(final MapFragment fragment, final int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        switch (type) {
            case 0:
                {
                    // Options toggle button
                    MapFragment fragment = this.fragment;
                    Animation animation;
                    // optionsVisible is the only record of the panel state, so the flag and the
                    // visibility are changed together in each branch. Both branches need
                    // optionsPanel to be non-null, or checkNotNull throws.
                    if (fragment.optionsVisible) {
                        animation = AnimationUtils.loadAnimation(fragment.requireContext(), R.anim.slide_down);
                        View view1 = fragment.optionsPanel;
                        Intrinsics.checkNotNull(view1);
                        view1.setVisibility(View.INVISIBLE);
                        fragment.optionsVisible = false;
                    } else {
                        animation = AnimationUtils.loadAnimation(fragment.requireContext(), R.anim.slide_up);
                        View view1 = fragment.optionsPanel;
                        Intrinsics.checkNotNull(view1);
                        view1.setVisibility(View.VISIBLE);
                        fragment.optionsVisible = true;
                    }
                    // In both branches the animation starts only after the visibility and the flag
                    // have been changed.
                    View view1 = fragment.optionsPanel;
                    Intrinsics.checkNotNull(view1);
                    view1.startAnimation(animation);
                    return;
                }
            case 1:
                {
                    // Normal type button
                    MapFragment fragment = this.fragment;
                    // The icons are reset first so that only the tapped button ends up selected.
                    // resetButtonIcons throws if any of the four buttons is null, even though the
                    // icon for this branch is null-checked below.
                    fragment.resetButtonIcons();
                    ImageView imageView = fragment.normalTypeButton;
                    if (imageView != null) {
                        imageView.setImageResource(R.drawable.map_selected);
                    }
                    // googleMap stays null until MapReadyCallback stores it, so a tap before then
                    // changes only the icon.
                    A.i googleMap = fragment.googleMap;
                    if (googleMap != null) {
                        googleMap.F(1);
                    }
                    return;
                }
            case 2:
                {
                    // Satellite type button
                    MapFragment fragment = this.fragment;
                    fragment.resetButtonIcons();
                    ImageView imageView = fragment.satelliteTypeButton;
                    if (imageView != null) {
                        imageView.setImageResource(R.drawable.satalite_selected);
                    }
                    A.i googleMap = fragment.googleMap;
                    if (googleMap != null) {
                        googleMap.F(2);
                    }
                    return;
                }
            case 3:
                {
                    // Terrain type button
                    MapFragment fragment = this.fragment;
                    fragment.resetButtonIcons();
                    ImageView imageView = fragment.terrainTypeButton;
                    if (imageView != null) {
                        imageView.setImageResource(R.drawable.terrestrial_selected);
                    }
                    A.i googleMap = fragment.googleMap;
                    if (googleMap != null) {
                        googleMap.F(3);
                    }
                    return;
                }
            // This branch handles code 4 and every code outside 0 to 3, so an unexpected code
            // behaves as the hybrid button.
            default:
                {
                    // Hybrid type button
                    MapFragment fragment = this.fragment;
                    fragment.resetButtonIcons();
                    ImageView imageView = fragment.hybridTypeButton;
                    if (imageView != null) {
                        imageView.setImageResource(R.drawable.hybrid_selected);
                    }
                    A.i googleMap = fragment.googleMap;
                    if (googleMap != null) {
                        googleMap.F(4);
                        return;
                    }
                    return;
                }
        }
    }
}
