// Stand-in: Play services' Wrappers.packageManager (a) and its getPackageInfo (g), as the merged WrapperAdapter calls them; no job uses it.
package o3;

import android.content.Context;
import android.content.pm.PackageInfo;

public class b_2 {
    public static b_2 a(Context context) {
        return null;
    }

    public PackageInfo g(int flags, String packageName) {
        return null;
    }
}
