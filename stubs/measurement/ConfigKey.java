// Stand-in: a Firebase measurement config key the merged TaggedWrapper reaches; no job uses it.
package measurement;

public class ConfigKey {
}
