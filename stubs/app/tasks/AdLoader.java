// Stand-in: Google Mobile Ads' ad loader, one of the shared components app.core.AdComponents builds; no job uses it.
package app.tasks;

public class AdLoader {
    public AdLoader(int kind) {
    }
}
