// Stand-in: a DataStore factory (Firebase internal) the merged TaggedWrapper calls; no job uses it.
package store;

import adapters.ProviderHolder;
import scopes.Scope;

public final class Resolvers {
    public static Object create(Scope scope, ProviderHolder producer) {
        return null;
    }
}
