/*
 * Holds the intro pager screen's views in final fields, so the screen can reach each one directly.
 * The constructor copies each view it is given into the field of the same role, and the fields
 * never change afterwards.
 */
package app.intro;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.Evlato.phone.location.lite.databinding.BannerLayoutBinding;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * Views of the intro pager screen (R.layout.intro_screen_layout), looked up by
 * IntroScreensActivity. The root comes first and again as the main layout.
 */
public final class IntroScreenBinding {
    public final ConstraintLayout mainLayout;
    /**
     * bannerAd is itself a binding of the banner layout, so the banner's own views are reached
     * through it rather than through this class.
     */
    public final BannerLayoutBinding bannerAd;
    public final AppCompatButton button;
    public final DotsIndicator dotsIndicator;
    public final ImageView logoImg;
    public final TextView statusText;
    public final ViewPager2 viewPager;

    /**
     * The argument order must match the caller's: mainLayout is the fifth argument, and swapping
     * two views of the same type would compile but fill the wrong fields.
     */
    public IntroScreenBinding(ConstraintLayout root, BannerLayoutBinding bannerAd, AppCompatButton button, DotsIndicator dotsIndicator,
            ConstraintLayout mainLayout, ImageView logoImg, TextView statusText, ViewPager2 viewPager) {
        this.mainLayout = mainLayout;
        this.bannerAd = bannerAd;
        this.button = button;
        this.dotsIndicator = dotsIndicator;
        this.logoImg = logoImg;
        this.statusText = statusText;
        this.viewPager = viewPager;
    }
}
