package ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.click.ActionClickListener;

import z0.T_2;

/**
 * Row for one nearby place: icon and name.
 */
public final class NearbyPlaceViewHolder extends T_2 {

    public final ImageView iconView;
    public final TextView nameView;

    public NearbyPlaceViewHolder(PlacesOrIntroAdapter adapter, View v) {
        super(v);
        View found = v.findViewById(2131296871);
        I6.i.e("findViewById(...)", found);
        this.iconView = (ImageView) found;
        found = v.findViewById(2131296872);
        I6.i.e("findViewById(...)", found);
        this.nameView = (TextView) found;

        // Row clicks go to a shared action class with code 2, given this holder and the adapter.
        ActionClickListener listener = new ActionClickListener(2, this, adapter);
        v.setOnClickListener(listener);
    }
}
