/*
 * Holds a section-title row's text view. On construction it also goes through the cached users
 * from DataCaching and stamps those with share type 2.
 */
package ui;

import android.view.View;
import android.widget.TextView;

import com.Evlato.phone.location.lite.R;
import com.Evlato.phone.location.lite.data.DataCaching;
import com.Evlato.phone.location.lite.data.Users;

import java.util.ArrayList;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

public final class TitleViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;

    public TitleViewHolder(View view) {
        super(view);
        this.titleView = (TextView) view.findViewById(R.id.tvSectionTitle);
        List<Users> usersList = DataCaching.getUsers(view.getContext());
        ArrayList tokens = new ArrayList<>();
        try {
            // Stamps the current time on every user with share type 2
            for (Users user : usersList) {
                if (user.shareType == 2) {
                    tokens.add(user.token);
                    user.setLastShared(System.currentTimeMillis());
                    // Writes the user back at its first equal index in the same list.
                    usersList.set(usersList.indexOf(user), user);
                }
            }
        } catch (Exception ignored) {
        }
    }
}
