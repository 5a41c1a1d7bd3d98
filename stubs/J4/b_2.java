// Stand-in: Crashlytics' analytics event receiver interface the merged WrapperAdapter implements; no job uses it.
package J4;

import android.os.Bundle;

public interface b_2 {
    void i(String name, Bundle params);
}
