/*
 * Dispatches on kind to one of twenty-eight numbered jobs or a default, casting target and payload
 * to the types that job expects. Several jobs hand off results by completing futures or task
 * sources, feeding callbacks, releasing semaphores or counting down a latch. Others update
 * activity views through their bindings, throwing the Kotlin uninitialized-property exception when
 * a binding is still null. Case 13 looks up a contact name and posts a new instance with kind 11
 * to a Handler, so those two jobs run in sequence across threads. A few jobs do network I/O or
 * logging directly on whichever thread calls run().
 */
package app.task;

import app.tasks.IntentHandler;

import app.permissions.ContactsPermissions;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.os.StrictMode;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.component.BinderResult;

import com.Evlato.phone.location.lite.R;
import com.Evlato.phone.location.lite.activites.LocationProviderActivity;
import com.Evlato.phone.location.lite.activites.MyLocationActivity;
import com.Evlato.phone.location.lite.activites.RouteFinderActivity;
import com.Evlato.phone.location.lite.activites.SignUpScreen;
import com.Evlato.phone.location.lite.activites.TrackIpAddressActivity;
import com.Evlato.phone.location.lite.data.DataCaching;
import com.Evlato.phone.location.lite.data.Me;
import com.google.android.gms.internal.ads.An;
import com.Evlato.phone.location.lite.databinding.SharedScreenBinding;
import com.google.android.gms.internal.ads.wj;
import com.google.firebase.messaging.FirebaseMessaging;

import app.headers.HeaderKey;
import app.headers.KeyChars;
import app.headers.Headers;
import app.headers.Status;
import app.headers.ValueMarshaller;

import app.click.LocationLookupTask;
import app.click.BaseLocaleActivity;

import app.holder.DefaultPrefsHolder;
import app.provider.ResultCallback;
import app.provider.ResultValue;
import app.component.BinderCallback;
import app.component.ServiceBinder;
import app.scope.ScopeGuard;
import app.callback.TypefaceTarget;
import app.callback.CallDetailsAction;
import app.concurrent.ThreadPolicyHolder;
import app.concurrent.TaskFuture;
import kotlin.jvm.internal.Intrinsics;
import app.runtime.IpHolder;
import app.token.TokenStore;
import com.google.android.gms.tasks.TaskCompletionSource;
import app.sink.ListSink;
import app.dispatch.ListDispatcher;
import app.runner.TaskRunnerHolder;
import app.service.ServiceRequest;
import app.service.ServiceRuntime;
import app.priority.Priority;
import app.support.RequestRejectedToast;
import messaging.PushSender;
import helpers.Interpolation;
import app.util.SettableFuture;
import app.binding.RouteFinderBinding;
import app.binding.TrackIpBinding;
import app.stream.HttpStream;
import app.stream.NetworkState;
import app.stream.NetworkInfo;
import app.stream.StreamStatus;
import app.stream.HeaderFilter;
import app.stream.ScheduledTask;
import app.sync.SemaphoreHolder;
import app.sync.TimestampHolder;
import app.sync.ReleasableHolder;
import kotlin.io.CloseableKt;
import app.call.CallableTask;
import app.result.FutureHolder;
import app.client.RemoteClient;
import app.state.StateUtil;
import app.check.Checks;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.BitSet;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Scanner;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

import org.json.JSONObject;
import util.CommonHelpers;
import app.geo.GeoPoint;

// Runs one of several small tasks; kind selects the task, target and payload are its inputs.
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run(); 0 through 27 each have a case, and any other value, negative
     * ones included, runs the token-fetch default.
     */
    public final int kind;
    /**
     * Object the selected job acts on; each case casts it, so an object of the wrong type fails
     * with ClassCastException only when run() executes.
     */
    public final Object target;
    /**
     * Input for the job, cast per case like target; its role depends on kind, for example a value,
     * a Runnable, a Handler or a latch.
     */
    public final Object payload;

    public TaskRunnable(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only case 13 uses this; it stays null until a contact row supplies a name.
        String displayName = null;
        switch (this.kind) {
            case 0: {
                ProviderHolder providerHolder = (ProviderHolder) this.target;
                ResultValue resultValue = (ResultValue) this.payload;
                // Rejects a second delivery: the first run of this case moves value off the UNSET
                // sentinel, so any later run throws.
                if (providerHolder.value != ProviderHolder.UNSET) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                ResultCallback callback;
                // The callback is taken and the value stored under the holder's lock, so other
                // code synchronized on the holder sees both changes together; the callback itself
                // is invoked after the lock is released.
                synchronized (providerHolder) {
                    callback = providerHolder.callback;
                    providerHolder.callback = null;
                    providerHolder.value = resultValue;
                }
                callback.onResult(resultValue);
                return;
            }
            case 1: {
                ResultCollector resultCollector = (ResultCollector) this.target;
                ResultValue pendingValue = (ResultValue) this.payload;
                // While results is null the value is queued as is in pending; once results exists,
                // get() is called and only its outcome is stored.
                synchronized (resultCollector) {
                    if (resultCollector.results == null) {
                        resultCollector.pending.add(pendingValue);
                    } else {
                        resultCollector.results.add(pendingValue.get());
                    }
                }
                return;
            }
            case 2: {
                ThreadPolicyHolder threadPolicyHolder = (ThreadPolicyHolder) this.target;
                // Priority and the optional StrictMode policy are applied to the current thread
                // before the payload runs, and they stay in force on that thread afterwards.
                android.os.Process.setThreadPriority(threadPolicyHolder.priority);
                StrictMode.ThreadPolicy threadPolicy = threadPolicyHolder.policy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                ((Runnable) this.payload).run();
                return;
            }
            case 3: {
                Callable callable = (Callable) this.target;
                // The future mirrors the callable: it is set to the return value on success, or to
                // the thrown exception, so a waiter sees one or the other.
                SettableFuture future = (TaskFuture) ((FutureHolder) this.payload).future;
                try {
                    future.set(callable.call());
                    return;
                } catch (Exception e) {
                    future.setException(e);
                    return;
                }
            }
            case 4:
                ((TypefaceTarget) this.target).apply((Typeface) this.payload);
                return;
            case 5: {
                TokenStore tokenStore = (TokenStore) this.target;
                // Records the payload string as a key mapped to FALSE.
                tokenStore.put((String) this.payload, Boolean.FALSE);
                return;
            }
            case 6: {
                ListDispatcher listDispatcher = (ListDispatcher) this.target;
                ((ListSink) listDispatcher.sink).accept((String) listDispatcher.key, (List) this.payload);
                return;
            }
            case 7: {
                TaskRunnerHolder taskRunnerHolder = (TaskRunnerHolder) this.target;
                taskRunnerHolder.getClass();
                // The stored request is copied at HIGHEST priority and scheduled; any exception is
                // swallowed, so the latch below still counts down and a waiting thread is released
                // either way.
                try {
                    ServiceRequest request = ((ServiceRequest) taskRunnerHolder.layoutBinding.request).withPriority(Priority.HIGHEST);
                    ServiceRuntime.getInstance().scheduler.schedule(request, 1);
                } catch (Exception e) {
                }
                ((CountDownLatch) this.payload).countDown();
                return;
            }
            case 8: {
                ServiceBinder serviceBinder = (ServiceBinder) this.target;
                BinderResult binderResult = (BinderResult) this.payload;
                int defaultCode = ServiceBinder.DEFAULT_CODE;
                // Wraps the result together with this binder in a new callback and registers it;
                // nothing is invoked here.
                serviceBinder.callbackRegistry.add(new BinderCallback(binderResult, serviceBinder));
                return;
            }
            case 9: {
                Runnable runnable = (Runnable) this.payload;
                ScopeGuard scopeGuard = (ScopeGuard) this.target;
                scopeGuard.getClass();
                // finish() sits in finally, so the guard is finished even when the runnable
                // throws, and the exception still propagates.
                try {
                    runnable.run();
                    return;
                } finally {
                    scopeGuard.finish();
                }
            }
            case 10: {
                wj handler = ((RemoteClient) this.target).handler;
                com.google.protobuf.k_2 protoValue = (com.google.protobuf.k_2) this.payload;
                handler.getClass();
                protoValue.getClass();
                // Assigns the payload to field f and then calls A(); the getClass() calls above
                // throw NullPointerException first if handler or payload is null.
                handler.f = protoValue;
                handler.A();
                return;
            }
            case 11: {
                LocationProviderActivity locationProviderActivity = (LocationProviderActivity) this.target;
                SharedScreenBinding binding = locationProviderActivity.binding;
                // The binding is read and checked again before each use; a null binding throws the
                // Kotlin uninitialized-property exception.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String name = (String) this.payload;
                ((TextView) binding.a).setText(name);
                SharedScreenBinding currentBinding = locationProviderActivity.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) currentBinding.i).setText(locationProviderActivity.phoneNumber);
                // With fetchAddress set, lookup task 0 runs on a new background thread and the
                // rate-us branch is skipped entirely.
                if (locationProviderActivity.fetchAddress) {
                    new Thread(new LocationLookupTask(locationProviderActivity, 0)).start();
                    return;
                }
                DefaultPrefsHolder prefsHolder = locationProviderActivity.prefsHolder;
                // Otherwise, if preferences exist and rate_us has not been stored as true,
                // hasCoordinates is set and lookup task 1 runs on the UI thread; a null
                // prefsHolder skips both.
                if (prefsHolder != null && !((SharedPreferences) prefsHolder.value).getBoolean("rate_us", false)) {
                    locationProviderActivity.hasCoordinates = true;
                    locationProviderActivity.runOnUiThread(new LocationLookupTask(locationProviderActivity, 1));
                }
                return;
            }
            case 12: {
                LocationProviderActivity locationProviderActivity = (LocationProviderActivity) this.target;
                // The address view shows addressText and countryText joined by a comma and space,
                // for example "Elm Road" and "Spain" give "Elm Road, Spain".
                SharedScreenBinding binding = locationProviderActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) binding.g).setText(Interpolation.concat(locationProviderActivity.addressText, ", ", locationProviderActivity.countryText));
                // Coordinates arrive boxed; checkNotNull throws for a missing latitude or
                // longitude before reverseGeocode is reached.
                GeoPoint geoPoint = (GeoPoint) this.payload;
                Object latitudeValue = geoPoint.latitude;
                Intrinsics.checkNotNull(latitudeValue);
                double latitude = ((Number) latitudeValue).doubleValue();
                Object longitudeValue = geoPoint.longitude;
                Intrinsics.checkNotNull(longitudeValue);
                locationProviderActivity.reverseGeocode(latitude, ((Number) longitudeValue).doubleValue());
                DefaultPrefsHolder prefsHolder = locationProviderActivity.prefsHolder;
                // Unlike case 11, this branch only sets showRateUs and starts no task.
                if (prefsHolder != null && !((SharedPreferences) prefsHolder.value).getBoolean("rate_us", false)) {
                    locationProviderActivity.showRateUs = true;
                }
                return;
            }
            case 13: {
                int noFlags = LocationProviderActivity.NO_FLAGS;
                LocationProviderActivity locationProviderActivity = (LocationProviderActivity) this.target;
                // Without contacts permission the lookup is skipped and the views get the
                // no-permission message plus the raw number.
                if (ContactsPermissions.isGranted(locationProviderActivity)) {
                    String phoneNumber = locationProviderActivity.phoneNumber;
                    if (phoneNumber != null) {
                        // The number is URI-encoded and appended to the phone-lookup filter URI,
                        // and only the display_name column is requested.
                        Uri lookupUri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phoneNumber));
                        String[] projection = {"display_name"};
                        // The query runs on the calling thread; the name reaches the views only
                        // through the kind 11 task posted to the payload Handler below.
                        Cursor cursor = locationProviderActivity.getContentResolver().query(lookupUri, projection, null, null, null);
                        boolean found = false;
                        // A null cursor leaves found false, so the fallback label is used.
                        if (cursor != null) {
                            try {
                                // Only the first matching row is read.
                                found = cursor.moveToFirst();
                                if (found) {
                                    displayName = cursor.getString(cursor.getColumnIndex(projection[0]));
                                }
                            } catch (Throwable th) {
                                // On failure the cursor is closed with the exception attached and
                                // the same exception is rethrown, so no name is posted.
                                try {
                                    throw th;
                                } finally {
                                    CloseableKt.closeFinally(cursor, th);
                                }
                            }
                        }
                        // Normal-path close; closeFinally does nothing when the cursor is null.
                        CloseableKt.closeFinally(cursor, null);
                        // Number not found in the contacts: show a fallback label
                        if (!found) {
                            displayName = locationProviderActivity.getString(R.string.unknown_contact);
                        }
                    }
                    // With no number to look up, the name is the same fallback label.
                    ((Handler) this.payload).post(new TaskRunnable(11, locationProviderActivity, displayName != null ? displayName : locationProviderActivity.getString(R.string.unknown_contact)));
                    return;
                }
                SharedScreenBinding binding = locationProviderActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) binding.a).setText(locationProviderActivity.getString(R.string.no_contacts_permission));
                SharedScreenBinding currentBinding = locationProviderActivity.binding;
                if (currentBinding != null) {
                    ((TextView) currentBinding.i).setText(locationProviderActivity.phoneNumber);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case 14: {
                MyLocationActivity myLocationActivity = (MyLocationActivity) this.target;
                RouteFinderBinding routeFinderBinding = myLocationActivity.binding;
                if (routeFinderBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Me me = (Me) this.payload;
                // Fills first name and mobile number from the Me payload, re-reading the binding
                // before the second view.
                String firstName = me.firstName;
                routeFinderBinding.firstNameText.setText(firstName);
                RouteFinderBinding currentBinding = myLocationActivity.binding;
                if (currentBinding != null) {
                    ((TextView) currentBinding.mobileNumberText).setText(me.mobileNumber);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case 15: {
                RouteFinderBinding routeFinderBinding = ((MyLocationActivity) this.target).binding;
                if (routeFinderBinding != null) {
                    // Shows the payload string in infoText.
                    routeFinderBinding.infoText.setText((String) this.payload);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case 16: {
                RouteFinderBinding routeFinderBinding = ((RouteFinderActivity) this.target).binding;
                if (routeFinderBinding != null) {
                    ((EditText) routeFinderBinding.inputField).setText((String) this.payload);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case 17: {
                Me me = (Me) this.target;
                // A null Me leaves the sign-up views untouched.
                if (me != null) {
                    SignUpScreen signUpScreen = (SignUpScreen) this.payload;
                    TextView nameView = signUpScreen.messageField;
                    Intrinsics.checkNotNull(nameView);
                    nameView.setText(me.firstName);
                    String mobileNumber = me.mobileNumber;
                    TextView phoneView = signUpScreen.phoneField;
                    Intrinsics.checkNotNull(phoneView);
                    phoneView.setText(mobileNumber);
                    // The phone field is disabled after being filled, so the user cannot change
                    // the prefilled number; then the accept button gets the share-request label.
                    View view = signUpScreen.phoneField;
                    Intrinsics.checkNotNull(view);
                    view.setEnabled(false);
                    TextView acceptView = signUpScreen.acceptButton;
                    Intrinsics.checkNotNull(acceptView);
                    acceptView.setText(R.string.accept_share_request);
                    return;
                }
                int defaultValue = SignUpScreen.DEFAULT_VALUE;
                return;
            }
            case 18: {
                IpHolder ipHolder = (IpHolder) this.target;
                TrackIpAddressActivity trackIpAddressActivity = (TrackIpAddressActivity) this.payload;
                int defaultFlags = TrackIpAddressActivity.DEFAULT_FLAGS;
                try {
                    // A system property can replace the default base address; the request runs on
                    // the calling thread and sends a browser-style User-Agent.
                    URLConnection connection = new URL(System.getProperty("ipify.base.url", "https://api.ipify.org")).openConnection();
                    connection.setRequestProperty("User-Agent", "Mozilla/5.0");
                    InputStream inputStream = connection.getInputStream();
                    // The "\\A" delimiter makes next() return the whole response as one token.
                    // Closing the Scanner closes the stream, whether or not the read succeeds.
                    String next;
                    try (Scanner scanner = new Scanner(inputStream, "UTF-8")) {
                        next = scanner.useDelimiter("\\A").next();
                    }
                    // The raw response body, untrimmed, is stored and then shown in ipText on the
                    // UI thread; next is assigned once, so the lambda can capture it.
                    ipHolder.value = next;
                    TrackIpBinding trackIpBinding = trackIpAddressActivity.binding;
                    // This null check is inside the try, so its runtime exception is caught and
                    // printed like an I/O failure, after ipHolder has already been updated.
                    if (trackIpBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    trackIpAddressActivity.runOnUiThread(() -> trackIpBinding.ipText.setText(next));
                    return;
                } catch (Exception e) {
                    // Errors are only printed; when the request or read fails, ipHolder and the
                    // view keep their earlier contents.
                    e.printStackTrace();
                    return;
                }
            }
            case 19: {
                CallDetailsAction callDetailsAction = (CallDetailsAction) this.target;
                HashMap map = new HashMap();
                Headers headers = (Headers) this.payload;
                Set headerNames;
                // Header names are collected into an unmodifiable set, empty when there are no
                // headers.
                if (headers.size == 0) {
                    headerNames = Collections.emptySet();
                } else {
                    HashSet names = new HashSet(headers.size);
                    for (int index = 0; index < headers.size; index++) {
                        // Each name's bytes become chars one-to-one through the String(byte[],
                        // int) constructor with a zero high byte.
                        names.add(new String(headers.nameBytes(index), 0));
                    }
                    headerNames = Collections.unmodifiableSet(names);
                }
                for (String headerName : (Set<String>) headerNames) {
                    // Only names whose English-lowercased form is in the allow list are kept; for
                    // example, with three headers of which one name is allowed, the map gets one
                    // entry.
                    if (HeaderFilter.ALLOWED.contains(headerName.toLowerCase(Locale.ENGLISH))) {
                        ValueMarshaller marshaller = Headers.STRING_MARSHALLER;
                        BitSet validChars = KeyChars.VALID_CHARS;
                        // Each kept name is mapped to its value, read back through a key that uses
                        // the string marshaller.
                        map.put(headerName, (String) headers.get(new HeaderKey(headerName, marshaller)));
                    }
                }
                // The log line is written only when at least one allowed header was found.
                if (!map.isEmpty()) {
                    HttpStream httpStream = (HttpStream) callDetailsAction.stream;
                    CommonHelpers.log(1, httpStream.getClass().getSimpleName(), "(%x) Stream received headers: %s", Integer.valueOf(System.identityHashCode(httpStream)), map);
                    return;
                }
                return;
            }
            case 20: {
                CallDetailsAction callDetailsAction = (CallDetailsAction) this.target;
                Status status = (Status) this.payload;
                boolean isOk = status.isOk();
                HttpStream httpStream = (HttpStream) callDetailsAction.stream;
                // An OK status is logged at level 1, any other at level 2 with the status
                // included.
                if (isOk) {
                    CommonHelpers.log(1, httpStream.getClass().getSimpleName(), "(%x) Stream closed.", Integer.valueOf(System.identityHashCode(httpStream)));
                } else {
                    CommonHelpers.log(2, httpStream.getClass().getSimpleName(), "(%x) Stream closed with status: %s.", Integer.valueOf(System.identityHashCode(httpStream)), status);
                }
                // The stream must already be started; this check runs after logging, and close()
                // always receives StreamStatus.Error together with the server's status, even an OK
                // one.
                Checks.check(httpStream.isStarted(), "Can't handle server close on non-started stream!");
                httpStream.close(StreamStatus.Error, status);
                return;
            }
            case 21: {
                An remoteStore = (An) this.target;
                remoteStore.getClass();
                // Two early exits: REACHABLE while the state matches 2, or UNREACHABLE while it
                // matches 3; otherwise, when field y is true, the message is logged and d() is
                // called.
                boolean isReachable = ((NetworkState) this.payload).equals(NetworkState.REACHABLE);
                NetworkInfo networkInfo = (NetworkInfo) remoteStore.D;
                if (isReachable && StateUtil.matches(networkInfo.state, 2)) {
                    return;
                }
                if (!(((NetworkState) this.payload).equals(NetworkState.UNREACHABLE) && StateUtil.matches(networkInfo.state, 3)) && remoteStore.y) {
                    CommonHelpers.log(1, "RemoteStore", "Restarting streams for network reachability change.");
                    remoteStore.d();
                    return;
                }
                return;
            }
            case 22: {
                TaskCompletionSource completionSource = (TaskCompletionSource) this.target;
                // A successful call completes the source with null; on failure the source gets the
                // exception, which is also rethrown wrapped, so the running thread sees it as
                // well.
                try {
                    ((CallableTask) this.payload).call();
                    completionSource.setResult(null);
                    return;
                } catch (Exception e) {
                    completionSource.setException(e);
                    throw new RuntimeException(e);
                }
            }
            case 23: {
                SemaphoreHolder semaphoreHolder = (SemaphoreHolder) this.target;
                semaphoreHolder.getClass();
                ((Runnable) this.payload).run();
                semaphoreHolder.semaphore.release();
                return;
            }
            case 24: {
                TimestampHolder timestampHolder = (TimestampHolder) this.target;
                timestampHolder.getClass();
                // Records the start time in epoch milliseconds before the task runs, so it
                // reflects when the run began rather than when it ended.
                timestampHolder.lastRunTime = new Date().getTime();
                ((ScheduledTask) this.payload).run();
                return;
            }
            case 25: {
                ReleasableHolder releasableHolder = (ReleasableHolder) this.target;
                releasableHolder.getClass();
                ((Runnable) this.payload).run();
                releasableHolder.semaphore.release();
                return;
            }
            case 26: {
                String recipient = (String) this.payload;
                DefaultPrefsHolder holder = (DefaultPrefsHolder) this.target;
                BaseLocaleActivity baseLocaleActivity = (BaseLocaleActivity) holder.value;
                try {
                    // Builds a push message whose data.body carries the sender's mobile number, a
                    // title and a rejection text, with "to" set to the payload string.
                    JSONObject message = new JSONObject();
                    JSONObject body = new JSONObject();
                    body.put("mobile_number", DataCaching.getMobile(baseLocaleActivity));
                    body.put("title", "Request rejected.");
                    body.put("content", DataCaching.getMobile(baseLocaleActivity) + " doesn't want to share their location with you.");
                    JSONObject data = new JSONObject();
                    data.put("body", body);
                    message.put("data", data);
                    message.put("to", recipient);
                    // Send and JSON errors are only printed; the toast below is queued on the UI
                    // thread either way.
                    PushSender.sendMessage(message.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ((BaseLocaleActivity) holder.value).runOnUiThread(new RequestRejectedToast(holder, 1));
                return;
            }
            case 27:
                ((IntentHandler) this.target).handle((Intent) this.payload);
                return;
            default: {
                // Unlike case 22, the completion source is the payload here and the target is the
                // messaging instance.
                TaskCompletionSource completionSource = (TaskCompletionSource) this.payload;
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
                try {
                    // Any exception from getting the token completes the source with that error
                    // instead of propagating.
                    completionSource.setResult(firebaseMessaging.getToken().getResult());
                    return;
                } catch (Exception e) {
                    completionSource.setException(e);
                    return;
                }
            }
        }
    }
}
