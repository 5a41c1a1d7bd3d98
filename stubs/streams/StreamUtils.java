// Stand-in: Crashlytics' stream helpers the merged TaggedWrapper reaches; no job uses it.
package streams;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public final class StreamUtils {
    public static String readFully(InputStream in) throws IOException {
        return "";
    }

    public static void closeQuietly(Closeable closeable, String message) {
    }
}
