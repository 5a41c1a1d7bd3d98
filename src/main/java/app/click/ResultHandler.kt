/*
 * Routes a callback result to an activity according to classIndex, casting target and value to the
 * types that branch expects. Branches 1 and 5 put a current-location marker on a map, zoom to it
 * and start an address lookup. Branch 2 opens a nearby place in Google Maps or in a web search.
 * Branches 3 and 4 copy subscription prices into labels, branch 6 picks the splash screen's next
 * step from link data, and branch 0 stores a chosen language. Indexes 0 to 6 return Unit; any
 * other index returns a string form of value.
 */
package app.click

import E3.f_2
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import billing.SubscriptionProduct
import com.Evlato.phone.location.lite.R
import com.Evlato.phone.location.lite.activites.LanguagesActivity
import com.Evlato.phone.location.lite.activites.MyLocationActivity
import com.Evlato.phone.location.lite.activites.NearbyPlacesActivity
import com.Evlato.phone.location.lite.activites.PremiumActiveScreenActivity
import com.Evlato.phone.location.lite.activites.PremiumScreenActivity
import com.Evlato.phone.location.lite.activites.RouteFinderActivity
import com.Evlato.phone.location.lite.activites.SplashActivity
import com.Evlato.phone.location.lite.data.Language
import com.Evlato.phone.location.lite.data.NearbyPlace
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import util.CommonHelpers

/**
 * Each index selects one callback body and fixes the expected types of both target and the
 * argument.
 */
class ResultHandler(val classIndex: Int, val target: Any?) : (Any?) -> Any? {

    /**
     * A wrong classIndex and target pairing fails with a ClassCastException at the cast.
     */
    override fun invoke(value: Any?): Any? {
        when (classIndex) {
            0 -> {
                // The cast is to a non-null Language, so a null value throws here instead of
                // clearing the selection.
                val language = value as Language
                (target as LanguagesActivity).currentLanguage = language
                return Unit
            }
            1 -> {
                // A null location skips all map and lookup work but still returns Unit.
                val location = value as Location?
                if (location != null) {
                    val latLng = LatLng(location.latitude, location.longitude)
                    val myLocationActivity = target as MyLocationActivity
                    val markerInflater = myLocationActivity.getSystemService("layout_inflater")
                    // The inflated marker_layout view is turned into a bitmap by
                    // CommonHelpers.bitmapFromView and used as the marker icon.
                    val markerView = (markerInflater as LayoutInflater).inflate(R.layout.marker_layout, null)
                    val map = myLocationActivity.map
                    val markerOptions = f_2()
                    markerOptions.position = LatLng(location.latitude, location.longitude)
                    markerOptions.icon = BitmapDescriptorFactory.fromBitmap(CommonHelpers.bitmapFromView(myLocationActivity, markerView))
                    markerOptions.title = myLocationActivity.getString(R.string.current_location)
                    map.a(markerOptions)
                    // newLatLngZoom centres the camera on the same point at zoom level 15.
                    myLocationActivity.map.u(CameraUpdateFactory.newLatLngZoom(latLng, 15.0f))
                    val latitude = location.latitude
                    val longitude = location.longitude
                    // Started after the marker is placed; the last argument is 0 here and 1 in the
                    // route branch.
                    AddressLookupThread(myLocationActivity, latitude, longitude, 0).start()
                    val binding = myLocationActivity.binding
                    // A new listener carrying this latLng replaces the old one, so the action
                    // button always acts on the newest location.
                    val listener = ActionClickListener(0, myLocationActivity, latLng)
                    binding.actionButton.setOnClickListener(listener)
                }
                return Unit
            }
            2 -> {
                val nearbyPlace = value as NearbyPlace
                val name = nearbyPlace.name
                val context: Context = target as NearbyPlacesActivity
                // The place name is URL-encoded into the geo query, so a name like "Cafe & Bar"
                // becomes Cafe%20%26%20Bar.
                val mapsUri = Uri.parse("geo:0,0?q=" + Uri.encode(name))
                val intent = Intent("android.intent.action.VIEW", mapsUri)
                // Limiting the intent to the Google Maps package makes resolveActivity return null
                // when that app is absent, which selects the web fallback below.
                intent.setPackage("com.google.android.apps.maps")
                if (intent.resolveActivity(context.packageManager) != null) {
                    context.startActivity(intent)
                } else {
                    // The web search uses the same encoded name; if no app can open the link, the
                    // toast is shown.
                    val webUri = Uri.parse("https://www.google.com/maps/search/?api=1&query=" + Uri.encode(name))
                    try {
                        context.startActivity(Intent("android.intent.action.VIEW", webUri))
                    } catch (e: ActivityNotFoundException) {
                        // The 0 duration is Toast.LENGTH_SHORT.
                        Toast.makeText(context, context.getString(R.string.play_store_is_not_installed), 0).show()
                    }
                }
                return Unit
            }
            3 -> {
                // Unchecked cast; a null list passes the cast but throws at the !! in the loop.
                val list = value as List<SubscriptionProduct>?
                val premiumActiveScreenActivity = target as PremiumActiveScreenActivity
                Log.d(premiumActiveScreenActivity.tag, "initNewObserver: --------------------------------------")
                for (subscriptionProduct in list!!) {
                    Log.d(premiumActiveScreenActivity.tag, "---: $subscriptionProduct")
                    // Only the first offer of each product supplies the displayed price; products
                    // without offers are skipped.
                    val offer = subscriptionProduct.offers.firstOrNull()
                    if (offer != null) {
                        // Unknown base plans are skipped, and only these three plans update a price
                        // label.
                        when (subscriptionProduct.planId) {
                            "monthly" -> (premiumActiveScreenActivity.binding.monthlyPriceText as TextView).text = offer.price
                            "yearly" -> (premiumActiveScreenActivity.binding.yearlyPriceText as TextView).text = offer.price
                            "weeklycharges" -> (premiumActiveScreenActivity.binding.weeklyPriceText as TextView).text = offer.price
                        }
                    }
                }
                return Unit
            }
            4 -> {
                // Same handling as branch 3, but the prices go into PremiumScreenActivity's
                // labels.
                val list2 = value as List<SubscriptionProduct>?
                val premiumScreenActivity = target as PremiumScreenActivity
                Log.d(premiumScreenActivity.tag, "initNewObserver: --------------------------------------")
                for (subscriptionProduct in list2!!) {
                    Log.d(premiumScreenActivity.tag, "---: $subscriptionProduct")
                    val offer = subscriptionProduct.offers.firstOrNull()
                    if (offer != null) {
                        when (subscriptionProduct.planId) {
                            "monthly" -> (premiumScreenActivity.binding.monthlyPriceText as TextView).text = offer.price
                            "yearly" -> (premiumScreenActivity.binding.yearlyPriceText as TextView).text = offer.price
                            "weeklycharges" -> (premiumScreenActivity.binding.weeklyPriceText as TextView).text = offer.price
                        }
                    }
                }
                return Unit
            }
            5 -> {
                val routeLocation = value as Location?
                if (routeLocation != null) {
                    val routeLatLng = LatLng(routeLocation.latitude, routeLocation.longitude)
                    val routeFinderActivity = target as RouteFinderActivity
                    val routeInflater = routeFinderActivity.getSystemService("layout_inflater")
                    val routeMarkerView = (routeInflater as LayoutInflater).inflate(R.layout.marker_layout, null)
                    // In this activity map is nullable, and the !! throws if a location arrives
                    // before the map is set.
                    val routeMap = routeFinderActivity.map!!
                    val routeMarkerOptions = f_2()
                    routeMarkerOptions.position = LatLng(routeLocation.latitude, routeLocation.longitude)
                    routeMarkerOptions.icon = BitmapDescriptorFactory.fromBitmap(CommonHelpers.bitmapFromView(routeFinderActivity, routeMarkerView))
                    routeMarkerOptions.title = routeFinderActivity.getString(R.string.current_location)
                    routeMap.a(routeMarkerOptions)
                    routeFinderActivity.map?.u(CameraUpdateFactory.newLatLngZoom(routeLatLng, 15.0f))
                    val latitude = routeLocation.latitude
                    val longitude = routeLocation.longitude
                    // Passes 1 as the last argument, where the my-location branch passes 0.
                    AddressLookupThread(routeFinderActivity, latitude, longitude, 1).start()
                }
                return Unit
            }
            6 -> {
                val data = value as String?
                val splashActivity = target as SplashActivity
                // Null or empty data goes straight to the normal next screen at the end of this
                // branch.
                if (data != null && data.length != 0) {
                    // With "utm_source=google-play&utm_medium=organic" the splash navigates
                    // normally, while "utm_source=ads&utm_campaign=x" is parsed as a Uri and
                    // passed to handleDeepLink.
                    if (data.contains("utm_source") || data.contains("utm_medium") || data.contains("utm_campaign")) {
                        if (data.contains("utm_source=google-play") && data.contains("utm_medium=organic")) {
                            // Launched in the activity's lifecycle scope on the main dispatcher,
                            // so the navigation is cancelled if the activity is destroyed first.
                            splashActivity.lifecycleScope.launch(Dispatchers.Main) { splashActivity.navigateToNextScreen() }
                            return Unit
                        }
                        val uri = Uri.parse(data)
                        splashActivity.lifecycleScope.launch(Dispatchers.Main) { splashActivity.handleDeepLink(uri) }
                        return Unit
                    }
                }
                // Also reached by non-empty data that has none of the three utm keys.
                splashActivity.lifecycleScope.launch(Dispatchers.Main) { splashActivity.navigateToNextScreen() }
                return Unit
            }
            else -> return if (value === target) "(this Collection)" else value.toString()
        }
    }
}
