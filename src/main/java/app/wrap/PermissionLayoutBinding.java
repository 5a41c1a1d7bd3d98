/*
 * Keeps the location-permission screen's root and its settings button together with a kind number.
 * The constructor only stores what it is given.
 */
package app.wrap;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

/** Views of the location-permission screen (R.layout.permission); 28 is R8's merged-class case. */
public final class PermissionLayoutBinding {
    public final int kind;
    public final ConstraintLayout root;
    public final AppCompatButton goToSettingsBtn;

    public PermissionLayoutBinding(int kind, ConstraintLayout root, AppCompatButton goToSettingsBtn) {
        this.kind = kind;
        this.root = root;
        this.goToSettingsBtn = goToSettingsBtn;
    }
}
