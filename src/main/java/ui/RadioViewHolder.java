/*
 * Holds the radio button of one language row; LanguageAdapter sets its text, checked state and
 * click listener.
 */
package ui;

import android.view.View;
import android.widget.RadioButton;

import com.Evlato.phone.location.lite.R;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class RadioViewHolder extends RecyclerView.ViewHolder {

    public final RadioButton radioButton;

    public RadioViewHolder(View v) {
        super(v);
        View found = v.findViewById(R.id.rbLanguage);
        // Throws at creation if item_language has no rbLanguage.
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        this.radioButton = (RadioButton) found;
    }
}
