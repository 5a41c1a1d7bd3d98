/*
 * Click listener with two uses, set by the constructor. Mode 1 starts a given intent from a
 * context and logs, rather than throws, when no activity can handle it. Mode 0 asks whether to
 * stop sharing with a user, showing their mobile number in a Yes/No dialog built on the row
 * adapter's context. Yes gets a DialogClickAction holding this listener, and No a
 * DialogDefaultAction.
 */
package ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.Evlato.phone.location.lite.data.Users;

import dialogs.DialogClickAction;
import dialogs.DialogDefaultAction;
import dialogs.AlertDialogBuilder;
import dialogs.AlertParams;

public final class SharingClickListener implements View.OnClickListener {
    /**
     * Context in mode 1, the Users row in mode 0; payload holds the intent or the UserViewHolder.
     */
    public final Object subject;
    public final Object payload;
    public final int mode; // 0 = stop-sharing dialog, 1 = start resolution intent

    public SharingClickListener(Context context, Intent intent) {
        this.mode = 1;
        this.subject = context;
        this.payload = intent;
    }

    public SharingClickListener(UserViewHolder holder, Users item) {
        this.mode = 0;
        this.payload = holder;
        this.subject = item;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 1:
                try {
                    ((Context) subject).startActivity((Intent) payload);
                } catch (ActivityNotFoundException e) {
                    Log.e("DeferredLifecycleHelper", "Failed to start resolution intent", e);
                }
                break;
            case 0:
            default:
                UserViewHolder holder = (UserViewHolder) payload;
                Users user = (Users) subject;

                AlertDialogBuilder builder = new AlertDialogBuilder(holder.adapter.context);
                AlertParams params = builder.params;
                params.title = "Stop Sharing";
                params.message = "Are you sure you want to stop sharing your location with " + user.mobileNumber;
                // The positive action receives this listener, and so its holder and user.
                DialogClickAction positiveAction = new DialogClickAction(3, this);
                params.positiveButtonText = "Yes";
                params.positiveButtonListener = positiveAction;
                DialogDefaultAction negativeAction = new DialogDefaultAction(1);
                params.negativeButtonText = "No";
                params.negativeButtonListener = negativeAction;

                builder.create().show();
                break;
        }
    }
}
