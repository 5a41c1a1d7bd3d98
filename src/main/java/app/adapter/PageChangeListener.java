package app.adapter;

import android.app.Activity;

import androidx.viewpager2.widget.ViewPager2;

/**
 * The intro pager's page-change callback (kind 3, IntroScreensActivity). The code registers it and
 * shows nothing it does on a page change, so it keeps ViewPager2's defaults.
 */
public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
    /**
     * kind only tags which screen built the callback; nothing in this class branches on it.
     */
    public final int kind;
    public final Activity activity;

    public PageChangeListener(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }
}
