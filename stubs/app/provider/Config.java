// Stand-in: a consent SDK (UMP) internal component app.provider.AppComponentFactory hands to activity.ActivityHolder; no job uses it.
package app.provider;

public class Config {
}
