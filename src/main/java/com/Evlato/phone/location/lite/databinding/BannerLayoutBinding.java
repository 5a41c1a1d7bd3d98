package com.Evlato.phone.location.lite.databinding;

import android.view.View;
import android.widget.RelativeLayout;

/**
 * The banner include (R.layout.banner_layout). Its root RelativeLayout goes by four names in the
 * screens that bind it.
 */
public final class BannerLayoutBinding {
    public final RelativeLayout root;
    public final RelativeLayout bannerLayout;
    public final RelativeLayout container;
    public final RelativeLayout adContainer;

    public BannerLayoutBinding(RelativeLayout root) {
        this.root = root;
        // All four names point at one view, so a change through any name shows through all of
        // them.
        this.bannerLayout = root;
        this.container = root;
        this.adContainer = root;
    }

    public static BannerLayoutBinding bind(View view) {
        // Throws ClassCastException if the view is not a RelativeLayout.
        return new BannerLayoutBinding((RelativeLayout) view);
    }
}
