/*
 * Keeps five views of the number search screen in final fields. The constructor sets each one from
 * the argument of the same name, so they never change after binding.
 */
package com.Evlato.phone.location.lite.databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of the number search screen (R.layout.activity_search_by_number).
 */
public final class ActivitySearchByNumberBinding {
    public final ConstraintLayout root;
    public final ImageView backButton;
    public final AppCompatButton searchButton;
    public final EditText phoneInput;
    public final TextView bannerTitle;

    /**
     * No argument is checked for null, so a view missing from the layout shows up only when that
     * field is first used.
     */
    public ActivitySearchByNumberBinding(ConstraintLayout root, ImageView backButton, AppCompatButton searchButton, EditText phoneInput, TextView bannerTitle) {
        this.root = root;
        this.backButton = backButton;
        this.searchButton = searchButton;
        this.phoneInput = phoneInput;
        this.bannerTitle = bannerTitle;
    }
}
