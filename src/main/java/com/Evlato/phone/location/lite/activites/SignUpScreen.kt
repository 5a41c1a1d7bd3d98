/*
 * Screen shown before tracking starts. onCreate reads the values under senderfcm and sendermobile
 * from the launching intent and guesses the country from the mobile network in the same way as the
 * number search screen. It hands the accept and decline buttons to SignUpClickListener with 0 and
 * 1, starts SignUpScreenRunnable on a new thread, and makes the terms link clickable.
 * openTrackScreen either answers the sender through ShareRequestResponder or opens
 * TrackLiveLocationActivity and finishes.
 */
package com.Evlato.phone.location.lite.activites

import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.telephony.TelephonyManager
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.WindowInsetsCompat
import com.Evlato.phone.location.lite.R
import com.Evlato.phone.location.lite.data.CountryData
import util.CommonHelpers
import androidx.activity.enableEdgeToEdge
import sharing.ShareRequestResponder
import app.click.BaseLocaleActivity
import app.click.SignUpClickListener
import app.click.PrivacyPolicySpan as SignUpLinkSpan
import app.click.SignUpScreenRunnable
import androidx.core.view.ViewCompat
import java.util.Locale

class SignUpScreen : BaseLocaleActivity() {
    var countryName: String? = null
    @JvmField
    var countryData: CountryData? = null
    @JvmField
    var phoneField: EditText? = null
    @JvmField
    var messageField: EditText? = null
    @JvmField
    var acceptButton: Button? = null
    var declineButton: Button? = null
    @JvmField
    var hintView: TextView? = null
    /**
     * senderMobile and senderFcm come from the launching intent and stay null when absent;
     * openTrackScreen takes the responder path only when both are set.
     */
    @JvmField
    var senderMobile: String? = null
    var senderFcm: String? = null
    var linkTextView: TextView? = null

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.activity_sign_up_screen)

        val mainView = findViewById<View>(R.id.main)
        ViewCompat.setOnApplyWindowInsetsListener(mainView) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        senderFcm = intent.getStringExtra("senderfcm")

        senderMobile = intent.getStringExtra("sendermobile")

        val telephonyManager =
            getSystemService(TELEPHONY_SERVICE) as TelephonyManager
        val countryCode = telephonyManager.networkCountryIso
        if (countryCode != null) {
            val locale = Locale("", countryCode)
            val countryNameLocal = locale.displayCountry
            countryName = countryNameLocal
            countryData = CommonHelpers.countries()
                .firstOrNull { !it.isHeader && it.heading == countryNameLocal }
        }

        val connectivityManager =
            getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        connectivityManager.activeNetworkInfo
        phoneField = findViewById(R.id.phoneInput)
        messageField = findViewById(R.id.msgEdit)
        hintView = findViewById(R.id.countryCode)
        linkTextView = findViewById(R.id.linkTextView)
        acceptButton = findViewById(R.id.acceptButton)
        declineButton = findViewById(R.id.declineButton)
        acceptButton?.setOnClickListener(SignUpClickListener(this, 0))
        declineButton?.setOnClickListener(SignUpClickListener(this, 1))
        // The runnable gets this activity and runs off the UI thread, starting before the terms
        // text is set up.
        Thread(SignUpScreenRunnable(this, 3)).start()
        val decodedText = getString(R.string.sign_up_terms)
        val spannable: Spannable = SpannableString(decodedText)
        val clickableText = getString(R.string.sign_up_terms_link)
        // Finds the first exact, case-sensitive occurrence of the link text. When it is missing,
        // startIndex is -1 and the text is shown with no spans.
        val startIndex = decodedText.indexOf(clickableText, 0, false)
        val endIndex = startIndex + getString(R.string.sign_up_terms_link).length
        if (startIndex != -1) {
            // Both spans cover the same range, so the link part is black and clickable. For
            // example, the text "Accept our Terms" with the link "Terms" gives the range 11 to 16.
            spannable.setSpan(
                ForegroundColorSpan(resources.getColor(R.color.black, theme)),
                startIndex,
                endIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                SignUpLinkSpan(this),
                startIndex,
                endIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        linkTextView?.text = spannable
        // Without LinkMovementMethod the clickable span would not receive taps.
        linkTextView?.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * When both sender values are present, it only sends through ShareRequestResponder and stays
     * on this screen. Otherwise it opens TrackLiveLocationActivity, clearing any activities above
     * an existing instance in the task, and finishes this one.
     */
    fun openTrackScreen() {
        if (senderFcm != null && senderMobile != null) {
            val sender = ShareRequestResponder(this)
            sender.send(senderFcm!!, senderMobile!!)
            return
        }
        val intent = Intent(this, TrackLiveLocationActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        finish()
    }
}
