/*
 * Holds one untyped object in `wrapped` and implements many unrelated callback and adapter
 * interfaces over it. Each method casts `wrapped` to the type it expects, so an instance only
 * works through the methods that match what it was built or registered with. The constructors
 * choose that object: an object picked by an int code, a flow block, or a content-info builder
 * made from clip data. The work covers breadcrumb logging of analytics events, ad request extras,
 * a compare-and-set state holder, a one-way binder call, stream-to-file copying,
 * task-to-continuation bridging, WebView ad-session messages, a cold flow, and HTTP callbacks that
 * fill country details into a screen.
 */
package app.utils

import F5.q_2

import H3.m0
import H3.u0_2

import L2.G0_2

import L4.p_2

import U0.s_2

import U1.A_2
import U1.D_2
import U1.u_2
import U1.v_2

import U6.z_2
import app.ads.OnCompleteListener
import billing.OwnedPurchasesLogger
import billing.PurchasesResponseRelay
import com.android.billingclient.api.QueryPurchasesParams
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import Y.P_2
import Y.S_2
import Y.a0_2

import T0.h_2
import T0.m_2

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.util.Log
import android.view.ContentInfo
import android.webkit.WebView

import com.Evlato.phone.location.lite.AppClass
import com.Evlato.phone.location.lite.activites.ExitActivity
import com.Evlato.phone.location.lite.activites.MyLocationActivity
import com.Evlato.phone.location.lite.activites.STDCodesActivity
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.internal.ads.Bw
import com.google.android.gms.internal.ads.LB
import com.google.android.gms.internal.ads.T5_2
import com.google.android.gms.internal.ads.n5_2
import com.google.android.gms.internal.ads.vs

import app.click.StdCodesClearRunnable

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.InvocationHandler
import java.nio.ByteBuffer
import java.util.HashMap
import java.util.Objects

import kotlin.coroutines.coroutineContext

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * No method checks the runtime type before casting, so calling a method that does not match the
 * wrapped object throws ClassCastException.
 */
class WrapperAdapter : WebMessageListenerBoundaryInterface, I5.b_2<Any?>, J4.b_2, K4.a_2, R.d_2, v_2<Any?, Any?>,
    O1.b_2<Any?>, Flow<Any?>, Bw, M3.d_2<Any?>, listeners.BillingListener, OnCompleteListener, Callback, h3.j<Any?, Any?> {
    constructor(wrapped: Any?) : super() {
        this.wrapped = wrapped
    }

    /**
     * The constructors set this field and e() replaces it. It is null only after the no-argument
     * constructor or e(null); i() and accept() are the methods that handle a null value.
     */
    @JvmField
    var wrapped: Any?

    constructor() : this(null)

    /**
     * Code 14 wraps D_2(7) and code 15 an empty HashMap. Code 20 wraps a z_2 state flow seeded
     * with a0_2.b, a state that setState always replaces. Any other code wraps a G0_2 whose d set
     * starts with one fixed entry, which addAdMobExtras may remove.
     */
    constructor(i: Int) : this(
        when (i) {
            14 -> D_2(7)

            15 -> HashMap<Any?, Any?>()
            20 -> z_2(a0_2.b)
            else -> G0_2().apply {
                d.add("B3EEABB8EE11C2BE770B684D95219ECB")
            }
        }
    )

    /**
     * Stores the suspend block itself, and collect() runs it again on every collection.
     */
    constructor(block: suspend FlowCollector<Any?>.() -> Unit) : this(wrapped = block)

    /**
     * The ContentInfo methods b, m, c and h cast what R.c_2.n returns to ContentInfo.Builder.
     */
    constructor(data: ClipData, id: Int) : this(R.c_2.n(data, id))

    companion object {
        @JvmStatic
        @Throws(JSONException::class)
        fun toEventJson(name: String, bundle: Bundle): String {
            val event = JSONObject()
            val parameters = JSONObject()
            for (key in bundle.keySet()) {
                parameters.put(key, bundle.get(key))
            }
            event.put("name", name)
            event.put("parameters", parameters)
            return event.toString()
        }
    }

    /**
     * Builds from the builder's current state, so any m, c and h calls must come first.
     */
    override fun b(): R.g_2 {
        return R.g_2(e1.f_2((this.wrapped as ContentInfo.Builder).build()))
    }

    /**
     * Does nothing until a receiver has been registered through e(). The breadcrumb is stamped
     * with the milliseconds elapsed since the logger's d time and is handed to logger.o.a.a as an
     * L4.q_2 task rather than written inline.
     */
    override fun i(str: String, bundle: Bundle) {
        val receiver = wrapped as p_2?
        if (receiver != null) {
            try {
                // breadcrumb entries of analytics events carry the "$A$:" prefix
                val breadcrumb = "\$A\$:" + toEventJson(str, bundle)
                val logger = receiver.a
                // For example, d = 1000 and a current time of 4500 give an offset of 3500.
                val elapsed = System.currentTimeMillis() - logger.d
                logger.o.a.a(L4.q_2(logger, elapsed, breadcrumb, 0))
            } catch (e: JSONException) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.")
            }
        }
    }

    /**
     * After this call the instance serves i(), and passing null turns i() into a no-op. The debug
     * line appears only when the tag allows level 3, which is DEBUG.
     */
    override fun e(receiver: p_2?) {
        this@WrapperAdapter.wrapped = receiver
        if(Log.isLoggable("FirebaseCrashlytics",3))Log.d("FirebaseCrashlytics","Registered Firebase Analytics event receiver for breadcrumbs")
    }

    /**
     * Stores the extras in the builder's b bundle under the adapter's class name, which replaces
     * any earlier extras stored there. When _emulatorLiveAds is true, the fixed entry added by the
     * int constructor is removed from d; a false or missing flag leaves it in place.
     */
    fun addAdMobExtras(extras: Bundle) {
        val requestBuilder = wrapped as G0_2
        val cls = AdMobAdapter::class.java
        val name = cls.getName()
        requestBuilder.b.putBundle(name, extras)
        if (cls == AdMobAdapter::class.java) {
            if(extras.getBoolean("_emulatorLiveAds")) {
                requestBuilder.d.remove("B3EEABB8EE11C2BE770B684D95219ECB");
            }
        }
    }

    /**
     * Merge rules: an S_2 state or the a0_2.b state is replaced by newState. A Y.c_2 state is
     * replaced only if newState.a is strictly greater; for example, current a=3 with new a=5
     * stores the new state, and new a=3 keeps the current one. A P_2 state is never replaced. Any
     * other state throws E3.l_2.
     */
    fun setState(newState: Y.Z) {
        var expected: Any?
        var update: Any?
        // compare-and-set retry loop on the state flow's value
        do {
            val stateFlow = wrapped as z_2
            update = FlowNullSurrogate.NULL
            // z_2.C holds a sentinel (FlowNullSurrogate.NULL) in place of null; it is mapped to null before the
            // state is inspected and mapped back before the compare-and-set, since J compares
            // against the raw stored value.
            expected = z_2.C.get(stateFlow)
            if (expected === update) {
                expected = null
            }
            val currentState = expected as Y.Z?
            val nextState: Y.Z? = when {
                currentState is S_2 || currentState == a0_2.b -> newState
                currentState is Y.c_2 -> if (newState.a > currentState.a) newState else currentState
                currentState is P_2 -> currentState
                else -> throw E3.l_2()
            }
            if (expected == null) {
                expected = FlowNullSurrogate.NULL
            }
            if (nextState != null) {
                update = nextState
            }
        } while (!stateFlow.J(expected, update))
    }

    fun getState(): Y.Z? {
        val stateFlow = wrapped as z_2
        val value = z_2.C.get(stateFlow)
        // Same sentinel-to-null mapping as setState, so callers never see FlowNullSurrogate.NULL.
        return (if (value === FlowNullSurrogate.NULL) null else value) as Y.Z?
    }

    /**
     * Sends the wrapped request as binder transaction code 1 with flag 1, which is one-way, so
     * transact does not wait for a reply. The parcel holds the interface token, then 0 for a null
     * request or 1 followed by the request's parcel form. The parcel is recycled even if transact
     * throws, in which case b is never reached. Otherwise the task completes with null.
     */
    override fun accept(any1: Any?, any2: Any?) {
        val client = any1 as k3.c_2
        val completionSource = any2 as M3.i<Any?>
        val service: T5_2 = client.t() as k3.a_2

        val parcel = Parcel.obtain()
        parcel.writeInterfaceToken(service.A)
        val parcelFlags = t3.a_2.a
        val request = wrapped as i3.n_2?
        if (request == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            request.writeToParcel(parcel, 0)
        }
        try {
            service.z.transact(1, parcel, null, 1)
        } finally {
            parcel.recycle()
        }
        completionSource.b(null)
    }

    /**
     * Takes the application context from the provider's y field and hands it, wrapped in q_2 with
     * 1, to c0.e_2.a together with a z5.c_2. Every call builds a new result; nothing is cached
     * here.
     */
    override fun get(): Any? {
        val appContext = (wrapped as I5.c_2).y as Context
        return c0.e_2.a(z5.c_2(F5.p_2.A), q_2(appContext, 1))
    }

    /**
     * Tells the WebView support library which listener features onPostMessage accepts; the
     * array-buffer payload branch there relies on the second one.
     */
    override fun getSupportedFeatures(): Array<String> {
        return arrayOf("WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER")
    }

    /**
     * m, c and h pass an int, a Bundle and a Uri to the wrapped ContentInfo.Builder through R.c_2
     * helpers.
     */
    override fun m(i: Int) {
        R.c_2.x(wrapped as ContentInfo.Builder, i)
    }

    override fun c(bundle: Bundle?) {
        R.c_2.z(wrapped as ContentInfo.Builder, bundle)
    }

    override fun h(uri: Uri?) {
        R.c_2.y(wrapped as ContentInfo.Builder, uri)
    }

    /**
     * Requests the "BANNER" format with an empty Bundle and all other arguments null or 0, and
     * returns the result of e4.b.i().
     */
    override fun a(): v4.b_2 {
        val adLoader = this@WrapperAdapter.wrapped as V2.h_2
        val bundle = Bundle()
        val e4 = adLoader.e4(adLoader.A, null, "BANNER", null, null, 0, null, bundle, null)
        return e4.b.i() as v4.b_2
    }

    /**
     * Queries owned purchases of product type "subs" on the app's billing client. The query is
     * asynchronous, so this returns before any purchases are known. The results reach
     * OwnedPurchasesLogger through PurchasesResponseRelay.
     */
    override fun d(str: String?, b: Boolean) {
        val appClass = wrapped as AppClass
        val billingManager = appClass.adManager

        val purchaseResponseListener = OwnedPurchasesLogger(25, appClass)

        val params = QueryPurchasesParams.newBuilder()

        val productType = "subs"
        params.setProductType(productType)

        val queryParams = params.build()
        billingManager.billingClient.queryPurchasesAsync(queryParams, PurchasesResponseRelay(11, purchaseResponseListener))
    }

    override fun f(list: List<*>?) {}

    /**
     * Starts MyLocationActivity from the wrapped ExitActivity as soon as the listener fires.
     */
    override fun onComplete() {
        val exitActivity = this.wrapped as ExitActivity
        exitActivity.startActivity(Intent(exitActivity, MyLocationActivity::class.java))
    }

    /**
     * Copies the stream into the file through a 65536-byte array borrowed from the pool, and
     * returns true on success. An IOException while opening, reading or writing makes it return
     * false, after a debug log when that level is enabled. The finally block closes the output
     * again, which is a no-op after a successful close, and always hands the buffer back with g.
     * The input stream is not closed here.
     */
    override fun j(any: Any?, file: File?, options: O1.h_2?): Boolean {
        val inputStream = any as InputStream
        val arrayPool = wrapped as R1.f_2
        val clazz = ByteArray::class.java
        val buffer = clazz.cast(arrayPool.c(
            65536,
            clazz
        )) as ByteArray
        var fileOutputStream = null as FileOutputStream?
        var success = true
        try {
            fileOutputStream = FileOutputStream(file)

            // read returns -1 only at the end of the stream. For example, a 150000-byte stream can
            // arrive as reads of 65536, 65536 and 18928 bytes, then -1.
            while (true) {
                val read = inputStream.read(buffer)
                if (read != -1) {
                    fileOutputStream.write(buffer, 0, read)
                }else break
            }
            fileOutputStream.close()
        } catch (e: IOException) {
            if (Log.isLoggable(
                    "StreamEncoder",
                    3
                )
            ) Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
            success = false
        } finally {
            try {
                fileOutputStream?.close()
            } catch (unused: IOException) {
            }
            arrayPool.g(buffer)
        }
        return success
    }

    override fun l(task: M3.p_2<Any?>) {
        // A failed task resumes with its exception; a task with d set is passed to cancel(null) instead
        // of resuming with a value; otherwise it resumes with the task result.
        val exception = task.h()
        if (exception == null) {
            if (task.d) {
                (wrapped as CancellableContinuation<Any?>).cancel(null)
            } else {
                (wrapped as CancellableContinuation<Any?>).resumeWith(Result.success(task.i()))
            }
        } else {
            (wrapped as CancellableContinuation<Any?>).resumeWith(Result.failure(exception))
        }
    }

    /**
     * Returns true only when the versionCode of the com.android.vending package is at least
     * 80837300, so 80837300 passes and 80837299 fails. A null PackageManager, or any exception
     * from the lookup, logs through component.D and returns false. u0_2.l(logger) is called each
     * time before logger.M is used.
     */
    fun isPlayStoreCompatible(): Boolean {
        val component = wrapped as u0_2
        val versionCode = try {
            val packageManager = o3.b_2.a(component.y)
            if (packageManager == null) {
                val logger = component.D
                u0_2.l(logger)
                logger.M.e("Failed to get PackageManager for Install Referrer Play Store compatibility check");
                return false
            }
            packageManager.g(
                128,
                "com.android.vending"
            ).versionCode
        } catch (e: Exception) {
            val logger = component.D
            u0_2.l(logger)
            logger.M.f("Failed to retrieve Play Store version for Install Referrer", e);
            return false
        }
        return versionCode >= 80837300
    }

    /**
     * Returns -1 when remaining() minus index is below 2. For example, with remaining 10, index 8
     * reads bytes 8 and 9 while index 9 gives -1. getShort(index) is absolute, but remaining()
     * subtracts the position, so the bound matches index + 2 <= limit only at position 0.
     */
    fun getShortAt(index: Int): Short {
        val buffer = wrapped as ByteBuffer
        return if (buffer.remaining() - index >= 2) buffer.getShort(index) else (-1).toShort()
    }

    /**
     * If registry.f has an entry for id with its b flag set, returns j5.h_2.A.b(entry.a).
     * Otherwise it returns the base j5.h_2.A, unless id has a list of keys in registry.d and any
     * of those keys is present in registry.c, which throws. A key mapped to null makes
     * requireNonNull throw NullPointerException before the ClassCastException.
     */
    fun resolveEntry(id: Int): W4.d_2 {
        val registry = (wrapped as g5.n_2).b()
        val entry = (registry.f as HashMap<Any?, Any?>)[id] as g5.o_2?
        val result: W4.d_2
        if (entry != null && entry.b) {
            result = j5.h_2.A.b(entry.a)
        } else {
            result = j5.h_2.A
            val entriesById = registry.d as HashMap<Any?, Any?>
            if (entriesById.containsKey(id)) {
                for (key in entriesById[id] as List<g5.m_2>) {
                    val values = registry.c as HashMap<Any?, Any?>
                    if (values.containsKey(key)) {
                        // a stored value here can never have the expected type
                        Objects.requireNonNull(values[key])
                        throw ClassCastException()
                    }
                }
            }
        }
        return result
    }

    fun notifyController() {
        (wrapped as i0.s_2).H.N()
    }

    /**
     * Each call creates a new U1.d_2 with code 1 over the same wrapped D_2, such as the D_2(7)
     * from constructor code 14, so every result shares that object.
     */
    override fun n(factory: A_2): u_2<Any?, Any?> {
        return U1.d_2(1, this.wrapped as D_2)
    }

    /**
     * OkHttp calls this on its own thread, so the screen update is posted with runOnUiThread.
     * Clear code 2 marks a network failure, while 0 marks a non-success status and 1 a body that
     * cannot be parsed.
     */
    override fun onFailure(call: Call, e: IOException) {
        e.printStackTrace()
        val stdCodesActivity = this.wrapped as STDCodesActivity
        stdCodesActivity.runOnUiThread(StdCodesClearRunnable(stdCodesActivity, 2))
    }

    /**
     * Converts the boundary message into library types, wrapping each port's boundary interface in
     * a new e1.f_2. The JSON text is then routed to the ad-session service held by the wrapped
     * n5_2.
     */
    override fun onPostMessage(view: WebView?, webMessageProxy: InvocationHandler, originUri: Uri?, isMainFrame: Boolean, jsReplyProxy: InvocationHandler) {
        val messageBoundaryInterface: WebMessageBoundaryInterface = BoundaryInterfaceReflectionUtil.castToSuppLibClass(
            WebMessageBoundaryInterface::class.java,
            webMessageProxy
        ) as WebMessageBoundaryInterface
        val ports = messageBoundaryInterface.ports
        val frameworkPorts: Array<e1.f_2?> = arrayOfNulls(ports.size)
        var i = 0
        while (i < ports.size) {
            val port = e1.f_2(
                13,
                false
            )
            port.z =
                BoundaryInterfaceReflectionUtil.castToSuppLibClass(
                    WebMessagePortBoundaryInterface::class.java,
                    ports[i]
                ) as WebMessagePortBoundaryInterface
            frameworkPorts[i] = port
            i++
        }
        // When m_2.a.b() is true, the payload type decides the message: 0 gives a string message
        // and 1 an array-buffer message with accessor type 1. Any other type gives null, and the
        // message is then dropped. When m_2.a.b() is false, the message is built from the
        // message's data string.
        val message: I1.e_2? = if(m_2.a.b()) {
            val payload = BoundaryInterfaceReflectionUtil.castToSuppLibClass(
                WebMessagePayloadBoundaryInterface::class.java,
                messageBoundaryInterface.messagePayload
            ) as WebMessagePayloadBoundaryInterface
            val type = payload.type
            if (type == 0) {
                I1.e_2(payload.asString)
            } else {
                if (type != 1) {
                    null
                } else {
                    val asArrayBuffer =
                        payload.asArrayBuffer
                    val arrayBufferMessage = I1.e_2()
                    Objects.requireNonNull(asArrayBuffer)
                    arrayBufferMessage.b = null
                    arrayBufferMessage.a = 1
                    arrayBufferMessage
                }
            }
        } else {
            I1.e_2(messageBoundaryInterface.data)
        }
        if (message != null) {
            val replyProxy: IsomorphicObjectBoundaryInterface = BoundaryInterfaceReflectionUtil.castToSuppLibClass(
                JsReplyProxyBoundaryInterface::class.java,
                jsReplyProxy
            ) as JsReplyProxyBoundaryInterface
            val replyProxyPeer = replyProxy.getOrCreatePeer(m0(6, replyProxy)) as h_2
            val sessionListener = this.wrapped as n5_2
            val dataType = message.a
            // Only string messages are handled; an array-buffer message reaches this throw.
            if (dataType != 0) {
                throw IllegalStateException(
                    s_2.m(
                        StringBuilder("Wrong data accessor type detected. "),
                        if (dataType != 0) (if (dataType != 1) "Unknown" else "ArrayBuffer") else "String",
                        " expected, but got ",
                        "String"
                    )
                )
            }
            val messageData = message.b
            try {
                // Expects {"method": ..., "data": {"adSessionId": ...}}. Malformed text or a
                // missing key throws JSONException, which is logged, and the message is dropped.
                // For example, {"method":"finishSession","data":{"adSessionId":"s1"}} calls a() on
                // session s1 and removes it; an unknown id does nothing, and any other method is
                // ignored.
                val json = JSONObject(messageData)
                val method = json.getString("method")
                val sessionId = json.getJSONObject("data").getString("adSessionId")
                val isStart = method == "startSession"
                val sessionService = sessionListener.z as E1.i
                if (!isStart) {
                    if (method != "finishSession") {
                        return
                    }
                    val sessions = sessionService.C as HashMap<Any?, Any?>
                    val session = sessions[sessionId] as vs?
                    if (session != null) {
                        session.a()
                        sessions.remove(sessionId)
                    }
                    return
                }
                // startSession hands the session id to E1.i.p.
                E1.i.p(sessionService, sessionId)
            } catch (e: JSONException) {
                LB.j("Error parsing JS message in JavaScriptSessionService.", e)
            }
        }
    }

    /**
     * Runs the stored block with the caller's collector wrapped in a SafeFlowCollector bound to
     * the current coroutine context, so every emission passes through that wrapper.
     * releaseIntercepted sits in finally, so it runs on normal return, on failure and on
     * cancellation. The block runs again on each collect, which makes this a cold flow.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val safeCollector = SafeFlowCollector(collector, coroutineContext)
        try {
            val block = wrapped as suspend FlowCollector<Any?>.() -> Unit
            safeCollector.block()
        } finally {
            safeCollector.releaseIntercepted()
        }
    }

    /**
     * response.use closes the response on every path. A status outside 200–299 posts clear code 0
     * and logs the response. Otherwise the whole body is read as a string, or an empty string when
     * the body is null, and then parsed.
     */
    override fun onResponse(call: Call, response: Response) {
        val stdCodesActivity = this.wrapped as STDCodesActivity
        response.use {
            if (!response.isSuccessful) {
                stdCodesActivity.runOnUiThread(StdCodesClearRunnable(stdCodesActivity, 0))
                Log.e("API_ERROR", "Unexpected code: $response")
            } else {
                StringBuilder().append(
                    response.body?.string() ?: ""
                ).toString().let { responseData ->
                    // A body that is not an array of countries clears the fields, as a country
                    // without a capital or currency does.
                    try {
                        // Takes the first array element, its first capital and the first key under
                        // currencies. For example, [{"capital":["Paris"],"currencies":{"EUR":{}}}]
                        // shows "Capital: Paris" and "Currency: EUR". An empty body, an empty
                        // array or an empty capital list throws JSONException and posts clear code
                        // 1.
                        val countryObject = JSONArray(responseData).getJSONObject(0)
                        val capital = countryObject.getJSONArray("capital").getString(0)
                        val currency =
                            countryObject.getJSONObject("currencies").keys().next().toString()
                        // Views may only be changed on the UI thread, and this callback runs on an
                        // OkHttp background thread.
                        stdCodesActivity.runOnUiThread(Runnable {
                            stdCodesActivity.apply {
                                binding.capitalText.text = "Capital: $capital"
                                binding.currencyText.text = "Currency: $currency"
                            }
                        })
                    } catch (e: JSONException) {
                        stdCodesActivity.runOnUiThread(StdCodesClearRunnable(stdCodesActivity, 1))
                    }
                }
            }
        }
    }
}
