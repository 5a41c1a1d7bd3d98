/*
 * Handles the two taps on the splash screen. Action 0 hides the privacy prompt and shows the
 * loading animation. On API level 33 and above it then requests the notification permission; below
 * that it calls handleIntent directly. Any other action opens the privacy policy page through a
 * VIEW intent, and ignores the case where no app can open it. Every view change goes through the
 * activity's late-initialised binding, so a tap that arrives before binding is set throws.
 */
package app.click;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.Evlato.phone.location.lite.activites.SplashActivity;
import com.airbnb.lottie.LottieAnimationView;
import bindings.SplashBinding;
import kotlin.jvm.internal.Intrinsics;

public final class SplashClickListener implements View.OnClickListener {
    public final int action;
    public final SplashActivity activity;

    public SplashClickListener(SplashActivity splashActivity, int action) {
        this.action = action;
        this.activity = splashActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SplashActivity splashActivity = this.activity;
        switch (this.action) {
            case 0:
                // POST_NOTIFICATIONS became a runtime permission at API level 33, so older
                // versions have nothing to request and continue straight away.
                if (Build.VERSION.SDK_INT >= 33) {
                    SplashBinding splashBinding = splashActivity.binding;
                    if (splashBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((AppCompatButton) splashBinding.actionButton).setVisibility(8);
                    SplashBinding splashBinding2 = splashActivity.binding;
                    if (splashBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) splashBinding2.titleText).setVisibility(8);
                    SplashBinding splashBinding3 = splashActivity.binding;
                    if (splashBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) splashBinding3.subtitleText).setVisibility(8);
                    SplashBinding splashBinding4 = splashActivity.binding;
                    if (splashBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((LottieAnimationView) splashBinding4.loadingAnimation).setVisibility(0);
                    // This branch does not navigate. The launcher delivers the permission result
                    // to the callback registered with it, and the splash waits until then.
                    splashActivity.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                    return;
                }
                // Same UI change as the branch above, but here navigation continues on this thread
                // without waiting for a result.
                SplashBinding splashBinding5 = splashActivity.binding;
                if (splashBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((AppCompatButton) splashBinding5.actionButton).setVisibility(8);
                SplashBinding splashBinding6 = splashActivity.binding;
                if (splashBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) splashBinding6.titleText).setVisibility(8);
                SplashBinding splashBinding7 = splashActivity.binding;
                if (splashBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) splashBinding7.subtitleText).setVisibility(8);
                SplashBinding splashBinding8 = splashActivity.binding;
                if (splashBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((LottieAnimationView) splashBinding8.loadingAnimation).setVisibility(0);
                splashActivity.handleIntent();
                return;
            default:
                // getClass() only forces a NullPointerException for a null activity.
                splashActivity.getClass();
                Uri parse = Uri.parse("https://policy.example/privacy.html");
                Intent intent = new Intent("android.intent.action.VIEW", parse);
                // If no app can handle the intent, the exception is caught and the tap has no
                // visible effect; the prompt stays on screen.
                try {
                    splashActivity.startActivity(intent);
                    return;
                } catch (ActivityNotFoundException unused) {
                    return;
                }
        }
    }
}
