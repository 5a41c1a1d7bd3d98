// Stand-in: Firebase's Provider interface the merged TaggedWrapper implements; no job uses it.
package inject;

public interface Supplier {
    Object get();
}
