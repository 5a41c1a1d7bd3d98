// Stand-in for the consent SDK's (UMP) ConsentInformation (R8 name N_2). There is no consent server
// here: the information is up to date at once, no consent form or privacy options are required,
// and ads may be requested.
package app.provider;

import android.content.Context;
import android.content.SharedPreferences;

public final class N_2 {
    public final Store a;
    /** The lock d is read under. */
    public final Object c = new Object();
    /** Whether the consent information has been updated. */
    public final boolean d = true;

    public N_2(Context context) {
        a = new Store(context.getSharedPreferences("consent", Context.MODE_PRIVATE));
        a.b.edit().putString("privacy_options_requirement_status", "NOT_REQUIRED").apply();
    }

    /** canRequestAds. */
    public boolean a() {
        return true;
    }

    public static final class Store {
        public final SharedPreferences b;

        Store(SharedPreferences b) {
            this.b = b;
        }
    }
}
