// Stand-in: a consent SDK (UMP) internal component app.provider.AppComponentFactory builds (code 12); no job uses it.
package activity;

import android.app.Application;

public final class ActivityHolder {
    public ActivityHolder(int code, Application application, Object config) {
    }
}
