/*
 * Shows a Google map with the same location, zoom, map-type and directions buttons, and adds
 * routing actions. A route button opens a directions link to a fixed destination, and each
 * travel-mode icon and the action button get a RouteFinderClickListener, told apart only by the
 * integer each is given. onCreate shows a collapsible banner unless a stored subscription flag is
 * set, wires every button, creates the fused location client and then requests the map. onMapReady
 * stores the map, raises mapReady, and fetches the last location or asks for fine-location
 * permission, which is handled in onRequestPermissionsResult.
 */
package com.Evlato.phone.location.lite.activites

import com.google.android.gms.maps.GoogleMap
import listeners.SuccessOrCountryListener
import com.google.android.gms.maps.OnMapReadyCallback
import androidx.core.app.ActivityCompat as PermissionRequester
import androidx.core.content.ContextCompat as PermissionHelper
import com.google.android.gms.tasks.TaskExecutors
import androidx.core.view.ViewCompat
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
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
import app.click.RouteFinderClickListener
import app.ads.BannerAdLoader
import app.binding.RouteFinderBinding
import fusedlocation.FusedClient as FusedLocationClient

class RouteFinderActivity : BaseLocaleActivity(), OnMapReadyCallback {
    /**
     * Assigned only in onMapReady; every map button checks mapReady before using it.
     */
    lateinit var map: GoogleMap
    lateinit var binding: RouteFinderBinding
    /**
     * Set once the map is ready; until then the directions listener exits at its first check.
     */
    @JvmField var mapReady: Boolean = false
    /**
     * Created in onCreate before getMapAsync, so it is already set when onMapReady calls
     * moveToCurrentLocation.
     */
    lateinit var fusedLocationClient: FusedLocationClient

        companion object {
            /**
             * Index of the single result in grantResults, because the request asks for one
             * permission only.
             */
            const val initialZero = 0
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = RouteFinderBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // apply window insets padding
        val baseInsets = InsetsListener(19) //1+2+16

        ViewCompat.setOnApplyWindowInsetsListener(binding.root,baseInsets)


        // Check premium/subscription status
        val prefs = getSharedPreferences("SubscriptionPrefs", MODE_PRIVATE)
        val isSubscribed = prefs.getBoolean("isSubscribed", false)

        if (!isSubscribed) {

            // Unlike MyLocationActivity, no remote flag is consulted here; non-subscribers always
            // get the collapsible banner.
            BannerAdLoader.loadCollapsibleBanner(this,applicationContext)
        } else {
            // For subscribers both the ad layout and the banner view are hidden, so no empty space
            // is kept for ads.
            binding.adLayout.visibility = View.GONE
            binding.bannerBinding.root.visibility = View.GONE
        }

        // Back Button Logic
        binding.backButton.setOnClickListener {
            finish()
        }

        binding.myLocationButton.setImageResource(R.drawable.my_location_off)

        binding.myLocationButton.setOnClickListener {
            // The listeners use map directly, so each does nothing until onMapReady has assigned
            // it.
            if (!mapReady) return@setOnClickListener
            map.setMapType(GoogleMap.MAP_TYPE_NORMAL)
            // The icons are reset before the clicked button is set on, so only one button appears
            // active; reversing the order would wipe the new icon.
            setButtonIcons()
            binding.myLocationButton.setImageResource(R.drawable.my_location_on)
            moveToCurrentLocation()
        }

        binding.zoomInButton.setOnClickListener {
            if (!mapReady) return@setOnClickListener
            map.animateCamera(CameraUpdateFactory.zoomIn())
        }

        binding.satelliteButton.setOnClickListener {
            // Each map-type button returns early until onMapReady has run, so it never reads an
            // unassigned map.
            if (!mapReady) return@setOnClickListener
            map.setMapType(GoogleMap.MAP_TYPE_SATELLITE)
            setButtonIcons()
            binding.satelliteButton.setImageResource(R.drawable.satellite_on)
        }

        binding.mapTypeButton.setOnClickListener {
            if (!mapReady) return@setOnClickListener
            map.setMapType(GoogleMap.MAP_TYPE_TERRAIN)
            setButtonIcons()
            binding.mapTypeButton.setImageResource(R.drawable.terrain_on)
        }

        binding.directionsButton.setOnClickListener {
            if (!mapReady) return@setOnClickListener
            // Null when the map has no location available, which sends control to the fused client
            // fallback below.
            val myLoc = map.getMyLocation()
            if (myLoc == null) {
                // Try to request and wait for location
                fusedLocationClient.requestLastLocationOrUpdate(this) { loc ->
                    if (loc != null) {
                        val url =
                            "https://www.google.com/maps/dir/?api=1&origin=${loc.latitude},${loc.longitude}"
                        val intent = Intent(Intent.ACTION_VIEW, url.toUri())
                        // Tries the Google Maps app first. If resolveActivity finds no handler,
                        // the code tries any viewer and finally shows a toast.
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
                // In this branch myLoc is already non-null, so its coordinates go straight into
                // the origin parameter.
                val loc = myLoc
                val url =
                    "https://www.google.com/maps/dir/?api=1&origin=${loc.latitude},${loc.longitude}"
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

        binding.routeButton.setOnClickListener{
            val dest="51.504479|-0.120843" // this is the coordinates of the destination

            // The origin is left empty, so only the destination parameter carries a value, giving
            // "...origin=&destination=" followed by dest.
            val url =
                "https://www.google.com/maps/dir/?api=1&origin=" +
                        "&destination=${dest}"
            val intent = Intent(Intent.ACTION_VIEW, url.toUri())
            // The intent is tied to Google Maps. If that app does not resolve it, the same link is
            // sent as an unrestricted view intent.
            intent.setPackage("com.google.android.apps.maps")

            if (intent.resolveActivity(packageManager) != null) {
                startActivity(intent)
            } else {
                startActivity(Intent(Intent.ACTION_VIEW, url.toUri()))
            }
        }

        // The travel-mode icons, and the route from the origin and destination fields.
        binding.driveIcon.setOnClickListener(RouteFinderClickListener(this, 1))
        // The walk, bike and transit icons share the listener class with the drive icon and differ
        // only in the integer passed.
        binding.walkIcon.setOnClickListener(RouteFinderClickListener(this, 2))
        binding.bikeIcon.setOnClickListener(RouteFinderClickListener(this, 3))
        binding.transitIcon.setOnClickListener(RouteFinderClickListener(this, 4))
        // The action button uses the same listener class with its own integer, for the route built
        // from the origin and destination fields.
        binding.actionButton.setOnClickListener(RouteFinderClickListener(this, 6))

        // Initialize FusedLocationClient and map fragment
        fusedLocationClient = FusedLocationClient(
            this,
            this,
            FusedLocationClient.API,
            Api.ApiOptions.NO_OPTIONS,
            Settings.DEFAULT_SETTINGS
        )
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        // Requested only after the location client exists, because onMapReady may use it
        // immediately.
        mapFragment.getMapAsync(this)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        // Raised only after map is assigned, so the guarded listeners never touch an unassigned
        // lateinit.
        mapReady = true

        if (PermissionHelper.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == android.content.pm.PackageManager.PERMISSION_GRANTED
        ) {
            // Only the fine permission is checked here; if only coarse is held, the user is asked
            // again.
            moveToCurrentLocation()
        } else {
            // The code 1 used here is the one onRequestPermissionsResult matches.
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
            // An empty result array comes from an interrupted request and is treated like a
            // denial, so no location is fetched.
            if (grantResults.isNotEmpty() && grantResults[initialZero] == android.content.pm.PackageManager.PERMISSION_GRANTED) {
                if (PermissionHelper.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == android.content.pm.PackageManager.PERMISSION_GRANTED
                ) {
                    moveToCurrentLocation()
                }
            }
        }
    }

    fun setButtonIcons() {
        binding.myLocationButton.setImageResource(R.drawable.my_location_off)
        binding.satelliteButton.setImageResource(R.drawable.satellite_off)
        binding.mapTypeButton.setImageResource(R.drawable.normal_mode)
        binding.zoomInButton.setImageResource(R.drawable.zoom_off)
    }

    fun moveToCurrentLocation() {
        // Proceeds if either fine or coarse is granted and returns silently otherwise.
        if (PermissionHelper.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
            PermissionHelper.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }

        // Deliver the last known location back to this activity
        fusedLocationClient.getLastLocation()
            .addOnSuccessListener(
                TaskExecutors.MAIN_THREAD,
                SuccessOrCountryListener(21, ResultHandler(5, this))
            )
    }
}
