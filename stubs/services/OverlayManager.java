// Stand-in: Google Mobile Ads' overlay manager, one of the shared components app.core.AdComponents builds; no job uses it.
package services;

public class OverlayManager {
}
