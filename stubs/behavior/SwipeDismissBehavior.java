// Stand-in: R8's copy of material's SwipeDismissBehavior as the merged TaggedWrapper reads it (d = swipe direction, r = canSwipeDismissView); no job uses it.
package behavior;

import android.view.View;

public class SwipeDismissBehavior<V extends View> extends com.google.android.material.behavior.SwipeDismissBehavior<V> {
    public int d = SWIPE_DIRECTION_ANY;

    @Override
    public void setSwipeDirection(int direction) {
        super.setSwipeDirection(direction);
        d = direction;
    }

    public boolean r(View view) {
        return canSwipeDismissView(view);
    }
}
