// Stand-in: firebase's AnalyticsConnector as the merged app.tasks.ThreeArgTaskRunnable (case 0) names it; no job uses it.
package analytics;

public interface AnalyticsConnector {
}
