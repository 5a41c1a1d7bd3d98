// Stand-in: play-services-basement's DynamiteModule.VersionPolicy.IVersions as the merged app.tasks.SharedFactory reads it; no job uses it.
package modules;

import android.content.Context;

public interface VersionSource {
    int getLocalVersion(Context context, String moduleId);

    int getRemoteVersion(Context context, String moduleId, boolean forceStaging);
}
