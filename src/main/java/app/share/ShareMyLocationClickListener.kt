package app.share

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Merged click listener; case 8 is the share list's "share my location" row: builds and sends the link. */
class ShareMyLocationClickListener(private val classId: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        // target must be a LocationShareFragment; the share runs on the IO dispatcher, off the
        // main thread.
        CoroutineScope(Dispatchers.IO).launch { (target as LocationShareFragment).shareLocation() }
    }
}
