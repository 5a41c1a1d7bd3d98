package dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.Evlato.phone.location.lite.data.DataCaching;
import com.Evlato.phone.location.lite.data.Users;
import com.google.gson.Gson;

import java.util.List;

import ui.SharingClickListener;
import ui.UserViewHolder;

/**
 * Merged dialog button listener; case 3 is "Stop Sharing" -> Yes: the user this device shares with
 * is removed from the saved users and the share list is reloaded (refresh_event).
 */
public final class DialogClickAction implements DialogInterface.OnClickListener {
    public final int classId;
    public final Object target;

    public DialogClickAction(int classId, Object target) {
        this.classId = classId;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // target must be a SharingClickListener whose subject is a Users and whose payload is a
        // UserViewHolder, or these casts throw.
        SharingClickListener listener = (SharingClickListener) this.target;
        Users user = (Users) listener.subject;
        Context context = ((UserViewHolder) listener.payload).adapter.context;
        // May be null when no users are saved.
        List<Users> users = DataCaching.getUsers(context);
        // Only entries with shareType 2 and the same number go. The list is saved only if
        // something was removed, while the refresh is sent either way.
        if (users != null && users.removeIf(u -> u.shareType == 2 && user.mobileNumber.equals(u.mobileNumber))) {
            DataCaching.saveData(context, "users", new Gson().toJson(users));
        }
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("refresh_event"));
    }
}
