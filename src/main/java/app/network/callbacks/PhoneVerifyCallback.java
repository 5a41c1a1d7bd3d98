/*
 * Serves one of two roles, chosen by the constructor. Built with an activity, an intent, a cached
 * location model and a phone number, it is a Retrofit callback for a phone validation lookup. Both
 * outcomes fill the intent with location, provider, coordinates, number and the name "Unknown". A
 * successful response also stores the validation fields in Firestore when a location came back,
 * and then a coroutine in the activity's lifecycle scope carries the intent on. Built with call
 * options, headers and a stream buffer, it is a stream listener that accepts at most one payload,
 * reports its size to the buffer's tracers, and on close sends headers and payload together
 * through the call's sink. The generic fields hold different types in each role, so each cast only
 * succeeds in the matching role.
 */
package app.network.callbacks;

import android.content.Intent;
import android.util.Log;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import app.click.BaseLocaleActivity;
import app.click.ContactsLaunchOnLookupFailure;
import app.click.ContactsLaunchOnLookupResponse;
import app.click.SearchByNumberLaunchOnLookupResponse;
import app.click.SearchByNumberLaunchOnLookupFailure;
import app.client.ClientCall;
import app.firestore.WriteSuccessLogger;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;
import app.cursor.CursorCloser;
import app.firestore.WriteListener;
import history.LocationProviderModel;
import app.holder.Metadata;
import app.holder.Status2;
import app.holder.StreamTracer;
import app.io.ReadableBuffer;
import kotlin.Pair;
import app.serial.MessageSerializer;
import listeners.SuccessOrCountryListener;
import kotlin.collections.MapsKt;

import com.Evlato.phone.location.lite.activites.ContactsReadingActivity;
import com.Evlato.phone.location.lite.activites.SearchByNumberActivity;
import com.Evlato.phone.location.lite.data.PhoneValidationResponse;
import com.google.firebase.firestore.FirebaseFirestore;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.Executor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PhoneVerifyCallback implements StreamListener, Callback {
    /**
     * Value 1 chooses the contacts screen in the Retrofit callbacks; the stream constructor sets
     * 0.
     */
    public final int kind;
    /**
     * Holds the phone number string in the lookup role and the CallOptions in the stream role. The
     * number is used as the Firestore document id and as the phone_number extra.
     */
    public final Object target;
    /**
     * Holds the activity in the lookup role and the request Metadata in the stream role; it is not
     * final because close drops it to null.
     */
    public Object owner;
    /**
     * Holds the Intent receiving the extras in the lookup role, or the StreamBuffer whose tracers
     * get size reports in the stream role.
     */
    public final Object intent;
    /**
     * In the lookup role, the cached LocationProviderModel that supplies coordinates. In the
     * stream role, the serialized request bytes: null until writePayload and null again after
     * close.
     */
    public Object data;
    /**
     * In the stream role, set once close has run; in the lookup role, the flag passed unchanged to
     * the launched lookup tasks.
     */
    public boolean closed;

    /**
     * Lookup-role constructor; the stored location model must carry latitude and longitude, since
     * both callbacks unbox them.
     */
    public PhoneVerifyCallback(BaseLocaleActivity baseLocaleActivity, Intent intent, LocationProviderModel locationModel, String target, boolean closed, int kind) {
        this.kind = kind;
        this.owner = baseLocaleActivity;
        this.intent = intent;
        this.data = locationModel;
        this.target = target;
        this.closed = closed;
    }

    @Override
    public final void setMaxOutboundMessageSize(int size) {
    }

    /**
     * Ignores the status and returns this listener for chaining.
     */
    @Override
    public final StreamListener setStatus(Status2 status2) {
        return this;
    }

    /**
     * Serializes the single payload, then tells every tracer of the stream buffer about it in four
     * passes: the message start with sequence number 0, the sent event, the wire size and the
     * uncompressed size.
     */
    @Override
    public final void writePayload(ReadableBuffer readableBuffer) {
        // Requires data to still be null, so a second payload is refused; only the stream
        // constructor leaves data unset.
        CursorCloser.checkState("writePayload should not be called multiple times", (this.data == null));
        try {
            this.data = MessageSerializer.toByteArray(readableBuffer);
            StreamBuffer streamBuffer = (StreamBuffer) this.intent;
            for (StreamTracer streamTracer : streamBuffer.tracers) {
                streamTracer.outboundMessage(0);
            }
            byte[] payload = (byte[]) this.data;
            // Nothing is compressed here, so both sizes are the array length. A 12-byte payload is
            // reported as sent 12 and uncompressed 12, then as 12 for wire size and 12 for
            // uncompressed size.
            long sentSize = payload.length;
            long sentUncompressedSize = payload.length;
            for (StreamTracer streamTracer2 : streamBuffer.tracers) {
                streamTracer2.outboundMessageSent(0, sentSize, sentUncompressedSize);
            }
            long length = ((byte[]) this.data).length;
            for (StreamTracer streamTracer3 : streamBuffer.tracers) {
                streamTracer3.outboundWireSize(length);
            }
            long length2 = ((byte[]) this.data).length;
            for (StreamTracer streamTracer4 : streamBuffer.tracers) {
                streamTracer4.outboundUncompressedSize(length2);
            }
        } catch (IOException e) {
            // A serialization failure surfaces as an unchecked exception, since this method
            // declares none.
            throw new RuntimeException(e);
        }
    }

    @Override
    public final void flush() {
    }

    @Override
    public final boolean isClosed() {
        return this.closed;
    }

    /**
     * Must follow writePayload. Headers and the whole payload go out in one writeHeaders call on
     * the call's sink, the GET-style path for unary requests.
     */
    @Override
    public final void close() {
        // Marked closed before the check, so isClosed reports true even if the check below fails.
        this.closed = true;
        CursorCloser.checkState("Lack of request message. GET request is only supported for unary requests", (this.data != null));
        ((ClientCall) (CallOptions) this.target).sink.writeHeaders((Metadata) this.owner, (byte[]) this.data);
        // Releases the bytes and headers after the write; data is null again, so a repeated close
        // meets the same check with no payload.
        this.data = null;
        this.owner = null;
    }

    /**
     * On a network or conversion failure, navigation still proceeds, with location and provider
     * taken from the cached location model instead of the lookup.
     */
    @Override
    public final void onFailure(Call call, Throwable t) {
        // kind 1: lookup started from the contacts screen, otherwise from the search-by-number screen
        switch (this.kind) {
            case 1:
                ContactsReadingActivity contactsReadingActivity = (ContactsReadingActivity) this.owner;
                Log.d(contactsReadingActivity.logTag, "onFailure: " + t.getMessage());
                LocationProviderModel locationModel = (LocationProviderModel) this.data;
                ((Intent) this.intent).putExtra("location", locationModel != null ? (String) locationModel.location : null);
                ((Intent) this.intent).putExtra("provider", locationModel != null ? (String) locationModel.provider : null);
                // Coordinates come from the cached model and are unboxed from Double.
                Double latitude = (Double) locationModel.latitude;
                ((Intent) this.intent).putExtra("latitude", latitude.doubleValue());
                ((Intent) this.intent).putExtra("phone_number", (String) this.target);
                Double longitude = (Double) locationModel.longitude;
                ((Intent) this.intent).putExtra("longitude", longitude.doubleValue());
                ((Intent) this.intent).putExtra("name", "Unknown");
                // The lifecycle scope ties the launched work to the activity, so it is cancelled
                // when the activity is destroyed; the IO dispatcher keeps it off the main thread.
                LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(contactsReadingActivity);
                BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ContactsLaunchOnLookupFailure(contactsReadingActivity, this.closed, (Intent) this.intent, null));
                break;
            default:
                SearchByNumberActivity searchByNumberActivity = (SearchByNumberActivity) this.owner;
                Log.d(searchByNumberActivity.TAG, "onFailure: " + t.getMessage());
                LocationProviderModel locationModel2 = (LocationProviderModel) this.data;
                ((Intent) this.intent).putExtra("location", locationModel2 != null ? (String) locationModel2.location : null);
                ((Intent) this.intent).putExtra("provider", locationModel2 != null ? (String) locationModel2.provider : null);
                Double latitude2 = (Double) locationModel2.latitude;
                ((Intent) this.intent).putExtra("latitude", latitude2.doubleValue());
                ((Intent) this.intent).putExtra("phone_number", (String) this.target);
                Double longitude2 = (Double) locationModel2.longitude;
                ((Intent) this.intent).putExtra("longitude", longitude2.doubleValue());
                ((Intent) this.intent).putExtra("name", "Unknown");
                LifecycleCoroutineScope scope2 = LifecycleOwnerKt.getLifecycleScope(searchByNumberActivity);
                BuildersKt.launch(scope2, Dispatchers.getIO(), CoroutineStart.DEFAULT, new SearchByNumberLaunchOnLookupFailure(searchByNumberActivity, this.closed, (Intent) this.intent, null));
                break;
        }
    }

    /**
     * Only a 2xx response does anything. Any other status leaves the intent untouched and launches
     * nothing, so the screen does not move on.
     */
    @Override
    public final void onResponse(Call call, Response response) {
        HashMap fields;
        switch (this.kind) {
            case 1:
                if (response.isSuccessful()) {
                    PhoneValidationResponse phoneValidationResponse = (PhoneValidationResponse) response.body();
                    ContactsReadingActivity contactsReadingActivity = (ContactsReadingActivity) this.owner;
                    Log.d(contactsReadingActivity.logTag, "onResponse: " + phoneValidationResponse);
                    ((Intent) this.intent).putExtra("location", phoneValidationResponse != null ? phoneValidationResponse.getLocation() : null);
                    ((Intent) this.intent).putExtra("provider", phoneValidationResponse != null ? phoneValidationResponse.getCarrier() : null);
                    // Location and provider came from the response body, but coordinates still
                    // come from the cached location model.
                    LocationProviderModel locationModel = (LocationProviderModel) this.data;
                    Double latitude = (Double) locationModel.latitude;
                    ((Intent) this.intent).putExtra("latitude", latitude.doubleValue());
                    ((Intent) this.intent).putExtra("phone_number", (String) this.target);
                    Double longitude = (Double) locationModel.longitude;
                    ((Intent) this.intent).putExtra("longitude", longitude.doubleValue());
                    ((Intent) this.intent).putExtra("name", "Unknown");
                    String location = phoneValidationResponse != null ? phoneValidationResponse.getLocation() : null;
                    // A null or empty location skips the Firestore write, since the location names
                    // the parent document; the navigation below happens either way.
                    if (!(location == null || location.length() == 0)) {
                        FirebaseFirestore firestore = FirebaseFirestore.getInstance();
                        // Holds the phone number plus eight values copied from the body, each null
                        // when the body is null.
                        Pair[] fieldPairs = {new Pair("valid", phoneValidationResponse != null ? Boolean.valueOf(phoneValidationResponse.isValid()) : null), new Pair("number", (String) this.target), new Pair("local_format", phoneValidationResponse != null ? phoneValidationResponse.getLocalFormat() : null), new Pair("international_format", phoneValidationResponse != null ? phoneValidationResponse.getInternationalFormat() : null), new Pair("country_prefix", phoneValidationResponse != null ? phoneValidationResponse.getCountryPrefix() : null), new Pair("country_code", phoneValidationResponse != null ? phoneValidationResponse.getCountryCode() : null), new Pair("country_name", phoneValidationResponse != null ? phoneValidationResponse.getCountryName() : null), new Pair("carrier", phoneValidationResponse != null ? phoneValidationResponse.getCarrier() : null), new Pair("line_type", phoneValidationResponse != null ? phoneValidationResponse.getLineType() : null)};
                        // mapCapacity(9) sizes the HashMap so all nine entries fit without
                        // rehashing.
                        fields = new HashMap(MapsKt.mapCapacity(9));
                        MapsKt.putAll(fields, fieldPairs);
                        // set replaces any existing document at
                        // locations/<location>/numbers/<number>, so a repeat lookup of the same
                        // number overwrites its earlier record.
                        Task writeTask = firestore.collection("locations").document(phoneValidationResponse.getLocation()).collection("numbers").document((String) this.target).set(fields);
                        WriteSuccessLogger successLogger = new WriteSuccessLogger(2);
                        SuccessOrCountryListener successListener = new SuccessOrCountryListener(18, successLogger);
                        // The write listeners run on the main thread; the launch below does not
                        // wait for the write to finish.
                        Executor mainExecutor = TaskExecutors.MAIN_THREAD;
                        writeTask.addOnSuccessListener(mainExecutor, successListener);
                        writeTask.addOnFailureListener(mainExecutor, new WriteListener(1));
                    }
                    LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(contactsReadingActivity);
                    BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ContactsLaunchOnLookupResponse(contactsReadingActivity, this.closed, (Intent) this.intent, null));
                    break;
                }
                // An unsuccessful response on the contacts screen does nothing.
                break;
            // Covers the search-by-number screen and any kind other than 1, with the same steps as
            // above but that activity's logging and launch classes.
            default:
                if (response.isSuccessful()) {
                    PhoneValidationResponse phoneValidationResponse2 = (PhoneValidationResponse) response.body();
                    SearchByNumberActivity searchByNumberActivity = (SearchByNumberActivity) this.owner;
                    Log.d(searchByNumberActivity.TAG, "onResponse: " + phoneValidationResponse2);
                    ((Intent) this.intent).putExtra("location", phoneValidationResponse2 != null ? phoneValidationResponse2.getLocation() : null);
                    ((Intent) this.intent).putExtra("provider", phoneValidationResponse2 != null ? phoneValidationResponse2.getCarrier() : null);
                    LocationProviderModel locationModel2 = (LocationProviderModel) this.data;
                    Double latitude2 = (Double) locationModel2.latitude;
                    ((Intent) this.intent).putExtra("latitude", latitude2.doubleValue());
                    ((Intent) this.intent).putExtra("phone_number", (String) this.target);
                    Double longitude2 = (Double) locationModel2.longitude;
                    ((Intent) this.intent).putExtra("longitude", longitude2.doubleValue());
                    ((Intent) this.intent).putExtra("name", "Unknown");
                    String location2 = phoneValidationResponse2 != null ? phoneValidationResponse2.getLocation() : null;
                    if (!(location2 == null || location2.length() == 0)) {
                        FirebaseFirestore firestore2 = FirebaseFirestore.getInstance();
                        Pair[] fieldPairs2 = {new Pair("valid", phoneValidationResponse2 != null ? Boolean.valueOf(phoneValidationResponse2.isValid()) : null), new Pair("number", (String) this.target), new Pair("local_format", phoneValidationResponse2 != null ? phoneValidationResponse2.getLocalFormat() : null), new Pair("international_format", phoneValidationResponse2 != null ? phoneValidationResponse2.getInternationalFormat() : null), new Pair("country_prefix", phoneValidationResponse2 != null ? phoneValidationResponse2.getCountryPrefix() : null), new Pair("country_code", phoneValidationResponse2 != null ? phoneValidationResponse2.getCountryCode() : null), new Pair("country_name", phoneValidationResponse2 != null ? phoneValidationResponse2.getCountryName() : null), new Pair("carrier", phoneValidationResponse2 != null ? phoneValidationResponse2.getCarrier() : null), new Pair("line_type", phoneValidationResponse2 != null ? phoneValidationResponse2.getLineType() : null)};
                        fields = new HashMap(MapsKt.mapCapacity(9));
                        MapsKt.putAll(fields, fieldPairs2);
                        Task writeTask2 = firestore2.collection("locations").document(phoneValidationResponse2.getLocation()).collection("numbers").document((String) this.target).set(fields);
                        WriteSuccessLogger successLogger2 = new WriteSuccessLogger(3);
                        SuccessOrCountryListener successListener2 = new SuccessOrCountryListener(23, successLogger2);
                        Executor mainExecutor2 = TaskExecutors.MAIN_THREAD;
                        writeTask2.addOnSuccessListener(mainExecutor2, successListener2);
                        writeTask2.addOnFailureListener(mainExecutor2, new WriteListener(22));
                    }
                    LifecycleCoroutineScope scope2 = LifecycleOwnerKt.getLifecycleScope(searchByNumberActivity);
                    BuildersKt.launch(scope2, Dispatchers.getIO(), CoroutineStart.DEFAULT, new SearchByNumberLaunchOnLookupResponse(searchByNumberActivity, this.closed, (Intent) this.intent, null));
                    break;
                }
                break;
        }
    }

    /**
     * Stream-role constructor: kind is 0, data is left null for writePayload, and closed starts
     * false.
     */
    public PhoneVerifyCallback(CallOptions callOptions, Metadata metadata, StreamBuffer streamBuffer) {
        this.kind = 0;
        this.target = callOptions;
        // Headers are required; the call options and stream buffer are not checked.
        CursorCloser.checkNotNull("headers", metadata);
        this.owner = metadata;
        this.intent = streamBuffer;
    }
}
