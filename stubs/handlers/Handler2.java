// Stand-in: play-services-base's looper handler (zau) as the merged CallDetailsAction (kind 5) builds it; no job uses it.
package handlers;

import android.os.Handler;
import android.os.Looper;

public class Handler2 extends Handler {
    public Handler2(Looper looper, int kind) {
        super(looper);
    }
}
