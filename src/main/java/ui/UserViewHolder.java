/*
 * Holds one shared-user row's title, last-shared text, share icon and status layout, which
 * UsersAdapter fills, and sets a ViewClickAction with this holder on the row. Lookups run once per
 * holder.
 */
package ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.Evlato.phone.location.lite.R;

import listeners.ViewClickAction;

import androidx.recyclerview.widget.RecyclerView;

public final class UserViewHolder extends RecyclerView.ViewHolder {
    /**
     * Kept so SharingClickListener can build its dialog on the adapter's context.
     */
    public final UsersAdapter adapter;
    public final TextView titleView;
    public final ImageView shareIcon;
    public final TextView lastSharedView;
    public final LinearLayout shareStatusLayout;

    public UserViewHolder(UsersAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.titleView = (TextView) view.findViewById(R.id.title);
        this.lastSharedView = (TextView) view.findViewById(R.id.lastShare);
        this.shareIcon = (ImageView) view.findViewById(R.id.shareIcon);
        this.shareStatusLayout = (LinearLayout) view.findViewById(R.id.shareStatusLayout);
        view.setOnClickListener(new ViewClickAction(5, this));
    }
}
