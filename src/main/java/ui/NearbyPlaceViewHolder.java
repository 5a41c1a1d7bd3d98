/*
 * Holds one nearby-place row's icon and name views, which PlacesOrIntroAdapter fills in its place
 * mode. The whole row is made clickable through an ActionClickListener that receives this holder
 * and the adapter.
 */
package ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.Evlato.phone.location.lite.R;

import app.click.ActionClickListener;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class NearbyPlaceViewHolder extends RecyclerView.ViewHolder {

    public final ImageView iconView;
    public final TextView nameView;

    public NearbyPlaceViewHolder(PlacesOrIntroAdapter adapter, View v) {
        super(v);
        View found = v.findViewById(R.id.ivPlaceIcon);
        // Throws right away if item_nearby_place lacks either id.
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        this.iconView = (ImageView) found;
        found = v.findViewById(R.id.tvPlaceName);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        this.nameView = (TextView) found;

        ActionClickListener listener = new ActionClickListener(2, this, adapter);
        v.setOnClickListener(listener);
    }
}
