package com.Evlato.phone.location.lite.databinding;

/**
 * A view binding that two screens share, so its fields hold views of either: the home screen's
 * (a banner binding, b premium animation, c-n the tiles, o the ad label) and the location result
 * screen's. Each screen casts a field to the view it put there.
 */
public final class SharedScreenBinding {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;
    public final Object g;
    public final Object h;
    public final Object i;
    public final Object j;
    public final Object k;
    public final Object l;
    public final Object m;
    public final Object n;
    public final Object o;

    /**
     * Fields are untyped, so a mismatch between what a screen stores and what it casts shows up
     * only at run time as ClassCastException.
     */
    public SharedScreenBinding(Object root, Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i,
            Object j, Object k, Object l, Object m, Object n, Object o) {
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
