// Stand-in: Google Mobile Ads' metadata collector, one of the shared components app.core.AdComponents builds; no job uses it.
package app.tasks;

public class MetadataCollector {
}
