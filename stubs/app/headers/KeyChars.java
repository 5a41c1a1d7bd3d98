// Stand-in: gRPC's Metadata.Key valid characters as the merged app.task.TaskRunnable (case 19) reads them; no job uses it.
package app.headers;

import java.util.BitSet;

public class KeyChars {
    public static final BitSet VALID_CHARS = new BitSet();
}
