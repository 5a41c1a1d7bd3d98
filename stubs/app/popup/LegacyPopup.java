// Stand-in: appcompat's StandardMenuPopup as app.popup.AnchoredPopup builds it; no job uses it.
package app.popup;

import android.content.Context;
import android.view.View;

public final class LegacyPopup extends PopupDelegate {
    public LegacyPopup(int popupStyleAttr, Context context, View anchor, PopupHost menu, boolean overflowOnly) {
    }
}
