/*
 * Wraps an intro page view, which needs no binding or view lookups.
 */
package ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PlaceholderViewHolder extends RecyclerView.ViewHolder {

    public PlaceholderViewHolder(View v) {
        super(v);
    }
}
