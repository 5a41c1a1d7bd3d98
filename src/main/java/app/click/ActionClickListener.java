package app.click;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Switch;

import com.google.android.gms.maps.model.LatLng;

import history.LocationRecord;

import ui.LocationHistoryAdapter;
import ui.LocationViewHolder;
import ui.NearbyPlaceViewHolder;
import ui.PlacesOrIntroAdapter;

/**
 * Merged click listener: the number picks the action, source and target are what that action works
 * on.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object source;
    public final Object target;

    public ActionClickListener(int action, Object source, Object target) {
        this.action = action;
        this.source = source;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Numbers with no case do nothing. source and target must have the types each case casts
        // them to.
        switch (this.action) {
            case 0: {
                // My location's action button: the latest fix opens in a maps app.
                LatLng latLng = (LatLng) this.target;
                // For example, 51.5 and -0.12 give geo:51.5,-0.12?q=51.5,-0.12; q repeats the
                // point as the query.
                String point = latLng.latitude + "," + latLng.longitude;
                ((Activity) this.source).startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + point + "?q=" + point)));
                return;
            }
            case 2: {
                // A nearby-places row: its place goes to the screen's handler (ResultHandler 2).
                NearbyPlaceViewHolder holder = (NearbyPlaceViewHolder) this.source;
                PlacesOrIntroAdapter adapter = (PlacesOrIntroAdapter) this.target;
                ((ResultHandler) adapter.host).invoke(adapter.items.get(holder.getBindingAdapterPosition()));
                return;
            }
            case 3: {
                // A history row's observe text: the row's point opens in a maps app.
                LocationViewHolder holder = (LocationViewHolder) this.source;
                LocationHistoryAdapter adapter = (LocationHistoryAdapter) this.target;
                LocationRecord record = (LocationRecord) adapter.items.get(holder.getBindingAdapterPosition());
                String point = record.latitude + "," + record.longitude;
                Uri uri = Uri.parse("geo:" + point + "?q=" + point);
                adapter.activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                return;
            }
            case 5: {
                // The live-location screen's "keep sharing": the switch goes back on, the dialog closes.
                ((Switch) this.target).setChecked(true);
                ((Dialog) this.source).dismiss();
                return;
            }
        }
    }
}
