/*
 * Builds the exit screen through view binding with edge-to-edge drawing, then decides whether to
 * show a native ad and attaches the five button handlers. For ad-free users the label and the
 * native container are hidden. Otherwise a preference, falling back to the "ExitPreload" remote
 * flag, chooses between two paths. One shows the ad already held in the shared
 * NativeAdLoader.loadedAd, and the other constructs a new NativeAdLoader for this activity. Every
 * button uses ExitActivityClickListener, and each one gets its own mode number from 0 to 4.
 */
package com.Evlato.phone.location.lite.activites

import adutils.NativeAdPopulator
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import app.click.ExitActivityClickListener
import app.provider.ActivityExitBinding
import com.Evlato.phone.location.lite.R
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import app.nativead.NativeAdLoader
import app.insets.EdgeToEdgeInsetsListener as WriteListener
import ads.InterstitialAdHolder
import settings.RemoteConfigHolder

class ExitActivity : AppCompatActivity() {
    lateinit var binding: ActivityExitBinding
    @JvmField var interstitialAd: InterstitialAdHolder? = null
    var nativeAdView: NativeAdView? = null
    lateinit var configHelper: RemoteConfigHolder
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // The binding must be inflated first, because both the insets listener and setContentView
        // use its root.
        binding = ActivityExitBinding.inflate(this.layoutInflater)
        val rootView: View? = binding.getRoot()
        // The listener is attached before the root is shown, so insets go through it once
        // enableEdgeToEdge lets content draw behind the system bars.
        ViewCompat.setOnApplyWindowInsetsListener(
            rootView!!, WriteListener(2))
        this.setContentView(rootView)
        interstitialAd = InterstitialAdHolder(this@ExitActivity)
        // configHelper is lateinit and must be set here, before the ad check below reads it.
        configHelper = RemoteConfigHolder(this@ExitActivity, 5)
        if (interstitialAd == null || interstitialAd?.isAdFree() as Boolean) {
            binding.collap.setVisibility(View.GONE)
            binding.nativeContainer.setVisibility(View.GONE)
        } else {
            val canPreloadExit: Boolean =
                (configHelper.remoteConfig as FirebaseRemoteConfig).getBoolean("ExitPreload") as Boolean
            // The stored preference wins, and the remote flag is used only when the preference key
            // is missing.
            if ((configHelper.preferences as SharedPreferences).getBoolean("ExitPreload", canPreloadExit)) {
                // Only an ad already held in NativeAdLoader.loadedAd is shown. If it is null,
                // nothing is loaded here and the container is left as it is.
                if (NativeAdLoader.loadedAd != null) {
                    // Inflated with no parent, so the template root's layout parameters are not
                    // applied. addView then gives it the container's default parameters.
                    nativeAdView =
                        getLayoutInflater().inflate(R.layout.gnt_medium_template_view, null as ViewGroup?) as NativeAdView
                    binding.nativeContainer.removeAllViews()
                    binding.nativeContainer.addView(nativeAdView)
                    NativeAdPopulator.populate(
                        NativeAdLoader.loadedAd,
                        nativeAdView as NativeAdView,
                        this@ExitActivity
                    )
                }
            } else {
                // The new loader is not kept in any field, so whatever it does has to start from
                // its constructor.
                NativeAdLoader(this@ExitActivity)
            }
        }
        // One listener class serves all five controls, and the second argument picks each
        // control's action.
        binding.closeImage.setOnClickListener(ExitActivityClickListener(this,0))
        binding.linkText.setOnClickListener(ExitActivityClickListener(this,1))
        binding.exitButton.setOnClickListener(ExitActivityClickListener(this,2))
        binding.cancelButton.setOnClickListener(ExitActivityClickListener(this,3))
        binding.rateButton.setOnClickListener(ExitActivityClickListener(this,4))
    }

    companion object {
        const val exitCode = 0
    }
}
