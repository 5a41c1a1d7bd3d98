/*
 * Implements many unrelated callback and reader interfaces in one class, where a `kind` tag names
 * the role and a single untyped `target` holds the object that role works on. Each constructor
 * stores the object for one role, and each method casts `target` to the type it needs and
 * delegates to it. The roles include reading bytes from a ByteBuffer, parsing downloaded
 * animations through a file cache, and reading a cached settings file. Others record events and
 * URI timestamps in prefs, close menu panels, report billing connection results, send parcels
 * through a settings proxy, and page or dismiss views. An instance works only for the methods that
 * match the object it was built with.
 */
package app.wrap;

import adapters.CoroutineDefaults;
import adapters.ProviderHolder;
import adapters.SuspendAdapter;

import measurement.AppCore;
import measurement.CharMapper;
import measurement.ConfigDefaults;
import measurement.ConfigKey;
import measurement.EventBridge;
import measurement.InitState;
import measurement.Prefs;
import measurement.Session;
import measurement.TimeoutListener;

import com.android.billingclient.api.BillingResult;

import metrics.Config;

import streams.StreamUtils;

import tasks.Task;

import util.ResponseUtils;

import load.RequestParams;

import access.ChannelHandler;

import timing.Throttle;

import decode.ByteSource;
import decode.ReadException;
import decode.ResourceWrapper;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.viewpager2.widget.ViewPager2;

import com.Evlato.phone.location.lite.activites.PremiumScreenActivity;
import com.google.android.gms.internal.ads.nt;
import behavior.SwipeDismissBehavior;

import transport.Request;

import delegate.MenuDelegate;
import delegate.Panel;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipInputStream;

import app.popup.PopupAdapter;
import app.popup.PopupHost;

import org.json.JSONObject;

import anim.Animation;
import anim.AnimationParser;

import inject.ContextHolder;
import inject.Supplier;

import resource.ResourceTransformer;

import flow.Collector;
import flow.Pipeline;
import transcode.Reporter;
import subscription.Lifecycle;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import locale.LocaleState;
import billing.BillingRepository;
import listeners.BillingListener;
import states.ConnectionState;
import connection.ConnectionHolder;
import errors.StateException;
import parcels.Flags;
import encoding.Codec;
import channels.Channel;
import channels.Writer;
import tracing.Tracer;
import logging.Logger;
import scopes.Scope;
import store.Resolvers;
import screens.PagerHolder;
import remote.SettingsProxy;
import network.Fetcher;
import files.FileStore;
import events.EventSource;

/**
 * Nothing checks that target has the right type before a cast, so calling a method from another
 * role throws ClassCastException.
 */
public final class TaggedWrapper implements Supplier, TimeoutListener, nt, ChannelHandler, ByteSource, Pipeline, Reporter, PopupAdapter, Lifecycle {
    /**
     * Among the methods shown, only slideOut branches on this tag: 11 selects swipe-dismiss and
     * every other value selects paging.
     */
    public final int kind;
    /**
     * Its runtime class decides which methods can be called safely.
     */
    public Object target;

    /**
     * Kind 15 gets a Throttle built from 3 and 500L, and every other kind gets a fresh Task, so
     * target is never null after this constructor.
     */
    public TaggedWrapper(final int kind) {
        this.kind = kind;
        switch (kind) {
            case 15:
                this.target = new Throttle(3, 500L);
                return;
            default:
                this.target = new Task();
                return;
        }
    }

    /**
     * The repository argument is not kept; only the listener becomes target, and onBillingResult
     * passes it on.
     */
    public TaggedWrapper(final BillingRepository supplier, final BillingListener listener) {
        this.kind = 19;
        this.target = listener;
    }

    public TaggedWrapper(final EventBridge bridge) {
        this.kind = 4;
        // A null bridge fails here with NullPointerException, not later inside logError.
        Objects.requireNonNull(bridge);
        this.target = bridge;
    }

    /**
     * Registers this wrapper as the source's listener before the constructor returns, and target
     * starts as an empty HashMap.
     */
    public TaggedWrapper(final EventSource source) {
        this.kind = 22;
        new HashSet<>();
        this.target = new HashMap<>();
        source.listener = this;
    }

    /**
     * Only the cache is stored, and parseAnimation reads it back for temp files and the cache
     * directory.
     */
    public TaggedWrapper(final FileCache cache, final Fetcher fetcher) {
        this.kind = 0;
        this.target = cache;
    }

    /**
     * Target becomes the settings JSON file inside the store's directory, which loadCachedSettings
     * reads.
     */
    public TaggedWrapper(final FileStore store) {
        this.kind = 14;
        this.target = new File((File)store.directory, "com.crashlytics.settings.json");
    }

    /**
     * Leaves target null, so any method that dereferences target fails on an instance built this
     * way.
     */
    public TaggedWrapper(final int kind, final boolean flag) {
        this.kind = kind;
    }

    /**
     * The byte order is set on the caller's own buffer, so other holders of that buffer see
     * big-endian order too.
     */
    public TaggedWrapper(final ByteBuffer target) {
        this.kind = 17;
        this.target = target;
        target.order(ByteOrder.BIG_ENDIAN);
    }

    public TaggedWrapper(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Only a string of exactly one character is mapped through CharMapper; null, empty or longer
     * input gives UNINITIALIZED. For example, "ab" has length 2, so the result is UNINITIALIZED
     * wrapped with kind 3.
     */
    public static TaggedWrapper fromString(final String s) {
        final InitState state;
        if (!TextUtils.isEmpty((CharSequence)s) && s.length() <= 1) {
            state = CharMapper.fromChar(s.charAt(0));
        } else {
            state = InitState.UNINITIALIZED;
        }
        return new TaggedWrapper(3, state);
    }

    @Override
    public Object get() {
        // Target must be a ContextHolder; its context goes to the provider holder, and the scope
        // uses the shared coroutine context.
        final Context appContext = (Context)((ContextHolder)this.target).context;
        return Resolvers.create(new Scope(CoroutineDefaults.context), new ProviderHolder(appContext, 0));
    }

    @Override
    public boolean handleMenuOpen(final PopupHost popupHost) {
        // Only the root menu notifies the window callback, and only when an action bar is present;
        // submenus skip this and still return true.
        if (popupHost == popupHost.getRootMenu() && ((MenuDelegate)this.target).hasActionBar) {
            final Window.Callback callback = ((MenuDelegate)this.target).window.getCallback();
            // Nothing is called when the window has no callback or the delegate is already
            // destroyed.
            if (callback != null && !((MenuDelegate)this.target).destroyed) {
                // 108 is the support action bar window feature
                callback.onMenuOpened(108, popupHost);
            }
        }
        return true;
    }

    @Override
    public void logError(String origin, final String name, final Bundle bundle) {
        // Only a null or empty origin is accepted; any other origin throws before anything is
        // recorded.
        final EventBridge eventBridge = (EventBridge)this.target;
        if (!TextUtils.isEmpty((CharSequence)origin)) {
            throw new IllegalStateException("Unexpected call on client side");
        }
        // The event is recorded with origin auto, name _err and the current wall-clock time.
        eventBridge.recordEvent("auto", "_err", bundle, true, true, System.currentTimeMillis());
    }

    /**
     * Elapsed time is now minus startMillis; for example, a start of 1000 and a now of 1250 gives
     * 250 ms reported with the message.
     */
    @Override
    public void g(final int eventId, final String message, final long startMillis) {
        ((Config)this.target).latencyLogger.logFailure(eventId, System.currentTimeMillis() - startMillis, null, null, message);
    }

    /**
     * Needs a ready session on its own thread; a blocked core stores nothing.
     */
    public void logUriEvent(final String source, final Bundle bundle) {
        final AppCore appCore = (AppCore)this.target;
        final Session session = appCore.session;
        AppCore.checkSessionReady(session);
        session.verifyThread();
        if (appCore.isBlocked()) {
            return;
        }
        String uri;
        // An empty bundle gives a null URI, which the isEmpty check below turns into no write at
        // all.
        if (bundle.isEmpty()) {
            uri = null;
        }
        else {
            // An empty source becomes auto; for example, source "" with bundle {a=1} builds the
            // string auto?a=1.
            final String clickSource = source.isEmpty() ? "auto" : source;
            final Uri.Builder builder = new Uri.Builder();
            builder.path(clickSource);
            for (final String key : bundle.keySet()) {
                builder.appendQueryParameter(key, bundle.getString(key));
            }
            uri = builder.build().toString();
        }
        // The URI and its time are written together, so hasStoredTimestamp and shouldRefresh
        // measure from the last stored URI.
        if (!TextUtils.isEmpty((CharSequence)uri)) {
            final Prefs prefs = appCore.prefs;
            AppCore.checkPrefsReady(prefs);
            prefs.lastUri.set(uri);
            final long currentTimeMillis = System.currentTimeMillis();
            prefs.lastUriTime.set(currentTimeMillis);
        }
    }

    /**
     * Picks the decoder from the content type first and then the URL extension. Zip types or
     * .lottie go to the zip parser, gzip types or .tgs go to gzipped JSON, and everything else is
     * read as plain JSON. A null content type counts as JSON.
     */
    public Animation parseAnimation(final Context context, final String url, final InputStream inputStream, final String contentType, final String cacheKey) throws IOException {
        String ct;
        if (contentType == null) {
            ct = "application/json";
        }
        else {
            ct = contentType;
        }
        Animation animation;
        FileType fileType;
        // The URL is cut at the first ? so a query string does not hide the extension; for
        // example, a.lottie?x=1 still counts as zip.
        if (!ct.contains("application/zip") && !ct.contains("application/x-zip") && !ct.contains("application/x-zip-compressed") && !url.split("\\?")[0].endsWith(".lottie")) {
            File file;
            if (!ct.contains("application/gzip") && !ct.contains("application/x-gzip") && !url.split("\\?")[0].endsWith(".tgs")) {
                Logger.trace();
                fileType = FileType.JSON;
                // With a cache key, the stream is first written to a temp file and parsed from
                // that file; without one, it is parsed directly and the parser gets null instead
                // of the URL.
                if (cacheKey != null) {
                    file = ((FileCache)this.target).writeTempFile(url, inputStream, fileType);
                    animation = AnimationParser.fromJson(new FileInputStream(file.getAbsolutePath()), url);
                }
                else {
                    animation = AnimationParser.fromJson(inputStream, null);
                }
            }
            else {
                Logger.trace();
                fileType = FileType.GZIP;
                if (cacheKey != null) {
                    file = ((FileCache)this.target).writeTempFile(url, inputStream, fileType);
                    animation = AnimationParser.fromJson(new GZIPInputStream(new FileInputStream(file)), url);
                }
                else {
                    animation = AnimationParser.fromJson(new GZIPInputStream(inputStream), null);
                }
            }
        }
        else {
            Logger.trace();
            fileType = FileType.ZIP;
            if (cacheKey != null) {
                animation = AnimationParser.fromZip(context, new ZipInputStream(new FileInputStream(((FileCache)this.target).writeTempFile(url, inputStream, fileType))), url);
            }
            else {
                animation = AnimationParser.fromZip(context, new ZipInputStream(inputStream), null);
            }
        }
        // The temp file gets its final name only after a parse that produced a value; otherwise it
        // keeps its .temp name.
        if (cacheKey != null && animation.value != null) {
            final String tempName = FileCache.fileNameFor(url, fileType, true);
            final File file2 = new File(((FileCache)this.target).cacheDir(), tempName);
            // The final path is the temp file's path with .temp removed.
            final File file3 = new File(file2.getAbsolutePath().replace(".temp", ""));
            final boolean renameTo = file2.renameTo(file3);
            file3.toString();
            Logger.trace();
            // A failed rename only logs a warning, and the parsed animation is still returned.
            if (!renameTo) {
                Logger.warning("Unable to rename cache file " + file2.getAbsolutePath() + " to " + file3.getAbsolutePath() + ".");
            }
        }
        return animation;
    }

    /**
     * Success counterpart of g: the duration is the current time minus startMillis, in
     * milliseconds.
     */
    @Override
    public void c(final int eventId, final long startMillis) {
        ((Config)this.target).latencyLogger.logSuccess(eventId, System.currentTimeMillis() - startMillis);
    }

    /**
     * Kind 11 slides the view off screen when the behavior accepts it. Any other kind asks the
     * holder's pager to go back one page and always returns true.
     */
    @Override
    public boolean slideOut(final View view) {
        final int kind = this.kind;
        boolean handled = false;
        switch (kind) {
            default: {
                // The page index comes from the passed view, but the move goes to the holder's
                // pager; for example, item 3 gives item 2.
                final int previousItem = ((ViewPager2)view).getCurrentItem() - 1;
                final ViewPager2 pager = (ViewPager2)((PagerHolder)this.target).pager;
                // When user input is disabled nothing moves, yet true is still returned.
                if (pager.isUserInputEnabled()) {
                    pager.setCurrentItem(previousItem, true);
                }
                return true;
            }
            case 11: {
                final SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior)this.target;
                if (swipeDismissBehavior.r(view)) {
                    handled = true;
                    boolean rtl;
                    // Layout direction 1 is right-to-left.
                    if (view.getLayoutDirection() == 1) {
                        rtl = true;
                    }
                    else {
                        rtl = false;
                    }
                    final int direction = swipeDismissBehavior.d;
                    // A value of 0 read in RTL, or 1 read in LTR, shifts the view left by its full
                    // width; every other combination shifts it right, and alpha 0 then hides it.
                    if ((direction == 0 && rtl) || (direction == 1 && !rtl)) {
                        view.offsetLeftAndRight(-view.getWidth());
                    }
                    else {
                        view.offsetLeftAndRight(view.getWidth());
                    }
                    view.setAlpha(0.0f);
                }
                return handled;
            }
        }
    }

    @Override
    public ResourceTransformer wrapResource(final ResourceTransformer resourceTransformer, final RequestParams requestParams) {
        // A null transformer passes through as null; otherwise it is wrapped together with the
        // target Resources.
        if (resourceTransformer == null) {
            return null;
        }
        return new ResourceWrapper((Resources)this.target, resourceTransformer);
    }

    /**
     * Writes the int 1 into the parcel the proxy supplies and sends it with code 8; a
     * RemoteException is rethrown unchecked as StateException.
     */
    public void notifyRemote() {
        try {
            final SettingsProxy remoteBinder = (SettingsProxy)this.target;
            final Parcel obtainParcel = remoteBinder.L1();
            final int flags = Flags.value;
            obtainParcel.writeInt(1);
            remoteBinder.R1(obtainParcel, 8);
        }
        catch (RemoteException ex) {
            throw new StateException(ex);
        }
    }

    /**
     * Both the stored connection state and the message follow isOk on the response code. Success
     * stores CONNECTION_ESTABLISHED with a fixed message; failure stores CONNECTION_FAILED and
     * forwards the result's debug message to the listener.
     */
    public void onBillingResult(final BillingResult billingResult) {
        final boolean ok = ResponseUtils.isOk(billingResult.getResponseCode());
        if (ok) {
            final ConnectionState current = ConnectionHolder.state;
            ConnectionHolder.update(ConnectionState.CONNECTION_ESTABLISHED);
        }
        else {
            if (ok) {
                throw new StateException();
            }
            final ConnectionState current = ConnectionHolder.state;
            ConnectionHolder.update(ConnectionState.CONNECTION_FAILED);
        }
        String message;
        if (ok) {
            message = "Connection has been established to Google Play Console";
        }
        else {
            if (ok) {
                throw new StateException();
            }
            message = billingResult.getDebugMessage();
        }
        BillingRepository.notifyConnection((BillingListener)this.target, ResponseUtils.isOk(billingResult.getResponseCode()), message);
    }

    /**
     * Returns the parsed settings, or null when the file is missing or when reading or parsing
     * throws; errors are logged, not rethrown.
     */
    public JSONObject loadCachedSettings() {
        // In android.util.Log, 3 is DEBUG and 2 is VERBOSE, so these messages appear only when
        // those levels are enabled for the tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", (Throwable)null);
        }
        JSONObject settings = null;
        FileInputStream fileInputStream = null;
        try {
            final File file = (File)this.target;
            if (!file.exists()) {
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", (Throwable)null);
                }
            }
            else {
                fileInputStream = new FileInputStream(file);
                final String json = StreamUtils.readFully(fileInputStream);
                settings = new JSONObject(json);
            }
        }
        catch (Exception e) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
        }
        finally {
            // Runs on every path, including when the stream is still null because the file does
            // not exist.
            StreamUtils.closeQuietly(fileInputStream, "Error while closing settings cache file.");
        }
        return settings;
    }

    /**
     * True only when a timestamp exists and more time has passed since it than the configured
     * refresh interval. For example, stored 1000, now 5000 and interval 3000 give 4000 > 3000, so
     * the result is true.
     */
    public boolean shouldRefresh() {
        if (!this.hasStoredTimestamp()) {
            return false;
        }
        final AppCore appCore = (AppCore)this.target;
        final long currentTimeMillis = System.currentTimeMillis();
        final Prefs prefs = appCore.prefs;
        AppCore.checkPrefsReady(prefs);
        // The comparison is strict, so an elapsed time equal to the interval gives false.
        final long elapsed = currentTimeMillis - prefs.lastUriTime.get();
        final ConfigKey key = ConfigDefaults.refreshInterval;
        return elapsed > appCore.config.getLong(null, key);
    }

    /**
     * Same remote path as notifyRemote, but with code 4 and 1 or 0 for the flag.
     */
    public void setRemoteFlag(final boolean enabled) {
        try {
            final SettingsProxy remoteBinder = (SettingsProxy)this.target;
            final Parcel obtainParcel = remoteBinder.L1();
            final int flags = Flags.value;
            obtainParcel.writeInt(enabled ? 1 : 0);
            remoteBinder.R1(obtainParcel, 4);
        }
        catch (RemoteException ex) {
            throw new StateException(ex);
        }
    }

    /**
     * Toast duration 0 is LENGTH_SHORT. On success the user is marked subscribed in
     * SubscriptionPrefs and the activity finishes; on failure only the toast shows.
     */
    @Override
    public void showSubscriptionResult(final String message, final boolean subscribed) {
        final int defaultValue = PremiumScreenActivity.defaultValue;
        final PremiumScreenActivity premiumScreenActivity = (PremiumScreenActivity)this.target;
        Toast.makeText((Context)premiumScreenActivity, (CharSequence)message, 0).show();
        if (subscribed) {
            final SharedPreferences sharedPreferences = premiumScreenActivity.getSharedPreferences("SubscriptionPrefs", 0);
            // apply updates the in-memory prefs at once and writes to disk in the background.
            sharedPreferences.edit().putBoolean("isSubscribed", true).apply();
            premiumScreenActivity.finish();
        }
    }

    /**
     * A value of zero or less means nothing is stored; logUriEvent writes the time read here.
     */
    public boolean hasStoredTimestamp() {
        final Prefs prefs = ((AppCore)this.target).prefs;
        AppCore.checkPrefsReady(prefs);
        return prefs.lastUriTime.get() > 0L;
    }

    /**
     * The path is / plus the channel's request path; with an entity, ? and the encoded bytes are
     * appended and the channel flag is set.
     */
    public void sendRequest(final Request request, final byte[] entity) {
        Tracer.start();
        String path = "/" + (String)((Channel)this.target).request.path;
        if (entity != null) {
            ((Channel)this.target).flag = true;
            path = path + "?" + Codec.encoder.encode(entity);
        }
        // Holding the pool's lock serializes writes from different threads onto the shared pool.
        synchronized (((Channel)this.target).pool.lock) {
            Writer.write(((Channel)this.target).pool, request, path);
        }
    }

    /**
     * Copies at most length bytes from the current position. For example, length 10 with 4
     * remaining copies 4 and returns 4. Returns -1 when no bytes can be copied, including for
     * length 0.
     */
    @Override
    public int readBytes(final int length, final byte[] dst) {
        final ByteBuffer byteBuffer = (ByteBuffer)this.target;
        final int min = Math.min(length, byteBuffer.remaining());
        if (min == 0) {
            return -1;
        }
        byteBuffer.get(dst, 0, min);
        return min;
    }

    /**
     * First byte is the high half; for example, 0x12 then 0x34 gives 0x1234. With only one byte
     * left, that byte is consumed before ReadException is thrown.
     */
    @Override
    public int readUnsignedShort() throws ReadException {
        return this.readUnsignedByte() << 8 | this.readUnsignedByte();
    }

    /**
     * Throws ReadException on an empty buffer instead of returning a sentinel.
     */
    @Override
    public short readUnsignedByte() throws ReadException {
        final ByteBuffer byteBuffer = (ByteBuffer)this.target;
        if (byteBuffer.remaining() >= 1) {
            // Masking with 0xFF makes a byte of -1 read as 255.
            return (short)(byteBuffer.get() & 0xFF);
        }
        throw new ReadException();
    }

    /**
     * Moves by at most the remaining count, so the position never passes the limit; for example,
     * skip(100) with 30 remaining moves 30 and returns 30.
     */
    @Override
    public long skip(final long count) {
        final ByteBuffer byteBuffer = (ByteBuffer)this.target;
        final int skipped = (int)Math.min(byteBuffer.remaining(), count);
        ((Buffer)byteBuffer).position(byteBuffer.position() + skipped);
        return skipped;
    }

    /**
     * Passes the suspended marker through so the caller suspends; any completed result is replaced
     * by Unit.
     */
    @Override
    public Object runSuspend(final Collector collector, final Continuation continuation) {
        final Object result = ((LocaleState)this.target).runSuspend(new SuspendAdapter(3, collector), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Looks up the panel that owns the root menu, whether it was called for the root menu or a
     * submenu.
     */
    @Override
    public void updateMenuItem(final PopupHost popupHost, final boolean allMenusAreClosing) {
        final PopupHost rootMenu = popupHost.getRootMenu();
        final boolean isSubMenu = rootMenu != popupHost;
        PopupHost popupSubMenu;
        if (isSubMenu) {
            popupSubMenu = rootMenu;
        }
        else {
            popupSubMenu = popupHost;
        }
        final Panel[] panels = ((MenuDelegate)this.target).panels;
        int length = 0;
        Panel panel;
        if (panels != null) {
            length = panels.length;
        }
        int i = 0;
        while (true) {
            // Linear search for a panel whose menu is the root menu; a null array counts as empty
            // and leaves panel null.
            if (i < length) {
                panel = panels[i];
                if (panel != null && panel.menu == popupSubMenu) {
                    break;
                }
                ++i;
            }
            else {
                panel = null;
                break;
            }
        }
        // For a submenu, the panel is reported closed with the root menu and then closed with
        // true; for the root menu, the caller's allMenusAreClosing is passed on. When no panel
        // matches, nothing happens.
        if (panel != null) {
            if (isSubMenu) {
                ((MenuDelegate)this.target).onPanelClosed(panel.featureId, panel, rootMenu);
                ((MenuDelegate)this.target).closePanel(panel, true);
            }
            else {
                ((MenuDelegate)this.target).closePanel(panel, allMenusAreClosing);
            }
        }
    }
}
