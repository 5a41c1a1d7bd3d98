// Stand-in: appcompat's CascadingMenuPopup as app.popup.AnchoredPopup builds it; no job uses it.
package app.popup;

import android.content.Context;
import android.view.View;

public final class TabletPopup extends PopupDelegate {
    public TabletPopup(Context context, View anchor, int popupStyleAttr, boolean overflowOnly) {
    }
}
