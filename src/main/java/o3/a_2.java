package o3;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/**
 * Two library helpers under their shrunk names: n is ViewBindings.findChildViewById, m is the
 * close step of Kotlin's Closeable.use (CloseableKt.closeFinally).
 */
public final class a_2 {
    public static View n(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static void m(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
