// Stand-in: a consent SDK (UMP) internal component app.provider.AppComponentFactory hands to CacheManager; no job uses it.
package app.provider;

public class CacheStore {
}
