// Stand-in: Google Mobile Ads' ad settings holder, one of the shared components app.core.AdComponents builds; no job uses it.
package settings;

public class AdSettings {
    public Object current;
    public boolean loaded;
    public Object pending;
    public Object extras;
    public Object source;
}
