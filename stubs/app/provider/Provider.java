// Stand-in for the consent SDK's (UMP) internal provider of a component.
package app.provider;

public interface Provider {
    Object get();

    // The same provider call under the name app.provider.AppComponentFactory uses.
    default Object create() {
        return get();
    }
}
