// Stand-in: material's SideSheetBehavior (added in material 1.8; this build has 1.6.0) with the members the merged ActionRunnable
// (case 1) reads; no job uses it.
package com.google.android.material.sidesheet;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.ref.WeakReference;

public class SideSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    public WeakReference<V> viewRef;

    public void startSettling(View child, int state, boolean isReleasingView) {
    }
}
