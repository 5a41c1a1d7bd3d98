package ui;

import android.view.View;

import z0.T_2;

/**
 * Holder with no fields, used for intro pages that need no binding.
 */
public final class PlaceholderViewHolder extends T_2 {

    public PlaceholderViewHolder(View v) {
        super(v);
    }
}
