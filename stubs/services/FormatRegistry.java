// Stand-in: Google Mobile Ads' format registry, one of the shared components app.core.AdComponents builds; no job uses it.
package services;

public class FormatRegistry {
    public boolean enabled;
    public float scale;
}
