package app.core;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.internal.ads.j5_2;

import popup.DropDownPopupWindow;

/**
 * Touch listener that dispatches on mode: 0 forwards events to an ObserverFunction's collector, 1
 * drives a popup's delayed runnable, any other value leaves the event unhandled.
 */
public final class TouchHandler implements View.OnTouchListener {
    public final int mode;
    public final Object target;

    public TouchHandler(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (mode) {
            case 0:
                ObserverFunction observerFunction = (ObserverFunction) target;
                j5_2 signalCollector = observerFunction.signalCollector;
                if (signalCollector != null) {
                    // The collector may still be null if its future has not resolved; events are
                    // then dropped rather than queued.
                    signalCollector.b.a(motionEvent);
                }
                // Returning false leaves the event unconsumed so the view still gets normal touch
                // handling.
                return false;
            case 1:
                DropDownPopupWindow dropDownPopupWindow = (DropDownPopupWindow) target;
                int action = motionEvent.getAction();
                int x = (int) motionEvent.getX();
                int y = (int) motionEvent.getY();
                // Action 0 is ACTION_DOWN; the runnable is scheduled only when the press lands
                // inside the showing popup's own bounds, measured in view-local coordinates.
                if (action == 0 && dropDownPopupWindow.popup != null && dropDownPopupWindow.popup.isShowing() && x >= 0 && x < dropDownPopupWindow.popup.getWidth() && y >= 0 && y < dropDownPopupWindow.popup.getHeight()) {
                    dropDownPopupWindow.handler.postDelayed(dropDownPopupWindow.popupRunnable, 250L);
                    return false;
                }
                if (action == 1) {
                    // Action 1 is ACTION_UP; releasing within 250 ms cancels the pending runnable,
                    // so it only fires on a press held that long.
                    dropDownPopupWindow.handler.removeCallbacks(dropDownPopupWindow.popupRunnable);
                }
                return false;
            default:
                // recyclerview-fastscroll's handle drag, merged here by R8. ccp 2.7.3 ships that
                // library's FastScroller, which sets its own drag listener on its handle and keeps
                // the members this copy read private; nothing creates this mode.
                return false;
        }
    }
}
