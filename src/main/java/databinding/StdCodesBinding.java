package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hbb20.CountryCodePicker;

/**
 * Views of the STD codes screen (activity_std_codes), looked up by STDCodesActivity in id order.
 * The picked country's name and code go to primaryText and secondaryText; the country-info call
 * fills the capital (nameView) and currency (codeView) texts, and a failed call clears them.
 */
public final class StdCodesBinding {
    public final ImageView backButton;
    public final CountryCodePicker countryCodePicker;
    public final FrameLayout adContainer;
    public final TextView nameView;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final TextView codeView;
    public final TextView adLabel;

    public StdCodesBinding(ConstraintLayout root, ImageView backButton, CountryCodePicker countryCodePicker, FrameLayout adContainer,
            View divider1, View divider2, View divider3, View divider4, TextView capitalText, TextView countryNameText,
            TextView countryCodeText, TextView currencyText, TextView isoCodeText, TextView adLabel) {
        this.backButton = backButton;
        this.countryCodePicker = countryCodePicker;
        this.adContainer = adContainer;
        this.nameView = capitalText;
        this.primaryText = countryNameText;
        this.secondaryText = countryCodeText;
        this.codeView = currencyText;
        this.adLabel = adLabel;
    }
}
