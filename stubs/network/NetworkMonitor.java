// Stand-in: Google Mobile Ads' network monitor, one of the shared components app.core.AdComponents builds; no job uses it.
package network;

public class NetworkMonitor {
    public NetworkMonitor(int kind) {
    }
}
