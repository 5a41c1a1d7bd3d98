// Stand-in: okio's internal path parsing (-Path.kt: SLASH, toPath) as app.tasks.SharedFactory calls it; no job uses it.
package pathutil;

import paths.Buffer;
import paths.ByteSequence;
import paths.FilePath;

public final class PathParsing {
    public static final ByteSequence slash = new ByteSequence();

    public static FilePath toPath(Buffer buffer, boolean normalize) {
        // Ignores the buffer, unlike okio.
        return new FilePath(new storage.ByteString());
    }
}
