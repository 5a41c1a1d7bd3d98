/*
 * Wraps a popup attached to an anchor view, building the concrete popup lazily on first use and
 * caching it until dismissal. The smaller side of the real display picks a tablet-style or a
 * legacy implementation. When the popup is built, the wrapper copies onto it the host, anchor and
 * internal dismiss listener, along with the adapter, gravity and outside-touch flag as they stand
 * then. show can place the popup at explicit offsets around a point.
 */
package app.popup;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.Evlato.phone.location.lite.R;

public class AnchoredPopup {

    public final Context context;
    public final PopupHost parentHost;
    public final int type;
    public View anchorView;
    public final boolean overlapAnchor;

    public PopupDelegate popup;
    public PopupAdapter adapter;

    /**
     * Copied into the popup only when it is built; changing it afterwards does not reach the
     * cached popup until dismiss clears it, though show still reads it for right alignment.
     */
    public int gravity = Gravity.START;

    public boolean outsideTouchable;

    public AnchoredPopup(int type, Context context, View anchorView, PopupHost parentHost, boolean overlapAnchor) {
        this.context = context;
        this.parentHost = parentHost;
        this.anchorView = anchorView;
        this.overlapAnchor = overlapAnchor;
        this.type = type;
    }

    /**
     * Handed to every built popup as its dismiss listener; dismissListener below is the one that
     * dismiss notifies.
     */
    public final DismissListener internalDismissListener = new DismissListener(this);

    public DismissListener dismissListener;

    public final PopupDelegate getPopup() {
        if (popup == null) {
            Display display = ((WindowManager) context.getSystemService("window")).getDefaultDisplay();
            Point size = new Point();

            display.getRealSize(size);

            // Using the smaller side makes the choice independent of orientation.
            int displaySize = Math.min(size.x, size.y);

            PopupDelegate p;

            Resources res = context.getResources();

            // Displays at least as wide as the tablet popup's minimum smallest width get the tablet
            // popup; all others get the legacy one.
            if (displaySize >= res.getDimensionPixelSize(R.dimen.abc_cascading_menus_min_smallest_width)) {
                p = new TabletPopup(context, anchorView, type, overlapAnchor);
            } else {
                p = new LegacyPopup(type, context,  anchorView, parentHost,  overlapAnchor);
            }

            p.setHost(parentHost);
            p.setOnDismissListener(this.internalDismissListener);
            p.setAnchorView(anchorView);

            p.setAdapter(adapter);
            p.setOutsideTouchable(outsideTouchable);
            p.setGravity(gravity);

            this.popup = p;
        }

        return popup;
    }

    public final boolean isShowing() {
        // False before the first getPopup and after dismiss, and never builds a popup.
        return (popup != null) && popup.isShowing();
    }

    /**
     * Closes the popup if it is showing.
     * Dropping the cached popup makes the next getPopup build a fresh one with the current
     * settings.
     */
    public void dismiss() {
        if (isShowing()) {
            popup.dismiss();
        }
        popup = null;

        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    public final void show(int x, int y, boolean overrideExisting, boolean residentPopup) {
        final PopupDelegate popup = getPopup();

        popup.setResidentPopup(residentPopup);

        if (overrideExisting) {
            int posX = x;
            // Right-aligned popups are shifted left by the anchor's width
            if ((Gravity.getAbsoluteGravity(gravity, anchorView.getLayoutDirection()) & 7) == 5) {
                posX = x - anchorView.getWidth();
            }

            popup.setHorizontalOffset(posX);
            popup.setVerticalOffset(y);

            // Half of 48 dp in pixels: at density 2 this is 48, so anchorBounds becomes a 96 px
            // square centred on the offset point.
            final int halfSize = (int)(context.getResources().getDisplayMetrics().density * 48 / 2);

            popup.anchorBounds = new Rect(posX - halfSize, y - halfSize, posX + halfSize, y + halfSize);
        }
        // When overrideExisting is false, no offsets or bounds are set here before showing.
        popup.show();
    }

}
