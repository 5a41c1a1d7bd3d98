// Stand-in for Google Mobile Ads' internal ad request data (R8 name L2.G0_2).
package L2;

import android.os.Bundle;

import java.util.HashSet;

public final class G0_2 {
    /** Network extras, keyed by adapter class name. */
    public final Bundle b = new Bundle();
    /** Test device ids. */
    public final HashSet<String> d = new HashSet<>();
}
