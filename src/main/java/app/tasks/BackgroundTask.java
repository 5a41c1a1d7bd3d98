/*
 * Runs one of several unrelated background jobs chosen by taskType, with its inputs carried in
 * five untyped fields that each case casts back to the types it expects. The six constructors
 * differ in which argument lands in which field: three fix taskType themselves (1, 4 or 5), and
 * three take it as a parameter. run() switches on taskType: cases 0 to 7 cover measurement service
 * queries, a precache-cancel event report, logging a throwable before calling a collaborator,
 * mediation adapter setup, starting foreground work and transport shutdown, while any other value
 * runs a consent info update. Callers must pair each taskType with the field layout its case
 * reads, or the casts fail with ClassCastException.
 */
package app.tasks;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.internal.ads.Be;
import com.google.android.gms.internal.ads.Gl;
import com.google.android.gms.internal.ads.Hl;
import com.google.android.gms.internal.ads.Pq;
import com.google.android.gms.internal.ads.R7;
import com.google.android.gms.internal.ads.W7;
import com.google.android.gms.internal.ads.Wq;
import com.google.android.gms.internal.ads.cs;
import com.google.android.gms.internal.ads.dg;
import com.google.android.gms.internal.ads.nc;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

public final class BackgroundTask implements Runnable {
    public final int taskType;
    public final Object firstArg;
    /**
     * Despite its name, tag carries per-case data: an app id, a source URL, an adapter class name,
     * a foreground updater, a transport or a failure listener.
     */
    public final Object tag;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;

    /**
     * Stores the arguments in parameter order, except that tag comes fifth; the caller picks
     * taskType.
     */
    public BackgroundTask(Object firstArg, Object secondArg, Object thirdArg, Object fourthArg, Object tag, int taskType) {
        this.taskType = taskType;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.tag = tag;
    }

    /**
     * Takes tag first; the trailing boolean only separates this signature from the first
     * constructor's, which has the same five Objects and int.
     */
    public BackgroundTask(Object tag, Object firstArg, Object secondArg, Object thirdArg, Object fourthArg, int taskType, boolean unused) {
        this.taskType = taskType;
        this.tag = tag;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
    }

    /**
     * Puts fourthArg first and types tag and firstArg as String.
     */
    public BackgroundTask(Object fourthArg, String tag, String firstArg, Object secondArg, Object thirdArg, int taskType) {
        this.taskType = taskType;
        this.tag = tag;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
    }

    /**
     * Case 4 layout: dao in firstArg, the throwable in secondArg, pinger in thirdArg, adapter in
     * fourthArg.
     */
    public BackgroundTask(storage.HistoryDatabaseDao dao, Throwable e, cs pinger, String tag, app.utils.WrapperAdapter adapter) {
        taskType = 4;
        firstArg = dao;
        secondArg = e;
        thirdArg = pinger;
        this.tag = tag;
        fourthArg = adapter;
    }

    /**
     * Case 1 layout: the AtomicReference goes to firstArg because run() locks and notifies it,
     * while the connector sits in fourthArg.
     */
    public BackgroundTask(ServiceConnector connector, AtomicReference reference, String tag, String name, AppInfo appInfo) {
        taskType = 1;
        firstArg = reference;
        this.tag = tag;
        thirdArg = name;
        secondArg = appInfo;
        fourthArg = connector;
    }

    /**
     * Case 5 layout; tag holds the adapter class name that run() compares against.
     */
    public BackgroundTask(Hl initializer, String tag, Gl callback, Wq adapter, ArrayList list) {
        taskType = 5;
        firstArg = initializer;
        this.tag = tag;
        secondArg = callback;
        thirdArg = adapter;
        fourthArg = list;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                {
                    TriggerUriCallback callback = (TriggerUriCallback) fourthArg;
                    MeasurementProcessor processor = ((MeasurementServiceImpl) firstArg).processor;
                    // getTriggerUris is only called after ensureReady; a RemoteException while
                    // delivering the list is logged with tag as the first value and is otherwise
                    // swallowed.
                    processor.ensureReady();
                    List list = processor.getTriggerUris((AppInfo) secondArg, (Bundle) thirdArg);
                    try {
                        callback.deliver(list);
                    } catch (RemoteException e) {
                        processor.getLog().errors.logPair((String) this.tag, e, "Failed to return trigger URIs for app");
                    }
                    return;
                }
            case 1:
                {
                    AtomicReference reference = (AtomicReference) firstArg;
                    // The waiting thread relies on this monitor; notify() in the finally block
                    // must run while it is held, or it throws IllegalMonitorStateException.
                    synchronized (reference) {
                        try {
                            ServiceConnector connector = (ServiceConnector) fourthArg;
                            MeasurementService service = connector.service;
                            if (service != null) {
                                if (TextUtils.isEmpty(null)) {
                                    AppInfo appInfo = (AppInfo) secondArg;
                                    reference.set(service.getConditionalProperties((String) this.tag, (String) thirdArg, appInfo));
                                } else {
                                    reference.set(service.getConditionalPropertiesForApp(null, (String) this.tag, (String) thirdArg));
                                }
                                // Only a successful remote call resets the connector's idle timer.
                                connector.resetIdleTimer();
                            } else {
                                MeasurementLog log = ((MeasurementCore) connector.core).log;
                                MeasurementCore.checkComponent(log);
                                log.errors.logTriple("(legacy) Failed to get conditional properties; not connected to service",
                                        null, (String) this.tag, (String) thirdArg);
                                // Both failure paths store an empty list in place of a result.
                                reference.set(Collections.emptyList());
                            }
                        } catch (RemoteException e) {
                            MeasurementLog log = ((MeasurementCore) ((ServiceConnector) fourthArg).core).log;
                            MeasurementCore.checkComponent(log);
                            log.errors.logTriple("(legacy) Failed to get conditional properties; remote exception",
                                    null, (String) this.tag, e);
                            reference.set(Collections.emptyList());
                        } finally {
                            // Wakes the thread waiting on the reference, whatever the outcome
                            reference.notify();
                        }
                    }
                    return;
                }
            case 2:
                {
                    com.google.android.gms.internal.measurement.L_2 receiver = (com.google.android.gms.internal.measurement.L_2) thirdArg;
                    String origin = (String) firstArg;
                    String appId = (String) this.tag;
                    ServiceConnector connector = (ServiceConnector) fourthArg;
                    // Declared before the try so the finally block can send it; it stays empty
                    // unless the remote call succeeds.
                    ArrayList list = new ArrayList<>();
                    try {
                        MeasurementService service = connector.service;
                        if (service != null) {
                            list = MeasurementUtils.toBundleList(service.getConditionalProperties(appId, origin, (AppInfo) secondArg));
                            connector.resetIdleTimer();
                        } else {
                            MeasurementLog log = ((MeasurementCore) connector.core).log;
                            MeasurementCore.checkComponent(log);
                            log.errors.logPair(appId, origin, "Failed to get conditional properties; not connected to service");
                        }
                    } catch (RemoteException e) {
                        MeasurementLog log = ((MeasurementCore) connector.core).log;
                        MeasurementCore.checkComponent(log);
                        log.errors.logTriple("Failed to get conditional properties; remote exception", appId, origin, e);
                    } finally {
                        // The receiver always gets a result, empty on failure
                        MeasurementUtils utils = ((MeasurementCore) connector.core).utils;
                        MeasurementCore.checkUtility(utils);
                        utils.sendBundles(receiver, list);
                    }
                    return;
                }
            case 3:
                {
                    // Builds the event map: src is always present, cachedSrc and message only when
                    // non-empty.
                    HashMap map = new HashMap<>();
                    map.put("event", "precacheCanceled");
                    map.put("src", (String) this.tag);
                    String cachedSrc = (String) firstArg;
                    if (!TextUtils.isEmpty(cachedSrc)) {
                        map.put("cachedSrc", cachedSrc);
                    }
                    String reason = (String) secondArg;
                    String type;
                    // Groups reasons into a type: sizeExceeded gives policy, badUrl gives network,
                    // noCacheDir gives io, and any unlisted string gives internal; a null reason
                    // throws NullPointerException here.
                    switch (reason) {
                        case "expireFailed":
                        case "noCacheDir":
                            type = "io";
                            break;
                        case "badUrl":
                        case "downloadTimeout":
                            type = "network";
                            break;
                        case "externalAbort":
                        case "sizeExceeded":
                            type = "policy";
                            break;
                        case "contentLengthMissing":
                        case "error":
                        case "inProgress":
                        case "interrupted":
                        case "noop":
                        case "playerFailed":
                        default:
                            type = "internal";
                            break;
                    }
                    map.put("type", type);
                    map.put("reason", reason);
                    String message = (String) thirdArg;
                    if (!TextUtils.isEmpty(message)) {
                        map.put("message", message);
                    }
                    Be.j((Be) fourthArg, map);
                    return;
                }
            case 4:
                {
                    R7 flag = W7.pa;
                    // Reads flag W7.pa from the global ads config; true logs the throwable through
                    // nc.e under the AttributionReporting label, false through nc.a under the
                    // AttributionReportingSampled label, both on field a of the dao source.
                    boolean booleanValue = (Boolean) adsconfig.AdsConfig.instance.flags.read(flag);
                    storage.HistoryDatabaseDao dao = (storage.HistoryDatabaseDao) firstArg;
                    Throwable e = (Throwable) secondArg;
                    if (booleanValue) {
                        nc.e(((dg) dao.source).a).c("AttributionReporting.registerSourceAndPingClickUrl", e);
                    } else {
                        nc.a(((dg) dao.source).a).c("AttributionReportingSampled.registerSourceAndPingClickUrl", e);
                    }
                    app.utils.WrapperAdapter adapter = (app.utils.WrapperAdapter) fourthArg;
                    ((cs) thirdArg).a((String) this.tag, adapter, null, null);
                    return;
                }
            case 5:
                {
                    Hl initializer = (Hl) firstArg;
                    String className = (String) this.tag;
                    Gl callback = (Gl) secondArg;
                    Wq adapter = (Wq) thirdArg;
                    ArrayList list = (ArrayList) fourthArg;
                    try {
                        // A match with the fixed adapter class name skips adapter setup and calls
                        // callback.c() directly.
                        if (Objects.equals(className, "com.google.ads.mediation.admob.AdMobAdapter")) {
                            callback.c();
                        } else {
                            Context context = (Context) initializer.g.get();
                            // Prefers the context held in initializer.g and falls back to
                            // initializer.f when that yields null.
                            Context appContext = context == null ? initializer.f : context;
                            try {
                                adapter.a.H0(new wrapping.ObjectHandle(appContext), callback, list);
                            } catch (Throwable e) {
                                // Any Throwable from H0, RemoteException included, becomes Pq, so
                                // the outer RemoteException handler only sees failures from
                                // callback.c().
                                throw new Pq(e);
                            }
                        }
                    } catch (Pq pq) {
                        try {
                            // Every Pq is reported through callback.e4 with the same message
                            // naming the class; if that report fails remotely, it is only logged.
                            callback.e4("Failed to initialize adapter. " + className + " does not implement the initialize() method.");
                        } catch (RemoteException e) {
                            adslog.AdsLogger.error("", e);
                        }
                    } catch (RemoteException e) {
                        // A RemoteException from callback.c() is rethrown unchecked as
                        // RemoteCallException.
                        throw new errors.RemoteCallException(e);
                    }
                    return;
                }
            case 6:
                try {
                    // A cancelled result skips the foreground start but is still set to null
                    // below.
                    if (!(((settable.SettableResult) firstArg).value instanceof settable.CancelMarker)) {
                        String id = ((UUID) secondArg).toString();
                        int state = ((foreground.ForegroundUpdater) this.tag).workSpecs.stateOf(id);
                        // State 0 or a finished state rejects the call; the exception lands in the
                        // catch below and becomes the result's error.
                        if (state == 0 || work.WorkStates.isFinished(state)) {
                            throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                        }
                        ((foreground.ForegroundUpdater) this.tag).processor.startForeground(id, (work.ForegroundDetails) thirdArg);
                        // The processor is told first, then the start intent for the same id and
                        // details is sent to the service.
                        Intent intent = dispatch.ForegroundIntents.createStartIntent((Context) fourthArg, id, (work.ForegroundDetails) thirdArg);
                        ((Context) fourthArg).startService(intent);
                    }
                    ((settable.SettableResult) firstArg).set(null);
                } catch (Throwable e) {
                    ((settable.SettableResult) firstArg).setError(e);
                }
                return;
            case 7:
                {
                    // Fails every stream entry except the one in secondArg with the CLOSED status.
                    for (channel.StreamEntry entry : (Collection<channel.StreamEntry>) firstArg) {
                        if (entry != (channel.StreamEntry) secondArg) {
                            entry.listener.fail(channel.Transport.CLOSED);
                        }
                    }
                    Future future = (Future) thirdArg;
                    if (future != null) {
                        // cancel(false) stops pending futures without interrupting one already
                        // running; null futures are skipped.
                        future.cancel(false);
                    }
                    Future future1 = (Future) fourthArg;
                    if (future1 != null) {
                        future1.cancel(false);
                    }
                    channel.Transport transport = (channel.Transport) this.tag;
                    registry.TransportSet transportSet = ((channel.ChannelCore) transport.parent.core).transports;
                    statuses.ShutdownStatus pending;
                    synchronized (transportSet.lock) {
                        ((HashSet) transportSet.active).remove(transport);
                        // Only the removal that empties the active set takes the pending shutdown
                        // status and swaps in a fresh set; with two transports active, the first
                        // to finish gets null and the second gets the status.
                        if (((HashSet) transportSet.active).isEmpty()) {
                            pending = (statuses.ShutdownStatus) transportSet.pendingStatus;
                            transportSet.active = new HashSet<>();
                        } else {
                            pending = null;
                        }
                    }
                    // The shutdown listener is called after the lock is released.
                    if (pending != null) {
                        ((channel.ChannelCore) transportSet.owner).listener.onShutdown(pending);
                    }
                    return;
                }
            default:
                {
                    // Any taskType outside 0 to 7 lands here and runs the consent info update,
                    // with the fields cast to requester, activity, params and the two listeners.
                    consent.ConsentRequester requester = (consent.ConsentRequester) firstArg;
                    Activity activity = (Activity) secondArg;
                    requests.RequestParams params = (requests.RequestParams) thirdArg;
                    listeners.SuccessListener successListener = (listeners.SuccessListener) fourthArg;
                    listeners.FailureListener failureListener = (listeners.FailureListener) this.tag;
                    try {
                        flags.DebugSettings debugSettings = (flags.DebugSettings) params.debugSettings;
                        // Unless debug settings mark a test device, logs this device's hashed id
                        // for use as a debug device.
                        if (debugSettings == null || !debugSettings.testDevice) {
                            Log.i("UserMessagingPlatform",
                                    "Use new ConsentDebugSettings.Builder().addTestDeviceHashedId(\""
                                    + consent.DeviceIds.hashedId((Application) requester.application) + "\") to set this as a debug device.");
                        }
                        // Fetches the server response for the request built from activity and
                        // params, then C1_2.d() combines it with the store into the update.
                        responses.ServerResponse response = requester.fetch(((loading.RequestBuilder) requester.loader).build(activity, params));
                        consent.ConsentStore store = (consent.ConsentStore) requester.store;
                        common.ConsentUpdate update = new com.google.android.gms.internal.ads.C1_2(store, response).d();
                        consent.ConsentPreferences preferences = (consent.ConsentPreferences) requester.preferences;
                        int consentStatus = update.consentStatus;
                        // commit() writes synchronously, so the status is stored before the
                        // requirement is mapped.
                        preferences.prefs.edit().putInt("consent_status", consentStatus).commit();
                        int requirement = update.privacyRequirement;
                        SharedPreferences.Editor editor = preferences.prefs.edit();
                        String requirementName;
                        // Maps requirement codes 1 to UNKNOWN, 2 to NOT_REQUIRED and 3 to
                        // REQUIRED; any other value reaches throw null, whose NullPointerException
                        // is handled by the RuntimeException branch below.
                        if (requirement != 1) {
                            if (requirement != 2) {
                                if (requirement != 3) {
                                    throw null;
                                }
                                requirementName = "REQUIRED";
                            } else {
                                requirementName = "NOT_REQUIRED";
                            }
                        } else {
                            requirementName = "UNKNOWN";
                        }
                        editor.putString("privacy_options_requirement_status", requirementName).commit();
                        consent.FormHolder formHolder = (consent.FormHolder) requester.formHolder;
                        consent.FormInfo form = (consent.FormInfo) update.formResult;
                        // Stores the update's form, then reports success from the background
                        // executor.
                        formHolder.current.set(form);
                        ((consent.ExecutorSet) requester.executors).background.execute(new runners.MultiRunnable(requester, successListener, update, 8, false));
                    } catch (consent.ConsentException ex) {
                        ((Handler) requester.handler).post(new consent.FailureNotifier(failureListener, ex, 0));
                    } catch (RuntimeException e) {
                        // A RuntimeException becomes ConsentException code 1 carrying the stack
                        // trace text; both failure branches post the listener call on
                        // requester.handler, passing 0 or 1 to FailureNotifier.
                        consent.ConsentException ex = new consent.ConsentException(1,
                                "Caught exception when trying to request consent info update: "
                                .concat(String.valueOf(Log.getStackTraceString(e))));
                        ((Handler) requester.handler).post(new consent.FailureNotifier(failureListener, ex, 1));
                    }
                    return;
                }
        }
    }
}
