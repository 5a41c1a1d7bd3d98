// Stand-in: a library accessibility-action interface the merged TaggedWrapper implements; no job uses it.
package access;

import android.view.View;

public interface ChannelHandler {
    boolean slideOut(View view);
}
