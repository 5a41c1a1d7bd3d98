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

/**
 * Click handler for the map screen, selected by action. Actions 0–3 pick a map type, 4 toggles the
 * bottom panel, 5 opens live tracking, and anything else acts as back. Road, hybrid, satellite and
 * terrain are the map's types 1, 4, 2 and 3.
 */
public final class LocationProviderClickListener implements View.OnClickListener {
    public final LocationProviderActivity activity;

    public final int action;

    public LocationProviderClickListener(LocationProviderActivity locationProviderActivity, int i) {
        this.action = i;
        this.activity = locationProviderActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        LocationProviderActivity locationProviderActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = LocationProviderActivity.NO_FLAGS;
                // Resets all type icons first, so only the icon set next appears selected.
                locationProviderActivity.updateActionIcons();
                SharedScreenBinding bi = locationProviderActivity.binding;
                if (bi == null) {
                    I6.i.k("binding");
                    throw null;
                }
                ((ImageView) bi.l).setImageResource(R.drawable.ic_roadmap2);
                A.i googleMap = locationProviderActivity.googleMap;
                // The icon changes even before the map is ready. The map type is applied only once
                // googleMap exists, and earlier clicks are not replayed.
                if (googleMap != null) {
                    googleMap.F(1);
                    return;
                }
                return;
            case 1:
                int i3 = LocationProviderActivity.NO_FLAGS;
                locationProviderActivity.updateActionIcons();
                SharedScreenBinding bi2 = locationProviderActivity.binding;
                if (bi2 == null) {
                    I6.i.k("binding");
                    throw null;
                }
                ((ImageView) bi2.k).setImageResource(R.drawable.ic_hybrid2);
                A.i googleMap2 = locationProviderActivity.googleMap;
                if (googleMap2 != null) {
                    googleMap2.F(4);
                    return;
                }
                return;
            case 2:
                int i4 = LocationProviderActivity.NO_FLAGS;
                locationProviderActivity.updateActionIcons();
                SharedScreenBinding bi3 = locationProviderActivity.binding;
                if (bi3 == null) {
                    I6.i.k("binding");
                    throw null;
                }
                ((ImageView) bi3.m).setImageResource(R.drawable.ic_satellite2);
                A.i googleMap3 = locationProviderActivity.googleMap;
                if (googleMap3 != null) {
                    googleMap3.F(2);
                    return;
                }
                return;
            case 3:
                int i5 = LocationProviderActivity.NO_FLAGS;
                locationProviderActivity.updateActionIcons();
                SharedScreenBinding bi4 = locationProviderActivity.binding;
                if (bi4 == null) {
                    I6.i.k("binding");
                    throw null;
                }
                ((ImageView) bi4.f).setImageResource(R.drawable.ic_terrain2);
                A.i googleMap4 = locationProviderActivity.googleMap;
                if (googleMap4 != null) {
                    googleMap4.F(3);
                    return;
                }
                return;
            case 4:
                // adsLoaded is used here as the panel's shown or hidden state. Each click flips it
                // and plays the matching slide animation.
                if (locationProviderActivity.adsLoaded) {
                    Animation loadAnimation = AnimationUtils.loadAnimation(locationProviderActivity, R.anim.slide_bottom);
                    SharedScreenBinding bi5 = locationProviderActivity.binding;
                    if (bi5 == null) {
                        I6.i.k("binding");
                        throw null;
                    }
                    ((ConstraintLayout) bi5.h).setVisibility(4);
                    locationProviderActivity.adsLoaded = false;
                    SharedScreenBinding bi6 = locationProviderActivity.binding;
                    if (bi6 == null) {
                        I6.i.k("binding");
                        throw null;
                    }
                    ((ConstraintLayout) bi6.h).startAnimation(loadAnimation);
                    return;
                }
                Animation loadAnimation2 = AnimationUtils.loadAnimation(locationProviderActivity, R.anim.slide_up);
                SharedScreenBinding bi7 = locationProviderActivity.binding;
                if (bi7 == null) {
                    I6.i.k("binding");
                    throw null;
                }
                ((ConstraintLayout) bi7.h).setVisibility(0);
                locationProviderActivity.adsLoaded = true;
                SharedScreenBinding bi8 = locationProviderActivity.binding;
                if (bi8 == null) {
                    I6.i.k("binding");
                    throw null;
                }
                ((ConstraintLayout) bi8.h).startAnimation(loadAnimation2);
                return;
            case 5:
                int i6 = LocationProviderActivity.NO_FLAGS;
                locationProviderActivity.startActivity(new Intent(locationProviderActivity, TrackLiveLocationActivity.class));
                return;
            default:
                int i7 = LocationProviderActivity.NO_FLAGS;
                locationProviderActivity.onBackPressed();
                return;
        }
    }
}
