package com.google.android.gms.internal.ads;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.Evlato.phone.location.lite.databinding.BannerLayoutBinding;

/**
 * Views of the location result screen (R.layout.activity_location_provider; app code that R8 moved
 * into this package): a name, b banner, c back, d live-tracking button, e error text, g location,
 * h map-type panel, i number, j carrier, the map-type icons l (road), k, m and f, n panel toggle,
 * o ad label.
 */
public final class Bi {
    public final ConstraintLayout root;
    public final TextView a;
    public final BannerLayoutBinding b;
    public final ImageView c;
    public final AppCompatButton d;
    public final TextView e;
    public final ImageView f;
    public final TextView g;
    public final ConstraintLayout h;
    public final TextView i;
    public final TextView j;
    public final ImageView k;
    public final ImageView l;
    public final ImageView m;
    public final LinearLayout n;
    public final TextView o;

    public Bi(ConstraintLayout root, TextView a, BannerLayoutBinding b, ImageView c, AppCompatButton d, TextView e,
            ImageView f, TextView g, ConstraintLayout h, TextView i, TextView j, ImageView k, ImageView l,
            ImageView m, LinearLayout n, TextView o) {
        this.root = root;
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
    }
}
