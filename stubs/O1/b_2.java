// Stand-in: Glide's Encoder interface the merged WrapperAdapter implements; no job uses it.
package O1;

import java.io.File;

public interface b_2<T> {
    boolean j(T data, File file, h_2 options);
}
