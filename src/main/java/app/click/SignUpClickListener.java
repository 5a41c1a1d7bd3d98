/*
 * Handles the two buttons on the sign-up screen. Action 0 checks for an active network and
 * requires a non-empty message. It then validates the phone number with libphonenumber against the
 * region of the chosen country's calling code, and accepts only mobile or fixed-line-or-mobile
 * numbers. For an accepted number, the text of the accept button picks the next step: the shared
 * loading dialog, SignUpScreenRunnable 2 on a new thread, or a custom consent dialog. Any other
 * action finishes the screen. Each failed check either sets an error on a field or shows a toast,
 * and then returns.
 */
package app.click;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.Evlato.phone.location.lite.R;
import com.Evlato.phone.location.lite.activites.SignUpScreen;
import com.Evlato.phone.location.lite.data.CountryData;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import dialogs.LoadingDialogHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SignUpClickListener implements View.OnClickListener {
    public final int action;
    public final SignUpScreen screen;

    public SignUpClickListener(SignUpScreen signUpScreen, int action) {
        this.action = action;
        this.screen = signUpScreen;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SignUpScreen signUpScreen = this.screen;
        switch (this.action) {
            case 0:

                // getActiveNetworkInfo returns null when no network is active. That case falls
                // through to the toast at the end of this branch.
                ConnectivityManager conn = (ConnectivityManager) signUpScreen.getSystemService("connectivity");
                NetworkInfo active = conn.getActiveNetworkInfo();
                // A network that is still connecting counts as available, so the check can pass
                // before the link is fully up.
                if (active != null && active.isConnectedOrConnecting()) {

                    EditText messageInput = signUpScreen.messageField;
                    // Only the length is tested, so a message of spaces passes. An empty message
                    // gets the error and returns before the phone field is looked at.
                    if (messageInput.getText().length() < 1) {
                        messageInput.setError("This should not be empty");
                        return;
                    } else {
                        // A missing country, or a country without a calling code, goes straight to
                        // the phone-number error below, the same outcome as an invalid number.
                        if (signUpScreen.countryData != null) {
                            if (signUpScreen.countryData.getCode() != null) {
                                EditText phoneInput = signUpScreen.phoneField;
                                Intrinsics.checkNotNull(phoneInput);
                                boolean valid = false;
                                Phonenumber.PhoneNumber phoneNumber = null;
                                int numberType;
                                String text = phoneInput.getText().toString();
                                CountryData countryData = signUpScreen.countryData;
                                Intrinsics.checkNotNull(countryData);
                                String code = countryData.getCode();
                                Intrinsics.checkNotNullExpressionValue(code, "getCode(...)");
                                // Every "+" is removed, so "+44" becomes "44", which the library
                                // maps to region "GB".
                                String callingCode = StringsKt.replace(code, "+", "", false);
                                PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
                                Intrinsics.checkNotNullExpressionValue(phoneUtil, "getInstance(...)");
                                String country;
                                try {
                                    // A code that is not a plain integer after the plus is
                                    // removed, for example "1-684", throws here and falls back to
                                    // region "CA".
                                    country = phoneUtil.getRegionCodeForCountryCode(Integer.parseInt(callingCode));
                                } catch (NumberFormatException ex) {
                                    ex.printStackTrace();
                                    country = "CA";
                                }

                                // numberType starts at 0 and valid at false. If parsing throws,
                                // both keep those values and the acceptance check below fails.
                                numberType = 0;
                                try {
                                    // parse throws NumberParseException for text it cannot read as
                                    // a number, for example letters only. The catch prints the
                                    // stack trace, and the number is then treated as invalid.
                                    phoneNumber = phoneUtil.parse(text, country);
                                    valid = phoneUtil.isValidNumber(phoneNumber);
                                    // The type is counted from 1 (2 mobile, 3 fixed line or
                                    // mobile). With no metadata for the region it is 12, unknown,
                                    // which the type check below rejects.
                                    numberType = phoneUtil.getNumberType(phoneNumber).ordinal() + 1;
                                } catch (Exception e2) {
                                    e2.printStackTrace();
                                }


                                int rawLength = 0;
                                // Both conditions must hold. isValidNumber alone would also accept
                                // fixed-line and other types, so a valid landline, type 1, still
                                // gets the phone error.
                                if (valid && (2 == numberType || 3 == numberType)) {
                                    // A number whose national number is 0 is returned as its raw
                                    // input when that input is non-empty or the number has no
                                    // country code. Every other accepted number is built below.
                                    String formatted = ((phoneNumber.getNationalNumber() == 0) && ((rawLength = phoneNumber.getRawInput().length()) > 0 || !phoneNumber.hasCountryCode())) ? phoneNumber.getRawInput() : null;
                                    if (formatted == null) {

                                        StringBuilder sb = new StringBuilder(20);

                                        // rawLength is always 0 when this branch runs, because a
                                        // non-empty raw input is returned above, so the builder
                                        // starts empty.
                                        sb.setLength(rawLength);
                                        // The national significant number leaves out the national
                                        // trunk prefix. For example, UK input "020 7123 4567"
                                        // contributes "2071234567".
                                        int countryCode = phoneNumber.getCountryCode();
                                        sb.append(phoneUtil.getNationalSignificantNumber(phoneNumber));

                                        // formatIndex picks the prefix. 0 gives "+" then countryCode, 1 adds
                                        // a space after countryCode, and 3 gives "tel:+" then countryCode and "-". Any
                                        // other value leaves only the appended text. For example,
                                        // countryCode = 44 and appended "2071234567" give "+442071234567" at
                                        // index 0.
                                        int formatIndex = PhoneNumberUtil.PhoneNumberFormat.E164.ordinal();
                                        // E164 is the first constant of PhoneNumberFormat, so
                                        // formatIndex is 0 and only this branch runs.
                                        if (formatIndex == 0) {

                                            sb.insert(0, countryCode).insert(0, '+');
                                        } else if (formatIndex != 1) {
                                            if (formatIndex == 3) {
                                                sb.insert(0, "-").insert(0, countryCode).insert(0, '+').insert(0, "tel:");
                                            }
                                        } else {

                                            sb.insert(0, " ").insert(0, countryCode).insert(0, '+');
                                        }
                                        formatted = sb.toString();
                                    }
                                    Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
                                    String substring = formatted.substring(1);
                                    Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");

                                    // the button's label decides which step runs
                                    TextView textView = signUpScreen.acceptButton;
                                    Intrinsics.checkNotNull(textView);

                                    // Each comparison ignores case and uses string resources, so
                                    // the label must match one of three localised strings in the
                                    // current locale. A label that matches none of them falls
                                    // through and does nothing.
                                    if (!StringsKt.equals(textView.getText().toString(), signUpScreen.getString(R.string.action_activation_code), true)) {

                                        TextView textView2 = signUpScreen.acceptButton;
                                        Intrinsics.checkNotNull(textView2);

                                        if (StringsKt.equals(textView2.getText().toString(), signUpScreen.getString(R.string.action_sign_up), true)) {

                                            // Sign-up label: the work runs on a new thread, and
                                            // this click returns at once without showing a dialog.
                                            new Thread(new SignUpScreenRunnable(signUpScreen, 2)).start();
                                            return;
                                        }
                                        TextView textView3 = signUpScreen.acceptButton;
                                        Intrinsics.checkNotNull(textView3);
                                        if (StringsKt.equals(textView3.getText().toString(), signUpScreen.getString(R.string.accept), true)) {
                                            String string = signUpScreen.getString(R.string.description_buttons);
                                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");

                                            // Action 2 is not 0, so DialogChoiceListener treats
                                            // this screen as a SignUpScreen.
                                            DialogChoiceListener choiceListener = new DialogChoiceListener(signUpScreen, 2);

                                            LayoutInflater layoutInflater = signUpScreen.getLayoutInflater();
                                            Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
                                            // Inflating with a null parent ignores the layout
                                            // root's parameters, which is the lint warning being
                                            // suppressed here. The Dialog then sizes the content
                                            // view itself.
                                            @SuppressLint("InflateParams") View inflate = layoutInflater.inflate(R.layout.description_buttons_dialog, (ViewGroup) null);

                                            ((TextView) inflate.findViewById(R.id.descriptionText)).setText(string);
                                            Dialog dialog = new Dialog(signUpScreen);
                                            dialog.setContentView(inflate);
                                            Window window = dialog.getWindow();
                                            Intrinsics.checkNotNull(window);
                                            // Replaces the dialog window's default background with
                                            // this drawable. Without it, the default window frame
                                            // would be drawn around the custom layout.
                                            window.setBackgroundDrawableResource(R.drawable.dialog_material_background);
                                            Button buttonSave = (Button) inflate.findViewById(R.id.saveButton);
                                            Button buttonCancel = (Button) inflate.findViewById(R.id.cancelButton);
                                            TextView privacyLink = (TextView) inflate.findViewById(R.id.privacyPolicyLink);
                                            // Save, cancel and the policy link share
                                            // choiceListener and differ only by the last
                                            // argument.
                                            buttonSave.setOnClickListener(new DialogButtonListener(choiceListener, dialog, 2));
                                            buttonCancel.setOnClickListener(new DialogButtonListener(choiceListener, dialog, 0));
                                            privacyLink.setOnClickListener(new DialogButtonListener(choiceListener, dialog, 1));

                                            dialog.show();
                                            return;
                                        }
                                        return;
                                    }
                                    // Activation-code label: LoadingDialogHolder.INSTANCE is
                                    // shared, so the dialog it holds outlives this click. A new
                                    // dialog is created only when none is stored or the stored one
                                    // is not showing. A dialog that is already showing is left
                                    // alone, so repeated taps do not stack them.
                                    LoadingDialogHolder holder = LoadingDialogHolder.INSTANCE;
                                    if (holder.dialog == null) {

                                        holder.dialog = new Dialog(signUpScreen, R.style.DarkAlertDialog);
                                        holder.dialog.setContentView(R.layout.loading_dialog);
                                        // A non-cancellable dialog ignores Back and taps outside
                                        // it, so it stays up until code dismisses it.
                                        holder.dialog.setCancelable(false);
                                        holder.dialog.show();
                                    } else {
                                        if (!holder.dialog.isShowing()) {

                                            holder.dialog = new Dialog(signUpScreen, R.style.DarkAlertDialog);
                                            holder.dialog.setContentView(R.layout.loading_dialog);
                                            holder.dialog.setCancelable(false);
                                            holder.dialog.show();
                                        }
                                    }
                                    return;
                                }

                                // Reached when parsing failed, the number is invalid, or its type
                                // is not 2 or 3. The error is set and focus moves to the phone
                                // field so the user can correct it.
                                EditText editText3 = signUpScreen.phoneField;
                                Intrinsics.checkNotNull(editText3);
                                editText3.setError(signUpScreen.getString(R.string.error_invalid_phone_number));
                                EditText editText4 = signUpScreen.phoneField;
                                Intrinsics.checkNotNull(editText4);
                                editText4.requestFocus();
                                return;
                            }
                        }
                        EditText editText5 = signUpScreen.phoneField;
                        Intrinsics.checkNotNull(editText5);
                        editText5.setError(signUpScreen.getString(R.string.error_invalid_phone_number));
                        EditText editText6 = signUpScreen.phoneField;
                        Intrinsics.checkNotNull(editText6);
                        editText6.requestFocus();
                        return;
                    }
                }
                // Reached when no network is active or the active one is neither connected nor
                // connecting. Neither field is checked in that case.
                Toast.makeText(signUpScreen, "no connection found", Toast.LENGTH_LONG).show();
                return;
            default:
                // Any action other than 0 closes the screen without validating anything.
                signUpScreen.finish();
                return;
        }
    }
}
