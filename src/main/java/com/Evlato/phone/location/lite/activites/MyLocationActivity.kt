/*
 * Shows a Google map with buttons that change the map type, zoom in, fetch the device's last known
 * location, and open an external maps app with the current position as the directions origin.
 * onCreate inflates the layout, chooses between a collapsible banner, a simple banner and no ads
 * using the premium status and a remote banner flag, and wires the buttons. It then creates the
 * fused location client and asks for the map. onMapReady stores the map, raises mapReady, and
 * either fetches the location or requests fine-location permission; the permission answer returns
 * through onRequestPermissionsResult, which fetches the location if it was granted.
 */
package com.Evlato.phone.location.lite.activites

import com.google.android.gms.maps.GoogleMap
import listeners.SuccessOrCountryListener
import com.google.android.gms.maps.OnMapReadyCallback
import androidx.core.app.ActivityCompat as PermissionRequester
import app.task.ProfileLoadTask
import androidx.core.content.ContextCompat as PermissionHelper
import com.google.android.gms.tasks.TaskExecutors
import androidx.core.view.ViewCompat
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import androidx.core.net.toUri
import androidx.activity.enableEdgeToEdge
import com.Evlato.phone.location.lite.R
import com.Evlato.phone.location.lite.utiles.Utils
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.SupportMapFragment
import app.insets.EdgeToEdgeInsetsListener as InsetsListener
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.GoogleApi.Settings
import app.click.BaseLocaleActivity
import app.click.ResultHandler
import app.ads.BannerAdLoader
import app.binding.RouteFinderBinding
import settings.RemoteConfigHolder
import ads.InterstitialAdHolder
import fusedlocation.FusedClient as FusedLocationClient

class MyLocationActivity : BaseLocaleActivity(), OnMapReadyCallback {
    lateinit var binding: RouteFinderBinding
    /**
     * Assigned in onCreate before getMapAsync is called, so it already exists when onMapReady or
     * any button guarded by mapReady first uses it.
     */
    lateinit var fusedLocationClient: FusedLocationClient
    var pendingText: String? = null
    /**
     * Created in onCreate and used here only to ask for premium status.
     */
    var adHelper: InterstitialAdHolder? = null
    /**
     * Read once in onCreate for the CollapsableBannerMyLocation flag that picks the banner style.
     */
    var bannerPrefs: RemoteConfigHolder? = null
    /**
     * Set once the map is ready; until then the directions button does nothing.
     */
    var mapReady: Boolean = false
    /**
     * Assigned only in onMapReady; the button listeners use it only once mapReady is set, so a
     * click that arrives before the map is ready does nothing.
     */
    lateinit var map: GoogleMap
        companion object {
            /**
             * Index of the only result in grantResults, since the permission request asks for a
             * single permission.
             */
            const val initialZero = 0
        }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = RouteFinderBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val baseInsets = InsetsListener(15) //1+2+4+8

        ViewCompat.setOnApplyWindowInsetsListener(binding.root,baseInsets)

        adHelper = InterstitialAdHolder(this)
        bannerPrefs =
            RemoteConfigHolder(this, 5)

        // Check premium/subscription status once
        val isPremium = adHelper?.isPremium() ?: true
        if (!isPremium) {

         // A missing holder or a disabled flag both give false, which falls through to the simple
         // banner.
         val bannerEnabled=bannerPrefs?.isBannerEnabled("CollapsableBannerMyLocation") ?: false

            if (bannerEnabled){
                BannerAdLoader.loadCollapsibleBanner(this, applicationContext)

            }else{
                BannerAdLoader.loadSimpleBanner(this, applicationContext)

            }



        } else {
            // Both the ad container and the banner view are hidden, so a premium user sees no
            // empty ad space.
            binding.adContainer.visibility = View.GONE
            binding.bannerBinding.root.visibility = View.GONE
        }


        // Back Button Logic
        binding.backButton.setOnClickListener {
            finish()
        }

        // The location button starts with its off icon and switches to on only after a click once
        // the map is ready.
        binding.myLocationButton.setImageResource(R.drawable.my_location_off)

        binding.myLocationButton.setOnClickListener {
            if (!mapReady) return@setOnClickListener
            map.setMapType(GoogleMap.MAP_TYPE_NORMAL)
            // The reset has to come before the clicked button gets its on icon; in the other order
            // the reset would overwrite it, and no button would look active.
            setButtonIcons()
            binding.myLocationButton.setImageResource(R.drawable.my_location_on)
            moveToCurrentLocation()
        }

        binding.zoomInButton.setOnClickListener {
            if (!mapReady) return@setOnClickListener
            map.animateCamera(CameraUpdateFactory.zoomIn())
        }


        binding.satelliteButton.setOnClickListener {
            if (!mapReady) return@setOnClickListener
            setMapType(GoogleMap.MAP_TYPE_SATELLITE)
            setButtonIcons()
            binding.satelliteButton.setImageResource(R.drawable.satellite_on)

        }

        binding.mapTypeButton.setOnClickListener {
            if (!mapReady) return@setOnClickListener
            setMapType(GoogleMap.MAP_TYPE_TERRAIN)
            setButtonIcons()
            binding.mapTypeButton.setImageResource(R.drawable.terrain_on)

        }

        binding.directionsButton.setOnClickListener {
            if (!mapReady) return@setOnClickListener
            // Reads the map's own my-location fix, which is null when no location is available, as
            // is the case before any fix has been taken.
            val myLoc = map.getMyLocation()
            if (myLoc == null) {
                // Try to request and wait for location
                fusedLocationClient.requestLastLocationOrUpdate(this) { loc ->
                    if (loc != null) {

                        // Only an origin is set. For example, latitude 48.85 and longitude 2.35
                        // give origin=48.85,2.35.
                        val url = "https://www.google.com/maps/dir/?api=1&origin=${loc.latitude},${loc.longitude}"
                        val intent = Intent(Intent.ACTION_VIEW, url.toUri())
                        // Limits the intent to the Google Maps app. If that app cannot handle it,
                        // resolveActivity returns null and the code tries any app that can view
                        // the link, then shows a toast.
                        intent.setPackage("com.google.android.apps.maps")
                        if (intent.resolveActivity(packageManager) != null) {
                            startActivity(intent)
                        } else {
                            // Try to prompt another app to open the map link
                            val genericIntent = Intent(Intent.ACTION_VIEW, url.toUri())
                            if (genericIntent.resolveActivity(packageManager) != null) {
                                startActivity(genericIntent)
                            } else {
                                Utils.showCustomToast(this, "No app available to open location")
                            }
                        }
                    } else {
                        Utils.showCustomToast(this, "Unable to get your location")
                    }
                }
            } else {
                // we have the last known location
                val loc = myLoc

                // Same Google Maps, then any viewer, then toast sequence as the callback branch,
                // using the fix the map already had.
                val url = "https://www.google.com/maps/dir/?api=1&origin=${loc.latitude},${loc.longitude}"
                val intent = Intent(Intent.ACTION_VIEW, url.toUri())
                intent.setPackage("com.google.android.apps.maps")
                if (intent.resolveActivity(packageManager) != null) {
                    startActivity(intent)
                } else {
                    val genericIntent = Intent(Intent.ACTION_VIEW, url.toUri())
                    if (genericIntent.resolveActivity(packageManager) != null) {
                        startActivity(genericIntent)
                    } else {
                        Utils.showCustomToast(this, "No app available to open location")
                    }
                }
            }
        }


        // Initialize FusedLocationClient
        fusedLocationClient = FusedLocationClient(
            this,
            this,
            FusedLocationClient.API,
            Api.ApiOptions.NO_OPTIONS,
            Settings.DEFAULT_SETTINGS
        )

        // Set map fragment
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        // Called after fusedLocationClient is assigned, because onMapReady may call
        // moveToCurrentLocation, which needs the client.
        mapFragment.getMapAsync(this)

        // Run the startup task off the main thread
        val prefs = PreferenceManager.getDefaultSharedPreferences(this)
        // Runs ProfileLoadTask on a raw background thread that is not tied to the activity lifecycle.
        Thread(ProfileLoadTask(this, prefs)).start()





    }


    /**
     * Checks only the fine permission, so with only coarse granted it asks again, although
     * moveToCurrentLocation would accept coarse.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        // Set after map is assigned, so a listener that passes the mapReady check never reaches an
        // unassigned lateinit map.
        mapReady = true

        if (PermissionHelper.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == android.content.pm.PackageManager.PERMISSION_GRANTED) {
            moveToCurrentLocation()
        } else {
            // Request code 1 is the value onRequestPermissionsResult checks for.
            PermissionRequester.requestPermissions(
                this,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                1
            )
        }
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1) {
            // An empty grantResults means the request was interrupted and is treated like a
            // denial. In that case nothing is fetched and the map stays as it was.
            if (grantResults.isNotEmpty() && grantResults[initialZero] == android.content.pm.PackageManager.PERMISSION_GRANTED) {
                if (PermissionHelper.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == android.content.pm.PackageManager.PERMISSION_GRANTED) {
                    moveToCurrentLocation()
                }
            }
        }
    }
    /**
     * Thin wrapper over the map call used by the satellite and terrain buttons; map must already
     * be assigned.
     */
    fun setMapType(mapType: Int) {
        map.setMapType(mapType)
    }

    /**
     * Puts all four buttons back to their inactive icons, so the caller can then mark only the one
     * that was clicked.
     */
    fun setButtonIcons() {
        binding.myLocationButton.setImageResource(R.drawable.my_location_off)
        binding.satelliteButton.setImageResource(R.drawable.satellite_off)
        binding.mapTypeButton.setImageResource(R.drawable.normal_mode)
        binding.zoomInButton.setImageResource(R.drawable.zoom_off)
    }

    fun moveToCurrentLocation() {
        // Returns silently unless fine or coarse is granted; with only coarse granted, the fetch
        // still goes ahead.
        if (PermissionHelper.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
            PermissionHelper.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }

        // Deliver the last known location back to this activity
        fusedLocationClient.getLastLocation()
            .addOnSuccessListener(TaskExecutors.MAIN_THREAD, SuccessOrCountryListener(20, ResultHandler(1, this)))
    }

}
