// Stand-in: Google Mobile Ads' flag registry as the merged app.tasks.BackgroundTask (case 4) reads it; no job uses it.
package adsconfig;

import com.google.android.gms.internal.ads.R7;

public final class AdsConfig {
    public static final AdsConfig instance = new AdsConfig();
    public final Flags flags = new Flags();

    public static final class Flags {
        public Object read(R7 flag) {
            return Boolean.FALSE;
        }
    }
}
