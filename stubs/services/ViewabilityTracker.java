// Stand-in: Google Mobile Ads' viewability tracker, one of the shared components app.core.AdComponents builds; no job uses it.
package services;

public class ViewabilityTracker {
}
