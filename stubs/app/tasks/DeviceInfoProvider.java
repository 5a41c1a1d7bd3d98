// Stand-in: Google Mobile Ads' device info provider (base, before API 26), one of the shared components app.core.AdComponents builds; no job uses it.
package app.tasks;

public class DeviceInfoProvider {
    public DeviceInfoProvider(int kind) {
    }
}
