// Stand-in: Google Mobile Ads' client log as the merged app.tasks.BackgroundTask (case 5) calls it; no job uses it.
package adslog;

public final class AdsLogger {
    public static void error(String message, Throwable error) {
    }
}
