/*
 * Routes touch events for three kinds of target, chosen by mode. Mode 0 passes each event to an
 * ObserverFunction's signal collector. Mode 1 schedules or cancels a DropDownPopupWindow's delayed
 * runnable. Every other mode drags a FastScroller handle and shows or hides its animated view.
 * Modes 0 and 1 return false, so the touched view still handles the event itself.
 */
package app.core;

import android.animation.AnimatorSet;
import android.view.MotionEvent;
import android.view.View;

import anim.VisibilityAnimator;

import scroll.FastScroller;
import com.google.android.gms.internal.ads.j5_2;

import popup.DropDownPopupWindow;

import scroll.ScrollerViewSource;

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
                    // Nothing is forwarded while signalCollector is null, for example before
                    // ContactsLoadTask mode 0 has set it.
                    signalCollector.b.a(motionEvent);
                }
                return false;
            case 1:
                DropDownPopupWindow dropDownPopupWindow = (DropDownPopupWindow) target;
                int action = motionEvent.getAction();
                int x = (int) motionEvent.getX();
                int y = (int) motionEvent.getY();
                // On a press (action 0) inside the showing popup's bounds, the runnable is posted
                // 250 ms ahead. A release (action 1) removes it, so one within 250 ms stops it
                // from running.
                if (action == 0 && dropDownPopupWindow.popup != null && dropDownPopupWindow.popup.isShowing() && x >= 0 && x < dropDownPopupWindow.popup.getWidth() && y >= 0 && y < dropDownPopupWindow.popup.getHeight()) {
                    dropDownPopupWindow.handler.postDelayed(dropDownPopupWindow.popupRunnable, 250L);
                    return false;
                }
                if (action == 1) {
                    dropDownPopupWindow.handler.removeCallbacks(dropDownPopupWindow.popupRunnable);
                }
                return false;
            default:
                FastScroller fastScroller = (FastScroller) target;
                boolean handled = true;
                // Stops parent views from intercepting the rest of this gesture, so a scrolling
                // container cannot take over the drag.
                fastScroller.requestDisallowInterceptTouchEvent(true);
                // Down (0) and move (2) drag the handle and up (1) ends the drag; any other
                // action, such as cancel, returns false as unhandled.
                if (motionEvent.getAction() != 0 && motionEvent.getAction() != 2) {
                    if (motionEvent.getAction() == 1) {
                        fastScroller.J = false;
                        if (fastScroller.L != null) {
                            ScrollerViewSource viewSource = fastScroller.K;
                            if (viewSource.getBehavior() != null) {
                                VisibilityAnimator animator = (VisibilityAnimator) viewSource.getBehavior().animator;
                                animator.prepare();
                                ((AnimatorSet) animator.hideAnimation).start();
                            }
                        }
                    } else {
                        handled = false;
                    }
                } else {
                    if (fastScroller.L != null && motionEvent.getAction() == 0) {
                        ScrollerViewSource viewSource = fastScroller.K;
                        if (viewSource.getBehavior() != null) {
                            VisibilityAnimator animator = (VisibilityAnimator) viewSource.getBehavior().animator;
                            ((AnimatorSet) animator.hideAnimation).cancel();
                            View animatedView = (View) animator.view;
                            if (animatedView.getVisibility() == 4) {
                                animatedView.setVisibility(0);
                                animator.prepare();
                                ((AnimatorSet) animator.showAnimation).start();
                            }
                        }
                    }
                    fastScroller.J = true;
                    float offset;
                    int length;
                    int handleLength;
                    // c() picks the axis: true measures raw Y from the window top of B's parent
                    // using heights, false measures raw X from its left edge using widths.
                    if (fastScroller.c()) {
                        float rawY = motionEvent.getRawY();
                        int[] location = new int[2];
                        location[0] = 0;
                        location[1] = (int) fastScroller.B.getY();
                        ((View) fastScroller.B.getParent()).getLocationInWindow(location);
                        offset = rawY - location[1];
                        length = fastScroller.getHeight();
                        handleLength = fastScroller.B.getHeight();
                    } else {
                        float rawX = motionEvent.getRawX();
                        int[] location = new int[2];
                        location[0] = (int) fastScroller.B.getX();
                        location[1] = 0;
                        ((View) fastScroller.B.getParent()).getLocationInWindow(location);
                        offset = rawX - location[0];
                        length = fastScroller.getWidth();
                        handleLength = fastScroller.B.getWidth();
                    }
                    // The offset is scaled by the travel left beside the handle: length 1000,
                    // handle 100 and offset 450 give 450 / 900 = 0.5. The value is not clamped
                    // here, and equal lengths give infinity or NaN rather than an exception.
                    float position = offset / (length - handleLength);
                    fastScroller.setScrollerPosition(position);
                    FastScroller.a(fastScroller, position);
                }
                return handled;
        }
    }
}
