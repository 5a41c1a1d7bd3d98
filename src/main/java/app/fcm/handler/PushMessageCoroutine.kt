package app.fcm.handler

import android.util.Log
import com.Evlato.phone.location.lite.services.MyFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.json.JSONException
import org.json.JSONObject

suspend fun PushMessageCoroutine(remoteMessage: RemoteMessage, context: MyFirebaseMessagingService) {
    try {
        val data = remoteMessage.data
        // A missing or non-numeric value falls back to 0.0 rather than failing, so a malformed
        // push still goes through with coordinates 0,0.
        val latitude = data["latitude"]?.let { it.toDoubleOrNull() } ?: 0.0
        val longitude = data["longitude"]?.let { it.toDoubleOrNull() } ?: 0.0
        val mobileNumber = data["mobile_number"] ?: "Unknown"
        // Expects whole-number text; a missing or decimal value becomes 0L.
        val date = data["dateTime"]?.let { it.toLongOrNull() } ?: 0L
        val messageBody = remoteMessage.notification?.body ?: "No message body"

        // String values are quoted and escaped so they cannot break or alter the JSON
        val jsonString = """
            {
                "latitude": $latitude,
                "longitude": $longitude,
                "mobile_number": ${JSONObject.quote(mobileNumber)},
                "dateTime": $date,
                "notification_body": ${JSONObject.quote(messageBody)}
            }
        """.trimIndent() // Build the JSON payload including the message body

        // Parsing the built text here means a malformed payload throws JSONException, which the
        // first catch below handles.
        val json = JSONObject(jsonString)
        // A message with a title (such as a request approval) keeps its title and content.
        data["title"]?.let { json.put("title", it) }
        data["content"]?.let { json.put("content", it) }

        if (!json.has("title")) {
            // No title: Assume it's a location update
            MyFirebaseMessagingService.processLocationMessage(context, jsonString)
        } else {
            // Has title: Handle FCM message
            val title = json.optString("title", null)
            val body = json.optString("content", null)

            if (title != null) {
                if (title.equals("Request Approved", ignoreCase = true)) {
                    MyFirebaseMessagingService.handleRequestApproval(context, json)
                }
                if (body != null) {
                    MyFirebaseMessagingService.showNotification(context, title, body)
                } else {
                    Log.e("FireBaseMessaging", "Content is null")
                }
            } else {
                Log.e("FireBaseMessaging", "Title is null")
            }
        }
    } catch (e: JSONException) {
        Log.e("FireBaseMessaging", "Error parsing message data: ${e.message}")
    } catch (e: Exception) {
        // Any other failure is logged here, so a bad message never propagates out of the messaging
        // service.
        Log.e("FireBaseMessaging", "General error occurred: ${e.message}")
    }
}
