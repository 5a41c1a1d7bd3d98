package com.google.android.gms.internal.ads;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of the number search screen (R.layout.activity_search_by_number; app code that R8 moved
 * into this package): z back, A search button, B number field, C banner title.
 */
public final class qd {
    public final ConstraintLayout root;
    public final ImageView z;
    public final AppCompatButton A;
    public final EditText B;
    public final TextView C;

    public qd(ConstraintLayout root, ImageView z, AppCompatButton A, EditText B, TextView C) {
        this.root = root;
        this.z = z;
        this.A = A;
        this.B = B;
        this.C = C;
    }
}
