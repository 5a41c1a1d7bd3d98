/*
 * Sets up the main screen's ads and onboarding. It first stores a fresh RemoteConfigHolder on the
 * activity, then stops if there is no ad helper or the user is ad-free. Otherwise it shows a
 * collapsible or plain banner, may preload the exit ad, and may open subscription onboarding. Each
 * choice comes from a boolean flag read through isFlagEnabled, and every UI call is switched onto
 * the main dispatcher. MainScreenLoader wraps the suspend function as a (scope, continuation)
 * block so the activity can start it as a coroutine.
 */
package app.click

import android.content.SharedPreferences
import com.Evlato.phone.location.lite.activites.LanguagesActivity
import com.Evlato.phone.location.lite.activites.MainActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import settings.RemoteConfigHolder
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

// Stored flag value, falling back to the remote config default
private fun isFlagEnabled(configHolder: RemoteConfigHolder, key: String): Boolean {
    val remoteDefault = (configHolder.remoteConfig as FirebaseRemoteConfig).getBoolean(key)
    // A value saved in preferences always wins; the remote value is returned only when the key has
    // never been stored.
    return (configHolder.preferences as SharedPreferences).getBoolean(key, remoteDefault)
}

suspend fun mainScreenLoader(mainActivity: MainActivity) {
    // Assigned before the ad check, so the holder exists even for ad-free users; the later reads
    // of dataSender, including the !! below, rely on this assignment.
    mainActivity.dataSender = RemoteConfigHolder(mainActivity, 5)
    val interstitialAdHolder = mainActivity.adHelper
    // Returning here also skips the exit preload and onboarding, so ad-free users never see the
    // subscription onboarding from this path.
    if (interstitialAdHolder == null || interstitialAdHolder.isAdFree()) {
        return
    }
    val bannerHolder = mainActivity.dataSender
    // A null holder or a false flag falls through to the plain banner.
    if (bannerHolder != null && isFlagEnabled(bannerHolder, "CollapsableBannerMainScreen")) {
        withContext(Dispatchers.Main) { mainActivity.showCollapsibleBanner() }
    } else {
        withContext(Dispatchers.Main) { mainActivity.showBanner() }
    }
    val preloadHolder = mainActivity.dataSender!!
    if (isFlagEnabled(preloadHolder, "ExitPreload")) {
        withContext(Dispatchers.Main) { mainActivity.preloadExitAd() }
    }
    // Onboarding is considered only when the activity was started without intent data, and not
    // after the language was changed.
    if (mainActivity.intent.data == null) {
        val onboardingHolder = mainActivity.dataSender
        if (onboardingHolder != null
            && isFlagEnabled(onboardingHolder, "ShowSubscriptionOnboardingScreen")
            && !LanguagesActivity.wasLanguageChanged
        ) {
            withContext(Dispatchers.Main) { mainActivity.showSubscriptionOnboarding() }
        }
    }
}

/** mainScreenLoader as MainActivity launches it: a coroutine block taking (scope, continuation). */
class MainScreenLoader(private val mainActivity: MainActivity, unused: Continuation<Unit>?) :
    (CoroutineScope, Continuation<Unit>) -> Any? {
    /**
     * Runs the body directly on the calling thread without interception; it returns the suspension
     * marker if the body suspends, otherwise the body's result, and completion is resumed when the
     * body finishes.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { mainScreenLoader(mainActivity) }.startCoroutineUninterceptedOrReturn(completion)
}
