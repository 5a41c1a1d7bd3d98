// Stand-in: play-services-measurement's AppMetadata parcel as the merged app.tasks.BackgroundTask passes it; no job uses it.
package app.tasks;

public class AppInfo {
}
