// Stand-in: Google Mobile Ads' consent store, one of the shared components app.core.AdComponents builds; no job uses it.
package services;

public class DialogClickHandler {
}
