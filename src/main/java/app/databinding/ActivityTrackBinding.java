/*
 * Holds the live-location screen's views, which the caller finds and passes in, since this class
 * does no lookup of its own. Three of the views are stored under two names each, so each name pair
 * is one object. Listeners or state set through either name reach the same widget.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.Evlato.phone.location.lite.databinding.BannerLayoutBinding;

/**
 * Views of the live-location screen (R.layout.activity_track_live_location). The screen names the
 * two tab buttons firstButton and secondButton, its click listener statusButton and actionButton;
 * the pager goes by pager and viewPager.
 */
public final class ActivityTrackBinding {
    public final ConstraintLayout root;
    public final BannerLayoutBinding bannerLayout;
    public final ImageView closeIcon;
    public final AppCompatButton firstButton;
    public final AppCompatButton statusButton;
    public final AppCompatButton secondButton;
    public final AppCompatButton actionButton;
    public final Switch locationSwitch;
    public final TextView statusView;
    public final ViewPager2 pager;
    public final ViewPager2 viewPager;

    /**
     * Takes eight views; the caller must pass the right widgets, because nothing here checks their
     * ids or that they are non-null.
     */
    public ActivityTrackBinding(ConstraintLayout root, BannerLayoutBinding bannerLayout, ImageView closeIcon,
            AppCompatButton firstButton, AppCompatButton secondButton, Switch locationSwitch, TextView statusView,
            ViewPager2 pager) {
        this.root = root;
        this.bannerLayout = bannerLayout;
        this.closeIcon = closeIcon;
        // The chained assignment makes statusButton and firstButton the same button, so a click
        // listener set on either replaces the other's.
        this.firstButton = this.statusButton = firstButton;
        // actionButton and secondButton are likewise one button.
        this.secondButton = this.actionButton = secondButton;
        this.locationSwitch = locationSwitch;
        this.statusView = statusView;
        // pager and viewPager are the same ViewPager2, so an adapter or callback set through
        // either applies to the one pager.
        this.pager = this.viewPager = pager;
    }
}
