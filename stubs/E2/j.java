// Stand-in for Google Mobile Ads' LoadAdError (R8 name E2.j).
package E2;

public final class j {
    private final int code;
    private final String message;

    public j(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "LoadAdError " + code + ": " + message;
    }
}
