// Stand-in: appcompat's ListPopupWindow (popup, handler, resize runnable) as app.core.TouchHandler's PopupTouchInterceptor reads it; no job uses it.
package popup;

import android.os.Handler;
import android.widget.PopupWindow;

public class DropDownPopupWindow {
    public PopupWindow popup;
    public Handler handler;
    public Runnable popupRunnable;
}
