/*
 * Builds a share link from the FCM token and the cached mobile number and offers it through an
 * ACTION_SEND text intent. UI work on both paths runs on the main thread.
 */
package app.share

import android.content.Intent
import android.net.Uri
import android.util.Base64
import android.util.Log
import com.Evlato.phone.location.lite.R
import com.Evlato.phone.location.lite.data.DataCaching
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LocationShareFragment.shareLocation() {
    val token = fetchFcmToken()
    val mobile = DataCaching.getMobile(activity)

    // Only the mobile number is URI-encoded. The whole string is then Base64-encoded.
    val data = "param1=" + token + "&param2=" + Uri.encode(mobile)
    // URL-safe Base64 without padding
    val encodedData = Base64.encodeToString(data.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
        .replace('+', '-')
        .replace('/', '_')
        .replace("=", "")

    val baseUrl = "https://share.example/?data="
    val shareLink = baseUrl + encodedData

    val intent = Intent(Intent.ACTION_SEND)
    intent.type = "text/plain"
    intent.putExtra(Intent.EXTRA_TEXT, "${getString(R.string.map_location)} $shareLink")

    // When no installed app can handle a text/plain send, the message is logged and the error
    // lambda runs instead.
    if (intent.resolveActivity(activity!!.packageManager) != null) {
        withContext(Dispatchers.Main,
            ShareLinkLambda(this, intent, null) as suspend CoroutineScope.() -> Unit
        )
    } else {
        Log.d("SharedLocationFragment", getString(R.string.no_share_app))
        withContext(Dispatchers.Main,
            ShareErrorLambda(this, null) as suspend CoroutineScope.() -> Unit
        )
    }
}
