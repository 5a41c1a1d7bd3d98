// Stand-in: appcompat's MenuBuilder as the merged TaggedWrapper and AnchoredPopup reach it; no job uses it.
package app.popup;

import android.view.Menu;

public interface PopupHost extends Menu {
    PopupHost getRootMenu();
}
