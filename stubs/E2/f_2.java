// Stand-in for Google Mobile Ads' AdSize (R8 name E2.f_2).
package E2;

public final class f_2 {
    /** BANNER, 320x50. */
    public static final f_2 i = new f_2(320, 50);
    /** INVALID, the size when the screen height is unknown. */
    public static final f_2 k = new f_2(0, 0);

    private final int width;
    private final int height;
    /** Set on anchored adaptive sizes. */
    public boolean d;

    public f_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
