// Stand-in for Google Mobile Ads' VideoController.VideoLifecycleCallbacks (R8 name E2.p_2).
package E2;

public abstract class p_2 {
    /** onVideoEnd. */
    public void a() {
    }
}
