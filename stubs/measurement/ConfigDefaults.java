// Stand-in: Firebase measurement's config keys as the merged TaggedWrapper reads them; no job uses it.
package measurement;

public final class ConfigDefaults {
    public static ConfigKey refreshInterval;
}
