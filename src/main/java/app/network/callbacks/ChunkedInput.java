/*
 * Abstract byte source that is read in pieces, with a finished flag and position and limit fields.
 */
package app.network.callbacks;

import java.io.Closeable;

public abstract class ChunkedInput implements Closeable {
    public boolean finished;
    public int position;
    public int limit;

    public abstract int read(byte[] b, int off, int len);

}
