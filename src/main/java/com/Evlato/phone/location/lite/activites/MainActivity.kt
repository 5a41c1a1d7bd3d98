/*
 * Runs the home screen of a location-sharing app: it builds the screen from a layout, wires its
 * views to click handlers, and sends the results of contact and search permission requests on to
 * the next screen, sometimes through an interstitial ad first. onCreate finds every required view,
 * packs them into SharedScreenBinding and creates the InterstitialAdHolder. onResume,
 * onRequestPermissionsResult and the banner hooks all read that binding or ad helper, so onCreate
 * must finish first. On each resume the activity may act on an incoming share link, handing its
 * two decoded values to a sign-up screen or to ShareRequestResponder once location permissions are
 * in place, and then starts a location worker thread unless tracking is paused. Small helpers open
 * a web page, check connectivity, show a three-button alert and start ad or premium screens.
 */
package com.Evlato.phone.location.lite.activites

import androidx.appcompat.app.AlertDialog.Builder as AlertDialogBuilder

import app.permissions.LocationPermissions

import androidx.core.view.ViewCompat

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope

import androidx.activity.enableEdgeToEdge

import com.Evlato.phone.location.lite.R
import com.Evlato.phone.location.lite.data.DataCaching
import com.airbnb.lottie.LottieAnimationView
import com.Evlato.phone.location.lite.databinding.SharedScreenBinding
import app.ads.AdsManager

import app.insets.EdgeToEdgeInsetsListener as InsetsListener

import com.Evlato.phone.location.lite.databinding.BannerLayoutBinding

import home.SearchAfterAdCallback
import home.ContactsAfterAdCallback
import app.click.BaseLocaleActivity
import home.DialogClickListener
import app.click.MainScreenLoader
import home.ViewClickListener

import tracking.LocationRunnable

import java.lang.reflect.InvocationTargetException
import java.net.URLDecoder

import sharing.ShareRequestResponder

import ads.InterstitialAdHolder

import helpers.Interpolation

import app.ads.BannerAdLoader
import app.nativead.NativeAdLoader

import androidx.viewbinding.ViewBindings as ViewFinder

/**
 * Home activity that hands itself as the first argument to ViewClickListener, DialogClickListener,
 * MainScreenLoader, the ad callbacks and the ad loaders.
 */
class MainActivity : BaseLocaleActivity() {

    /**
     * Set once in onCreate after every view is found; as a lateinit property, reading it before
     * then throws UninitializedPropertyAccessException, and onResume reads it on every resume.
     */
    lateinit var binding: SharedScreenBinding
    /**
     * Request codes compared in onRequestPermissionsResult; the two must stay distinct, because
     * both checks run one after the other for every result that arrives.
     */
    val contactsPermissionRequestCode = 1111
    val searchPermissionRequestCode = 1112
    /**
     * Created in onCreate; while it is null, permission results skip the ad and open the next
     * screen directly, and onResume hides the ad views.
     */
    var adHelper: InterstitialAdHolder? = null
    var dataSender: settings.RemoteConfigHolder? = null

    /**
     * Inflates the layout without a parent, then looks up each required view in a fixed order,
     * nesting each check inside the previous one so that all are non-null when SharedScreenBinding
     * is built. missingId is set just before each lookup, so when one fails, control drops out of
     * every nested if and the exception names the first view not found. For example, if the call
     * history banner is absent, missingId holds R.id.callHistoryBannerCardMain and the message
     * names that resource. A full match returns early and never reaches the throw.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        enableEdgeToEdge()
        // A null parent with attachToRoot false returns the layout's own root view, which is later
        // cast to ConstraintLayout and set as the content view.
        val rootView: View = layoutInflater.inflate(R.layout.activity__main, null, false)
        var missingId: Int = R.id.native_adplaceholder
        // findChildViewById searches the freshly inflated tree rather than the window, since
        // setContentView has not run yet.
        val adPlaceholder = ViewFinder.findChildViewById<View>(rootView, R.id.native_adplaceholder)
        if (adPlaceholder != null) {
            // The placeholder gets its own nested binding, so its children are reached through
            // bannerBinding rather than through the root.
            val bannerBinding: BannerLayoutBinding = BannerLayoutBinding.bind(adPlaceholder)
            missingId = R.id.search_call_lottie
            // The casts are nullable, so a missing view gives null and takes the missing-view
            // path, but a view of the wrong type throws ClassCastException instead.
            val premiumAnimation =
                ViewFinder.findChildViewById(
                    rootView,
                    R.id.search_call_lottie
                ) as LottieAnimationView?
            if (premiumAnimation != null) {
                missingId = R.id.callHistoryBannerCardMain
                val callHistoryBanner =
                    ViewFinder.findChildViewById(
                        rootView,
                        R.id.callHistoryBannerCardMain
                    ) as LinearLayout?
                if (callHistoryBanner != null) {
                    missingId = R.id.callHistoryTextBannerMain
                    val callHistoryText =
                        ViewFinder.findChildViewById(rootView, R.id.callHistoryTextBannerMain) as AppCompatTextView?
                    if (callHistoryText != null) {
                        missingId = R.id.call_dialer_main
                        val dialerIcon =
                            ViewFinder.findChildViewById(rootView, R.id.call_dialer_main) as ImageView?
                        if (dialerIcon != null) {
                            missingId = R.id.call_dialer_num_main
                            val dialerNumberIcon =
                                ViewFinder.findChildViewById(rootView, R.id.call_dialer_num_main) as ImageView?
                            if (dialerNumberIcon != null) {
                                missingId = R.id.call_histroy_img
                                // Some views are only checked for presence and are not kept; the
                                // layout must contain them, but the binding does not take them.
                                if ((ViewFinder.findChildViewById(rootView, R.id.call_histroy_img) as ImageView?) != null) {
                                    missingId = R.id.contact_list_img
                                    if ((ViewFinder.findChildViewById(rootView, R.id.contact_list_img) as ImageView?) != null) {
                                        missingId = R.id.contact_permission_icon
                                        if ((ViewFinder.findChildViewById(rootView, R.id.contact_permission_icon) as ImageView?) != null) {
                                            missingId = R.id.dialerlayoutMain
                                            val dialerLayout: LinearLayout? =
                                                ViewFinder.findChildViewById(
                                                    rootView,
                                                    R.id.dialerlayoutMain
                                                ) as LinearLayout?
                                            if (dialerLayout != null) {
                                                missingId = R.id.dialerlayoutMainSecond
                                                val dialerLayoutSecond: ConstraintLayout? =
                                                    ViewFinder.findChildViewById(
                                                        rootView,
                                                        R.id.dialerlayoutMainSecond
                                                    ) as ConstraintLayout?
                                                if (dialerLayoutSecond != null) {
                                                    // The root is cast without a check; a layout whose
                                                    // root is not a ConstraintLayout throws
                                                    // ClassCastException here rather than the
                                                    // missing-view error.
                                                    val rootLayout: ConstraintLayout =
                                                        rootView as ConstraintLayout
                                                    missingId = R.id.dialerlayoutMainTextFirst
                                                    val dialerTextFirst =
                                                        ViewFinder.findChildViewById(rootView, R.id.dialerlayoutMainTextFirst) as AppCompatTextView?
                                                    if (dialerTextFirst != null) {
                                                        missingId = R.id.dialerlayoutMainTextSecond
                                                        val dialerTextSecond =
                                                            ViewFinder.findChildViewById(rootView, R.id.dialerlayoutMainTextSecond) as AppCompatTextView?
                                                        if (dialerTextSecond != null) {
                                                            missingId = R.id.drawerIcon
                                                            val drawerIcon =
                                                                ViewFinder.findChildViewById(rootView, R.id.drawerIcon) as ImageView?
                                                            if (drawerIcon != null) {
                                                                missingId = R.id.info_img
                                                                val infoButton =
                                                                    ViewFinder.findChildViewById(rootView, R.id.info_img) as LinearLayout?
                                                                if (infoButton != null) {
                                                                    missingId = R.id.kill_app_txt
                                                                    if ((ViewFinder.findChildViewById(rootView, R.id.kill_app_txt) as TextView?) != null) {
                                                                        missingId = R.id.kill_layoutMain
                                                                        if ((ViewFinder.findChildViewById(rootView, R.id.kill_layoutMain) as LinearLayout?) != null) {
                                                                            missingId = R.id.location_layout_main
                                                                            val locationLayout: ConstraintLayout? =
                                                                                ViewFinder.findChildViewById(
                                                                                    rootView,
                                                                                    R.id.location_layout_main
                                                                                ) as ConstraintLayout?
                                                                            if (locationLayout != null) {
                                                                                missingId =
                                                                                    R.id.mobile_code_layout
                                                                                val mobileCodeLayout: ConstraintLayout? =
                                                                                    ViewFinder.findChildViewById(
                                                                                        rootView,
                                                                                        R.id.mobile_code_layout
                                                                                    ) as ConstraintLayout?
                                                                                if (mobileCodeLayout != null) {
                                                                                    missingId =
                                                                                        R.id.title_dialer
                                                                                    val dialerTitle: TextView? =
                                                                                        ViewFinder.findChildViewById(
                                                                                            rootView,
                                                                                            R.id.title_dialer
                                                                                        ) as TextView?
                                                                                    if (dialerTitle != null) {
                                                                                        // Only reached once every lookup above has
                                                                                        // succeeded, so none of these arguments is null.
                                                                                        this.binding =
                                                                                            SharedScreenBinding(
                                                                                                rootLayout,
                                                                                                bannerBinding,
                                                                                                premiumAnimation,
                                                                                                callHistoryBanner,
                                                                                                callHistoryText,
                                                                                                dialerIcon,
                                                                                                dialerNumberIcon,
                                                                                                dialerLayout,
                                                                                                dialerLayoutSecond,
                                                                                                dialerTextFirst,
                                                                                                dialerTextSecond,
                                                                                                drawerIcon,
                                                                                                infoButton,
                                                                                                locationLayout,
                                                                                                mobileCodeLayout,
                                                                                                dialerTitle
                                                                                            )
                                                                                        // Content is set before the findViewById call below,
                                                                                        // which searches this window's view hierarchy and
                                                                                        // would return null earlier.
                                                                                        setContentView(rootLayout)
                                                                                        // Any failure while setting the status bar colour is
                                                                                        // swallowed, so startup carries on with the default
                                                                                        // colour.
                                                                                        try {
                                                                                            window.statusBarColor =
                                                                                                getColor(R.color.app_bar_color)
                                                                                        } catch (exception: Exception) {
                                                                                        }
                                                                                        val toolbar: View =
                                                                                            findViewById(R.id.toolbar_main2)
                                                                                        // The toolbar gets its own insets listener because
                                                                                        // edge-to-edge drawing, turned on at the start of
                                                                                        // onCreate, lets content reach under the system
                                                                                        // bars.
                                                                                        val insetsListener =
                                                                                            InsetsListener(14)
                                                                                        ViewCompat.setOnApplyWindowInsetsListener(toolbar, insetsListener)
                                                                                        // Assigned before the coroutine starts and before
                                                                                        // any click handler is set, so code reached from
                                                                                        // them finds adHelper already assigned.
                                                                                        adHelper =
                                                                                            InterstitialAdHolder(
                                                                                                this
                                                                                            )
                                                                                        // MainScreenLoader runs as the coroutine body on the
                                                                                        // IO dispatcher; lifecycleScope cancels it when the
                                                                                        // activity is destroyed, and any UI work it does has
                                                                                        // to switch back to the main thread.
                                                                                        val scope =
                                                                                            this.lifecycleScope
                                                                                        val dispatcher = Dispatchers.IO
                                                                                        scope.launch(
                                                                                            dispatcher,
                                                                                            block = MainScreenLoader(
                                                                                                this,
                                                                                                null
                                                                                            ) as suspend CoroutineScope.() -> Unit
                                                                                        )
                                                                                        (binding.h as ConstraintLayout).setOnClickListener(
                                                                                            ViewClickListener(
                                                                                                this,
                                                                                                8
                                                                                            )
                                                                                        )
                                                                                        (binding.g as LinearLayout).setOnClickListener(
                                                                                            ViewClickListener(
                                                                                                this,
                                                                                                9
                                                                                            )
                                                                                        )
                                                                                        (binding.b as LottieAnimationView).setOnClickListener(
                                                                                            ViewClickListener(
                                                                                                this,
                                                                                                10
                                                                                            )
                                                                                        )
                                                                                        (binding.n as ConstraintLayout).setOnClickListener(
                                                                                            ViewClickListener(
                                                                                                this,
                                                                                                11
                                                                                            )
                                                                                        )
                                                                                        (binding.l as LinearLayout).setOnClickListener(
                                                                                            ViewClickListener(
                                                                                                this,
                                                                                                12
                                                                                            )
                                                                                        )
                                                                                        (binding.d as AppCompatTextView).setOnClickListener(
                                                                                            ViewClickListener(
                                                                                                this,
                                                                                                0
                                                                                            )
                                                                                        )
                                                                                        (binding.m as ConstraintLayout).setOnClickListener(
                                                                                            ViewClickListener(
                                                                                                this,
                                                                                                1
                                                                                            )
                                                                                        )
                                                                                        (binding.c as LinearLayout).setOnClickListener(
                                                                                            ViewClickListener(
                                                                                                this,
                                                                                                2
                                                                                            )
                                                                                        )
                                                                                        (binding.j as AppCompatTextView).setOnClickListener(
                                                                                            ViewClickListener(
                                                                                                this,
                                                                                                3
                                                                                            )
                                                                                        )
                                                                                        (binding.i as AppCompatTextView).setOnClickListener(
                                                                                            ViewClickListener(
                                                                                                this,
                                                                                                4
                                                                                            )
                                                                                        )
                                                                                        (binding.k as ImageView).setOnClickListener(
                                                                                            ViewClickListener(
                                                                                                this,
                                                                                                5
                                                                                            )
                                                                                        )
                                                                                        (binding.e as ImageView).setOnClickListener(
                                                                                            ViewClickListener(
                                                                                                this,
                                                                                                6
                                                                                            )
                                                                                        )
                                                                                        (binding.f as ImageView).setOnClickListener(
                                                                                            ViewClickListener(
                                                                                                this,
                                                                                                7
                                                                                            )
                                                                                        )
                                                                                        // Reached after the 13 click listeners above are
                                                                                        // set, each a ViewClickListener holding this
                                                                                        // activity and a distinct code from 0 to 12, so no
                                                                                        // two views share a code; returning here skips the
                                                                                        // throw below.
                                                                                        return
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a lookup has failed; getResourceName turns the stored ID into its full
        // resource name for the message.
        val resourceName: String = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    /**
     * Opens ExitActivity instead of running the default back handling, so this activity is not
     * finished here and stays on the back stack.
     */
    override fun onBackPressed() {
        startActivity(Intent(this, ExitActivity::class.java))
    }

    /**
     * Opens the privacy page in whatever app handles a view intent; if no such app exists, the
     * ActivityNotFoundException is caught and nothing happens.
     */
    fun openPrivacyPolicy() {
        val uri =
            Uri.parse("https://tracker-legal.example/privacy-policy.html")
        val intent = Intent("android.intent.action.VIEW", uri)
        try {
            startActivity(intent)
        } catch (unused: ActivityNotFoundException) {
        }
    }

    /**
     * Returns false when there is no active network or its capabilities cannot be read; otherwise
     * it returns whether those capabilities include capability 12. It checks what the network
     * declares and does not test that a connection actually succeeds.
     */
    fun hasInternetConnection(): Boolean {
        val connectivityManager: ConnectivityManager =
            getSystemService("connectivity") as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork ?: return false
        val networkCapabilities =
            connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false
        return if (networkCapabilities.hasCapability(12)) true else false

    }

    /**
     * Builds a non-cancelable dialog whose positive, negative and neutral buttons (settings, not
     * now, never) share one listener. DialogInterface.OnClickListener receives which button was
     * pressed, so the listener has to tell the three apart by that argument. Because the dialog
     * cannot be cancelled, only one of the buttons closes it.
     */
    fun showAlertDialog(message: String, dialogClickListener: DialogInterface.OnClickListener) {
        val builder = AlertDialogBuilder(this)
        builder.setTitle(R.string.title).setCancelable(false).setMessage(message)
            .setPositiveButton(R.string.settings, dialogClickListener)
            .setNegativeButton(R.string.not_now_txt, dialogClickListener)
            .setNeutralButton(R.string.never, dialogClickListener)
        val create = builder.create()
        create.show()
    }

    /**
     * Results are matched by request code in two separate if blocks, so a code matching neither is
     * ignored after the super call. For contacts, an empty result array or a first result other
     * than 0 counts as a denial and leads to a dialog; otherwise the contacts screen opens, behind
     * an interstitial unless the ad helper reports ad-free. The search code opens the search
     * screen in the same way, without reading grantResults.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Stays false unless the rationale check below sets it; false selects DialogClickListener
        // code 1.
        var shouldShowRationale = false
        if (requestCode == contactsPermissionRequestCode) {
            // Checking the size first avoids an index error when no results came back.
            if (grantResults.size == 0 || grantResults[0] != 0) {
                val permission = "android.permission.READ_CONTACTS"
                if (Build.VERSION.SDK_INT >= 33 || !TextUtils.equals(
                        "android.permission.POST_NOTIFICATIONS",
                        permission
                    )
                ) {
                    // Every path takes its value from the activity's own method or from
                    // PackageManager. The three catch blocks make the reflective call fall back to
                    // the activity method, so a device on API 31 where that method cannot be found
                    // or invoked still gets an answer; for example, a NoSuchMethodException leads
                    // straight to the direct call.
                    val sdkInt = Build.VERSION.SDK_INT
                    if (sdkInt >= 32) {
                        shouldShowRationale = shouldShowRequestPermissionRationale(permission)
                    } else {
                        try {
                            if (sdkInt == 31) {
                                // On API 31 the rationale is read from PackageManager through reflection
                                shouldShowRationale = PackageManager::class.java.getMethod(
                                    "shouldShowRequestPermissionRationale",
                                    *arrayOf(java.lang.String::class.java as Class<*>)
                                )
                                    .invoke(application.packageManager, permission) as Boolean
                            } else {
                                shouldShowRationale = shouldShowRequestPermissionRationale(permission)
                            }
                        } catch (e: NoSuchMethodException) {
                            shouldShowRationale = shouldShowRequestPermissionRationale(permission)
                        } catch (e: InvocationTargetException) {
                            shouldShowRationale = shouldShowRequestPermissionRationale(permission)
                        } catch (e: IllegalAccessException) {
                            shouldShowRationale = shouldShowRequestPermissionRationale(permission)
                        }
                    }
                }
                // Both branches show the same combined message; only the code given to
                // DialogClickListener differs, 0 when a rationale should be shown and 1 when not,
                // so any difference in handling lives in that listener.
                if (shouldShowRationale) {
                    showAlertDialog(
                        Interpolation.combine(
                            getString(R.string.contacts_permission_denied_msg),
                            getString(R.string.need_contacts_permission_msg)
                        ),
                        DialogClickListener(this, 0)
                    )
                } else {
                    showAlertDialog(
                        Interpolation.combine(
                            getString(R.string.contacts_permission_denied_msg),
                            getString(R.string.need_contacts_permission_msg)
                        ),
                        DialogClickListener(this, 1)
                    )
                }
            } else {
                // Copied to a local so the null check and the isAdFree call see the same value.
                // Without ad-free, AdsManager is given ContactsAfterAdCallback instead of the
                // screen being opened here; with ad-free or no helper, ContactsReadingActivity
                // opens at once.
                val helper = adHelper
                if (helper != null && !helper.isAdFree()) {
                    AdsManager.getInstance().show(this, ContactsAfterAdCallback(this, 1))
                } else {
                    startActivity(Intent(this, ContactsReadingActivity::class.java))
                }
            }
        }
        // Checked independently of the contacts block; this mirrors the granted contacts path,
        // using SearchAfterAdCallback and SearchByNumberActivity.
        if (requestCode == searchPermissionRequestCode) {
            val helper = adHelper
            if (helper != null && !helper.isAdFree()) {
                AdsManager.getInstance().show(this, SearchAfterAdCallback(this, 1))
            } else {
                startActivity(Intent(this, SearchByNumberActivity::class.java))
            }

        }
    }

    /**
     * Runs on every resume, not only the first: while ShareRequestResponder.isLinkHandled is false
     * and the intent still carries a link, the link is processed again each time. Afterwards it
     * may start a location thread, and it hides the ad views when there is no ad helper or the
     * user is ad-free.
     */
    override fun onResume() {
        super.onResume()
        if (!ShareRequestResponder.isLinkHandled) {
            val intent: Intent? = intent
            if (intent != null) {
                val data: Uri? = intent.data
                if (data != null) {
                    val senderToken: String?
                    val senderMobile: String?
                    val queryParameter = data.getQueryParameter("data")
                    if (queryParameter != null) {
                        // Undoes percent-escaping from the link before the text is Base64-decoded.
                        val decodedData =
                            URLDecoder.decode(queryParameter, "UTF-8")
                        // Data that is not Base64 is no share link, and is passed over.
                        val decodedBytes = try {
                            // Only IllegalArgumentException is caught, which Base64.decode throws
                            // for bad characters or padding.
                            Base64.decode(decodedData, 8)
                        } catch (e: IllegalArgumentException) {
                            null
                        }
                        if (decodedBytes != null) {
                            // The decoded text is read as a query string: putting a fixed host in
                            // front of it lets Uri split it into named values. For example,
                            // decoded text a=1&b=2 gives the keys a and b. Keys other than param1
                            // and param2 are collected but unused, a missing key gives null, and a
                            // repeated key keeps its first value.
                            val uri = Uri.parse("https://dummy.com/?" +
                                    String(decodedBytes))
                            val queryParameterNames = uri.queryParameterNames
                            val linkedHashMap =
                                queryParameterNames.associateWith { uri.getQueryParameter(it) }
                            senderToken = linkedHashMap["param1"]
                            senderMobile = linkedHashMap["param2"]
                            // With no cached mobile number, the user goes to sign-up carrying both
                            // sender values as extras; with one, the values go straight to
                            // ShareRequestResponder. In both branches, missing background location
                            // permission on API 29 and above, or missing location permission,
                            // opens the permission screen instead, and nothing else is done with
                            // the link on that resume.
                            if (DataCaching.getMobile(this).isNullOrEmpty()) {
                                if (Build.VERSION.SDK_INT >= 29 && !LocationPermissions.hasBackgroundPermission(this)) {
                                    val permissionIntent = Intent(this, LocationPermission::class.java)
                                    startActivity(permissionIntent)
                                } else if (!LocationPermissions.hasLocationPermission(this)) {
                                    val permissionIntent = Intent(this, LocationPermission::class.java)
                                    startActivity(permissionIntent)
                                } else {
                                    val signUpIntent = Intent(this, SignUpScreen::class.java)
                                    // These extra keys must match the ones the receiving screen
                                    // reads.
                                    signUpIntent.putExtra("senderfcm", senderToken)
                                    signUpIntent.putExtra("sendermobile", senderMobile)
                                    startActivity(signUpIntent)
                                }
                            } else {
                                if (Build.VERSION.SDK_INT >= 29 && !LocationPermissions.hasBackgroundPermission(this)) {
                                    val permissionIntent = Intent(this, LocationPermission::class.java)
                                    startActivity(permissionIntent)
                                } else if (!LocationPermissions.hasLocationPermission(this)) {
                                    val permissionIntent = Intent(this, LocationPermission::class.java)
                                    startActivity(permissionIntent)
                                } else {
                                    // This local shadows the dataSender field, which stays
                                    // unchanged.
                                    val dataSender =
                                        ShareRequestResponder(this)
                                    dataSender.send(senderToken, senderMobile)
                                }
                            }
                        }
                    }

                }

            }
        }
        // Mode 0 on the location_preferences file; a missing pause key reads as not paused, so
        // tracking runs by default once background permission is granted.
        val sharedPreferences: SharedPreferences =
            getSharedPreferences("location_preferences", 0)
        val isPaused = sharedPreferences.getBoolean("key_pause_location", false)
        if (LocationPermissions.hasBackgroundPermission(this) && !isPaused) {
            // Each resume that passes the check starts a fresh thread with its own
            // LocationRunnable; no reference to it is kept and nothing here stops it.
            val thread = Thread(LocationRunnable(20, this))
            thread.start()
        }
        // A null helper is treated like ad-free: the view held in binding.o and the banner
        // container are hidden. Nothing here makes them visible again.
        val helper = adHelper
        if (helper == null || helper.isAdFree()) {
            (binding.o as TextView).visibility = View.GONE
            ((binding.a as BannerLayoutBinding).container as RelativeLayout).visibility = View.GONE
        }
    }

    /**
     * Hands this activity to BannerAdLoader as both arguments; nothing here checks ad-free status,
     * so callers decide whether a banner should load.
     */
    fun showCollapsibleBanner() {
        BannerAdLoader.loadCollapsibleBanner(this, this)
    }

    /**
     * Same as showCollapsibleBanner but calls the simple banner loader.
     */
    fun showBanner() {
        BannerAdLoader.loadSimpleBanner(this, this)
    }

    /** Loads the exit screen's native ad now, so it is ready when back is pressed. */
    fun preloadExitAd() {
        NativeAdLoader(this)
    }

    /**
     * Opens PremiumScreenActivity on top of this one without finishing it.
     */
    fun showSubscriptionOnboarding() {
        startActivity(Intent(this, PremiumScreenActivity::class.java))
    }

    companion object {
        const val defaultStatus = 0
    }

}
