/*
 * Runs one of eight unrelated jobs, chosen by taskId, on whatever thread executes it, after
 * casting the three untyped arguments to the types that job expects. The jobs are: log a
 * personalization assignment, hand an executor to an emoji font loader, write a sync mutation
 * batch locally, center a map on an address, fill two text views, route a splash screen to link
 * handling or an install-referrer bind, record an approved share request and push location, and
 * run an intent handler. Any taskId outside 0–6 takes the intent path. Nothing is validated first,
 * so a wrong argument fails only when its branch casts it.
 */
package app.tasks

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.preference.PreferenceManager
import android.widget.TextView
import app.click.LocationNameLookupThread
import app.click.LocationProviderCallback
import app.click.ResultHandler
import app.click.SplashLinkNavigator
import androidx.lifecycle.lifecycleScope
import com.Evlato.phone.location.lite.activites.LocationProviderActivity
import com.Evlato.phone.location.lite.activites.STDCodesActivity
import com.Evlato.phone.location.lite.activites.SplashActivity
import com.Evlato.phone.location.lite.data.DataCaching
import com.Evlato.phone.location.lite.data.Users
import com.Evlato.phone.location.lite.services.LocationUpdateService
import com.Evlato.phone.location.lite.services.ShareLocationService
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.internal.ads.An
import com.google.android.gms.internal.measurement.I1_2
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import analytics.AnalyticsConnector
import analytics.AnalyticsLogger
import auth.User
import background.IntentTaskService
import callbacks.ReferrerStateHandler
import com.google.android.gms.tasks.TaskCompletionSource as CompletionSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import emoji.FontLoaderTask
import fontprovider.FontLoader
import fontprovider.FontRequestLoader
import fontprovider.LoaderCallback
import sharing.ShareRequestResponder
import messaging.PushSender
import messaging.ServiceStartTask
import messaging.UiTask
import model.Mutation
import app.permissions.LocationPermissions as PermissionUtils
import personalization.PersonalizationTracker
import app.provider.ResultValue
import referrer.InstallReferrerClient
import store.LocalStore
import store.WriteResult
import sync.SyncClient
import sync.WriteMutationsTask
import time.Timestamp
import util.CompatUtils
import org.json.JSONObject
import java.util.Date
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.ThreadPoolExecutor
import util.CommonHelpers

/**
 * firstArg, secondArg and thirdArg have no fixed meaning; each branch reads them as different
 * types, and a mismatch surfaces as a ClassCastException from run.
 */
class ThreeArgTaskRunnable(val firstArg: Any?, val secondArg: Any?, val thirdArg: Any?, val taskId: Int) : Runnable {

    override fun run() {
        when (taskId) {
           // Logs nothing when no analytics connector resolves or when either the personalization
           // or values JSON object is empty.
           0 -> {
               val tracker = this.firstArg as PersonalizationTracker
               val key = this.secondArg as String
               val container = this.thirdArg as ConfigSnapshot
               val holder = tracker.holder
               // The provider is resolved on every run, and a null result means analytics is
               // unavailable and the whole branch is skipped.
               val connector = (holder.connectorProvider as ResultValue).get() as AnalyticsConnector?
               if (connector != null && container.personalization.length() >= 1 && container.values.length() >= 1) {
                   // optJSONObject yields null for a missing key or a non-object value, so keys
                   // without personalization metadata are ignored.
                   val metadata = container.personalization.optJSONObject(key)
                   if (metadata != null) {
                       val choiceId = metadata.optString("choiceId")
                       // optString returns an empty string when choiceId is absent, which also
                       // skips logging.
                       if (!choiceId.isEmpty()) {
                           val assignments = holder.assignments as MutableMap<String, String>
                           // Each distinct choice for a key is logged only once
                           synchronized(assignments) {
                               // Example: if key "k" was last logged with "c1", a run with "c1"
                               // returns here, while "c2" replaces the entry and logs. The lock
                               // keeps two concurrent runs with the same choice from both logging.
                               if (choiceId == assignments[key]) {
                                   return
                               }
                               // The choice is recorded before the events are sent, so a failure
                               // inside logEvent still counts it as logged.
                               assignments[key] = choiceId
                           }
                           val bundle = Bundle()
                           bundle.putString("arm_key", key)
                           // optString gives an empty arm_value when the values object lacks this
                           // key.
                           bundle.putString("arm_value", container.values.optString(key))
                           bundle.putString(
                               "personalization_id",
                               metadata.optString("personalizationId")
                           )
                           // armIndex defaults to -1 when the metadata does not carry it.
                           bundle.putInt("arm_index", metadata.optInt("armIndex", -1))
                           bundle.putString("group", metadata.optString("group"))
                           val logger = connector as AnalyticsLogger
                           logger.logEvent("fp", "personalization_assignment", bundle)
                           // A second event is sent carrying only the choiceId.
                           val bundle2 = Bundle()
                           bundle2.putString("_fpid", choiceId)
                           logger.logEvent("fp", "_fpc", bundle2)
                       }
                   }
               }
               return
           }
            // On success the executor stays alive for LoaderCallback. On any Throwable, including
            // the missing-config RuntimeException below, the listener receives the error and the
            // executor is shut down.
            1 -> {
                val loaderTask = this.firstArg as FontLoaderTask
                val listener = this.secondArg as I1_2
                val threadPoolExecutor = this.thirdArg as ThreadPoolExecutor
                try {
                    val fontConfig =
                        CompatUtils.buildFontConfig(loaderTask.context)
                            ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    val provider = fontConfig.loader as FontRequestLoader
                    // The executor is set under the provider's own lock and before load is called,
                    // so the loader sees it when it starts.
                    synchronized(provider.lock) { provider.executor = threadPoolExecutor }
                    (fontConfig.loader as FontLoader).load(LoaderCallback(listener, threadPoolExecutor))
                } catch (e: Throwable) {
                    listener.j(e)
                    threadPoolExecutor.shutdown()
                }
                return
            }
            2 -> {
                val syncEngine = (this.firstArg as SyncClient).syncEngine
                // The state check runs before any local write, so a failing check leaves the local
                // store untouched.
                syncEngine.verifyState("writeMutations")
                val localStore = syncEngine.localStore as LocalStore
                val date = Date()
                // One timestamp is shared by every mutation in the batch.
                val timestamp = Timestamp(date)
                // A set is used, so several mutations on the same key contribute that key once.
                val keys = HashSet<Any?>()
                val mutations = this.secondArg as List<Mutation>
                for (mutation in mutations) {
                    keys.add(mutation.key)
                }
                val task = WriteMutationsTask(localStore, keys, mutations, timestamp)
                // The transaction's batchId keys the completion source below, letting it be found
                // once that batch is resolved.
                val batchId = (localStore.persistence.runTransaction("Locally write mutations", task) as WriteResult).batchId
                val pendingCallbacks = syncEngine.pendingCallbacks as HashMap<User, MutableMap<Int, CompletionSource<Any?>>>
                // The per-user callback map is created on first use. A repeated batchId for the
                // same user overwrites the earlier completion source.
                var userCallbacks = pendingCallbacks[syncEngine.currentUser as User]
                if (userCallbacks == null) {
                    userCallbacks = HashMap()
                    pendingCallbacks[syncEngine.currentUser as User] = userCallbacks
                }
                userCallbacks[batchId] = this.thirdArg as CompletionSource<Any?>
                // Listeners are notified only after the batch is written locally and its callback
                // is registered.
                syncEngine.notifyChanges()
                (syncEngine.remoteStore as An).c()
                return
            }
            3 -> {
                // Only the first geocoder result is used; a null or empty list does nothing.
                val addressList = this.firstArg as List<Address>?
                if (addressList != null && addressList.size > 0) {
                    val lookupThread = this.secondArg as LocationNameLookupThread
                    lookupThread.address = addressList[0]
                    val resultActivity = this.thirdArg as LocationProviderActivity
                    // Coordinates are copied onto the activity whether or not the camera moves.
                    resultActivity.latitude = lookupThread.address!!.latitude
                    resultActivity.longitude = lookupThread.address!!.longitude
                    val latitude = resultActivity.latitude!!
                    val longitude = resultActivity.longitude!!
                    val countryName = lookupThread.address!!.countryName
                    // The camera animates only while the activity has no coordinates yet and its
                    // map is already available.
                    if (!resultActivity.hasCoordinates) {
                        val map = resultActivity.googleMap
                        if (map != null) {
                            // The returned camera position is not used.
                            map.getCameraPosition()
                            // Gestures are turned off before the animation starts.
                            // LocationProviderCallback gets the target and country, and the Maps
                            // API calls it when the animation finishes or is cancelled.
                            map.getUiSettings().setAllGesturesEnabled(false)
                            val latLng = LatLng(latitude, longitude)
                            map.animateCamera(
                                CameraUpdateFactory.newCameraPosition(CameraPosition(latLng, 7.0f, 0.0f, 0.0f)),
                                LocationProviderCallback(resultActivity, latitude, longitude, countryName)
                            )
                        }
                    }
                }
                return
            }
            4 -> {
                // TextView text can only be set on the main thread, so this branch works only when
                // run there.
                val stdCodesActivity = this.firstArg as STDCodesActivity
                (stdCodesActivity.binding.countryNameText as TextView).text = this.secondArg as String
                (stdCodesActivity.binding.countryCodeText as TextView).text = this.thirdArg as String
            }
            5 -> {
                val data = this.firstArg as Uri?
                val extras = this.secondArg as Bundle?
                val splashActivity = this.thirdArg as SplashActivity
                // Incoming link data or extras take precedence. SplashLinkNavigator then runs on
                // the IO dispatcher in the activity's lifecycle scope and is cancelled with it.
                // Otherwise an install-referrer connection is attempted.
                if (data != null || extras != null) {
                    splashActivity.lifecycleScope.launch(
                        Dispatchers.IO,
                        block = SplashLinkNavigator(splashActivity, data, extras, null) as suspend CoroutineScope.() -> Unit
                    );
                } else {
                    val resultHandler = ResultHandler(6, splashActivity)
                    val installReferrerClient = InstallReferrerClient(splashActivity)
                    val stateHandler = ReferrerStateHandler(installReferrerClient, resultHandler, 17, false)
                    // An already-connected client answers with 0 at once, without binding again.
                    if (installReferrerClient.isReady()) {
                        CompatUtils.logVerbose("Service connection is valid. No need to re-initialize.")
                        stateHandler.onInstallReferrerResponse(0)
                    } else {
                        val state = installReferrerClient.state
                        // States 1 and 3 both answer with 3 and leave the state unchanged.
                        if (state == 1) {
                            CompatUtils.logWarning("Client is already in the process of connecting to the service.")
                            stateHandler.onInstallReferrerResponse(3)
                        } else if (state == 3) {
                            CompatUtils.logWarning("Client was already closed and can't be reused. Please create another instance.")
                            stateHandler.onInstallReferrerResponse(3)
                        } else {
                            CompatUtils.logVerbose("Starting install referrer service setup.")
                            // The explicit component restricts matching to the Play Store's
                            // referrer service.
                            val intent = Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE")
                            intent.setComponent(
                                ComponentName(
                                    "com.android.vending",
                                    "com.google.android.finsky.externalreferrer.GetInstallReferrerService"
                                )
                            )
                            // A null or empty query result falls through to the "unavailable" path
                            // with response 2.
                            val serviceInfo = installReferrerClient.context.packageManager.queryIntentServices(intent, 0)
                            if (serviceInfo != null && serviceInfo.isNotEmpty()) {
                                val resolveInfo = serviceInfo[0]
                                if (resolveInfo.serviceInfo != null) {
                                    val packageName = resolveInfo.serviceInfo!!.packageName
                                    val serviceName = resolveInfo.serviceInfo!!.name
                                    // The resolved service must belong to the Play Store package
                                    // and have a name; otherwise response 2 is sent, the same as
                                    // for an old version.
                                    if ("com.android.vending" != packageName || serviceName == null) {
                                        CompatUtils.logWarning("Play Store missing or incompatible. Version 8.3.73 or later required.")
                                        installReferrerClient.state = 0
                                        stateHandler.onInstallReferrerResponse(2)
                                    } else {
                                        val packageManager=installReferrerClient.context.packageManager
                                        try {
                                            // 80837300 is the version code of Play Store 8.3.73
                                            packageManager.getPackageInfo("com.android.vending", 128).versionCode.let {
                                                if (it >= 80837300) {
                                                    // The bind uses a copy of the query intent.
                                                    val intent2 = Intent(intent)
                                                    val connection = InstallReferrerServiceConnection(installReferrerClient, stateHandler)
                                                    // The connection is stored on the client before
                                                    // binding, so it is already set when its callbacks
                                                    // arrive.
                                                    installReferrerClient.serviceConnection = connection
                                                    try {
                                                        // A successful bind returns from run, since this
                                                        // return inside the inline let exits the enclosing
                                                        // function. The result then arrives later through
                                                        // the connection. A refused bind answers 1 and a
                                                        // SecurityException answers 4.
                                                        if (installReferrerClient.context.bindService(
                                                                intent2,
                                                                connection,
                                                                Context.BIND_AUTO_CREATE
                                                            )
                                                        ) {
                                                            CompatUtils.logVerbose("Service was bonded successfully.")
                                                            return
                                                        }
                                                        CompatUtils.logWarning("Connection to service is blocked.")
                                                        installReferrerClient.state = 0
                                                        stateHandler.onInstallReferrerResponse(1)
                                                    } catch (e: SecurityException) {
                                                        CompatUtils.logWarning("No permission to connect to service.")
                                                        installReferrerClient.state = 0
                                                        stateHandler.onInstallReferrerResponse(4)
                                                    }
                                                } else {
                                                    CompatUtils.logWarning("Play Store missing or incompatible. Version 8.3.73 or later required.")
                                                    installReferrerClient.state = 0
                                                    stateHandler.onInstallReferrerResponse(2)
                                                }
                                            }
                                        } catch (e: PackageManager.NameNotFoundException) {
                                            CompatUtils.logWarning("Play Store missing or incompatible. Version 8.3.73 or later required.")
                                            installReferrerClient.state = 0
                                            stateHandler.onInstallReferrerResponse(2)
                                        }
                                    }
                                } else {
                                    installReferrerClient.state = 0
                                    CompatUtils.logVerbose("Install Referrer service unavailable on device.")
                                    stateHandler.onInstallReferrerResponse(2)
                                }
                            } else {
                                installReferrerClient.state = 0
                                CompatUtils.logVerbose("Install Referrer service unavailable on device.")
                                stateHandler.onInstallReferrerResponse(2)
                            }
                        }
                    }
                }
            }
            6 -> {
                // The responder's token is secondArg and the requester's name is thirdArg; note
                // the swapped order relative to the constructor.
                val responder = this.firstArg as ShareRequestResponder
                val userName = this.thirdArg as String
                val userResponseString = this.secondArg as String?
                val user =
                    Users(userName, 0L, userResponseString, 2, "content", 0.0, 0.0)
                val baseLocaleActivity = responder.activity
                val users = DataCaching.getUsers(baseLocaleActivity)
                // A null cached list starts a fresh one.
                val userList = (users ?: mutableListOf()) as MutableList<Users>
                // The first stored entry with the same mobileNumber and shareType 2 is replaced,
                // and the new entry always goes to the end.
                val index = userList.indexOfFirst { it.mobileNumber == user.mobileNumber && it.shareType == 2 }
                if (index != -1) {
                    userList.removeAt(index)
                }
                userList.add(user)
                DataCaching.saveData(baseLocaleActivity, "users", Gson().toJson(userList))
                // A push is sent only when a token is present, addressed to that token. Failures
                // are printed and not rethrown, so the location send below still runs.
                if (userResponseString != null) {
                    try {
                        val body = JSONObject()
                        body.put("mobile_number", DataCaching.getMobile(baseLocaleActivity))
                        body.put("title", "Request Approved")
                        body.put(
                            "content",
                            DataCaching.getMobile(baseLocaleActivity) + " Approved your request to share their location."
                        )
                        PushSender.sendMessage(JSONObject().apply {
                            put("data", JSONObject().apply { put("body", body) })
                            put("to", userResponseString)
                        }.toString())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                try {
                    // Missing preferences default to "0.0", which gives coordinates 0,0. An
                    // unparseable string throws NumberFormatException, which is caught below and
                    // skips both the send and the save.
                    val location = Location("")
                    location.latitude = PreferenceManager.getDefaultSharedPreferences(baseLocaleActivity)
                        .getString("LATITUDE", "0.0")!!.toDouble()
                    location.longitude = PreferenceManager.getDefaultSharedPreferences(baseLocaleActivity)
                        .getString("LONGITUDE", "0.0")!!.toDouble()
                    // This re-reads the list saved above. Every shareType 2 entry gets the current
                    // time as its last share, their tokens all receive the location, and the
                    // stamped list is saved back.
                    val storedUsers = DataCaching.getUsers(baseLocaleActivity)
                    val updatedUsers = storedUsers?.map {
                        if (it.shareType == 2) it.setLastShared(System.currentTimeMillis())
                        it
                    } ?: listOf()
                    val filter = updatedUsers.filter { it.shareType == 2 }
                    val tokens = filter.map { it.token }
                    PushSender.sendLocation(location, tokens, baseLocaleActivity)
                    DataCaching.saveData(baseLocaleActivity, "users", Gson().toJson(updatedUsers))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val service = baseLocaleActivity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                // Background sharing starts only with location permission and GPS enabled. Above
                // API 28 LocationUpdateService is used; otherwise ShareLocationService is used
                // with the "Start Foreground" action. Neither is started if it is already running.
                if (PermissionUtils.hasLocationPermission(baseLocaleActivity) && service.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                        if (!CommonHelpers.isServiceRunning(baseLocaleActivity, LocationUpdateService::class.java)) {
                            val intent1 = Intent(baseLocaleActivity, LocationUpdateService::class.java)
                            // The start is posted to the UI thread rather than made from this
                            // thread.
                            baseLocaleActivity.runOnUiThread(ServiceStartTask(responder, intent1, 0))
                        }
                    } else if (!CommonHelpers.isServiceRunning(baseLocaleActivity, ShareLocationService::class.java)) {
                        val intent2 = Intent(baseLocaleActivity, ShareLocationService::class.java)
                        intent2.action = "Start Foreground"
                        baseLocaleActivity.runOnUiThread(ServiceStartTask(responder, intent2, 1))
                    }
                }
                // The activity's intent is cleared, so later reads see null instead of this
                // request.
                baseLocaleActivity.intent = null
                baseLocaleActivity.runOnUiThread(UiTask(responder, 0))
            }
            else -> {
                // The completion source is resolved with null in finally, so a waiting task
                // completes even when handleIntent throws. The exception still propagates out of
                // run.
                val intent = this.secondArg as Intent
                val taskCompletionSource = this.thirdArg as CompletionSource<Any?>
                val intentService = this.firstArg as IntentTaskService
                try {
                    intentService.handleIntent(intent)
                } finally {
                    taskCompletionSource.setResult(null)
                }
                return
            }
        }

    }
}
