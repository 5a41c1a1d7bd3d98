/*
 * Shows the user's share list. onCreateView inflates the layout into rootView. onResume registers
 * refreshReceiver for "refresh_event" local broadcasts, finds the views, wires the share
 * container's click listener and loads the list on the IO dispatcher. onPause unregisters the
 * receiver. Both onResume and onPause dereference activity and rootView with !!, so the host must
 * be attached and the view created before they run.
 */
package app.share

import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.Evlato.phone.location.lite.R
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

class LocationShareFragment : AppCompatHostFragment() {

    /**
     * Keeps registration and unregistration paired across resume and pause, so the receiver is
     * never registered twice or unregistered when it is not registered.
     */
    var receiverRegistered = false
    var shareContainer: LinearLayout? = null
    @JvmField var activity: AppCompatActivity? = null
    @JvmField var recyclerView: RecyclerView? = null
    var rootView: View? = null

    /**
     * A single instance per fragment, so the same object is registered in onResume and
     * unregistered in onPause.
     */
    val refreshReceiver = ShareRefreshReceiver(11, this, false)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_share, container, false)
        return rootView
    }

    override fun onPause() {
        super.onPause()
        if (receiverRegistered) {
            LocalBroadcastManager.getInstance(activity!!).unregisterReceiver(refreshReceiver)
            receiverRegistered = false
        }
    }

    override fun onResume() {
        super.onResume()
        if (!receiverRegistered) {
            LocalBroadcastManager.getInstance(activity!!).registerReceiver(refreshReceiver, IntentFilter("refresh_event"))
            receiverRegistered = true
        }

        // The views are looked up again on every resume. This depends on onCreateView having set
        // rootView.
        shareContainer = rootView!!.findViewById(R.id.share_container)
        recyclerView = rootView!!.findViewById(R.id.places_rv)

        shareContainer!!.setOnClickListener(ShareMyLocationClickListener(8, this))

        // Load the shared users
        CoroutineScope(Dispatchers.IO).launch {
            loadSharedUsers()
        }
    }

    suspend fun fetchFcmToken(): String? {
        return try {
            // await suspends until the Firebase task finishes; any failure is logged and returned
            // as null, so callers must handle null.
            FirebaseMessaging.getInstance().token.await()
        } catch (e: Exception) {
            Log.e("FCM", "Failed to fetch FCM token", e)
            return null
        }
    }

    // Lifecycle methods
    override fun onAttachHost(context: AppCompatActivity) {
        super.onAttachHost(context)
        // Stores the host for use by onResume, onPause and the share helpers.
        activity = hostActivity()
    }
}
