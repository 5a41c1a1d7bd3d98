/*
 * Makes a span of text open the privacy policy page in an external viewer when tapped. If no
 * installed app can handle the VIEW intent, the tap is ignored.
 */
package app.click;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

import com.Evlato.phone.location.lite.activites.SignUpScreen;
import kotlin.jvm.internal.Intrinsics;

public final class PrivacyPolicySpan extends ClickableSpan {
    public final SignUpScreen screen;

    public PrivacyPolicySpan(SignUpScreen signUpScreen) {
        this.screen = signUpScreen;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        // The widget argument must not be null; a null view throws before any intent is built.
        Intrinsics.checkNotNullParameter(view, "widget");
        SignUpScreen signUpScreen = this.screen;
        signUpScreen.getClass();
        Uri parse = Uri.parse("https://policy.example/privacy.html");
        Intent intent = new Intent("android.intent.action.VIEW", parse);
        try {
            signUpScreen.startActivity(intent);
        } catch (ActivityNotFoundException unused) {
        }
    }
}
