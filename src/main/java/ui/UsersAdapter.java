/*
 * Lists users for location sharing, mixing section titles and user rows. getItemViewType picks
 * type 1 for entries whose contentType is "title" and 2 otherwise, and onCreateViewHolder and
 * onBindViewHolder both branch on that type. Title rows show the entry's mobile number as a
 * heading. User rows show the trimmed number, a share icon or status layout by share type, a
 * SharingClickListener on the icon, and the last-shared time.
 */
package ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.Evlato.phone.location.lite.R;
import com.Evlato.phone.location.lite.data.Users;

import app.share.LocationShareFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import util.DateFormats;
import androidx.recyclerview.widget.RecyclerView;

public final class UsersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    /**
     * Holds title and user entries in display order; positions index it directly.
     */
    public final ArrayList users;
    public final LocationShareFragment callback;
    public static boolean enabled;

    public UsersAdapter(Context context, ArrayList users, LocationShareFragment callback) {
        this.context = context;
        this.users = users;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    @Override
    public int getItemViewType(int position) {
        // equals is called on contentType, so every entry needs one; any value other than "title"
        // makes a user row.
        return ((Users) users.get(position)).contentType.equals("title") ? 1 : 2;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The view type decides the holder cast, so it must agree with how onCreateViewHolder built the
        // holder.
        if (getItemViewType(position) == 1) {
            TitleViewHolder titleHolder = (TitleViewHolder) holder;
            Users user = (Users) users.get(position);
            // Title entries reuse the mobile number field as the heading text.
            titleHolder.titleView.setText(user.getMobileNumber());
        } else {
            UserViewHolder userHolder = (UserViewHolder) holder;
            Users user = (Users) users.get(position);
            userHolder.titleView.setText(user.getMobileNumber().trim());
            int shareType = user.getShareType();
            ImageView shareIcon = userHolder.shareIcon;
            // Share type 1 hides the icon but keeps its space and shows the status layout. Other
            // types show the icon and hide the layout, so a recycled row takes this user's state.
            if (shareType == 1) {
                shareIcon.setVisibility(View.INVISIBLE);
                userHolder.shareStatusLayout.setVisibility(View.VISIBLE);
            } else {
                shareIcon.setVisibility(View.VISIBLE);
                userHolder.shareStatusLayout.setVisibility(View.GONE);
            }
            // A fresh listener per bind ties the icon to this position's user, not to a recycled
            // one.
            shareIcon.setOnClickListener(new SharingClickListener(userHolder, user));
            // A last-shared value of zero means never shared, and the label is emptied.
            if (user.getLastShared() != 0L) {
                long lastShared = user.getLastShared();
                // A shared formatter, so its pattern decides the label's text.
                SimpleDateFormat format = DateFormats.dateTimeFormat;
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(lastShared);
                userHolder.lastSharedView.setText("Last Shared at: " + format.format(calendar.getTime()));
            } else {
                userHolder.lastSharedView.setText("");
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View v = LayoutInflater.from(context).inflate(R.layout.item_share_title, parent, false);
            // Each title holder's constructor also stamps the cached share type 2 users.
            return new TitleViewHolder(v);
        } else {
            View v = LayoutInflater.from(context).inflate(R.layout.item_share_user, parent, false);
            return new UserViewHolder(UsersAdapter.this, v);
        }
    }
}
