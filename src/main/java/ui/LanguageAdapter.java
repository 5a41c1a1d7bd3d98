/*
 * Lists languages as radio rows with one checked. The constructor finds the row whose code matches
 * selectedCode, and binding checks that row. Each bind gives both the row and its radio button a
 * LanguageClickListener, which moves the selection and reports it through onSelected.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.Evlato.phone.location.lite.R;
import com.Evlato.phone.location.lite.data.Language;

import app.click.ResultHandler;

import java.util.Iterator;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final List languages;
    public final String selectedCode;
    public final ResultHandler onSelected;
    /**
     * Index of the checked row, or -1 when no language matches; LanguageClickListener changes it.
     */
    public int selectedIndex;

    public LanguageAdapter(List languages, String selectedCode, ResultHandler onSelected) {
        super();
        this.languages = languages;
        this.selectedCode = selectedCode;
        this.onSelected = onSelected;
        Iterator iterator = languages.iterator();

        // For [en, fr, de] and selectedCode "fr", the loop stops on the second item with index 1.
        int index = 0;
        while (true) {
            if (!iterator.hasNext()) {
                // Reaching the end means no match; -1 equals no position, so every radio binds
                // unchecked.
                index = -1;
                break;
            }

            // areEqual accepts nulls, so a null code matches only a null selectedCode.
            if (Intrinsics.areEqual(((Language) iterator.next()).getCode(), this.selectedCode)) {
                break;
            }

            ++index;
        }

        this.selectedIndex = index;
    }

    @Override
    public int getItemCount() {
        return this.languages.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RadioViewHolder vh = (RadioViewHolder) holder;
        Language item = (Language) languages.get(position);
        String name = item.getName();

        vh.radioButton.setText(name);

        boolean checked = this.selectedIndex == position;
        vh.radioButton.setChecked(checked);

        // Both listeners capture this bind's position and item.
        LanguageClickListener listener = new LanguageClickListener(this, position, item, 0);
        vh.itemView.setOnClickListener(listener);

        vh.radioButton.setOnClickListener(new LanguageClickListener(this, position, item, 1));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_language, parent, false);
        Intrinsics.checkNotNull(view);
        return new RadioViewHolder(view);
    }
}
