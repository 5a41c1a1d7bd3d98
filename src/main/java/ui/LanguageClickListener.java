/*
 * Handles a tap on a language row or on its radio button; both modes run the same steps, using the
 * position captured at the last bind.
 */
package ui;

import android.view.View;

import com.Evlato.phone.location.lite.data.Language;

public final class LanguageClickListener implements View.OnClickListener {
    public final LanguageAdapter adapter;
    public final int position;
    public final Language item;
    /**
     * 0 for the row view, 1 for the radio button; any other value makes a click do nothing.
     */
    public final int mode;

    public LanguageClickListener(LanguageAdapter adapter, int position, Language item, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        int oldPos;
        switch (mode) {
            case 0:
                Language clickedItem = this.item;
                LanguageAdapter languageAdapter = this.adapter;
                int newPos = this.position;
                oldPos = languageAdapter.selectedIndex;
                // Tapping the already selected row is ignored, so onSelected fires only on a real
                // change.
                if (newPos != oldPos) {
                    languageAdapter.selectedIndex = newPos;
                    languageAdapter.onSelected.invoke(clickedItem);
                    // A full refresh rebinds every row, which unchecks the previously selected
                    // radio.
                    languageAdapter.notifyDataSetChanged();
                }

                break;
            case 1:
                Language item = this.item;
                LanguageAdapter adapter = this.adapter;
                int position = this.position;
                oldPos = adapter.selectedIndex;
                if (position != oldPos) {
                    adapter.selectedIndex = position;
                    adapter.onSelected.invoke(item);
                    adapter.notifyDataSetChanged();
                }
                break;
        }
    }
}
