/*
 * Shows saved location records as rows of user name, time, date, latitude and longitude. items
 * stays null, and the list empty, until it is assigned; RemoveHistoryItemJob later swaps in a copy
 * without the deleted entry. Each holder gets this adapter, so its click listeners and the delete
 * jobs can reach the IO-backed scope and the host activity.
 */
package ui;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScopeKt;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.Evlato.phone.location.lite.R;
import com.Evlato.phone.location.lite.activites.LocationHistoryActivity;

import helpers.Interpolation;
import history.LocationRecord;

import java.util.ArrayList;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class LocationHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used only to get the layout inflater; host is the one the delete flow reaches.
     */
    public final LocationHistoryActivity activity;
    public final LayoutInflater inflater;
    public ArrayList items;
    /**
     * Built on the IO dispatcher; DeleteLocationJob uses it to launch the row removal on the main
     * dispatcher.
     */
    public final CoroutineScope scope;
    /**
     * RemoveHistoryItemJob uses its lifecycle scope to run a HistoryLoader after a removal.
     */
    public final LocationHistoryActivity host;

    public LocationHistoryAdapter(LocationHistoryActivity activity, LocationHistoryActivity host) {
        super();
        this.activity = activity;

        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "from(...)");
        this.inflater = layoutInflater;

        this.scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());

        this.host = host;
    }

    @Override
    public int getItemCount() {
        List list = this.items;
        return list != null ? list.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LocationViewHolder vh = (LocationViewHolder) holder;
        List list = items;
        if (list != null) {
            LocationRecord location = (LocationRecord) list.get(position);
            if (location != null) {

                vh.userNameView.setText(location.userName);
                // Time followed by a comma; a record at 12.5, 77.1 shows "Lat: 12.5" and "Lon:
                // 77.1" below it.
                String timeText = Interpolation.concat(new StringBuilder(), location.time, ",");
                vh.timeTextView.setText(timeText);

                // The date is wrapped in parentheses.
                String dateText = Interpolation.concat(new StringBuilder("("), location.date, ")");
                vh.dateTextView.setText(dateText);

                // Plain string concatenation, so the number prints in its default Java form.
                String coordinateText = "Lat: " + location.latitude;
                vh.latitudeView.setText(coordinateText);

                coordinateText = "Lon: " + location.longitude;
                vh.longitudeView.setText(coordinateText);
            }
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // parent supplies layout params but the view is not attached, since RecyclerView adds it
        // itself.
        View view = this.inflater.inflate(R.layout.item_location_history, parent, false);
        Intrinsics.checkNotNull(view);
        return new LocationViewHolder(this, view);
    }
}
