/*
 * Handles clicks on the IP tracking screen, where each listener instance gets an action code at
 * construction that picks its behaviour. Code 0 hides the keyboard, checks the input, shows a
 * loading dialog and starts lookupIp. Codes 1 to 4 reset the tab icons, highlight one and pass the
 * same number to googleMap's F. Code 5 slides the info panel in or out. Any other code goes back.
 * All shared state (binding, progressDialog, isLoading, isInfoVisible, googleMap) lives on the
 * activity.
 */
package app.click

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.Toast
import com.Evlato.phone.location.lite.R
import com.Evlato.phone.location.lite.activites.TrackIpAddressActivity
import com.bumptech.glide.Glide

/**
 * Codes outside 0 to 5 fall through to the else branch, so an unexpected code behaves as a back
 * press.
 */
class IpAddressClickListener(val activity: TrackIpAddressActivity, val action: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                // Lookup button
                val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // The focused view's window token is needed to hide the keyboard; when nothing has
                // focus the hide call is skipped.
                val focusedView = activity.getCurrentFocus()
                if (focusedView != null) {
                    imm.hideSoftInputFromWindow(focusedView.getWindowToken(), 0)
                }
                
                // Whitespace-only input counts as empty: "   " shows the enter_ip toast and starts
                // no lookup.
                if (activity.binding.ipInput.getText().toString().trim().isEmpty()) {
                    Toast.makeText(activity, activity.getString(R.string.enter_ip), Toast.LENGTH_SHORT).show()
                } else {
                    activity.isLoading = false

                    // Non-cancelable loading dialog with an animated GIF, shown while the lookup runs
                    activity.progressDialog = androidx.appcompat.app.AppCompatDialog(activity, 0).apply {
                        setCancelable(false)
                    }

                    val inflater = LayoutInflater.from(activity)
                    val dialogLayout: View = inflater.inflate(R.layout.dialog_layout, null)
                    val imageView: ImageView = dialogLayout.findViewById(R.id.progress_bar)

                    // Glide fills the ImageView inside the inflated layout before that layout is
                    // set as the dialog's content.
                    Glide.with(activity)
                        .asGif()
                        .load(R.drawable.loading_gif)
                        .into(imageView)

                    activity.progressDialog?.setContentView(dialogLayout)
                    activity.progressDialog?.getWindow()?.setBackgroundDrawable(ColorDrawable(0))

                    // Width is the screen width minus the margin on both sides, so a 1080 px
                    // screen with a 40 px margin gives a 1000 px dialog.
                    val margin = activity.getResources().getDimensionPixelSize(R.dimen._20ssp)
                    val screenWidth = activity.getResources().getDisplayMetrics().widthPixels
                    activity.progressDialog?.getWindow()?.setLayout(screenWidth - margin * 2, -2)
                    
                    // The window's attributes are changed here and written back with setAttributes
                    // so the new gravity takes effect.
                    var layoutParams = activity.progressDialog?.getWindow()?.getAttributes()
                    if (layoutParams != null) {
                        layoutParams.gravity = 17
                    }

                    activity.progressDialog?.getWindow()?.setAttributes(layoutParams)
                    // The dialog is shown before lookupIp runs, so it is already on screen during
                    // the lookup.
                    activity.progressDialog?.show()

                    activity.lookupIp()
                }
                return
            }
            // Tabs: reset all icons, highlight the selected one and notify the callback
            1 -> {
                // setIcons runs first so that only the just-pressed tab keeps its pressed image.
                activity.setIcons()
                activity.binding.countryIcon.setImageResource(R.drawable.country_pressed)
                // When googleMap is null, only the icons change.
                activity.googleMap?.F(1)
                return
            }
            2 -> {
                activity.setIcons()
                activity.binding.ispIcon.setImageResource(R.drawable.isp_pressed)
                activity.googleMap?.F(2)
                return
            }
            3 -> {
                activity.setIcons()
                activity.binding.continentIcon.setImageResource(R.drawable.continent_pressed)
                activity.googleMap?.F(3)
                return
            }
            4 -> {
                activity.setIcons()
                activity.binding.mapIcon.setImageResource(R.drawable.map_pressed)
                activity.googleMap?.F(4)
                return
            }
            5 -> {
                // Toggle the info panel with a slide animation
                val animation: Animation
                // The flag and the panel's visibility flip together, so the next click runs the
                // opposite animation.
                if (activity.isInfoVisible) {
                    animation = AnimationUtils.loadAnimation(activity, R.anim.slide_down)
                    activity.binding.infoLayout.setVisibility(View.INVISIBLE)
                    activity.isInfoVisible = false
                } else {
                    animation = AnimationUtils.loadAnimation(activity, R.anim.slide_up)
                    activity.binding.infoLayout.setVisibility(View.VISIBLE)
                    activity.isInfoVisible = true
                }
                activity.binding.infoLayout.startAnimation(animation)
                return
            }
            else -> {
                // Reached by any action code that is not 0 to 5.
                activity.onBackPressed()
                return
            }
        }
    }
}
