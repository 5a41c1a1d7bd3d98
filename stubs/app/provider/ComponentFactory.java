// Stand-in: the consent SDK's (UMP) internal component factory interface app.provider.AppComponentFactory implements; no job uses it.
package app.provider;

public interface ComponentFactory {
    Object create();
}
