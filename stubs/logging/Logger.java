// Stand-in: a library logger (Lottie's in the merged TaggedWrapper, Google Mobile Ads' in ContactsLoadTask); no job uses it.
package logging;

public final class Logger {
    public static void trace() {
    }

    public static void warning(String message) {
    }

    public static void error(String message, Throwable e) {
    }
}
