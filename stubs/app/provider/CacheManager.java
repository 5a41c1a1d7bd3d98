// Stand-in: a consent SDK (UMP) internal component app.provider.AppComponentFactory builds (type 0); no job uses it.
package app.provider;

import android.app.Application;

public final class CacheManager {
    public CacheManager(Application application, CacheStore store) {
    }
}
