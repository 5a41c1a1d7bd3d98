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

/**
 * Action 0 closes the screen; any other value validates the typed number and starts the lookup.
 */
public final class SearchByNumberClickListener implements View.OnClickListener {
    public final int action;
    public final SearchByNumberActivity activity;

    public SearchByNumberClickListener(SearchByNumberActivity searchByNumberActivity, int i) {
        this.action = i;
        this.activity = searchByNumberActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SearchByNumberActivity searchByNumberActivity = this.activity;
        switch (this.action) {
            case 0:
                int i = SearchByNumberActivity.DEFAULT_FLAG;
                searchByNumberActivity.finish();
                return;
            default:
                int i2 = SearchByNumberActivity.DEFAULT_FLAG;
                if (!searchByNumberActivity.isNetworkConnected()) {
                    Toast.makeText(searchByNumberActivity, searchByNumberActivity.getString(R.string.can_not_connect_to_wifi_or_switch_to_mobile_data), 0).show();
                    return;
                }
                ActivitySearchByNumberBinding qdVar = searchByNumberActivity.binding;
                if (qdVar == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String obj = ((EditText) qdVar.phoneInput).getText().toString();
                // First a cheap check: non-empty, 8 to 16 characters and matching the platform
                // phone pattern; e.g. "5551234" (7) fails.
                if (!(!TextUtils.isEmpty(obj) && obj.length() > 7 && obj.length() < 17 ? Patterns.PHONE.matcher(obj).matches() : false)) {
                    ActivitySearchByNumberBinding qdVar2 = searchByNumberActivity.binding;
                    if (qdVar2 != null) {
                        ((EditText) qdVar2.phoneInput).setError(searchByNumberActivity.getString(R.string.invalid_number));
                        ActivitySearchByNumberBinding qdVar3 = searchByNumberActivity.binding;
                        if (qdVar3 != null) {
                            ((EditText) qdVar3.phoneInput).requestFocus();
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ActivitySearchByNumberBinding qdVar4 = searchByNumberActivity.binding;
                if (qdVar4 != null) {
                    String obj2 = ((EditText) qdVar4.phoneInput).getText().toString();
                    PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
                    Intrinsics.e("getInstance(...)", phoneUtil);
                    String str = null;
                    try {
                        CountryData countryData = searchByNumberActivity.countryData;
                        if (countryData != null) {
                            String code = countryData.getCode();
                            if (code != null) {
                                // Region comes from the selected country's calling code; a
                                // non-numeric code falls back to "CA", and no country leaves it
                                // null.
                                str = phoneUtil.getRegionCodeForCountryCode(Integer.parseInt(code));
                            }
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        str = "CA";
                    }
                    PhoneNumber parse;
                    try {
                        parse = phoneUtil.parse(obj2, str);
                    } catch (NumberParseException e2) {
                        e2.printStackTrace();
                        // A parse failure leaves parse null, which ends in the invalid-number
                        // toast.
                        parse = null;
                    }
                    if (parse != null) {
                        if (!phoneUtil.isValidNumber(parse)) {
                            ActivitySearchByNumberBinding qdVar5 = searchByNumberActivity.binding;
                            if (qdVar5 != null) {
                                ((EditText) qdVar5.phoneInput).setError(searchByNumberActivity.getString(R.string.invalid_number));
                                ActivitySearchByNumberBinding qdVar6 = searchByNumberActivity.binding;
                                if (qdVar6 != null) {
                                    ((EditText) qdVar6.phoneInput).requestFocus();
                                    return;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        new ActionLauncher(new PhoneHistoryEntity(searchByNumberActivity, obj2, 16, false), searchByNumberActivity).launch(obj2, "Unknown");
                        return;
                    }
                    Toast.makeText(searchByNumberActivity, searchByNumberActivity.getString(R.string.invalid_number), 0).show();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
