// Stand-in: Play services' RemoteCall interface the merged WrapperAdapter implements; no job uses it.
package h3;

public interface j<A, B> {
    void accept(A client, B completionSource);
}
