// Stand-in: DataStore's internal OkioReadScope (file system, file, closed flag), the base of the copied
// app.storage.WriteToFileCoroutine (OkioWriteScope); no job uses it.
package app.storage

import java.util.concurrent.atomic.AtomicBoolean
import okio.FileSystem
import okio.Path

open class FileWriteBase(protected val fileSystem: FileSystem, protected val file: Path) {
    protected val closeState = CloseState()

    class CloseState {
        val closed = AtomicBoolean(false)
    }
}
