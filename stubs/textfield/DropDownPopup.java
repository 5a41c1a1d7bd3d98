// Stand-in: Material's MaterialAutoCompleteTextView (its drop-down popup) as ItemClickListener case 1,
// library code merged into that class, reads it; no job uses it.
package textfield;

import android.widget.AdapterView;
import android.widget.ListAdapter;

import widget.DropDownPopupWindow;

public class DropDownPopup {
    public DropDownPopupWindow popupWindow;

    public ListAdapter getAdapter() {
        return null;
    }

    public AdapterView.OnItemClickListener getOnItemClickListener() {
        return null;
    }

    public static void selectItem(DropDownPopup popup, Object item) {
    }
}
