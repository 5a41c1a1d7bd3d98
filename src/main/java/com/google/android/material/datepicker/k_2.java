package com.google.android.material.datepicker;

import android.app.Activity;
import android.view.View;

/** The screens' merged click listener: the number picks what a click does on that screen. */
public final class k_2 implements View.OnClickListener {
    public final int a;
    public final Activity b;

    public k_2(int classId, Activity activity) {
        this.a = classId;
        this.b = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.a) {
            case 9:
                // 9: the nearby places screen's back button
            default:
                // 2-5: the how-to pages' back button
                this.b.finish();
                return;
        }
    }
}
