// Stand-in: okio's Path as app.tasks.SharedFactory's path helpers name it; no job uses it.
package paths;

import storage.ByteString;
import storage.FileHandle;

public class FilePath extends FileHandle {
    public static final String separator = DIRECTORY_SEPARATOR;

    public FilePath(ByteString bytes) {
        super(bytes);
    }
}
