/*
 * Bundles many small callbacks and factories into one class whose only state is kind, which only
 * loadValue consults: kind 0 yields a Boolean flag value and any other kind a Long. The static
 * zeroInstance and oneInstance hold one object for each kind. The remaining methods ignore kind:
 * several listener callbacks do nothing, and others build fresh objects (SHA-256 digest holders,
 * single-thread executors, default settings) or hand byte buffers to media sources. Static helpers
 * build the default settings and turn strings and files into paths.
 */
package app.tasks;

import android.content.Context;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import com.google.android.gms.internal.measurement.U2_2;
import com.google.android.gms.internal.measurement.V2_2;
import com.google.android.gms.internal.measurement.W2;
import com.google.android.gms.internal.measurement.X2;
import com.google.android.gms.internal.measurement.Z2_2;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.concurrent.Executors;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

public class SharedFactory implements FlagSource, futures.SuccessStep, cachekeys.DigestUpdater, widgets.SettingsObserver,
        providers.ResultListener, settings.SettingsParser, stacktrace.TraceTrimmer, media.SourceInitializer,
        androidx.lifecycle.Y_2, inject.InstanceProvider, providers.ObjectFactory, modules.ModulePolicy, layout.SizeObserver, Callback {
    public static SharedFactory instanceOne;
    public static SharedFactory instanceTwo;
    public static final SharedFactory zeroInstance = new SharedFactory(0);
    public static final SharedFactory oneInstance = new SharedFactory(1);
    public final int kind;

    public SharedFactory(int kind) { this.kind = kind; }

    /**
     * Ignores timeProvider; every call builds fresh settings from fixed limits, toggles and
     * numbers.
     */
    public static settings.CachedSettings buildDefaultConfig(TimeProvider timeProvider) {
        work.SessionLimits limits = new work.SessionLimits(8, 2);
        flags.FeatureToggles toggles = new flags.FeatureToggles(true, false, false);
        // Defaults expire one hour from now
        return new settings.CachedSettings(System.currentTimeMillis() + 3600000, limits, toggles, 10.0d, 1.2d, 60);
    }

    // Keeps the first and last 512 frames of overly long traces
    @Override
    public StackTraceElement[] trimStackTrace(StackTraceElement[] arr) {
        // For example, 1500 frames become frames 0 to 511 plus 988 to 1499; traces of 1024 frames
        // or fewer come back as the same array, uncopied.
        if (arr.length <= 1024) return arr;
        StackTraceElement[] trimmed = new StackTraceElement[1024];
        System.arraycopy(arr, 0, trimmed, 0, 512);
        System.arraycopy(arr, arr.length - 512, trimmed, 512, 512);
        return trimmed;
    }

    @Override
    public void onCallback(callbacks.CallbackArgs args) {
    }

    @Override
    public Object loadValue() {
        if (this.kind == 0) {
            List list = MeasurementFlags.definitions;
            V2_2 flagStore = (V2_2) U2_2.z.y.y;
            return (Boolean) W2.a.b();
        } else {
            List list2 = MeasurementFlags.definitions;
            X2.z.get();
            return (Long) Z2_2.a.b();
        }
    }

    @Override
    public void onSettingsChanged(int a, int b, int c, boolean d) {
    }

    @Override
    public futures.PendingResult successFuture(Object object) {
        // Always completes with TRUE, whatever object arrives.
        return new futures.PendingResult(Boolean.TRUE);
    }

    @Override
    public androidx.lifecycle.W_2 b(Class cls) {
        return com.google.android.gms.internal.measurement.A1_2.d(cls);
    }

    @Override
    public androidx.lifecycle.W_2 e(checks.TypeReference kClass, extras.CreationData cVar) {
        // e and j both end in b: the creation data is never read, and the model comes from A1_2.d
        // for the class.
        return j(mapping.ClassMapping.toJavaClass(kClass), cVar);
    }

    @Override
    public androidx.lifecycle.W_2 j(Class cls, extras.CreationData cVar) {
        return b(cls);
    }

    @Override
    public Object newDigest() {
        try {
            // Each call builds a new SHA-256 digest; the checked exception is rethrown unchecked.
            MessageDigest instance = MessageDigest.getInstance("SHA-256");
            return new support.DigestHolder(instance);
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onDigest(byte[] bArr, Object obj, MessageDigest messageDigest) {
    }

    @Override
    public void setRetrieverSource(MediaMetadataRetriever mediaMetadataRetriever, Object buffer) {
        // A buffer that is not a ByteBuffer fails with ClassCastException before the retriever is
        // touched.
        ByteBuffer object = (ByteBuffer) buffer;
        mediaMetadataRetriever.setDataSource(new media.BufferDataSource(object));
    }

    @Override
    public void setExtractorSource(MediaExtractor mediaExtractor, Object obj) throws IOException {
        ByteBuffer byteBuffer = (ByteBuffer) obj;
        mediaExtractor.setDataSource(new media.BufferDataSource(byteBuffer));
    }

    @Override
    public void onSizeChanged(int a, int b, int c, int d) {
    }

    @Override
    public Object get() {
        // Each call creates a new single-thread executor, so every holder owns its own thread.
        return new ExecutorHolder(5, Executors.newSingleThreadExecutor());
    }

    @Override
    public settings.CachedSettings parsePolicy(TimeProvider timeProvider, JSONObject jSONObject) {
        // The JSON is not read; parsing always returns the defaults.
        return buildDefaultConfig(timeProvider);
    }

    @Override
    public support.ModuleSelection resolveIdentifier(Context context, String str, modules.VersionSource versions) {
        support.ModuleSelection result = new support.ModuleSelection();
        // A non-zero local version wins with selection -1 and skips the remote lookup; otherwise
        // the remote version is queried, and local 0 with remote 7 gives remoteVersion 7 and
        // selection 1, while both zero leave selection at its default.
        int local = versions.getLocalVersion(context, str);
        result.localVersion = local;
        if (local != 0) {
            result.selection = -1;
        } else {
            int remote = versions.getRemoteVersion(context, str, true);
            result.remoteVersion = remote;
            if (remote != 0) {
                result.selection = 1;
            }
        }
        return result;
    }

    @Override
    public void onFailure(Call call, IOException iOException) {
        // A failed call is only printed, not retried or reported.
        iOException.printStackTrace();
    }

    @Override
    public void onResponse(Call call, Response response) {
        response.isSuccessful();
        // Closing releases the response body whatever the status.
        response.close();
    }

    @Override
    public void onResult(Object object) {
    }

    public static paths.FilePath fromString(String str, boolean normalize) {
        checks.ParamChecks.checkParameter("<this>", str);
        paths.ByteSequence slash = pathutil.PathParsing.slash;
        paths.Buffer buffer = new paths.Buffer();
        buffer.writeText(str);
        // The string is written to a buffer and parsed with the caller's normalize flag.
        return pathutil.PathParsing.toPath(buffer, normalize);
    }

    public static paths.FilePath fromFile(File file) {
        String separator = paths.FilePath.separator;
        String s = file.toString();
        checks.ParamChecks.checkExpression("toString()", s);
        // File paths are converted from their toString() form without normalisation.
        return fromString(s, false);
    }
}
