package app.share

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The live-location pages' local broadcast receivers, merged: 11 reloads the share list
 * (refresh_event), 12 redraws the map's markers (GPSLocationUpdates).
 */
class ShareRefreshReceiver(private val classId: Int, private val target: Any, private val flag: Boolean) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Any classId other than 11 takes the map branch, so target must then be a MapFragment.
        when (classId) {
            // The reload runs on the IO dispatcher, so onReceive returns at once.
            11 -> CoroutineScope(Dispatchers.IO).launch { (target as LocationShareFragment).loadSharedUsers() }
            else -> MapFragment.refreshMarkers(target as MapFragment)
        }
    }
}
