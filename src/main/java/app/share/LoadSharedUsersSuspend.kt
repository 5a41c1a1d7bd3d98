package app.share

import com.Evlato.phone.location.lite.R
import com.Evlato.phone.location.lite.data.DataCaching
import com.Evlato.phone.location.lite.data.Users
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import ui.UsersAdapter

/**
 * Builds the list of private shares followed by shared-with entries and hands it to the UI on the
 * main thread. It stops early whenever isAdded() fails.
 */
suspend fun LocationShareFragment.loadSharedUsers() {
    if (UsersAdapter.enabled) {
        delay(200)
    }
    // The caching lookup needs a live host, so the check is repeated before each step that uses
    // resources.
    if (!isAdded()) return

    val users: List<Users>? = DataCaching.getUsers(activity)
    val privateUsers: ArrayList<Users> = ArrayList()
    val sharedUsers: ArrayList<Users> = ArrayList()

    // Private shares come first, then the shared-with entries, each under a title row
    if (users == null) {
        if (!isAdded()) return
        privateUsers.add(Users(getString(R.string.private_sharing), 0L, "", 2, "title", 0.0, 0.0))
        privateUsers.add(Users(getString(R.string.no_private_shared), 0L, "", 2, "content", 0.0, 0.0))
        sharedUsers.add(Users(getString(R.string.shared_with), 0L, "", 1, "title", 0.0, 0.0))
        sharedUsers.add(Users(getString(R.string.no_private_shared), 0L, "", 1, "content", 0.0, 0.0))
    } else {
        if (!isAdded()) return
        val stringPrivate: String = requireContext().getString(R.string.private_sharing)
        privateUsers.add(Users(stringPrivate, 0L, "", 2, "title", 0.0, 0.0))
        // Entries whose shareType is neither 1 nor 2 are left out of both sections.
        for (u in users) {
            if (u.shareType == 2) {
                privateUsers.add(u)
            }
        }
        sharedUsers.add(Users(getString(R.string.shared_with), 0L, "", 1, "title", 0.0, 0.0))
        for (u in users) {
            if (u.shareType == 1) {
                sharedUsers.add(u)
            }
        }
    }

    val finalList: ArrayList<Users> = ArrayList(privateUsers)
    finalList.addAll(sharedUsers)

    withContext(Dispatchers.Main,
        UserListSetup(this, finalList, null) as suspend CoroutineScope.() -> Unit
    )
}
