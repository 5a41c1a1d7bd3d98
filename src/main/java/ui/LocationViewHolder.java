/*
 * Holds one location-history row. It caches the five text views that LocationHistoryAdapter binds.
 * It also wires the delete icon and the observe label to click listeners that receive this holder,
 * and the observe listener also receives the adapter.
 */
package ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.Evlato.phone.location.lite.R;

import app.click.ActionClickListener;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class LocationViewHolder extends RecyclerView.ViewHolder {

    public static final int DEFAULT_TYPE = 0;
    public final TextView userNameView;
    public final TextView timeTextView;
    public final TextView dateTextView;
    public final TextView latitudeView;
    public final TextView longitudeView;
    public final LocationHistoryAdapter adapter;

    public LocationViewHolder(LocationHistoryAdapter adapter, View view) {
        super(view);

        this.adapter = adapter;

        View found = view.findViewById(R.id.tvLabel);
        // Each lookup throws at once if the id is missing from item_location_history, rather than
        // failing later at bind.
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        this.userNameView = (TextView) found;

        found = view.findViewById(R.id.tvPlace);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        // tvPlace carries the time text and tvDetail the parenthesised date, as the adapter binds
        // them.
        this.timeTextView = (TextView) found;

        found = view.findViewById(R.id.tvDetail);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        this.dateTextView = (TextView) found;

        found = view.findViewById(R.id.tvLat);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        this.latitudeView = (TextView) found;

        found = view.findViewById(R.id.tvLon);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        this.longitudeView = (TextView) found;

        found = view.findViewById(R.id.ivDelete);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        ImageView deleteButton = (ImageView) found;
        // The listener gets this holder, which gives it the adapter and the row's views.
        deleteButton.setOnClickListener(new app.click.ScreenClickListener(11, this));

        found = view.findViewById(R.id.tvObserve);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        TextView observeView = (TextView) found;

        // Unlike the delete listener, this one also receives the adapter directly.
        observeView.setOnClickListener(new ActionClickListener(3, this, adapter));
    }
}
