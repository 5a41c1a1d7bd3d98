// Stand-in: Google Mobile Ads' device info provider for API 28-29, one of the shared components app.core.AdComponents builds; no job uses it.
package services;

public class PieDeviceInfoProvider extends app.tasks.DeviceInfoProvider {
    public PieDeviceInfoProvider(int kind) {
        super(kind);
    }
}
