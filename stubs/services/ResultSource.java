// Stand-in: Google Mobile Ads' device info provider for API 26-27, one of the shared components app.core.AdComponents builds; no job uses it.
package services;

public class ResultSource extends app.tasks.DeviceInfoProvider {
    public ResultSource(int kind) {
        super(kind);
    }
}
