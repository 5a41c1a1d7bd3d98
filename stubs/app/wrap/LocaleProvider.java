// Stand-in: Google Mobile Ads' locale provider, one of the shared components app.core.AdComponents builds; no job uses it.
package app.wrap;

public class LocaleProvider {
    public LocaleProvider(int kind) {
    }
}
