/*
 * Handles the route finder screen's buttons using the activity's binding, map and mapReady flag.
 * Map-type buttons first call setButtonIcons and then set their own icon, so their icon is applied
 * last. They then switch the GoogleMap's type when a map exists. The panel button uses mapReady as
 * the record of whether the info panel is showing, flipping it together with the visibility. The
 * directions button checks both address fields and builds a Google Maps directions URL. It tries
 * the Maps app first and then any app that handles the link. The binding is read again before each
 * use, and a null binding ends the click with an exception.
 */
package app.click;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import com.Evlato.phone.location.lite.R;
import com.Evlato.phone.location.lite.activites.RouteFinderActivity;

import com.google.android.gms.maps.GoogleMap;
import app.binding.RouteFinderBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Action picks the button: 0 back, 1 to 4 map type, 5 toggle the info panel, anything else open
 * directions in a maps app.
 */
public final class RouteFinderClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Its binding, map and mapReady fields are read and written from each branch.
     */
    public final RouteFinderActivity activity;

    public RouteFinderClickListener(RouteFinderActivity routeFinderActivity, int action) {
        this.action = action;
        this.activity = routeFinderActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RouteFinderActivity routeFinderActivity = this.activity;
        switch (this.action) {
            case 0:
                routeFinderActivity.finish();
                return;
            case 1:
                // Runs before the specific icon is set, so the chosen mode's icon is the last one
                // applied.
                routeFinderActivity.setButtonIcons();
                RouteFinderBinding routeFinderBinding = routeFinderActivity.binding;
                if (routeFinderBinding != null) {
                    routeFinderBinding.driveIcon.setImageResource(R.drawable.arrow_up_hintco);
                    GoogleMap googleMap = routeFinderActivity.map;
                    // The map may not exist yet; the icon still changes but no map type is
                    // applied.
                    if (googleMap != null) {
                        // Values 1 to 4 in these cases are GoogleMap.MAP_TYPE_NORMAL, SATELLITE,
                        // TERRAIN and HYBRID respectively.
                        googleMap.setMapType(1);
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 2:
                routeFinderActivity.setButtonIcons();
                RouteFinderBinding routeFinderBinding2 = routeFinderActivity.binding;
                if (routeFinderBinding2 != null) {
                    routeFinderBinding2.walkIcon.setImageResource(R.drawable.walking_mode_image_new);
                    GoogleMap googleMap2 = routeFinderActivity.map;
                    if (googleMap2 != null) {
                        googleMap2.setMapType(2);
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 3:
                routeFinderActivity.setButtonIcons();
                RouteFinderBinding routeFinderBinding3 = routeFinderActivity.binding;
                if (routeFinderBinding3 != null) {
                    routeFinderBinding3.bikeIcon.setImageResource(R.drawable.bike_image);
                    GoogleMap googleMap3 = routeFinderActivity.map;
                    if (googleMap3 != null) {
                        googleMap3.setMapType(3);
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 4:
                routeFinderActivity.setButtonIcons();
                RouteFinderBinding routeFinderBinding4 = routeFinderActivity.binding;
                if (routeFinderBinding4 != null) {
                    routeFinderBinding4.transitIcon.setImageResource(R.drawable.transit);
                    GoogleMap googleMap4 = routeFinderActivity.map;
                    if (googleMap4 != null) {
                        googleMap4.setMapType(4);
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 5:
                // true means the panel is showing: it is hidden with the slide-out-down animation
                // and the flag is cleared. false shows it with slide_up and sets the flag. Two
                // taps therefore return it to where it started.
                if (routeFinderActivity.mapReady) {
                    Animation loadAnimation = AnimationUtils.loadAnimation(routeFinderActivity, R.anim.anim_slide_out_down);
                    RouteFinderBinding routeFinderBinding5 = routeFinderActivity.binding;
                    if (routeFinderBinding5 != null) {
                        // 4 is View.INVISIBLE, so the hidden panel still takes its layout space; 0
                        // below is View.VISIBLE.
                        routeFinderBinding5.infoPanel.setVisibility(4);
                        // The flag is flipped in the same call, so the next tap always takes the
                        // other branch.
                        routeFinderActivity.mapReady = false;
                        RouteFinderBinding routeFinderBinding6 = routeFinderActivity.binding;
                        if (routeFinderBinding6 != null) {
                            routeFinderBinding6.infoPanel.startAnimation(loadAnimation);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Animation loadAnimation2 = AnimationUtils.loadAnimation(routeFinderActivity, R.anim.slide_up);
                RouteFinderBinding routeFinderBinding7 = routeFinderActivity.binding;
                if (routeFinderBinding7 != null) {
                    routeFinderBinding7.infoPanel.setVisibility(0);
                    routeFinderActivity.mapReady = true;
                    RouteFinderBinding routeFinderBinding8 = routeFinderActivity.binding;
                    if (routeFinderBinding8 != null) {
                        routeFinderBinding8.infoPanel.startAnimation(loadAnimation2);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                RouteFinderBinding routeFinderBinding9 = routeFinderActivity.binding;
                if (routeFinderBinding9 != null) {
                    String originText = ((EditText) routeFinderBinding9.originInput).getText().toString();
                    RouteFinderBinding routeFinderBinding10 = routeFinderActivity.binding;
                    if (routeFinderBinding10 != null) {
                        String destinationText = String.valueOf(((AppCompatEditText) routeFinderBinding10.destinationInput).getText());
                        // The origin is checked first, so with both fields empty only the
                        // source-address toast appears.
                        if (TextUtils.isEmpty(originText)) {
                            Toast.makeText(routeFinderActivity, routeFinderActivity.getString(R.string.please_enter_source_address), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (TextUtils.isEmpty(destinationText)) {
                            Toast.makeText(routeFinderActivity, routeFinderActivity.getString(R.string.please_enter_destination_address), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Uri.encode escapes each field on its own, so an origin "Main St" becomes
                        // "Main%20St" and a literal & cannot split the query.
                        Uri parse = Uri.parse("https://www.google.com/maps/dir/?api=1&origin=" + Uri.encode(originText) + "&destination=" + Uri.encode(destinationText));
                        Intent intent = new Intent("android.intent.action.VIEW", parse);
                        // Pinning the package makes startActivity throw ActivityNotFoundException
                        // when that app is missing, which leads into the fallback below.
                        intent.setPackage("com.google.android.apps.maps");
                        try {
                            routeFinderActivity.startActivity(intent);
                            return;
                        } catch (ActivityNotFoundException unused) {
                            // No Maps app: let any app that handles the link open it
                            Intent intent2 = new Intent("android.intent.action.VIEW", parse);
                            try {
                                // If this plain VIEW intent also finds no handler, the no-app
                                // toast is the only result.
                                routeFinderActivity.startActivity(intent2);
                                return;
                            } catch (ActivityNotFoundException unused2) {
                                Toast.makeText(routeFinderActivity, routeFinderActivity.getString(R.string.no_app_for_directions), Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
