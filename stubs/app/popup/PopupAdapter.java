// Stand-in: appcompat's MenuPresenter.Callback, implemented by the merged TaggedWrapper and held by AnchoredPopup; no job uses it.
package app.popup;

public interface PopupAdapter {
    boolean handleMenuOpen(PopupHost menu);

    void updateMenuItem(PopupHost menu, boolean allMenusAreClosing);
}
