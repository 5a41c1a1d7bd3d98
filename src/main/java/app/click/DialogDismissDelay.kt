/*
 * Dismisses the activity's dialog, if any, after suspending for one second.
 */
package app.click

import com.Evlato.phone.location.lite.activites.STDCodesActivity
import kotlinx.coroutines.delay

suspend fun dialogDismissDelay(stdCodesActivity: STDCodesActivity) {
    delay(1000L)
    stdCodesActivity.dialog?.dismiss()
}
