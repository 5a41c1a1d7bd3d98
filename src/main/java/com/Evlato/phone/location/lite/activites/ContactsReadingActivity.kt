/*
 * Shows a list screen, sets click listeners on the list and on an image, starts a background load
 * task and, when an internet-capable network is present and the user is not ad-free, places a
 * banner in the ad container. onCreate builds the address resolver before anything that could tap
 * into processLocation. processLocation is the path a chosen entry takes. When the resolver
 * reports "Unknown" for the number, it shows a loading dialog that cannot be dismissed and runs a
 * verification coroutine on the IO dispatcher. Otherwise it copies the stored entry into the
 * intent extras and runs a launch coroutine on the main thread.
 */
package com.Evlato.phone.location.lite.activites

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import app.ads.AdVisibilityListener
import app.ads.BannerAdLoader
import app.click.BaseLocaleActivity
import app.click.ContactsLaunchFromStoredEntry
import app.click.ContactsVerifyPhone
import app.click.ItemClickListener
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.BaseAdView
import com.Evlato.phone.location.lite.R
import app.click.ScreenClickListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import history.LocationProviderModel
import androidx.appcompat.app.AlertDialog.Builder as AlertDialogBuilder
import geo.AddressResolver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ads.InterstitialAdHolder
import settings.RemoteConfigHolder
import app.core.ContactsLoadTask
import ui.CallHistoryAdapter

class ContactsReadingActivity : BaseLocaleActivity() {
    @JvmField
    var listView: ListView? = null
    @JvmField
    var contactList: ArrayList<Any?>? = null
    @JvmField
    var addressResolver: AddressResolver? = null
    @JvmField
    var contactsAdapter: CallHistoryAdapter? = null
    /**
     * Set only in the "Unknown" branch of processLocation, before the IO coroutine starts. Each
     * call in that branch replaces it with a new dialog.
     */
    @JvmField
    var progressDialog: AlertDialog? = null
    /**
     * Created in onCreate before the network check. Its isAdFree() result decides whether any
     * banner is requested at all.
     */
    @JvmField
    var adLoader: InterstitialAdHolder? = null
    @JvmField
    val logTag: String = "ContactsReadingActivity"

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_contacts_reading)
        listView = findViewById<View?>(R.id.historylist) as ListView?
        val backButton: ImageView? = findViewById<View?>(R.id.backbackpress) as ImageView?
        backButton?.setOnClickListener(ScreenClickListener(1,this))
        // The address resolver must be set before the click listener and load task below, because
        // openContactLocation reads it on every tap.
        addressResolver = AddressResolver(this@ContactsReadingActivity)
        this.listView!!.setOnItemClickListener(ItemClickListener(0,this))
        // The empty Void varargs array means the task gets no parameters. It starts only after the
        // resolver and the item listener are in place.
        ContactsLoadTask(1,this).execute(*arrayOfNulls<Void>(0))
        val prefs: SharedPreferences

        this.adLoader = InterstitialAdHolder(this)
        // Without an internet-capable network no banner is created, and the label and divider keep
        // whatever visibility the layout gives them.
        if (this.isNetworkAvailable()) {
            val ad = this.adLoader
            // For ad-free users the label and divider are set to GONE, so they take no space in
            // the layout.
            if (ad == null || ad.isAdFree()) {
                this.findViewById<TextView>(R.id.collap).visibility = View.GONE
                this.findViewById<View>(R.id.divider).visibility = View.GONE
            } else {
                val activityHolder = RemoteConfigHolder(this@ContactsReadingActivity, 5)
                val remoteConfig = activityHolder.remoteConfig as FirebaseRemoteConfig
                val remoteDefault: Boolean = remoteConfig.getBoolean("CollapsableBannerContactScreen") as Boolean
                val defaultValue = remoteDefault
                prefs = activityHolder.preferences as SharedPreferences
                // The stored preference wins, and the remote config flag is only the fallback when
                // that key was never written. For example, remote true with a stored false gives
                // the plain banner.
                if (prefs.getBoolean("CollapsableBannerContactScreen", defaultValue)) {
                    val appContext: Context? = this.applicationContext
                    val adContainer = this.findViewById<FrameLayout>(R.id.adl)
                    val collapseLabel = this.findViewById<TextView>(R.id.collap)
                    val adView: BaseAdView = AdView(this@ContactsReadingActivity)
                    adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000")
                    // The Mobile Ads SDK requires both the ad size and the unit ID to be set
                    // before loadAd is called.
                    adView.setAdSize(
                    BannerAdLoader.getAdSize(
                        this@ContactsReadingActivity,
                        appContext
                    )
                )
                    adContainer.removeAllViews()
                    adContainer.addView(adView)
                    // Request the banner as a collapsible one anchored at the bottom
                    val extras = Bundle()
                    extras.putString("collapsible", "bottom")
                    val builder = AdRequest.Builder()
                    // The extras are registered for AdMobAdapter, so the collapsible setting
                    // travels with the request to the AdMob network.
                    builder.addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
                    adView.loadAd(AdRequest(builder))
                    // Mode 0 here and mode 1 in the plain branch let the same listener class tell
                    // the two banner kinds apart.
                    adView.setAdListener(AdVisibilityListener(adContainer, collapseLabel, 0))
                } else {
                    val appContext: Context? = this.applicationContext
                    val adView: BaseAdView = AdView(this@ContactsReadingActivity)
                    val adContainer = this.findViewById<FrameLayout>(R.id.adl)
                    val collapseLabel = this.findViewById<TextView>(R.id.collap)
                    adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000")
                    adContainer.removeAllViews()
                    adContainer.addView(adView)
                    adView.setAdSize(
                    BannerAdLoader.getAdSize(
                        this@ContactsReadingActivity,
                        appContext
                    )
                )
                    // No network extras are added, so this is an ordinary, non-collapsible banner
                    // request.
                    val builder = AdRequest.Builder()
                    adView.loadAd(AdRequest(builder))
                    adView.setAdListener(AdVisibilityListener(adContainer, collapseLabel, 1))
                }
            }
        }
    }

    fun isNetworkAvailable(): Boolean {
        // "connectivity" is the system service name that returns the ConnectivityManager.
        val manager: ConnectivityManager = getSystemService("connectivity") as ConnectivityManager
        val network: Network? = manager.getActiveNetwork()
        // No active network means the device is offline, so the capability query is skipped.
        if (network == null) {
            return false
        }
        val capabilities: NetworkCapabilities? = manager.getNetworkCapabilities(network)
        if (capabilities != null) {
            // 12 is NetworkCapabilities.NET_CAPABILITY_INTERNET
            return capabilities.hasCapability(12)
        } else {
            // getNetworkCapabilities returns null for a network the system no longer knows, and
            // that case counts as unavailable.
            return false
        }
    }

     /**
      * Chooses how an entry is opened from what addressResolver reports for phoneNumber. The match
      * is case-sensitive. If addressResolver is null, the nullable equals returns false and the
      * stored-entry branch runs. Both branches launch in lifecycleScope, so their work is
      * cancelled when the activity is destroyed.
      */
     fun processLocation(phoneNumber: String?, entry: LocationProviderModel?, intent: Intent, isNew: Boolean) {
        if (this.addressResolver?.getLocation(phoneNumber).equals("Unknown", ignoreCase = false)) {
            val builder = AlertDialogBuilder(this@ContactsReadingActivity)
            // Not cancelable, so a tap outside or the back key does not close it. Nothing in this
            // method dismisses it.
            builder.setCancelable(false)
            builder.setView(R.layout.loading_new)
            this.progressDialog = builder.create()
            this.progressDialog?.show()

            val lifecycleScope: LifecycleCoroutineScope = this@ContactsReadingActivity.lifecycleScope
            // Runs off the main thread on the IO dispatcher, and the phone number, intent, entry
            // and flag are handed over unchanged.
            lifecycleScope.launch(
                Dispatchers.IO,
                block = ContactsVerifyPhone(
                    this@ContactsReadingActivity,
                    phoneNumber,
                    intent,
                    entry,
                    isNew,
                    null
                ) as suspend CoroutineScope.() -> Unit
            )
        } else {
            // entry must be non-null here, with non-null latitude and longitude, because the !! on
            // those lines throws otherwise. location and provider may be null.
            intent.putExtra("location", entry?.location)
            intent.putExtra("provider", entry?.provider)
            intent.putExtra("latitude", entry?.latitude!!)
            intent.putExtra("phone_number", phoneNumber)
            intent.putExtra("longitude", entry?.longitude!!)
            // On this path the name extra is always "Unknown", whatever the entry holds.
            intent.putExtra("name", "Unknown")
            val lifecycleScope: LifecycleCoroutineScope = this@ContactsReadingActivity.lifecycleScope
            // The intent is fully filled before this launch, so the coroutine on the main
            // dispatcher sees every extra.
            lifecycleScope.launch(
                Dispatchers.Main,
                block = ContactsLaunchFromStoredEntry(
                    this@ContactsReadingActivity,
                    isNew,
                    intent,
                    null
                ) as suspend CoroutineScope.() -> Unit
            )
        }
    }

    companion object {
        const val defaultCode = 0
    }
}
