/*
 * Handles one zip extra field, given its tag and data size, and fills timestamps when the tag is
 * the extended timestamp field. For tag 21589 it reads a flag byte and then up to three
 * little-endian 32-bit second counts, storing each one as milliseconds in a shared reference. Any
 * other tag reads nothing and returns Unit.
 */
package zip;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Lambda;

import storage.BufferedSource;

import kotlin.Unit;

import java.io.IOException;

public final class ExtendedTimestampParser extends Lambda implements Function2 {
    /**
     * These ObjectRef holders are shared with the caller, so values written here are visible after
     * invoke returns; a holder is left untouched when its flag bit is clear.
     */
    public final ObjectRef lastAccessedAtMillis;
    public final ObjectRef lastModifiedAtMillis;
    public final BufferedSource source;
    public final ObjectRef createdAtMillis;

    public ExtendedTimestampParser(BufferedSource source, ObjectRef lastModifiedAtMillis, ObjectRef lastAccessedAtMillis, ObjectRef createdAtMillis) {
        super(2);
        this.source = source;
        this.lastModifiedAtMillis = lastModifiedAtMillis;
        this.lastAccessedAtMillis = lastAccessedAtMillis;
        this.createdAtMillis = createdAtMillis;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object tag, java.lang.Object dataSize) {
        try {
            int intValue = ((Number) tag).intValue();
            long longValue = ((Number) dataSize).longValue();
            if (intValue == 21589) {
                if (longValue < 1) {
                    throw new IOException("bad zip: extended timestamp extra too short");
                }
                BufferedSource bufferedSource = this.source;
                int flagByte = bufferedSource.readByte() & 255;
                boolean hasModified = (flagByte & 1) == 1;
                boolean hasAccessed = (flagByte & 2) == 2;
                boolean hasCreated = (flagByte & 4) == 4;
                // One flag byte plus four bytes per timestamp present.
                long requiredLength = hasModified ? 5L : 1L;
                if (hasAccessed) {
                    requiredLength += 4;
                }
                long totalLength = requiredLength;
                if (hasCreated) {
                    totalLength += 4;
                }
                if (longValue < totalLength) {
                    throw new IOException("bad zip: extended timestamp extra too short");
                }
                if (hasModified) {
                    // Values are read in flag-bit order (modified, accessed, created) and each is
                    // multiplied by 1000 to turn seconds into milliseconds.
                    this.lastModifiedAtMillis.element = Long.valueOf(bufferedSource.readIntLe() * 1000L);
                }
                if (hasAccessed) {
                    this.lastAccessedAtMillis.element = Long.valueOf(bufferedSource.readIntLe() * 1000L);
                }
                if (hasCreated) {
                    this.createdAtMillis.element = Long.valueOf(bufferedSource.readIntLe() * 1000L);
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Lets the checked IOException escape invoke, which cannot declare it.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
