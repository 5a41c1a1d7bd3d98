// Stand-in: appcompat's AppCompatDelegateImpl as the merged TaggedWrapper's menu callbacks read it; no job uses it.
package delegate;

import android.view.Window;

import app.popup.PopupHost;

public class MenuDelegate {
    public boolean hasActionBar;
    public Window window;
    public boolean destroyed;
    public Panel[] panels;

    public void onPanelClosed(int featureId, Panel panel, PopupHost menu) {
    }

    public void closePanel(Panel panel, boolean allMenusAreClosing) {
    }
}
