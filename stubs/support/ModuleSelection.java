// Stand-in: play-services-basement's DynamiteModule.VersionPolicy.SelectionResult as the merged app.tasks.SharedFactory fills it; no job uses it.
package support;

public final class ModuleSelection {
    public int localVersion;
    public int remoteVersion;
    public int selection;
}
