/*
 * Shows one location on a Google map, with its place text, provider and phone details, plus banner
 * ads for users who are not subscribed. onCreate binds the layout's views by ID, wires click
 * listeners, reads the location fields from the launching intent, starts a background task and
 * requests the map. When the map is ready, onMapReady picks a path. A (0.0, 0.0) coordinate pair
 * goes to the country-name lookup in fetchCountryName. Other coordinates are reverse-geocoded on a
 * worker thread, which animates the camera and hands the formatted address to
 * NamedLocationCallback. showMarker and showMarkerWithLabel draw the single custom marker and need
 * googleMap, which stays null until onMapReady runs.
 */
package com.Evlato.phone.location.lite.activites

import com.google.android.gms.maps.GoogleMap as MapController
import com.google.android.gms.maps.OnMapReadyCallback as MapReadyCallback
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.maps.model.MarkerOptions as MarkerOptionsBuilder
import androidx.appcompat.app.AlertDialog.Builder as AlertDialogBuilder
import androidx.core.view.ViewCompat as ViewInsetsCompat
import app.click.LocationNameLookupThread
import app.click.BaseLocaleActivity
import app.click.LocationProviderClickListener
import app.click.NamedLocationCallback
import app.ads.AdVisibilityListener
import app.ads.BannerAdLoader
import app.task.TaskRunnable
import androidx.activity.enableEdgeToEdge
import com.Evlato.phone.location.lite.databinding.BannerLayoutBinding
import com.google.android.play.core.review.ReviewManagerFactory.create as ReviewManager
import androidx.viewbinding.ViewBindings as ViewFinder
import settings.RemoteConfigHolder
import com.Evlato.phone.location.lite.R
import com.google.android.gms.maps.CameraUpdateFactory
import com.Evlato.phone.location.lite.databinding.SharedScreenBinding
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.telephony.TelephonyManager
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowInsetsCompat
import java.io.IOException
import java.util.Locale
import util.CommonHelpers

class LocationProviderActivity : BaseLocaleActivity(), MapReadyCallback {

    companion object {
        const val NO_FLAGS = 0
    }

    @JvmField
    var googleMap: MapController? = null
    @JvmField
    var location: String? = null
    /**
     * Comes from the "provider" extra and is compared to "Unknown" without regard to case before
     * it is displayed.
     */
    var provider: String? = null
    @JvmField
    var phoneNumber: String? = null
    @JvmField
    var latitude: Double? = null
    @JvmField
    var longitude: Double? = null

    @JvmField
    var hasCoordinates = false
    /**
     * Assigned once in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    @SuppressLint("SetTextI18n", "WrongViewCast")

    lateinit var binding: SharedScreenBinding
    @JvmField
    var prefsHolder: app.holder.DefaultPrefsHolder? = null

    /**
     * Created in onCreate and read for the rate-us gate in onBackPressed and for the
     * collapsible-banner choice.
     */
    var rateUsHelper: RemoteConfigHolder? = null
    @JvmField
    var fetchAddress = true
    @JvmField
    var addressText: String = ""
    @JvmField
    var countryText: String = ""
    @JvmField
    var showRateUs = false

    @JvmField
    var adsLoaded = false

    /**
     * A back press is intercepted only when both this activity's flag and the remote-config flag
     * are true. In that case a loader is shown while the Play review flow is requested. If the
     * request fails, or the launched flow reports failure, the activity closes as usual. If the
     * flow succeeds, the activity stays open until the next back press.
     */
    override fun onBackPressed() {
        if (showRateUs && rateUsHelper!!.getShowRateUs()) {
            showRateUs = false
            val manager = ReviewManager(this.applicationContext)
            val dialog = manager
            val request = dialog.requestReviewFlow()

            // Show custom loader
            val layout = LinearLayout(this).apply {
                orientation = LinearLayout.HORIZONTAL
                setPadding(50, 50, 50, 50)
                gravity = Gravity.CENTER_VERTICAL
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            }

            val progressBar = ProgressBar(this).apply {
                isIndeterminate = true
            }

            val textView = TextView(this).apply {
                text = context.getString(R.string.processing_request)
                setPadding(30, 0, 0, 0)
                textSize = 18f
            }

            layout.addView(progressBar)
            layout.addView(textView)

            val builder = AlertDialogBuilder(this)
            builder.setView(layout)
            // A non-cancelable dialog cannot be dismissed with back while the request is pending.
            // The completion listener dismisses it whatever the outcome.
            builder.setCancelable(false)
            val alertDialog = builder.create()
            alertDialog.show()

            // A Play Services Task listener added without an executor runs on the main thread, so
            // the dialog can be dismissed directly here.
            request.addOnCompleteListener { task ->
                alertDialog.dismiss()
                if (task.isSuccessful) {
                    val reviewInfo = task.result
                    val flowTask = dialog.launchReviewFlow(this, reviewInfo)
                    flowTask.addOnCompleteListener { flowTaskResult ->
                        if (isFinishing || isDestroyed) return@addOnCompleteListener
                        runOnUiThread {
                            // Success leaves the activity open on purpose. Because showRateUs is
                            // already false, the next back press reaches super.
                            when (flowTaskResult.isSuccessful) {
                                true -> {
                                }
                                false -> {
                                    super.onBackPressed()
                                }
                            }
                        }
                    }
                } else {
                    super.onBackPressed()
                }
            }
        } else {
            super.onBackPressed()
        }
    }

    @SuppressLint("MissingPermission", "WrongViewCase")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()
        // The view is inflated without a parent because setContentView attaches it afterwards.
        val rootView = layoutInflater.inflate(R.layout.activity_location_provider, null, false)
        // Bind the layout's views by ID; a missing view aborts with its resource name
        var missingId = R.id.tvContactName
        binding = run bind@{
            val phoneTextView = ViewFinder.findChildViewById(rootView, R.id.tvContactName) as TextView?
                ?: return@bind null
            missingId = R.id.bannerAd
            val bannerView = ViewFinder.findChildViewById<View>(rootView, R.id.bannerAd)
                ?: return@bind null
            val bannerBinding = BannerLayoutBinding.bind(bannerView)
            missingId = R.id.btnBack
            val copyButton = ViewFinder.findChildViewById(rootView, R.id.btnBack) as ImageView?
                ?: return@bind null
            missingId = R.id.btnLiveTracking
            val callButton = ViewFinder.findChildViewById(rootView, R.id.btnLiveTracking) as AppCompatButton?
                ?: return@bind null
            missingId = R.id.errorText
            val errorTextView = ViewFinder.findChildViewById(rootView, R.id.errorText) as TextView?
                ?: return@bind null
            missingId = R.id.ivMapTerrain
            val mapButton = ViewFinder.findChildViewById(rootView, R.id.ivMapTerrain) as ImageView?
                ?: return@bind null
            missingId = R.id.tvLocation
            val locationTextView = ViewFinder.findChildViewById(rootView, R.id.tvLocation) as TextView?
                ?: return@bind null
            // The layout root must itself be a ConstraintLayout; any other type fails here with
            // ClassCastException rather than the missing-view exception.
            val rootLayout = rootView as ConstraintLayout
            missingId = R.id.infoPanel
            val contentLayout = ViewFinder.findChildViewById(rootView, R.id.infoPanel) as ConstraintLayout?
                ?: return@bind null
            missingId = R.id.tvPhoneNumber
            val countryTextView = ViewFinder.findChildViewById(rootView, R.id.tvPhoneNumber) as TextView?
                ?: return@bind null
            missingId = R.id.tvProvider
            val providerTextView = ViewFinder.findChildViewById(rootView, R.id.tvProvider) as TextView?
                ?: return@bind null
            missingId = R.id.mapContainer
            // This view and tvLocationTitle are only checked for presence and are not passed to
            // the binding.
            ViewFinder.findChildViewById(rootView, R.id.mapContainer) as RelativeLayout?
                ?: return@bind null
            missingId = R.id.ivMapHybrid
            val shareButton = ViewFinder.findChildViewById(rootView, R.id.ivMapHybrid) as ImageView?
                ?: return@bind null
            missingId = R.id.ivMapRoad
            val backButton = ViewFinder.findChildViewById(rootView, R.id.ivMapRoad) as ImageView?
                ?: return@bind null
            missingId = R.id.ivMapSatellite
            val zoomButton = ViewFinder.findChildViewById(rootView, R.id.ivMapSatellite) as ImageView?
                ?: return@bind null
            missingId = R.id.panelToggle
            val navLayout = ViewFinder.findChildViewById(rootView, R.id.panelToggle) as LinearLayout?
                ?: return@bind null
            missingId = R.id.tvLocationTitle
            ViewFinder.findChildViewById(rootView, R.id.tvLocationTitle) as TextView?
                ?: return@bind null
            missingId = R.id.tvCloseAd
            val adLabel = ViewFinder.findChildViewById(rootView, R.id.tvCloseAd) as TextView?
                ?: return@bind null
            // The arguments are positional, so their order must match SharedScreenBinding's
            // constructor parameters.
            SharedScreenBinding(
                rootLayout, phoneTextView, bannerBinding, copyButton,
                callButton, errorTextView, mapButton, locationTextView, contentLayout,
                countryTextView, providerTextView, shareButton, backButton, zoomButton,
                navLayout, adLabel
            )
        } ?: throw NullPointerException(
            "Missing required view with ID: " + rootView.resources.getResourceName(missingId)
        )
        // The same rootView that was searched is installed, so the bound views are the ones on
        // screen.
        setContentView(rootView)

        val constraintLayout = findViewById<View>(R.id.root_layout)
        // With edge-to-edge enabled, the system-bar insets are applied as padding so content stays
        // clear of the status and navigation bars. The insets are returned unconsumed so child
        // views still receive them.
        ViewInsetsCompat.setOnApplyWindowInsetsListener(constraintLayout) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())

            v.setPadding(
                systemBars.left,
                systemBars.top,
                systemBars.right,
                systemBars.bottom
            )

            insets
        }

        (binding.l as ImageView).setImageResource(R.drawable.ic_roadmap2)

        (binding.l as ImageView).setOnClickListener(LocationProviderClickListener(this, 0))

        (binding.k as ImageView).setOnClickListener(LocationProviderClickListener(this, 1))

        (binding.m as ImageView).setOnClickListener(LocationProviderClickListener(this, 2))

        (binding.f as ImageView).setOnClickListener(LocationProviderClickListener(this, 3))

        (binding.n as LinearLayout).setOnClickListener(LocationProviderClickListener(this, 4))

        rateUsHelper = RemoteConfigHolder(this, 5)
        prefsHolder = app.holder.DefaultPrefsHolder(this)

        // An absent "isSubscribed" key counts as not subscribed, so ads are shown by default.
        val sharedPreferences: SharedPreferences =
            getSharedPreferences("SubscriptionPrefs", Context.MODE_PRIVATE)
        val isSubscribed = sharedPreferences.getBoolean("isSubscribed", false)

        if (!isSubscribed) {
            // A missing helper or a false flag both fall back to the standard banner.
            val useCollapsibleBanner =
                rateUsHelper?.getCollapsableBannerFindLocation()?: false


            if (useCollapsibleBanner) {
                val appContext = getApplicationContext()
                val collapsibleContainer = findViewById<FrameLayout>(R.id.adMobBanner)
                val tvCloseAd = findViewById<TextView>(R.id.tvCloseAd)

                val adId = "ca-app-pub-0000000000000000/0000000000"
                val adView = AdView(this)
                adView.adUnitId = adId

                // The adaptive size is set before loadAd, which an AdView requires.
                val adSize = BannerAdLoader.getAdSize(this, appContext)
                adView.setAdSize(adSize)

                collapsibleContainer.removeAllViews()
                collapsibleContainer.addView(adView)

                // The "collapsible" = "bottom" extra, passed through the AdMob adapter, asks AdMob
                // for a collapsible banner anchored at the bottom.
                val extras = Bundle()
                extras.putString("collapsible", "bottom")

                val request = AdRequest.Builder()
                request.addNetworkExtrasBundle(AdMobAdapter::class.java, extras)

                adView.loadAd(AdRequest(request))
                // The listener receives the banner container and the close label, so it can change
                // their visibility as ad events arrive.
                adView.adListener = AdVisibilityListener(collapsibleContainer, tvCloseAd, 0)

            } else {

                val context = getApplicationContext()
                val collapsibleContainer = findViewById<FrameLayout>(R.id.adMobBanner)
                val tvCloseAd = findViewById<TextView>(R.id.tvCloseAd)


                val adId = "ca-app-pub-0000000000000000/0000000000"
                val adView = AdView(this)
                adView.adUnitId = adId
                // The standard banner is attached to the container before its size is set and
                // sends no extras.
                collapsibleContainer.removeAllViews()
                collapsibleContainer.addView(adView)

                val adSize = BannerAdLoader.getAdSize(this, context)
                adView.setAdSize(adSize)
                val request = AdRequest.Builder()

                // Load the ad
                adView.loadAd(AdRequest(request))
                adView.adListener = AdVisibilityListener(collapsibleContainer, tvCloseAd, 1)
            }


        } else {
            (binding.o as TextView).visibility = View.GONE
            ((binding.b as BannerLayoutBinding).root as RelativeLayout).visibility = View.GONE
        }


        // The layout must contain a SupportMapFragment under R.id.map, or the !! throws.
        // getMapAsync later calls onMapReady on the main thread.
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        mapFragment!!.getMapAsync(this)

        if (intent.extras != null) {
            location = intent.getStringExtra("location")
            provider = intent.getStringExtra("provider")
            intent.getStringExtra("name")
            latitude = intent.getDoubleExtra("latitude", 0.0)
            longitude = intent.getDoubleExtra("longitude", 0.0)
            Log.d("MyLocation", "Latitude=$latitude")
            phoneNumber = intent.getStringExtra("phone_number")
            fetchAddress = intent.getBooleanExtra("fetch", true)

            (binding.g as TextView).text = location
            // Both branches set the provider text. Only a value other than "Unknown", including
            // null, also forces the view visible. "unknown" keeps the layout's own visibility.
            if (provider != null && provider.equals("Unknown", ignoreCase = true)) {

                (binding.j as TextView).text = provider
            } else {
                (binding.j as TextView).visibility = View.VISIBLE
                (binding.j as TextView).text = provider
            }

            // The task receives the activity and a Handler bound to the main looper, which gives
            // it a way to post results back to the UI thread.
            val handler = Handler(Looper.getMainLooper())
            Thread(TaskRunnable(13, this, handler)).start()


        } else {
            (binding.g as TextView).text = "No Data"
            (binding.j as TextView).text = "No Data"
            (binding.a as TextView).text = "No Data"
            (binding.i as TextView).text = "No Data"
        }

        (binding.d as AppCompatButton).setOnClickListener(LocationProviderClickListener(this, 5))
        (binding.c as ImageView).setOnClickListener(LocationProviderClickListener(this, 6))
    }


    /**
     * Clears the map so only one marker shows, and renders the marker_view layout to a bitmap as
     * its icon. It also reveals the error text and selects the location text view, which a marquee
     * needs in order to scroll. It must run on the UI thread after onMapReady, because it calls
     * into googleMap.
     */
    fun showMarker(lattitude: Double, longitude: Double) {
        googleMap!!.clear()

        val inflater =
            getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val customMarkerView = inflater.inflate(R.layout.marker_view, null)

        googleMap!!.addMarker(
            MarkerOptionsBuilder().position(
                LatLng(
                    lattitude, longitude
                )
            )
                .icon(
                    BitmapDescriptorFactory.fromBitmap(
                        CommonHelpers.bitmapFromView(
                            this,
                            customMarkerView
                        )
                    )
                )
        )
        findViewById<View>(R.id.errorText).visibility = View.VISIBLE


        (binding.g as TextView).isSelected = true
    }

    /**
     * Turns on the map toolbar, buildings and zoom controls, then either resolves a country name
     * or reverse-geocodes the coordinates.
     */
    override fun onMapReady(map: MapController) {
        this.googleMap = map
        googleMap!!.uiSettings.isMapToolbarEnabled = true
        googleMap!!.setBuildingsEnabled(true)
        googleMap!!.uiSettings.isZoomControlsEnabled = true

        // The exact pair (0.0, 0.0) is treated as "no coordinates", which is the default onCreate
        // uses for missing extras.
        if (latitude == 0.0 && longitude == 0.0) {
            // An "Unknown" location is replaced by the country name for the network's ISO code.
            // For example, "de" becomes "Germany" under an English default locale.
            if ((location == "Unknown")) {
                val telephonyManager: TelephonyManager =
                    getSystemService(TELEPHONY_SERVICE) as TelephonyManager
                try {
                    val countryCode: String = telephonyManager.networkCountryIso
                    val locale = Locale("", countryCode)
                    location = locale.displayCountry
                    fetchCountryName()
                } catch (e: IOException) {
                    findViewById<View>(R.id.errorText).visibility = View.VISIBLE
                }
            } else {
                try {
                    fetchCountryName()
                } catch (e: IOException) {
                    findViewById<View>(R.id.errorText).visibility = View.VISIBLE
                }
            }
        } else {
            // The geocoder blocks, so the lookup runs on a thread of its own; with no address
            // found, the marker still shows at the coordinates.
            Thread {
                try {
                    // Geocoding happens only while the location text is still empty. When it
                    // already has text, this branch draws no marker.
                    if (((binding.g as TextView).text == "")) {
                        reverseGeocode(latitude!!, longitude!!)
                    }
                } catch (e: Exception) {
                    runOnUiThread { showMarker(latitude!!, longitude!!) }
                }
            }.start()

        }
    }


    /**
     * Draws the same single marker as showMarker. A non-empty address fills the location text only
     * if that text is still empty, so existing text is never overwritten. A null or empty address
     * instead selects the text view and reveals the error text.
     */
    fun showMarkerWithLabel(lattitude: Double, longitude: Double, address: String?) {
        googleMap!!.clear()

        val inflater =
            getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val customMarkerView = inflater.inflate(R.layout.marker_view, null)

        googleMap!!.addMarker(
            MarkerOptionsBuilder().position(
                LatLng(
                    lattitude, longitude
                )
            )
                .icon(
                    BitmapDescriptorFactory.fromBitmap(
                        CommonHelpers.bitmapFromView(
                            this,
                            customMarkerView
                        )
                    )
                )
        )
        if (address != null && address != "") {
            if ((binding.g as TextView).text == "") {
                (binding.g as TextView).text = address
            }
        } else {
            (binding.g as TextView).isSelected = true
            (binding.e as TextView).visibility = View.VISIBLE
        }
    }

    /**
     * Called from onMapReady's worker thread, because Geocoder.getFromLocation blocks. It asks for
     * at most one result, and a null list throws at the !!. Any exception propagates to the
     * caller's catch, which shows the plain marker.
     */
    fun reverseGeocode(lattitude: Double, longitude: Double) {
        val geocoder: Geocoder = Geocoder(this)
        // Geocoder can return an empty list for coordinates with no known address, in which case
        // addresses[0] throws; onMapReady catches it and shows the plain marker.
        val addresses: List<Address> = geocoder.getFromLocation(lattitude, longitude, 1)!!

        val returnedAddress: Address = addresses[0]
        val addressLines = StringBuilder()
        // The result always ends in ", " before location is appended, so "Line0, Line1, Country"
        // is built; a second line that is missing is left out.
        addressLines.append(returnedAddress.getAddressLine(0)).append(", ")
        returnedAddress.getAddressLine(1)?.let { addressLines.append(it).append(", ") }
        // With no second address line, the result is "Line0, " followed by location, for example
        // "12 Main St, Germany".
        val formattedAddress = "$addressLines$location"
        // The camera animation is skipped until onMapReady has set googleMap.
        // It runs on the UI thread.
        if (googleMap != null) runOnUiThread {

            val previousCameraPosition: CameraPosition? = googleMap!!.cameraPosition
            googleMap!!.uiSettings.setMyLocationButtonEnabled(false)
            // The camera moves to zoom 12 with no tilt or bearing. animateCamera calls the
            // callback, with the coordinates and formatted address, once the animation finishes or
            // is cancelled.
            googleMap!!.animateCamera(
                CameraUpdateFactory.newCameraPosition(
                    CameraPosition(
                        LatLng(lattitude, longitude),
                        12F,
                        0f,
                        0f
                    )
                ), NamedLocationCallback(this, lattitude, longitude, formattedAddress)
            )

        }
    }

    /**
     * Swaps the images on four of the image views that onCreate wired to click listeners, using
     * back, add, small-map and share drawables. onCreate first gives one of them the roadmap
     * drawable.
     */
    fun updateActionIcons() {
        (binding.l as ImageView).setImageResource(R.drawable.img_back)

        (binding.m as ImageView).setImageResource(R.drawable.img_add)

        (binding.f as ImageView).setImageResource(R.drawable.img_map_small)

        (binding.k as ImageView).setImageResource(R.drawable.img_share)
    }


    /**
     * Resolves the place name on a LocationNameLookupThread. If starting that thread throws, the
     * error is printed and one more thread is started. Exceptions from either attempt are printed
     * rather than rethrown, so a caller's catch does not see them.
     */
    fun fetchCountryName() {
        try {
            LocationNameLookupThread(this).start()

        } catch (e: Exception) {

            e.printStackTrace()
            try {
                val telephonyManager: TelephonyManager =
                    getSystemService(TELEPHONY_SERVICE)!! as TelephonyManager
                val countryCode = telephonyManager.networkCountryIso
                if (countryCode != null) {
                    val locale = Locale("", countryCode)
                    locale.displayCountry
                }

                LocationNameLookupThread(this).start()
            } catch (e2: java.lang.Exception) {

                e2.printStackTrace()
            }
        }
    }
}
