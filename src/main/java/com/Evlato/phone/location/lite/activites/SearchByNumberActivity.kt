/*
 * Lets the user enter a phone number and turns it into a place. onCreate first checks that the
 * inflated layout holds every view the binding needs. It then loads a banner only when a network
 * is up and the interstitial holder does not report ad-free, guesses the country from the mobile
 * network, and hands both buttons to SearchByNumberClickListener. openLocationForNumber looks the
 * number up in the device contacts and geocodes the first postal address it finds. With a result
 * it launches the given intent; with none it shows a progress dialog and runs
 * SearchByNumberVerifyPhone on the IO dispatcher, passing this activity so that helper can reach
 * its fields.
 */
package com.Evlato.phone.location.lite.activites

import app.ads.AdVisibilityListener
import app.ads.BannerAdLoader
import ads.InterstitialAdHolder
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import androidx.appcompat.app.AlertDialog
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.database.Cursor
import android.location.Geocoder
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract.CommonDataKinds.StructuredPostal
import android.provider.ContactsContract.PhoneLookup
import android.telephony.TelephonyManager
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import com.Evlato.phone.location.lite.databinding.BannerLayoutBinding
import com.Evlato.phone.location.lite.R
import com.Evlato.phone.location.lite.data.CountryData
import util.CommonHelpers
import com.Evlato.phone.location.lite.databinding.ActivitySearchByNumberBinding
import app.ads.AdsManager
import androidx.appcompat.app.AlertDialog.Builder as AlertDialogBuilder
import androidx.activity.enableEdgeToEdge
import history.LocationProviderModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import location.LocationResult
import network.NetworkUtils
import settings.RemoteConfigHolder
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import app.click.BaseLocaleActivity
import app.click.SearchByNumberClickListener
import app.click.SearchByNumberLaunchTask
import app.click.SearchByNumberVerifyPhone
import androidx.viewbinding.ViewBindings as CursorCloser
import androidx.core.view.ViewCompat
import java.io.IOException
import java.util.Locale

class SearchByNumberActivity : BaseLocaleActivity() {

    /**
     * Assigned in onCreate only after every required view was found; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivitySearchByNumberBinding

    /**
     * Entry from CommonHelpers.countries() whose heading equals countryName, with header rows
     * skipped. It stays null when the network gives no country or no heading matches.
     */
    @JvmField
    var countryData: CountryData? = null

    /**
     * Display name of the network's country in the default locale, e.g. a network ISO of "fr"
     * gives "France" under an English locale.
     */
    var countryName: String? = null

    /**
     * Created and shown by openLocationForNumber only when no contact location was found; nothing
     * in this class dismisses it.
     */
    @JvmField
    var progressDialog: AlertDialog? = null

    /**
     * Created in onCreate before the banner check; its isAdFree() result decides whether any
     * banner is requested.
     */
    var adController: InterstitialAdHolder? = null

    /**
     * Built in onCreate with the argument 5 and read here only for the
     * CollapsableBannerNumberSearch flag.
     */
    var remoteConfigPrefs: RemoteConfigHolder? = null

    @JvmField val TAG = "SearchByNumberActivity"

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        // Inflate the layout and make sure every view the binding needs is present.
        val rootView = layoutInflater.inflate(R.layout.activity_search_by_number, null, false)
        // Holds the ID currently being looked up, so the exception below names the first view that
        // was not found; each successful lookup moves it on to the next ID.
        var missingId = R.id.bannerAds
        var newBinding: ActivitySearchByNumberBinding? = null
        val bannerLayout = CursorCloser.findChildViewById<View>(rootView, R.id.bannerAds)
        if (bannerLayout != null) {
            // Only the presence of the banner view matters here, because the BannerLayoutBinding
            // made from it is not kept.
            BannerLayoutBinding.bind(bannerLayout)
            missingId = R.id.icBack
            val backButton = CursorCloser.findChildViewById(rootView, R.id.icBack) as ImageView?
            if (backButton != null) {
                missingId = R.id.button
                val actionButton = CursorCloser.findChildViewById(rootView, R.id.button) as AppCompatButton?
                if (actionButton != null) {
                    missingId = R.id.numberInput
                    val phoneInput = CursorCloser.findChildViewById(rootView, R.id.numberInput) as EditText?
                    if (phoneInput != null) {
                        missingId = R.id.countryCode
                        // The country code and flag views are only checked for presence; the
                        // binding does not take them.
                        if ((CursorCloser.findChildViewById(rootView, R.id.countryCode) as TextView?) != null) {
                            missingId = R.id.countryFlag
                            if ((CursorCloser.findChildViewById(rootView, R.id.countryFlag) as ImageView?) != null) {
                                // The cast happens only after the earlier views are found, and a
                                // root that is not a ConstraintLayout throws ClassCastException
                                // here.
                                val root = rootView as ConstraintLayout
                                missingId = R.id.TxtAds
                                val bannerTitle = CursorCloser.findChildViewById(rootView, R.id.TxtAds) as TextView?
                                if (bannerTitle != null) {
                                    missingId = R.id.txtTitle
                                    if ((CursorCloser.findChildViewById(rootView, R.id.txtTitle) as TextView?) != null) {
                                        // The binding keeps only the root, the back button, the
                                        // action button, the phone input and the banner title.
                                        newBinding = ActivitySearchByNumberBinding(root, backButton, actionButton, phoneInput, bannerTitle)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // newBinding stays null unless every lookup succeeded. When it is null the activity stops
        // here, before setContentView, instead of failing later on a missing view.
        binding = newBinding ?: throw NullPointerException(
            "Missing required view with ID: " + rootView.resources.getResourceName(missingId)
        )

        // The same inflated view is shown, so binding refers to the views that are actually on
        // screen.
        setContentView(rootView)

        var mainView = findViewById<View>(R.id.main)

        // Pads the main view by the system bar insets, since enableEdgeToEdge lets content draw
        // behind them; the insets are returned unconsumed so children still see them.
        ViewCompat.setOnApplyWindowInsetsListener(mainView) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        adController = InterstitialAdHolder(this)

        remoteConfigPrefs = RemoteConfigHolder(this, 5)
        // With no network, no banner is requested and the banner title keeps its layout
        // visibility.
        if (isNetworkConnected()) {
            if (adController == null || adController!!.isAdFree()) {
                (binding.bannerTitle as TextView).visibility = View.GONE

            } else {
                // The stored preference wins; the remote default is used when nothing is stored.
                val prefsHolder = remoteConfigPrefs
                val isCollapsableBanner = if (prefsHolder != null) {
                    val defaultValue = (prefsHolder.remoteConfig as FirebaseRemoteConfig)
                        .getBoolean("CollapsableBannerNumberSearch")
                    (prefsHolder.preferences as SharedPreferences)
                        .getBoolean("CollapsableBannerNumberSearch", defaultValue)
                } else {
                    // Without a holder the plain, non-collapsible banner is used.
                    false
                }
                // The collapsible variant adds the AdMob network extra collapsible=bottom and
                // gives the listener 0, while the plain banner below passes 1.
                if (isCollapsableBanner) {
                    val context: Context = getApplicationContext()
                    val mAdViewContainer =
                        findViewById<FrameLayout>(R.id.bannerLayout)
                    val mTitle = findViewById<TextView>(R.id.TxtAds)
                    val mAdView = AdView(this)
                    mAdView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX")
                    mAdView.setAdSize(BannerAdLoader.getAdSize(this, context))
                    // Clearing the container first leaves the new AdView as its only child.
                    mAdViewContainer.removeAllViews()
                    mAdViewContainer.addView(mAdView)
                    val extras = Bundle()
                    extras.putString("collapsible", "bottom")
                    val builder = AdRequest.Builder()
                    builder.addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
                    val adRequest: AdRequest = AdRequest(builder)
                    mAdView.loadAd(adRequest)
                    mAdView.setAdListener(AdVisibilityListener(mAdViewContainer, mTitle, 0))
                } else {
                    val context: Context = getApplicationContext()
                    val mAdViewContainer =
                        findViewById<FrameLayout>(R.id.bannerLayout)
                    val mTitle = findViewById<TextView>(R.id.TxtAds)
                    val mAdView = AdView(this)
                    mAdView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX")
                    mAdViewContainer.removeAllViews()
                    mAdViewContainer.addView(mAdView)
                    mAdView.setAdSize(BannerAdLoader.getAdSize(this, context))
                    val adRequest: AdRequest = AdRequest(AdRequest.Builder())
                    mAdView.loadAd(adRequest)
                    mAdView.setAdListener(AdVisibilityListener(mAdViewContainer, mTitle, 1))
                }
            }
        }

        val telephonyManager =
            getSystemService(TELEPHONY_SERVICE) as TelephonyManager
        // networkCountryIso is the code of the registered network, not the SIM. countryData is
        // then found by comparing display names, so a Locale name that differs from the list
        // heading leaves it null.
        val countryCode = telephonyManager.networkCountryIso
        if (countryCode != null) {
            val locale = Locale("", countryCode)
            val countryNameLocal = locale.displayCountry
            countryName = countryNameLocal
            countryData = CommonHelpers.countries().firstOrNull { !it.isHeader && it.heading == countryNameLocal }
        }

        (binding.backButton as ImageView).setOnClickListener(SearchByNumberClickListener(this, 0))

        (binding.searchButton as AppCompatButton).setOnClickListener(SearchByNumberClickListener(this, 1))
    }

    /**
     * Returns true only when there is an active network that reports NET_CAPABILITY_INTERNET. That
     * capability says the network is meant to reach the internet, not that access was verified.
     */
    fun isNetworkConnected(): Boolean {
        val connectivityManager =
            getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities =
            connectivityManager.getNetworkCapabilities(network) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /**
     * Resolves number through the contacts: PhoneLookup gives a contact ID, that ID gives the
     * first formatted postal address, and Geocoder turns the address into coordinates and a "city,
     * country" name. A null number, or NetworkUtils.isOnline returning false, skips every lookup
     * and leads to the fallback branch. isShown picks between a direct start and the AdsManager
     * route.
     */
    fun openLocationForNumber(number: String?, entity: LocationProviderModel, intent: Intent, isShown: Boolean) {
        // The contact and geocoder lookups block, so they run on a thread of their own; the
        // screen goes on on the UI thread.
        Thread {
            // Stays null unless geocoding succeeds, and null selects the progress dialog and
            // verification path below.
            var location: LocationResult? = null
            if (number != null && NetworkUtils.isOnline(this)) {
                // Uri.encode escapes the number so that characters such as + or spaces fit in a
                // single path segment.
                val myUri = Uri.withAppendedPath(PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number))
                val mProjection = arrayOf(PhoneLookup._ID)

                val myContentResolver: ContentResolver = getContentResolver()
                val contactsCursor : Cursor? = myContentResolver.query(myUri, mProjection, null, null, null)

                // use closes the cursor even if reading throws; only the first matching contact's
                // ID is taken.
                val contactId : String? = contactsCursor.use { cursor ->
                    if (cursor != null && cursor.moveToFirst()) {
                        cursor.getString(cursor.getColumnIndex(PhoneLookup._ID))
                    } else {
                        null
                    }
                }

                // Starts empty, so a number with no contact, or a contact with no address, never
                // reaches the geocoder.
                var addressComponents: String? = ""

                if (contactId != null) {
                    val addressCursor = myContentResolver.query(
                        StructuredPostal.CONTENT_URI, arrayOf(
                            StructuredPostal.FORMATTED_ADDRESS
                        ), "${StructuredPostal.CONTACT_ID} = ?", arrayOf(contactId), null
                    )

                    // Only the first postal address row of that contact is used.
                    addressComponents = addressCursor.use { cursor ->
                        if (cursor != null && cursor.moveToFirst()) {
                            cursor.getString(cursor.getColumnIndex(StructuredPostal.FORMATTED_ADDRESS))
                        } else {
                            ""
                        }
                    }
                }

                if (!addressComponents.isNullOrEmpty()) {
                    val geocoder = Geocoder(this, Locale.getDefault())
                    try {
                        // Asks for at most one match. The call blocks, and an IOException, for
                        // example when the geocoder service is unreachable, is printed and leaves
                        // location null.
                        val addresses = geocoder.getFromLocationName(addressComponents, 1)

                        if (!addresses.isNullOrEmpty()) {
                            val address = addresses[0]
                            // Missing parts fall back to fixed text, e.g. an address in Spain with
                            // no locality gives "Unknown City, Spain".
                            val city = address.locality ?: "Unknown City"
                            val country = address.countryName ?: "Unknown Country"
                            val placeName = "$city, $country"
                            Log.d(
                                "MyLocation",
                                "Latitude=${address.latitude}, Longitude=${address.longitude}, Location=$placeName"
                            )
                            location = LocationResult(address.latitude, address.longitude, placeName)
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
            // Starting activities and showing dialogs must happen on the UI thread, so the result
            // is handed back here.
            runOnUiThread {
                if (location != null) {
                    entity.setLatitude(location.latitude)
                    entity.setLongitude(location.longitude)
                    entity.setLocation(location.name)
                    // The extras are read back from entity after it is updated, so the intent
                    // carries whatever entity stores.
                    intent.putExtra("location", entity.getLocation())
                    intent.putExtra("provider", entity.getProvider())
                    intent.putExtra("latitude", entity.getLatitude())
                    intent.putExtra("phone_number", number)
                    intent.putExtra("longitude", entity.getLongitude())
                    // On this path name is always "Unknown" and fetch is always false.
                    intent.putExtra("name", "Unknown")
                    intent.putExtra("fetch", false)
                    // When isShown is false, the launch goes through AdsManager.getInstance().show(...) with a
                    // SearchByNumberLaunchTask, rather than calling startActivity directly.
                    if (isShown) {
                        startActivity(intent)
                    } else {
                        AdsManager.getInstance()
                            .show(this, SearchByNumberLaunchTask(this, intent, 1))
                    }
                } else {
                    // The dialog cannot be cancelled and is kept in progressDialog, so it stays up
                    // until other code dismisses it.
                    val builder = AlertDialogBuilder(this)
                    builder.setCancelable(false)
                    builder.setView(R.layout.test_progressdialog_layout)
                    progressDialog = builder.create()
                    progressDialog?.show()

                    // lifecycleScope ties the job to this activity, so it is cancelled if the
                    // activity is destroyed. The verifier gets the same number, intent, entity and
                    // isShown.
                    lifecycleScope.launch(
                        Dispatchers.IO,
                        block = SearchByNumberVerifyPhone(this, number, intent, entity, isShown, null) as suspend CoroutineScope.() -> Unit
                    )
                }
            }
        }.start()
    }
}
