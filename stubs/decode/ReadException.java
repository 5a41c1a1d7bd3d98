// Stand-in: Glide's end-of-data exception the merged TaggedWrapper throws; no job uses it.
package decode;

import java.io.IOException;

public class ReadException extends IOException {
}
