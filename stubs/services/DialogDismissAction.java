// Stand-in: Google Mobile Ads' device info provider for API 30 and up, one of the shared components app.core.AdComponents builds; no job uses it.
package services;

public class DialogDismissAction extends app.tasks.DeviceInfoProvider {
    public DialogDismissAction(int kind) {
        super(kind);
    }
}
