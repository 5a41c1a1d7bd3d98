/*
 * Dispatches clicks on LocationProviderActivity's map screen by the action fixed at construction.
 * The map-type cases reset the icons with updateActionIcons, set the selected icon, and change the
 * map type only if googleMap exists, so a click before the map is ready changes the icon alone.
 * The panel case uses the activity's adsLoaded flag as its shown state and animates each change.
 */
package app.click;

import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.Evlato.phone.location.lite.R;
import com.Evlato.phone.location.lite.activites.LocationProviderActivity;
import com.Evlato.phone.location.lite.activites.TrackLiveLocationActivity;
import com.Evlato.phone.location.lite.databinding.SharedScreenBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler for the map screen, selected by action. Actions 0–3 pick a map type, 4 toggles the
 * bottom panel, 5 opens live tracking, and anything else acts as back. Road, hybrid, satellite and
 * terrain are the map's types 1, 4, 2 and 3.
 */
public final class LocationProviderClickListener implements View.OnClickListener {
    public final LocationProviderActivity activity;

    /**
     * Selects the case in onClick; 0 to 5 have their own cases and every other value falls to the
     * default.
     */
    public final int action;

    public LocationProviderClickListener(LocationProviderActivity locationProviderActivity, int action) {
        this.action = action;
        this.activity = locationProviderActivity;
    }

    @Override
    public final void onClick(View view) {
        LocationProviderActivity locationProviderActivity = this.activity;
        switch (this.action) {
            case 0:
                // Runs before the selected icon is set, so the selected icon is the last icon
                // change made in this click.
                locationProviderActivity.updateActionIcons();
                SharedScreenBinding binding = locationProviderActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ImageView) binding.l).setImageResource(R.drawable.ic_roadmap2);
                // With a null googleMap only the icon changes, and the selection is not kept for
                // when the map arrives.
                A.i googleMap = locationProviderActivity.googleMap;
                if (googleMap != null) {
                    googleMap.F(1);
                    return;
                }
                return;
            case 1:
                locationProviderActivity.updateActionIcons();
                SharedScreenBinding binding2 = locationProviderActivity.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ImageView) binding2.k).setImageResource(R.drawable.ic_hybrid2);
                A.i googleMap2 = locationProviderActivity.googleMap;
                if (googleMap2 != null) {
                    googleMap2.F(4);
                    return;
                }
                return;
            case 2:
                locationProviderActivity.updateActionIcons();
                SharedScreenBinding binding3 = locationProviderActivity.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ImageView) binding3.m).setImageResource(R.drawable.ic_satellite2);
                A.i googleMap3 = locationProviderActivity.googleMap;
                if (googleMap3 != null) {
                    googleMap3.F(2);
                    return;
                }
                return;
            case 3:
                locationProviderActivity.updateActionIcons();
                SharedScreenBinding binding4 = locationProviderActivity.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ImageView) binding4.f).setImageResource(R.drawable.ic_terrain2);
                A.i googleMap4 = locationProviderActivity.googleMap;
                if (googleMap4 != null) {
                    googleMap4.F(3);
                    return;
                }
                return;
            case 4:
                // adsLoaded serves as the panel's shown state: when it is true the click slides
                // the panel down and makes it invisible, and when it is false the panel becomes
                // visible and slides up.
                if (locationProviderActivity.adsLoaded) {
                    Animation loadAnimation = AnimationUtils.loadAnimation(locationProviderActivity, R.anim.slide_bottom);
                    SharedScreenBinding binding5 = locationProviderActivity.binding;
                    if (binding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ConstraintLayout) binding5.h).setVisibility(View.INVISIBLE);
                    locationProviderActivity.adsLoaded = false;
                    SharedScreenBinding binding6 = locationProviderActivity.binding;
                    if (binding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ConstraintLayout) binding6.h).startAnimation(loadAnimation);
                    return;
                }
                Animation loadAnimation2 = AnimationUtils.loadAnimation(locationProviderActivity, R.anim.slide_up);
                SharedScreenBinding binding7 = locationProviderActivity.binding;
                if (binding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ConstraintLayout) binding7.h).setVisibility(View.VISIBLE);
                locationProviderActivity.adsLoaded = true;
                SharedScreenBinding binding8 = locationProviderActivity.binding;
                if (binding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ConstraintLayout) binding8.h).startAnimation(loadAnimation2);
                return;
            case 5:
                // This activity is not finished, so returning from TrackLiveLocationActivity comes
                // back to this screen.
                locationProviderActivity.startActivity(new Intent(locationProviderActivity, TrackLiveLocationActivity.class));
                return;
            // Negative values and values above 5 go through onBackPressed, so the activity's own
            // back handling applies.
            default:
                locationProviderActivity.onBackPressed();
                return;
        }
    }
}
