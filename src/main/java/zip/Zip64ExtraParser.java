/*
 * Handles one zip extra field and, for tag 1, replaces saturated 32-bit header values with 64-bit
 * values read from the field. State lives in shared Ref objects: a flag marking that the field was
 * seen, plus the size, compressed size and header offset. The caller fills these before the call
 * and reads them afterwards.
 */
package zip;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.LongRef;

import storage.BufferedSource;

import kotlin.Unit;

import java.io.IOException;

public final class Zip64ExtraParser extends Lambda implements Function2 {
    public final BooleanRef zip64Seen;
    public final BufferedSource source;
    public final LongRef compressedSize;
    public final LongRef headerOffset;
    /**
     * The minimum data size the caller computed for this field; shorter data is rejected before
     * any bytes are read.
     */
    public final long requiredSize;
    public final LongRef size;

    public Zip64ExtraParser(BooleanRef zip64Seen, long requiredSize, LongRef size, BufferedSource source, LongRef compressedSize, LongRef headerOffset) {
        super(2);
        this.zip64Seen = zip64Seen;
        this.requiredSize = requiredSize;
        this.size = size;
        this.source = source;
        this.compressedSize = compressedSize;
        this.headerOffset = headerOffset;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object tag, java.lang.Object dataSize) {
        try {
            int intValue = ((Number) tag).intValue();
            long longValue = ((Number) dataSize).longValue();
            if (intValue == 1) {
                BooleanRef booleanRef = this.zip64Seen;
                // The flag is kept across calls, so a second tag-1 field in the same header is an
                // error.
                if (booleanRef.element) {
                    throw new IOException("bad zip: zip64 extra repeated");
                }
                booleanRef.element = true;
                long required = this.requiredSize;
                if (longValue < required) {
                    throw new IOException("bad zip: zip64 extra too short");
                }
                // 0xFFFFFFFF marks a value that is stored in the zip64 extra field.
                LongRef longRef = this.size;
                long current = longRef.element;
                BufferedSource bufferedSource = this.source;
                // Reads happen in the fixed order size, compressed size, offset, and only for
                // saturated values, so each read takes the next 8 bytes. Example: if only the
                // offset is saturated, there is a single 8-byte read and it goes to the offset.
                if (current == 4294967295L) {
                    current = bufferedSource.readLongLe();
                }
                longRef.element = current;
                LongRef compressedRef = this.compressedSize;
                // A compressed size that was not saturated keeps its 32-bit value.
                compressedRef.element = compressedRef.element == 4294967295L ? bufferedSource.readLongLe() : compressedRef.element;
                LongRef offsetRef = this.headerOffset;
                // So does an offset that was not saturated.
                offsetRef.element = offsetRef.element == 4294967295L ? bufferedSource.readLongLe() : offsetRef.element;
            }
            // Any other tag is skipped without reading.
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
