/*
 * Receives Firebase Cloud Messaging pushes and turns location payloads into stored state and
 * user-visible notifications. When a data message carries a "message" entry, onMessageReceived
 * starts an IO coroutine that passes the JSON text to processLocationMessage. That method first
 * merges the sender's coordinates into the cached Users list and appends a LocationRecord to the
 * Room history table. If this app's process is in the foreground, it then sends local broadcasts,
 * and in every case it finally posts a notification. The cached list under the "users" key is
 * shared state that handleRequestApproval also rewrites.
 */
package com.Evlato.phone.location.lite.services

import kotlinx.coroutines.Dispatchers

import ui.UsersAdapter

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import channels.ChannelFactory

import com.Evlato.phone.location.lite.R
import com.Evlato.phone.location.lite.activites.SplashActivity
import com.Evlato.phone.location.lite.data.DataCaching
import com.Evlato.phone.location.lite.data.Users
import com.Evlato.phone.location.lite.database.AppDatabase
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.google.gson.stream.MalformedJsonException

import dao.HistoryDatabaseDao
import history.LocationRecord

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import notifications.NotificationIdCounter

import org.json.JSONException
import org.json.JSONObject

/**
 * The Firebase library calls onMessageReceived and onNewToken on this service. The remaining
 * members use the service as their Context for storage, broadcasts and notifications.
 */
class MyFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d("FireBaseMessaging", "Message data payload: ${remoteMessage.data}")
        // Only data messages are processed. The work moves to Dispatchers.IO because the update
        // path writes the cache and runs a Room insert on the calling thread.
        if (remoteMessage.data.isNotEmpty()) {
            CoroutineScope(Dispatchers.IO).launch {
                // Data messages without a "message" key are ignored, and any other keys in the
                // payload are never read.
                remoteMessage.data["message"]?.let {
                    processLocationMessage(this@MyFirebaseMessagingService, it)
                }
            }
        }
        // A notification payload is only logged, and nothing is displayed from it here.
        if (remoteMessage.notification != null) {
            Log.d("FireBaseMessaging", "Message Notification Body: ${remoteMessage.notification?.body}")
        }
    }

    /**
     * The new token is only logged, not stored or sent anywhere.
     */
    override fun onNewToken(token: String) {
        Log.d("FireBaseMessaging", "New Token: $token")
    }

    /**
     * Returns true only when a running process has IMPORTANCE_FOREGROUND and its name equals this
     * app's package name. A null process list counts as background.
     */
    fun isAppInForeground(context: MyFirebaseMessagingService): Boolean {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val runningAppProcesses = activityManager.runningAppProcesses ?: return false
        for (processInfo in runningAppProcesses) {
            if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                processInfo.processName == applicationContext.packageName) {
                return true
            }
        }
        return false
    }

    /**
     * Sends a local broadcast with no extras, which only receivers registered through
     * LocalBroadcastManager in this process receive.
     */
    fun sendRefreshBroadcast() {
        val intent = Intent("ACTION_REFRESH_DATA")
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
        Log.i("FireBaseMessaging", "list intent for history called")
    }

    /**
     * Null strings are stored as empty values. The insert runs on the caller's thread, which is
     * the IO coroutine when reached from onMessageReceived.
     */
    fun saveLocationRecord(
        userName: String?,
        time: String?,
        date: String?,
        latitude: Double,
        longitude: Double
    ) {
        // Create a LocationRecord object with the provided data
        val locationRecord = LocationRecord(
            userName = userName ?: "",
            time = time ?: "",
            date = date ?: "",
            latitude = latitude,
            longitude = longitude
        )

        // Get an instance of the Room database
        val appContext = this.applicationContext
        val appDatabase: AppDatabase = AppDatabase.getInstance(appContext)
        val historyDatabaseDao: HistoryDatabaseDao = appDatabase.getNotificationDao()

        // Insert the location record into the database
        historyDatabaseDao.insert(locationRecord)
    }

    /**
     * Expects JSON with numeric latitude and longitude, a mobile_number string and a dateTime
     * string holding a whole number. A missing key, bad JSON or a non-numeric dateTime is caught
     * below and only logged, so neither the list nor the history record is written.
     */
    @SuppressLint("SimpleDateFormat")
    fun updateSharedUserLocation(messageBody: String) {

        try {
            val jsonObject = JSONObject(messageBody)
            val latitude = jsonObject.getDouble("latitude")
            val longitude = jsonObject.getDouble("longitude")
            val senderNumber = jsonObject.getString("mobile_number")
            // dateTime is later converted with toLong, so "12345" works while "12:30" throws
            // NumberFormatException, which the generic catch handles.
            val pushDateTime = jsonObject.getString("dateTime")
            val userImagePath = ""

            // Get the current date and time
            val currentDateTime = Calendar.getInstance().time
            // These timestamps come from the device clock at receipt, not from the pushed
            // dateTime. hh is the 12-hour clock, so 14:05 is formatted as 02:05 followed by the
            // locale's PM marker.
            val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
            val timeFormat = SimpleDateFormat("hh:mm a", Locale.getDefault())
            val currentDate = dateFormat.format(currentDateTime)
            val currentTime = timeFormat.format(currentDateTime)
            Log.d("FireBaseMessaging", "Date: $currentDate, Time: $currentTime")

            // With no cached list, the search below finds nothing and the sender is added as a new
            // entry.
            var usersList = DataCaching.getUsers(this) ?: arrayListOf()

            // Find index where `senderNumber` matches and `shareType` is 1
            val userIndex = usersList.indexOfFirst {
                // Matching is exact string equality on the number. Only the first match is
                // updated, and any later duplicates are left unchanged.
                it.mobileNumber == senderNumber && it.shareType == 1
            }
            if (userIndex==-1){
                Log.d("FireBaseMessaging", "User not found in 'shared with me' list")
                // Check if the user is found in another list (with different share types)
                val otherListIndex = usersList.indexOfFirst { it.mobileNumber == senderNumber && it.shareType != 1 }

                if (otherListIndex != -1) {
                    // If found in "Shared with Others" or other list, add new "Shared with Me" entry
                    Log.d("FireBaseMessaging", "User found in another list, adding as a separate 'shared with me' entry")
                    usersList.add(
                        Users(
                            senderNumber,
                            pushDateTime.toLong(),
                            usersList[otherListIndex].token,  // Preserve token from the other list
                            1,  // Share type for "Shared with Me"
                            "content",  // Default content type for "Shared with Me"
                            latitude,
                            longitude
                        )
                    )
                }
                else {
                    // If user is not found in any list, add to "Shared with Me"
                    Log.d("FireBaseMessaging", "User not found in any list, adding new 'shared with me' user")
                    // The third constructor argument is the token slot, filled here from
                    // userImagePath.
                    usersList.add(
                        Users(
                            senderNumber,
                            pushDateTime.toLong(),
                            userImagePath,  // No token available
                            1,  // Share type 1 is "Shared with Me"
                            "content",  // Default content type
                            latitude,
                            longitude
                        )
                    )
                }
                Log.d("FireBaseMessaging", "index is -1")
            }
            else{
                // Update location data for the found user in "Shared with Me"
                Log.d("FireBaseMessaging", "is index not -1")
                // Replaces the whole entry with a new object. The sender's timestamp and
                // coordinates are overwritten, while token, shareType and contentType are copied
                // from the old entry.
                usersList[userIndex] = Users(
                    senderNumber,
                    pushDateTime.toLong(),
                    usersList[userIndex].token,  // Preserve existing token
                    usersList[userIndex].shareType,  // Preserve existing share type
                    usersList[userIndex].contentType,  // Preserve existing content type
                    latitude,
                    longitude
                )
            }

            // Save the list only when no update is in progress
            if (!UsersAdapter.enabled) {
                // The whole list is serialized and written under "users", the same key that
                // handleRequestApproval writes. When UsersAdapter.enabled is true, this update is
                // discarded.
                val json = Gson().toJson(usersList)
                DataCaching.saveData(this, "users", json)
            }

            // The history record is written even when the list save above was skipped.
            saveLocationRecord(senderNumber, currentTime, currentDate, latitude, longitude)

        } catch (e: JSONException) {
            Log.e("FireBaseMessaging", "JSON parsing error: ${e.message}")
        } catch (e: MalformedJsonException) {
            Log.e("FireBaseMessaging", "Malformed JSON error: ${e.message}")
        } catch (e: Exception) {
            // None of the catches rethrow, so processLocationMessage continues with its broadcasts
            // after a failed update.
            Log.e("FireBaseMessaging", "Unexpected error: ${e.message}")
        }
    }



    /**
     * Tapping the notification opens SplashActivity with the extra "Notification" set to true.
     * Android 12 and later require an explicit mutability flag, hence the split between the two
     * PendingIntent forms.
     */
    fun showLocationNotification(messageBody: String) {
        val intent = Intent(this, SplashActivity::class.java)
        intent.putExtra("Notification", true)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val pendingIntent =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_MUTABLE)
            else
                PendingIntent.getActivity(
                    this, 0,
                    intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
                )
        val channelId = getString(R.string.fcm_channel_id)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(this, channelId)

        notificationBuilder.apply {
            setSmallIcon(R.drawable.notification_icon)
            setContentTitle("Location Update")
            setContentText(messageBody)
            setAutoCancel(true)
            setStyle(NotificationCompat.BigTextStyle().bigText(messageBody))
            setSound(defaultSoundUri)
            setContentIntent(pendingIntent)
        }

        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // Since Android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On Android 8 and later, the channel is prepared and created on every call. The
            // platform accepts registering an existing channel id again.
            ChannelFactory.prepare()
            val channel = ChannelFactory.create(channelId)
            notificationManager.createNotificationChannel(channel)
        }

        // The fixed id 100 makes each location notification replace the previous one if it is
        // still shown.
        notificationManager.notify(100, notificationBuilder.build())
    }


    companion object {

        /**
         * Differs from showLocationNotification in taking the title and text from the caller and
         * the notification id from NotificationIdCounter.
         */
        fun showNotification(context: MyFirebaseMessagingService, title: String?, message: String?) {

            val intent = Intent(context, SplashActivity::class.java)
            intent.putExtra("Notification", true)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

            val pendingIntent =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                    PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_MUTABLE)
                else
                    PendingIntent.getActivity(
                        context, 0,
                        intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
                    )

            val channelId = context.getString(R.string.fcm_channel_id)
            val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val notificationBuilder = NotificationCompat.Builder(context, channelId)
            notificationBuilder.apply {
                setSmallIcon(R.drawable.notification_icon)
                setContentTitle(title)
                setContentText(message)
                setAutoCancel(true)
                setStyle(NotificationCompat.BigTextStyle().bigText(message))
                setSound(defaultSoundUri)
                setContentIntent(pendingIntent)
            }

            val notificationManager =
                context.getSystemService(NOTIFICATION_SERVICE) as NotificationManager

            // Since Android Oreo notification channel is needed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ChannelFactory.prepare()
                val channel = ChannelFactory.create(channelId)
                notificationManager.createNotificationChannel(channel)
            }

            // Because the id comes from the counter rather than a constant, these notifications do
            // not overwrite the location notification with id 100.
            val notificationId = NotificationIdCounter.getInstance().incrementAndGet()
            notificationManager.notify(notificationId, notificationBuilder.build())
        }

        /**
         * Storage is updated before the broadcasts are sent, so receivers that re-read the cache
         * see the new entry. Broadcasts still go out if the update failed, because
         * updateSharedUserLocation swallows its errors.
         */
        suspend fun processLocationMessage(service: MyFirebaseMessagingService, messageBody: String) {
            try {
                service.updateSharedUserLocation(messageBody)

                if (service.isAppInForeground(service)) {
                    Log.d("FireBaseMessaging", "App is foregrounded. Sending GPSLocationUpdates broadcast.")
                    // "GPSLocationUpdates" carries the raw JSON in the "data" extra.
                    // "refresh_event" and "ACTION_REFRESH_DATA" carry no payload.
                    service.sendBroadcast("GPSLocationUpdates", messageBody)
                    service.sendBroadcast("refresh_event", null)
                    service.sendRefreshBroadcast()
                }

                // The body is parsed again only to name the sender. If mobile_number is missing,
                // the JSONException is caught and no notification is shown.
                val jsonObject = JSONObject(messageBody)
                service.showLocationNotification("New location update received for ${jsonObject.getString("mobile_number")}")
            } catch (e: JSONException) {
                Log.e("FireBaseMessaging", "Error handling location update: ${e.message}")
            } catch (e: Exception) {
                Log.e("FireBaseMessaging", "General error occurred during location update: ${e.message}")
            }
        }


        /**
         * Records an approved request as a placeholder shareType 1 user with zero timestamp and
         * coordinates. Any prior entry's token and location are dropped, and the entry moves to
         * the end of the list.
         */
        fun handleRequestApproval(
            service: MyFirebaseMessagingService,
            jsonObject: JSONObject
        ) {
            try {
                val mobileNumber = jsonObject.getString("mobile_number")
                val user = Users(
                    mobileNumber,
                    0L,
                    "",
                    1,  // Default share type
                    "content",  // Default content type
                    0.0,  // Default latitude
                    0.0   // Default longitude
                )


                // With no cached list, the approved user becomes the only entry.
                var currentUsers = DataCaching.getUsers(service) ?: arrayListOf()

                val index = currentUsers.indexOfFirst { it.mobileNumber == user.mobileNumber && it.shareType == 1 }

                // Only the first matching shareType 1 entry is removed, so any duplicates remain
                // alongside the new entry.
                if(index!=-1)
                    currentUsers.removeAt(index)

                currentUsers.add(user)

                // Saved without checking UsersAdapter.enabled, unlike the location update path.
                val json = com.google.gson.Gson().toJson(currentUsers)
                DataCaching.saveData(service, "users", json)

                // Send broadcast to refresh the UI with updated users
                service.sendBroadcast("refresh_event", null)

                Log.i("FireBaseMessaging", "Request Approved handled and broadcast sent")

            } catch (e: Exception) {
                Log.e("FireBaseMessaging", "Error handling request approval: ${e.message}")
            }
        }

    }
    /**
     * This overload takes an action string rather than an Intent and sends it only through
     * LocalBroadcastManager. The "data" extra is attached only when data is non-null.
     */
    fun sendBroadcast(action: String, data: String?) {
        Intent(action).apply {
            data?.let { putExtra("data", it) }
        }.also {
            LocalBroadcastManager.getInstance(this).sendBroadcast(it)
            Log.i("FireBaseMessaging", "$action broadcast sent")
        }
    }

}
