// Stand-in: appcompat's ListPopupWindow (its window and list) as ItemClickListener case 1 reads it;
// no job uses it.
package widget;

import android.widget.ListView;
import android.widget.PopupWindow;

public class DropDownPopupWindow {
    public PopupWindow window;
    public ListView listView;

    /**
     * Does nothing; ListPopupWindow.dismiss closes the popup.
     */
    public void dismiss() {
    }
}
