package listeners;

import android.content.Intent;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.Evlato.phone.location.lite.activites.TrackLiveLocationActivity;
import com.Evlato.phone.location.lite.data.Users;

import ui.UserViewHolder;

/**
 * Merged click listener; case 5 is a share-list row: its number becomes the one the map page
 * focuses (TrackLiveLocationActivity.statusText), and the screen turns to the map.
 */
public final class ViewClickAction implements View.OnClickListener {
    public final int classId;
    public final Object target;

    public ViewClickAction(int classId, Object target) {
        this.classId = classId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // The row's holder; its adapter supplies both the user list and the screen.
        UserViewHolder holder = (UserViewHolder) this.target;
        Users user = (Users) holder.adapter.users.get(holder.getBindingAdapterPosition());
        TrackLiveLocationActivity activity = (TrackLiveLocationActivity) holder.adapter.context;
        // This is static, so it outlives the click. It is set before the page turns and before the
        // broadcast, so the map reads the new number.
        TrackLiveLocationActivity.statusText = user.mobileNumber;
        // Page 1 is the map in LiveLocationPagerAdapter.
        activity.binding.viewPager.setCurrentItem(1);
        // Sent inside the process only; receivers of "GPSLocationUpdates" pick up the new number.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("GPSLocationUpdates"));
    }
}
