// Stand-in: R8's outlined API-31 ContentInfo.Builder calls the merged WrapperAdapter makes; no job uses it.
package R;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

public final class c_2 {
    public static Object n(ClipData clip, int source) {
        return null;
    }

    public static void x(Object builder, int flags) {
    }

    public static void z(Object builder, Bundle extras) {
    }

    public static void y(Object builder, Uri uri) {
    }
}
