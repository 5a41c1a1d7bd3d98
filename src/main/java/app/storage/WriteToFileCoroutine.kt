/*
 * Serializes a Preferences object to a file through okio and refuses to write once the shared
 * close state is set.
 */
package app.storage

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferencesSerializer
import okio.FileSystem
import okio.Path
import okio.buffer

class WriteToFileCoroutine(
    fileSystem: FileSystem,
    file: Path
) : FileWriteBase(fileSystem, file) {

    /**
     * data must be a Preferences; any other value, or null, fails the cast. use closes both the
     * sink and the handle even when writing throws.
     */
    suspend fun writeToFile(data: Any?) {
        // error throws IllegalStateException before the file is opened.
        if (closeState.closed.get()) error("This scope has already been closed.")
        fileSystem.openReadWrite(file).use { handle ->
            handle.sink().buffer().use { sink ->
                PreferencesSerializer.writeTo(data as Preferences, sink)
                // The file handle is flushed while the buffered sink is still open
                handle.flush()
            }
        }
    }
}
