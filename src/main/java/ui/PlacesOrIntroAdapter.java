/*
 * Serves one of two lists, chosen by the constructor. Mode 0 shows three intro pages: items are
 * layout ids, each position is its own view type, and onCreateViewHolder inflates the layout at
 * that index with nothing to bind. Mode 1 shows nearby places with the default view type, binds
 * each row's icon and name, and keeps the selection handler in host. Every cast of items and host
 * depends on mode, so the two must not be mixed.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.Evlato.phone.location.lite.R;
import com.Evlato.phone.location.lite.activites.IntroScreensActivity;
import com.Evlato.phone.location.lite.data.NearbyPlace;

import app.click.ResultHandler;

import java.util.List;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;

public final class PlacesOrIntroAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final int mode;
    /**
     * Layout ids as Integer in mode 0, NearbyPlace objects in mode 1.
     */
    public final List items;
    /**
     * The intro activity in mode 0, a ResultHandler in mode 1.
     */
    public final Object host;

    public PlacesOrIntroAdapter(IntroScreensActivity host) {
        super();
        this.mode = 0;
        this.host = host;
        items = ArraysKt.asList(new Integer[]{R.layout.intro_page_one, R.layout.intro_page_two, R.layout.intro_page_three});
    }

    public PlacesOrIntroAdapter(List nearbyPlaces, ResultHandler onPlaceSelected) {
        super();
        this.mode = 1;
        items = nearbyPlaces;
        host = onPlaceSelected;
    }

    @Override
    public int getItemCount() {
        switch (this.mode) {
            case 0:
                return this.items.size();
            case 1:
            default:
                return this.items.size();
        }
    }

    // Intro pages use their position as view type so each page inflates its own layout
    @Override
    public int getItemViewType(int position) {
        switch (this.mode) {
            case 0:
                break;
            default:
                // All place rows share the default type 0, so one holder kind is recycled across
                // them.
                position = super.getItemViewType(position);
                break;
        }
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (mode) {
            case 0:
                // The page was fully built at inflation, so nothing changes per bind.
                PlaceholderViewHolder vh0 = (PlaceholderViewHolder) holder;
                break;
            case 1:
            default:
                NearbyPlaceViewHolder placeRow = (NearbyPlaceViewHolder) holder;
                NearbyPlace place = (NearbyPlace) items.get(position);

                int icon = place.getIconResId();
                placeRow.iconView.setImageResource(icon);

                placeRow.nameView.setText(place.getName());
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(parent, "parent");

                // Inflating from the activity gives the page the activity's theme.
                IntroScreensActivity activityHost = (IntroScreensActivity) host;

                // viewType equals position here, so type 2 inflates intro_page_three.
                Number resIdNumber = (Number) items.get(viewType);
                int resId = resIdNumber.intValue();

                View view =
                        LayoutInflater.from(activityHost)
                                .inflate(resId, parent, false);

                Intrinsics.checkNotNull(view);

                return new PlaceholderViewHolder(view);
            case 1:
            default:
                Intrinsics.checkNotNullParameter(parent, "parent");
                // The parent's context is used here, since host is not a Context in this mode.
                View rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nearby_place, parent, false);
                Intrinsics.checkNotNull(rowView);
                return new NearbyPlaceViewHolder(this, rowView);
        }
    }
}
