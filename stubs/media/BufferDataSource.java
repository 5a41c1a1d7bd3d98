// Stand-in: Glide's ByteBuffer MediaDataSource as the merged app.tasks.SharedFactory builds it; no job uses it.
package media;

import android.media.MediaDataSource;

import java.nio.ByteBuffer;

public final class BufferDataSource extends MediaDataSource {
    public BufferDataSource(ByteBuffer buffer) {
    }

    @Override
    public int readAt(long position, byte[] buffer, int offset, int size) {
        // Always -1; Glide's reads the buffer.
        return -1;
    }

    @Override
    public long getSize() {
        return 0;
    }

    @Override
    public void close() {
    }
}
