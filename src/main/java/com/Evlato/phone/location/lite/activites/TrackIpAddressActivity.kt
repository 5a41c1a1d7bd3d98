/*
 * Wires seven views to IpAddressClickListener cases and starts loading the map. A lookup runs
 * asynchronously through Retrofit. Both an answer and a failure reach showResult on the UI thread,
 * which rewrites the info text and moves the marker only when the map and coordinates exist.
 */
package com.Evlato.phone.location.lite.activites

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatDialog
import androidx.core.view.ViewCompat
import app.binding.TrackIpBinding
import app.click.BaseLocaleActivity
import app.click.IpAddressClickListener
import app.insets.EdgeToEdgeInsetsListener
import app.runtime.IpHolder
import app.task.TaskRunnable
import com.Evlato.phone.location.lite.R
import com.Evlato.phone.location.lite.data.IpLocationResponse
import com.Evlato.phone.location.lite.interfaces.FindIpService
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import settings.RemoteConfigHolder

/**
 * The IP tracker: shows the device's own address (read off the main thread by TaskRunnable case 18),
 * looks up a typed address with the IP-location API and shows it in the info panel and on the map,
 * whose type the four icons switch.
 */
class TrackIpAddressActivity : BaseLocaleActivity(), OnMapReadyCallback {

    lateinit var binding: TrackIpBinding
    /**
     * showResult clears this and dismisses progressDialog whether the lookup succeeded or failed.
     */
    var isLoading = false
    var progressDialog: AppCompatDialog? = null
    /**
     * Stays null until onMapReady runs. A result that arrives earlier still fills the text but
     * places no marker.
     */
    var googleMap: GoogleMap? = null
    var isInfoVisible = true

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = TrackIpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, EdgeToEdgeInsetsListener(12))
        // One listener class serves all seven views, and the number 0 to 6 tells it which view was
        // tapped.
        binding.searchButton.setOnClickListener(IpAddressClickListener(this, 0))
        binding.countryIcon.setOnClickListener(IpAddressClickListener(this, 1))
        binding.ispIcon.setOnClickListener(IpAddressClickListener(this, 2))
        binding.continentIcon.setOnClickListener(IpAddressClickListener(this, 3))
        binding.mapIcon.setOnClickListener(IpAddressClickListener(this, 4))
        binding.infoToggle.setOnClickListener(IpAddressClickListener(this, 5))
        binding.backButton.setOnClickListener(IpAddressClickListener(this, 6))
        (supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync(this)
        Thread(TaskRunnable(18, IpHolder(), this)).start()
    }

    override fun onMapReady(map: GoogleMap) {
        googleMap = map
    }

    /**
     * Resets all four icons to their base drawables in one call.
     */
    fun setIcons() {
        binding.countryIcon.setImageResource(R.drawable.country)
        binding.ispIcon.setImageResource(R.drawable.isp)
        binding.continentIcon.setImageResource(R.drawable.continent)
        binding.mapIcon.setImageResource(R.drawable.map)
    }

    /** Looks the typed address up; the answer fills the info panel and marks the place on the map. */
    fun lookupIp() {
        val ip = binding.ipInput.text.toString().trim()
        val holder = RemoteConfigHolder(this, 5)
        // A value saved in preferences under "FindIp" wins, and the remote-config value is only
        // the fallback. If the result is null, an empty token is sent.
        val token = holder.preferences.getString("FindIp", holder.remoteConfig.getString("FindIp")) ?: ""
        // Builds a new Retrofit instance on each lookup. The system property findip.base.url is
        // used when set; otherwise the fixed default applies.
        Retrofit.Builder().baseUrl(System.getProperty("findip.base.url", "https://api.findip.net/"))
            .addConverterFactory(GsonConverterFactory.create()).build()
            .create(FindIpService::class.java).getIpLocation(ip, token)
            .enqueue(object : Callback<IpLocationResponse> {
                // Also called for HTTP error codes; body() is then null, so every field shows
                // Unknown.
                override fun onResponse(call: Call<IpLocationResponse>, response: Response<IpLocationResponse>) {
                    runOnUiThread { showResult(ip, response.body()) }
                }

                // A network or parsing failure takes the same path as an empty answer.
                override fun onFailure(call: Call<IpLocationResponse>, t: Throwable) {
                    runOnUiThread { showResult(ip, null) }
                }
            })
    }

    private fun showResult(ip: String, result: IpLocationResponse?) {
        isLoading = false
        progressDialog?.dismiss()
        // Each missing level falls back to Unknown on its own. For example, a body with a country
        // but no city shows the country and "City: Unknown".
        binding.infoText.text = "IP: $ip\nCountry: ${result?.country?.names?.en ?: "Unknown"}" +
            "\nCity: ${result?.city?.names?.en ?: "Unknown"}\nContinent: ${result?.continent?.names?.en ?: "Unknown"}" +
            "\nISP: ${result?.traits?.isp ?: "Unknown"}"
        val latitude = result?.location?.latitude
        val longitude = result?.location?.longitude
        val map = googleMap
        // The marker needs both coordinates and a ready map. clear() removes the previous marker
        // first, so only the latest lookup stays marked.
        if (latitude != null && longitude != null && map != null) {
            map.clear()
            map.addMarker(MarkerOptions().position(LatLng(latitude, longitude)).title(ip))
            // Centres the map on the place at zoom 10, with no animation.
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(latitude, longitude), 10f))
        }
    }
}
