// Stand-in: MenuPopupHelper's internal dismiss listener as app.popup.AnchoredPopup builds it; no job uses it.
package app.popup;

public final class DismissListener {
    public DismissListener(AnchoredPopup helper) {
    }

    public void onDismiss() {
    }
}
