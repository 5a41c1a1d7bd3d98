// Stand-in: the consent SDK's (UMP) ConsentDebugSettings (test device flag) as the merged app.tasks.BackgroundTask reads it; no job uses it.
package flags;

public class DebugSettings {
    public boolean testDevice;
}
