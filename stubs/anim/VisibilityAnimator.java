// Stand-in: recyclerview-fastscroll's VisibilityAnimationManager as app.core.TouchHandler drives it; no job uses it.
package anim;

public class VisibilityAnimator {
    public Object view;
    public Object showAnimation;
    public Object hideAnimation;

    public void prepare() {
    }
}
