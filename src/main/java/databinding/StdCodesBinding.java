package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hbb20.CountryCodePicker;

/**
 * Views of the STD codes screen (activity_std_codes), looked up by STDCodesActivity in id order.
 * The picked country's name and code go to countryNameText and countryCodeText; the country-info
 * call fills capitalText and currencyText, and a failed call clears them.
 */
public final class StdCodesBinding {
    public final ImageView backButton;
    public final CountryCodePicker countryCodePicker;
    public final FrameLayout adContainer;
    public final TextView capitalText;
    public final TextView countryNameText;
    public final TextView countryCodeText;
    public final TextView currencyText;
    public final TextView adLabel;

    /**
     * Only eight views are kept; the root, the four dividers and isoCodeText are dropped. Several
     * TextViews share a type, so swapped arguments still compile, and the order must match the
     * fields.
     */
    public StdCodesBinding(ConstraintLayout root, ImageView backButton, CountryCodePicker countryCodePicker, FrameLayout adContainer,
            View divider1, View divider2, View divider3, View divider4, TextView capitalText, TextView countryNameText,
            TextView countryCodeText, TextView currencyText, TextView isoCodeText, TextView adLabel) {
        this.backButton = backButton;
        this.countryCodePicker = countryCodePicker;
        this.adContainer = adContainer;
        this.capitalText = capitalText;
        this.countryNameText = countryNameText;
        this.countryCodeText = countryCodeText;
        this.currencyText = currencyText;
        this.adLabel = adLabel;
    }
}
