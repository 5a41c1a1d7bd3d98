/*
 * Runnable for SignUpScreen whose action code selects the work. Codes 0 and 2 read the two input
 * fields, trim them, save a Me profile as JSON under the key mobile, and post a follow-up runnable
 * that opens the track screen. Code 1 and the default call openTrackScreen. Code 3 may post code
 * 4, then passes the cached profile to a TaskRunnable. Code 4 fills in the hint text. Several
 * steps post new instances of this class with another code, so one action chains into the next.
 */
package app.click;

import android.widget.EditText;
import android.widget.TextView;

import app.task.TaskRunnable;

import com.Evlato.phone.location.lite.activites.SignUpScreen;
import com.Evlato.phone.location.lite.data.DataCaching;
import com.Evlato.phone.location.lite.data.Me;
import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;

public final class SignUpScreenRunnable implements Runnable {
    public final int action;
    public final SignUpScreen activity;

    public SignUpScreenRunnable(SignUpScreen signUpScreen, int action) {
        this.action = action;
        this.activity = signUpScreen;
    }

    /**
     * Both fields must be non-null, or checkNotNull throws before anything is saved. The trimmed
     * message becomes the first Me argument and the trimmed phone the last, with the two middle
     * ones empty.
     */
    private final void saveProfileAndOpen(SignUpScreen screen) {
        EditText editText = screen.messageField;
        Intrinsics.checkNotNull(editText);
        String messageText = editText.getText().toString();
        // trim whitespace from both ends
        int end = messageText.length() - 1;
        int start = 0;
        boolean startFound = false;
        // Characters with code 32 or less are stripped from both ends. For "  abc " the start
        // moves to 2, then end drops from 5 to 4, giving subSequence(2, 5) = "abc". Empty or
        // all-blank input gives "".
        while (start <= end) {
            // The left index is tested until a non-blank character is found, after which only the
            // right index moves; each pass moves one index or breaks.
            boolean isSpace = Intrinsics.compare(messageText.charAt(!startFound ? start : end), 32) <= 0;
            if (!startFound) {
                if (!isSpace) {
                    startFound = true;
                } else {
                    start++;
                }
            } else if (!isSpace) {
                break;
            } else {
                end--;
            }
        }
        String trimmedMessage = messageText.subSequence(start, end + 1).toString();
        EditText editText2 = screen.phoneField;
        Intrinsics.checkNotNull(editText2);
        String phoneText = editText2.getText().toString();
        // trim whitespace from both ends
        int phoneEnd = phoneText.length() - 1;
        int phoneStart = 0;
        boolean phoneStartFound = false;
        while (phoneStart <= phoneEnd) {
            boolean isSpace = Intrinsics.compare(phoneText.charAt(!phoneStartFound ? phoneStart : phoneEnd), 32) <= 0;
            if (!phoneStartFound) {
                if (!isSpace) {
                    phoneStartFound = true;
                } else {
                    phoneStart++;
                }
            } else if (!isSpace) {
                break;
            } else {
                phoneEnd--;
            }
        }
        Me me = new Me(trimmedMessage, "", "", phoneText.subSequence(phoneStart, phoneEnd + 1).toString());
        // Overwrites any profile already stored under mobile before navigation is requested.
        DataCaching.saveData(screen, "mobile", new Gson().toJson(me));
        // Navigation is posted as action 1 so that it runs on the UI thread.
        screen.runOnUiThread(new SignUpScreenRunnable(screen, 1));
    }

    /**
     * Same save as saveProfileAndOpen, except that it posts action 5, which reaches
     * openTrackScreen through the default branch.
     */
    private final void saveProfileAndOpenAgain(SignUpScreen screen) {
        EditText editText = screen.messageField;
        Intrinsics.checkNotNull(editText);
        String messageText = editText.getText().toString();
        // trim whitespace from both ends
        int end = messageText.length() - 1;
        int start = 0;
        boolean startFound = false;
        while (start <= end) {
            boolean isSpace = Intrinsics.compare(messageText.charAt(!startFound ? start : end), 32) <= 0;
            if (!startFound) {
                if (!isSpace) {
                    startFound = true;
                } else {
                    start++;
                }
            } else if (!isSpace) {
                break;
            } else {
                end--;
            }
        }
        String trimmedMessage = messageText.subSequence(start, end + 1).toString();
        EditText editText2 = screen.phoneField;
        Intrinsics.checkNotNull(editText2);
        String phoneText = editText2.getText().toString();
        // trim whitespace from both ends
        int phoneEnd = phoneText.length() - 1;
        int phoneStart = 0;
        boolean phoneStartFound = false;
        while (phoneStart <= phoneEnd) {
            boolean isSpace = Intrinsics.compare(phoneText.charAt(!phoneStartFound ? phoneStart : phoneEnd), 32) <= 0;
            if (!phoneStartFound) {
                if (!isSpace) {
                    phoneStartFound = true;
                } else {
                    phoneStart++;
                }
            } else if (!isSpace) {
                break;
            } else {
                phoneEnd--;
            }
        }
        Me me = new Me(trimmedMessage, "", "", phoneText.subSequence(phoneStart, phoneEnd + 1).toString());
        DataCaching.saveData(screen, "mobile", new Gson().toJson(me));
        screen.runOnUiThread(new SignUpScreenRunnable(screen, 5));
    }

    @Override
    public void run() {
        switch (this.action) {
            case 0:
                saveProfileAndOpen(this.activity);
                return;
            case 1:
                openTrack(this.activity);
                return;
            case 2:
                saveProfileAndOpenAgain(this.activity);
                return;
            case 3: {
                SignUpScreen signUpScreen = this.activity;
                // The hint update is requested only when the launching intent carries extras; an
                // exception thrown while posting it is printed, and the profile step still runs.
                if (signUpScreen.getIntent().getExtras() != null) {
                    try {
                        signUpScreen.runOnUiThread(new SignUpScreenRunnable(signUpScreen, 4));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The cached profile is read after the hint request and handed to a TaskRunnable
                // built with 17 on the UI thread.
                Me me = DataCaching.getMe(signUpScreen);
                signUpScreen.runOnUiThread(new TaskRunnable(17, me, signUpScreen));
                return;
            }
            case 4:
                TextView textView = this.activity.hintView;
                // Returns quietly when there is no hint view; otherwise the text uses senderMobile
                // as currently stored on the screen.
                if (textView == null) {
                    return;
                }
                textView.setText("Sign up to share location with " + this.activity.senderMobile);
                return;
            default: {
                SignUpScreen signUpScreen = this.activity;
                signUpScreen.openTrackScreen();
                return;
            }
        }
    }

    /**
     * Used by action 1; it delegates to openTrackScreen, the same call the default branch makes.
     */
    private final void openTrack(SignUpScreen screen) {
        screen.openTrackScreen();
    }
}
