// Stand-in: Lottie's LottieResult, built by the merged TaggedWrapper's network-animation parser; no job uses it.
package anim;

public class Animation {
    public Object value;
}
