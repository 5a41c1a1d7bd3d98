/*
 * Creates one eagerly built set of shared component objects and exposes it through the static
 * INSTANCE, whose public final fields callers read directly. The constructor builds every
 * component into a local variable and applies a few starting values. Only then does it copy all of
 * them into the fields in one block. The one runtime choice is which DeviceInfoProvider
 * implementation to use, picked from the device's API level. Every field gets its own new object
 * except imageLoader, which reuses the existing ImageLoader.INSTANCE.
 */
package app.core;

import app.tasks.RequestSigner;
import app.tasks.SharedFactory;
import app.tasks.DeviceInfoProvider;
import app.tasks.AdLoader;
import app.tasks.SessionCounter;
import app.tasks.MetadataCollector;

import settings.AdSettings;

import services.ViewabilityTracker;
import services.ResultSource;
import services.PieDeviceInfoProvider;
import services.DialogDismissAction;
import services.DialogClickHandler;
import services.FormatRegistry;
import services.OverlayManager;

import android.os.Build;

import com.google.android.gms.internal.ads.E6_2;
import com.google.android.gms.internal.ads.L1;
import com.google.android.gms.internal.ads.Ld;
import com.google.android.gms.internal.ads.Li;
import com.google.android.gms.internal.ads.e8;
import com.google.android.gms.internal.ads.ho;
import com.google.android.gms.internal.ads.ja;
import com.google.android.gms.internal.ads.td;
import com.google.android.gms.internal.ads.ve;

import network.NetworkMonitor;

import app.wrap.LocaleProvider;

import com.google.android.gms.internal.ads.HistoryDatabaseDao;

import dispatch.Dispatcher;

import images.ImageLoader;

public final class AdComponents {
    /**
     * Built during class initialisation, so the first use of AdComponents runs the whole
     * constructor; the constructor is public, so further independent instances can still be made.
     */
    public static final AdComponents INSTANCE = new AdComponents();
    public final RequestSigner requestSigner;
    public final AdLoader adLoader;
    public final ViewabilityTracker viewabilityTracker;
    /**
     * clickTracker, requestQueue, threadPool and bannerFactory share the type ja but are four
     * separate objects, built with the arguments 25, 18, 9 and 20.
     */
    public final ja clickTracker;
    public final MetadataCollector metadataCollector;
    public final DeviceInfoProvider deviceInfoProvider;
    public final NetworkMonitor networkMonitor;
    public final Ld eventLogger;
    public final FormatRegistry formatRegistry;
    public final E6_2 cookieStore;
    public final ImageLoader imageLoader;
    public final SessionCounter sessionCounter;
    public final L1 errorReporter;
    public final e8 mediaCache;
    public final DialogClickHandler consentStore;
    public final ho rewardPolicy;
    public final ja requestQueue;
    public final HistoryDatabaseDao permissionChecker;
    public final Dispatcher dispatcher;
    public final AdSettings adSettings;
    public final SharedFactory retryPolicy;
    public final ja threadPool;
    public final LocaleProvider localeProvider;
    public final Li layoutMeasurer;
    public final td timeProvider;
    public final OverlayManager overlayManager;
    public final ve assetLoader;
    public final ja bannerFactory;

    public AdComponents() {
        RequestSigner requestSigner = new RequestSigner(5);
        AdLoader adLoader = new AdLoader(5);
        ViewabilityTracker viewabilityTracker = new ViewabilityTracker();
        ja clickTracker = new ja(25);
        MetadataCollector metadataCollector = new MetadataCollector();
        DeviceInfoProvider deviceInfoProvider;
        // The checks run from the newest API level down, so the first match wins. API 30 and up
        // gets DialogDismissAction, 28–29 gets PieDeviceInfoProvider, 26–27 gets ResultSource, and
        // anything older gets the base DeviceInfoProvider. A device on API 29, for example, fails
        // the first test and takes the PieDeviceInfoProvider branch.
        if (Build.VERSION.SDK_INT >= 30) {
            deviceInfoProvider = new DialogDismissAction(6);
        } else if (Build.VERSION.SDK_INT >= 28) {
            deviceInfoProvider = new PieDeviceInfoProvider(6);
        } else if (Build.VERSION.SDK_INT >= 26) {
            deviceInfoProvider = new ResultSource(6);
        } else {
            deviceInfoProvider = new DeviceInfoProvider(6);
        }
        NetworkMonitor networkMonitor = new NetworkMonitor(3);
        Ld eventLogger = new Ld();
        FormatRegistry formatRegistry = new FormatRegistry();
        // The registry is set to disabled with a scale of 1.0 before it is stored, so no reader of
        // the field sees other values first.
        formatRegistry.enabled = false;
        formatRegistry.scale = 1.0f;
        E6_2 cookieStore = new E6_2(0);
        // This is the existing shared ImageLoader.INSTANCE rather than a new object, so any state
        // it holds is shared with every other user of that singleton.
        ImageLoader imageLoader = ImageLoader.INSTANCE;
        SessionCounter sessionCounter = new SessionCounter(2);
        sessionCounter.count = 0;
        L1 errorReporter = new L1(28);
        e8 mediaCache = new e8();
        DialogClickHandler consentStore = new DialogClickHandler();
        ho rewardPolicy = new ho(12);
        ja requestQueue = new ja(18);
        HistoryDatabaseDao permissionChecker = new HistoryDatabaseDao(6);
        AdSettings adSettings = new AdSettings();
        // All five settings slots start empty and loaded starts false; like the session count
        // above, these values are written before the object reaches a field.
        adSettings.current = null;
        adSettings.loaded = false;
        adSettings.pending = null;
        adSettings.extras = null;
        adSettings.source = null;
        Dispatcher dispatcher = new Dispatcher(5);
        SharedFactory retryPolicy = new SharedFactory(5);
        ja threadPool = new ja(9);
        LocaleProvider localeProvider = new LocaleProvider(10);
        Li layoutMeasurer = new Li(18);
        td timeProvider = new td();
        OverlayManager overlayManager = new OverlayManager();
        ve assetLoader = new ve();
        ja bannerFactory = new ja(20);

        // Fields are assigned only after every component exists, so if any constructor above
        // throws, no field is written and initialising INSTANCE fails.
        this.requestSigner = requestSigner;
        this.adLoader = adLoader;
        this.viewabilityTracker = viewabilityTracker;
        this.clickTracker = clickTracker;
        this.metadataCollector = metadataCollector;
        this.deviceInfoProvider = deviceInfoProvider;
        this.networkMonitor = networkMonitor;
        this.eventLogger = eventLogger;
        this.formatRegistry = formatRegistry;
        this.cookieStore = cookieStore;
        this.imageLoader = imageLoader;
        this.sessionCounter = sessionCounter;
        this.errorReporter = errorReporter;
        this.mediaCache = mediaCache;
        this.consentStore = consentStore;
        this.rewardPolicy = rewardPolicy;
        this.requestQueue = requestQueue;
        this.permissionChecker = permissionChecker;
        this.dispatcher = dispatcher;
        this.adSettings = adSettings;
        this.retryPolicy = retryPolicy;
        this.threadPool = threadPool;
        this.localeProvider = localeProvider;
        this.layoutMeasurer = layoutMeasurer;
        this.timeProvider = timeProvider;
        this.overlayManager = overlayManager;
        this.assetLoader = assetLoader;
        this.bannerFactory = bannerFactory;
    }
}
