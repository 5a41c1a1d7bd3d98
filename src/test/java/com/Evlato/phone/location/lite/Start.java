package com.Evlato.phone.location.lite;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import countries.CountriesServer;
import findip.FindIpServer;
import ipify.IpifyServer;
import numverify.NumverifyServer;
import pushservice.PushServer;

/**
 * The start command (README), not a test: surefire's default run leaves it out (its name matches
 * no test pattern); `mvn -B -ntp test -Dtest=Start` runs it. It runs the app the way a phone's
 * launcher does: the Application and content providers from the manifest, the launcher activity, the main looper through
 * the splash's timers, the user's answers (the privacy prompt's button, the notification
 * permission, Done on the languages, the intro's button), and prints each screen it reaches with
 * its visible texts and a screenshot under target/screens/. Then it starts the app a second time.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {
    private final Application app = RuntimeEnvironment.getApplication();
    private int screens;

    @Test
    public void start() throws Exception {
        System.setProperty("push.base.url", PushServer.start());
        System.setProperty("countries.base.url", new CountriesServer().start());
        System.setProperty("numverify.base.url", new NumverifyServer().start());
        System.setProperty("ipify.base.url", new IpifyServer().start());
        System.setProperty("findip.base.url", new FindIpServer().start());
        System.setProperty("remoteconfig.file", "stubs/services/remoteconfig/remoteconfig.properties");
        AdsTest.startProviders(app);
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        System.out.println("== first start");
        run(launcher);
        System.out.println("== second start");
        run(launcher);
    }

    /** Follows the app from the intent's screen until a screen opens no other. */
    private void run(Intent intent) throws Exception {
        for (Intent next = intent; next != null; ) {
            Activity screen = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            next = waitForNext(screen);
        }
    }

    /** Lets the screen's timers and background work run, answers as a user, returns the screen it opens. */
    private Intent waitForNext(Activity screen) throws Exception {
        boolean printed = false;
        ShadowActivity.PermissionsRequest answered = null;
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(5);
            if (!printed && i == 20) {
                print(screen);
                printed = true;
                answer(screen);
            }
            ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
            if (asked != null && asked != answered) {
                answered = asked;
                int[] granted = new int[asked.requestedPermissions.length];
                shadowOf(app).grantPermissions(asked.requestedPermissions);
                screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
            }
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next != null && next.getComponent() != null && app.getPackageName().equals(next.getComponent().getPackageName())) {
                if (!printed) print(screen);
                return next;
            }
        }
        return null;
    }

    /** The buttons a user presses on the way in: continue on the privacy prompt, Done, the intro's button. */
    private static void answer(Activity screen) {
        for (int id : new int[]{R.id.button, R.id.done_tv}) {
            View view = screen.findViewById(id);
            if (view != null && view.isShown()) {
                view.performClick();
            }
        }
    }

    private void print(Activity screen) throws Exception {
        View root = screen.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println(screen.getClass().getSimpleName() + ": " + texts);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + (++screens) + "-" + screen.getClass().getSimpleName() + ".png");
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  screenshot " + file);
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
