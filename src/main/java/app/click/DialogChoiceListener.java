/*
 * Routes a button press in an alert dialog to one of two activities, chosen by the action given at
 * construction. Action 0 treats the host as a LocationHistoryActivity and launches HistoryClearer
 * on the IO dispatcher in that activity's lifecycle scope. Every other action treats the host as a
 * SignUpScreen and branches on the pressed button id. The host is cast only when a click arrives,
 * so pairing an action with the wrong activity type fails at that moment with a
 * ClassCastException.
 */
package app.click;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.Evlato.phone.location.lite.activites.LocationHistoryActivity;
import com.Evlato.phone.location.lite.activites.SignUpScreen;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class DialogChoiceListener implements DialogInterface.OnClickListener {
    /**
     * Picks the branch in onClick. 0 means history clearing, and any other value means the sign-up
     * branch; SignUpClickListener passes 2 here.
     */
    public final int action;
    public final AppCompatActivity host;

    public DialogChoiceListener(AppCompatActivity activity, int action) {
        this.action = action;
        this.host = activity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        AppCompatActivity activity = this.host;
        switch (this.action) {
            case 0:
                // The lifecycle scope ties the launched coroutine to this activity, so it is
                // cancelled if the activity is destroyed before the work finishes.
                LocationHistoryActivity locationHistoryActivity = (LocationHistoryActivity) activity;
                // getClass() is here only to throw NullPointerException on a null host before
                // anything is launched.
                locationHistoryActivity.getClass();
                // The work runs in HistoryClearer, and the dialog is dismissed without
                // waiting for it.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(locationHistoryActivity), Dispatchers.getIO(), CoroutineStart.DEFAULT, new HistoryClearer(locationHistoryActivity, null));
                dialogInterface.dismiss();
                return;
            default:
                SignUpScreen signUpScreen = (SignUpScreen) activity;
                // which is the DialogInterface button id. -1 (positive) starts SignUpScreenRunnable
                // 0 on a new thread, -2 (negative) dismisses, -3 (neutral) opens the policy page,
                // and any other id is ignored. The positive path does not dismiss the dialog here.
                if (which != -3) {
                    if (which != -2) {
                        if (which == -1) {
                            signUpScreen.getClass();
                            // Each press creates a new thread, so pressing the positive button
                            // twice starts two separate runs.
                            new Thread(new SignUpScreenRunnable(signUpScreen, 0)).start();
                            return;
                        }
                        return;
                    }
                    dialogInterface.dismiss();
                    return;
                }
                signUpScreen.getClass();
                // With no app able to handle the VIEW intent, the exception is caught and the
                // press has no effect. The dialog stays open on this path too.
                Uri parse = Uri.parse("https://policy.example/privacy.html");
                Intent intent = new Intent("android.intent.action.VIEW", parse);
                try {
                    signUpScreen.startActivity(intent);
                    return;
                } catch (ActivityNotFoundException unused) {
                    return;
                }
        }
    }
}
