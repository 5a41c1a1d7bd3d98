// Stand-in: appcompat's MenuPopup (the popup app.popup.AnchoredPopup, MenuPopupHelper, builds and configures); no job uses it.
package app.popup;

import android.graphics.Rect;
import android.view.View;

/**
 * Every method here is empty, and isShowing() always returns false, unlike appcompat's popups,
 * which store their settings and open a window.
 */
public abstract class PopupDelegate {
    public Rect anchorBounds;

    public void setHost(PopupHost host) {
    }

    public void setOnDismissListener(DismissListener listener) {
    }

    public void setAnchorView(View anchor) {
    }

    public void setAdapter(PopupAdapter adapter) {
    }

    public void setOutsideTouchable(boolean outsideTouchable) {
    }

    public void setGravity(int gravity) {
    }

    public void setResidentPopup(boolean resident) {
    }

    public void setHorizontalOffset(int x) {
    }

    public void setVerticalOffset(int y) {
    }

    public boolean isShowing() {
        return false;
    }

    public void show() {
    }

    public void dismiss() {
    }
}
