// Stand-in: appcompat's AppCompatSpinner.DropdownPopup as ItemClickListener's default case reads it;
// no job uses it.
package widget;

import android.widget.AdapterView;
import android.widget.ListAdapter;

public class ListPopupMenu {
    public AdapterView dropDownList;
    public ListAdapter adapter;

    /**
     * Does nothing; the real popup's dismiss closes it.
     */
    public void dismiss() {
    }
}
