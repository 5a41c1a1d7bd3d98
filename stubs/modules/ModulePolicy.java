// Stand-in: play-services-basement's DynamiteModule.VersionPolicy as the merged app.tasks.SharedFactory implements it; no job uses it.
package modules;

import android.content.Context;

import support.ModuleSelection;

public interface ModulePolicy {
    ModuleSelection resolveIdentifier(Context context, String moduleId, VersionSource versions);
}
