// Stand-in: androidx.core's ContentInfoCompat.BuilderCompat (private there) as the merged WrapperAdapter implements it; no job uses it.
package R;

import android.net.Uri;
import android.os.Bundle;

public interface d_2 {
    g_2 b();

    void m(int flags);

    void c(Bundle extras);

    void h(Uri uri);
}
