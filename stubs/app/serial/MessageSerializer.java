// Stand-in: gRPC's ByteStreams.toByteArray over a buffer as the merged PhoneVerifyCallback (kind 0) calls it; no job uses it.
package app.serial;

import app.io.ReadableBuffer;

import java.io.IOException;

public class MessageSerializer {
    /**
     * Always returns an empty array and reads nothing, whereas a real copy returns the bytes the
     * buffer holds.
     */
    public static byte[] toByteArray(ReadableBuffer buffer) throws IOException {
        return new byte[0];
    }
}
