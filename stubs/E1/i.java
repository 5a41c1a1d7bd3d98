// Stand-in: Google Mobile Ads' JavaScriptSessionService (sessions C, start p) the merged WrapperAdapter calls; no job uses it.
package E1;

public class i {
    public Object C;

    public static void p(i service, String sessionId) {
    }
}
