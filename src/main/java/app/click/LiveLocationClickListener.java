/*
 * Click handler for TrackLiveLocationActivity whose behavior depends on the action passed at
 * construction: 0 returns the pager to page 0 and toggles a panel state, 1 finishes the activity,
 * and any other value moves the pager to page 1. The toggle flips the activity's isVisible flag,
 * sets the action button's visibility to match and swaps the arrow on the status button. When
 * isVisible becomes false and the first-time preference is still unset, it also takes down the
 * banner ad if ads apply, shows an info dialog and records in SharedPreferences that the dialog
 * was shown.
 */
package app.click;

import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewpager2.widget.ViewPager2;

import com.Evlato.phone.location.lite.R;
import com.Evlato.phone.location.lite.activites.TrackLiveLocationActivity;

import app.ads.BannerAdLoader;
import com.Evlato.phone.location.lite.databinding.BannerLayoutBinding;
import app.databinding.ActivityTrackBinding;
import ads.InterstitialAdHolder;
import com.google.android.gms.ads.BaseAdView;
import kotlin.jvm.internal.Intrinsics;

public final class LiveLocationClickListener implements View.OnClickListener {
    /**
     * The listener keeps no state of its own; it reads and writes the activity's binding, flags,
     * preferences and ad objects directly.
     */
    public final TrackLiveLocationActivity activity;

    /**
     * Selects the branch in onClick: 0, 1, or anything else.
     */
    public final int action;

    public LiveLocationClickListener(TrackLiveLocationActivity trackLiveLocationActivity, int action) {
        this.action = action;
        this.activity = trackLiveLocationActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TrackLiveLocationActivity trackLiveLocationActivity = this.activity;
        switch (this.action) {
            case 0:
                ActivityTrackBinding activityTrackBinding = trackLiveLocationActivity.binding;
                // binding is a late-initialized property, so a click that arrives before the
                // activity sets it throws here instead of going on; the throw null after the call
                // is never reached.
                if (activityTrackBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ViewPager2) activityTrackBinding.viewPager).setCurrentItem(0);
                // The flag is flipped first and the new value picks the branch. For example, a
                // click while isVisible is false makes it true and takes the first branch.
                trackLiveLocationActivity.isVisible = !trackLiveLocationActivity.isVisible;
                int arrowIcon = R.drawable.ic_down_arrow;
                if (trackLiveLocationActivity.isVisible) {
                    ActivityTrackBinding activityTrackBinding2 = trackLiveLocationActivity.binding;
                    if (activityTrackBinding2 != null) {
                        ((AppCompatButton) activityTrackBinding2.actionButton).setVisibility(8);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    arrowIcon = R.drawable.ic_down_arrow2;
                    ActivityTrackBinding activityTrackBinding3 = trackLiveLocationActivity.binding;
                    if (activityTrackBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((AppCompatButton) activityTrackBinding3.actionButton).setVisibility(0);
                    // firstTimePrefs holds the SharedPreferences in its target field; if it is
                    // null, the whole first-time block is skipped, including the dialog.
                    DelegatingCallback delegatingCallback = trackLiveLocationActivity.firstTimePrefs;
                    // The info dialog is shown only once
                    if (delegatingCallback != null && ((SharedPreferences) delegatingCallback.target).getBoolean("is_first_time_2", true)) {
                        InterstitialAdHolder interstitialAdHolder = trackLiveLocationActivity.consentManager;
                        // The banner is touched only when a consent manager exists and the user is
                        // not ad-free; otherwise the dialog still appears and the banner is left
                        // as it was.
                        if (interstitialAdHolder != null && !interstitialAdHolder.isAdFree()) {
                            ActivityTrackBinding activityTrackBinding4 = trackLiveLocationActivity.binding;
                            if (activityTrackBinding4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((RelativeLayout) ((BannerLayoutBinding) activityTrackBinding4.bannerLayout).adContainer).setVisibility(4);
                            BannerAdLoader bannerAdLoader = trackLiveLocationActivity.shareLocationBanner;
                            // Either the loader or its adView may be null, and in that case
                            // nothing is destroyed, but the container's visibility has already
                            // been changed.
                            if (bannerAdLoader != null) {
                                BaseAdView adView = bannerAdLoader.adView;
                                if (adView != null) {
                                    adView.destroy();
                                }
                            }
                        }
                        // A new dialog is built each time this branch runs. With
                        // setCancelable(false) the back key does not cancel it, which leaves
                        // closing to the listeners on its two buttons.
                        androidx.appcompat.app.AppCompatDialog infoDialog = new androidx.appcompat.app.AppCompatDialog(trackLiveLocationActivity, 0);
                        infoDialog.setCancelable(false);
                        View inflate = LayoutInflater.from(trackLiveLocationActivity).inflate(R.layout.dialog_txt_info, (ViewGroup) null);
                        View findViewById = inflate.findViewById(R.id.iv_notification_back);
                        // Throws if dialog_txt_info has no view with this id, before any listener
                        // is attached.
                        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
                        ImageView backButton = (ImageView) findViewById;
                        View findViewById2 = inflate.findViewById(R.id.iv_notification_ok);
                        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
                        Button okButton = (Button) findViewById2;
                        backButton.setOnClickListener(new DialogDismissClickListener(infoDialog, 2));
                        okButton.setOnClickListener(new DialogDismissClickListener(infoDialog, 3));
                        // Attached before show(), so the dismiss listener runs however the dialog
                        // closes.
                        infoDialog.setOnDismissListener(new BannerDismissListener(trackLiveLocationActivity, 0));
                        infoDialog.setContentView(inflate);
                        Window window = infoDialog.getWindow();
                        if (window != null) {
                            window.setBackgroundDrawable(new ColorDrawable(0));
                        }
                        // Both offsets come from dimension resources in pixels and become the
                        // window's x and y, measured relative to the gravity set below.
                        int offsetX = trackLiveLocationActivity.getResources().getDimensionPixelSize(R.dimen.dialog_margin_left);
                        int offsetY = trackLiveLocationActivity.getResources().getDimensionPixelSize(R.dimen.dialog_margin_top);
                        // Width is 80% of the screen, truncated by the cast. A 1080-pixel display
                        // gives 864, and 1079 gives 863.2, which becomes 863.
                        int width = (int) ((trackLiveLocationActivity.getResources().getDisplayMetrics().widthPixels) * 0.8d);
                        Window window2 = infoDialog.getWindow();
                        if (window2 != null) {
                            window2.setLayout(width, -2);
                        }
                        Window window3 = infoDialog.getWindow();
                        // getWindow can return null, so each step is guarded. The same attributes
                        // object is changed and then passed back through setAttributes, which
                        // makes the window apply gravity and offsets.
                        WindowManager.LayoutParams attributes = window3 != null ? window3.getAttributes() : null;
                        if (attributes != null) {
                            attributes.gravity = 8388659;
                        }
                        if (attributes != null) {
                            attributes.x = offsetX;
                        }
                        if (attributes != null) {
                            attributes.y = offsetY;
                        }
                        Window window4 = infoDialog.getWindow();
                        if (window4 != null) {
                            window4.setAttributes(attributes);
                        }
                        infoDialog.show();
                        // apply() writes the preference in the background, so the click does not
                        // wait on storage; if firstTimePrefs is null here the key stays true and
                        // the dialog can appear again.
                        DelegatingCallback delegatingCallback2 = trackLiveLocationActivity.firstTimePrefs;
                        if (delegatingCallback2 != null) {
                            ((SharedPreferences) delegatingCallback2.target).edit().putBoolean("is_first_time_2", false).apply();
                        }
                    }
                }
                // arrowIcon is the down arrow while the panel is visible and the alternate arrow
                // otherwise. The status bar icon stays on the left, the arrow on the right.
                Drawable drawable = trackLiveLocationActivity.getDrawable(arrowIcon);
                Drawable drawable2 = trackLiveLocationActivity.getDrawable(R.drawable.ic_statusbar);
                ActivityTrackBinding activityTrackBinding5 = trackLiveLocationActivity.binding;
                if (activityTrackBinding5 != null) {
                    ((AppCompatButton) activityTrackBinding5.statusButton).setCompoundDrawablesWithIntrinsicBounds(drawable2, (Drawable) null, drawable, (Drawable) null);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            // Action 1 finishes the activity without touching the pager, the flag or the icons.
            case 1:
                trackLiveLocationActivity.finish();
                return;
            // Any action other than 0 and 1 switches the pager to page 1 and leaves isVisible and
            // the status button unchanged.
            default:
                ActivityTrackBinding activityTrackBinding6 = trackLiveLocationActivity.binding;
                if (activityTrackBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ViewPager2) activityTrackBinding6.viewPager).setCurrentItem(1);
                return;
        }
    }
}
