/*
 * Handles the two buttons of the search-by-number screen: action 0 closes it and any other action
 * runs a lookup. The lookup needs a network connection and checks the typed number in two stages.
 * First comes a quick length and pattern check on the raw text, then a libphonenumber parse and
 * validity check using the region that matches the activity's selected country. A number that
 * passes both starts an ActionLauncher with a PhoneHistoryEntity. A number that fails either stage
 * puts an error on the input field and focuses it, except when parsing throws, which shows a toast
 * instead.
 */
package app.click;

import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.Evlato.phone.location.lite.R;
import com.Evlato.phone.location.lite.activites.SearchByNumberActivity;
import com.Evlato.phone.location.lite.data.CountryData;
import com.Evlato.phone.location.lite.databinding.ActivitySearchByNumberBinding;

import history.PhoneHistoryEntity;
import launcher.ActionLauncher;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import runtime.Intrinsics;

public final class SearchByNumberClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Supplies binding, countryData and the network check, and is the context for the launcher.
     */
    public final SearchByNumberActivity activity;

    public SearchByNumberClickListener(SearchByNumberActivity searchByNumberActivity, int action) {
        this.action = action;
        this.activity = searchByNumberActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SearchByNumberActivity searchByNumberActivity = this.activity;
        switch (this.action) {
            case 0:
                searchByNumberActivity.finish();
                return;
            default:
                if (!searchByNumberActivity.isNetworkConnected()) {
                    Toast.makeText(searchByNumberActivity, searchByNumberActivity.getString(R.string.can_not_connect_to_wifi_or_switch_to_mobile_data), Toast.LENGTH_SHORT).show();
                    return;
                }
                ActivitySearchByNumberBinding binding = searchByNumberActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String typedNumber = ((EditText) binding.phoneInput).getText().toString();
                // The quick check needs non-empty text of 8 to 16 characters that also matches
                // Patterns.PHONE. For example, "12345" fails on length before the pattern is
                // tried.
                if (!(!TextUtils.isEmpty(typedNumber) && typedNumber.length() > 7 && typedNumber.length() < 17 ? Patterns.PHONE.matcher(typedNumber).matches() : false)) {
                    ActivitySearchByNumberBinding binding2 = searchByNumberActivity.binding;
                    if (binding2 != null) {
                        ((EditText) binding2.phoneInput).setError(searchByNumberActivity.getString(R.string.invalid_number));
                        ActivitySearchByNumberBinding binding3 = searchByNumberActivity.binding;
                        if (binding3 != null) {
                            ((EditText) binding3.phoneInput).requestFocus();
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ActivitySearchByNumberBinding binding4 = searchByNumberActivity.binding;
                if (binding4 != null) {
                    String enteredNumber = ((EditText) binding4.phoneInput).getText().toString();
                    PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
                    Intrinsics.checkNotNullExpressionValue("getInstance(...)", phoneUtil);
                    String regionCode = null;
                    // The country's code string is read as a calling code and mapped to a region,
                    // for example "44" to "GB". With no countryData or a null code, regionCode
                    // stays null.
                    try {
                        CountryData countryData = searchByNumberActivity.countryData;
                        if (countryData != null) {
                            String code = countryData.getCode();
                            if (code != null) {
                                regionCode = phoneUtil.getRegionCodeForCountryCode(Integer.parseInt(code));
                            }
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        // A code that is not a number falls back to region "CA".
                        regionCode = "CA";
                    }
                    PhoneNumber phoneNumber;
                    try {
                        // With a null region, libphonenumber accepts only numbers in international
                        // form starting with '+', and throws NumberParseException for the rest.
                        phoneNumber = phoneUtil.parse(enteredNumber, regionCode);
                    } catch (NumberParseException e2) {
                        e2.printStackTrace();
                        // A parsing failure leaves phoneNumber null, which ends in the invalid-number
                        // toast.
                        phoneNumber = null;
                    }
                    if (phoneNumber != null) {
                        // A number that parses but is not valid for its region is flagged on the
                        // field, with no toast.
                        if (!phoneUtil.isValidNumber(phoneNumber)) {
                            ActivitySearchByNumberBinding binding5 = searchByNumberActivity.binding;
                            if (binding5 != null) {
                                ((EditText) binding5.phoneInput).setError(searchByNumberActivity.getString(R.string.invalid_number));
                                ActivitySearchByNumberBinding binding6 = searchByNumberActivity.binding;
                                if (binding6 != null) {
                                    ((EditText) binding6.phoneInput).requestFocus();
                                    return;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The number goes on exactly as typed, both into PhoneHistoryEntity and
                        // into launch, with "Unknown" as the second launch argument.
                        new ActionLauncher(new PhoneHistoryEntity(searchByNumberActivity, enteredNumber, 16, false), searchByNumberActivity).launch(enteredNumber, "Unknown");
                        return;
                    }
                    // Reached only when parse threw.
                    Toast.makeText(searchByNumberActivity, searchByNumberActivity.getString(R.string.invalid_number), Toast.LENGTH_SHORT).show();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
