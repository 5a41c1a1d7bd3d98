/*
 * Value key pairing a Peer with a boolean; two keys are equal exactly when their peers are equal
 * and their flags match.
 */
package app.task;

public final class CacheKey {
    public final Peer peer;
    public final boolean flag;

    public CacheKey(Peer peer, boolean flag) {
        this.peer = peer;
        this.flag = flag;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (!(obj instanceof CacheKey)) {
            return false;
        }
        CacheKey cacheKey = (CacheKey) obj;
        return cacheKey.peer.equals(this.peer) && cacheKey.flag == this.flag;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Mixes the peer hash with the multiplier 1000003, then XORs in the flag's Boolean hash.
        return ((this.peer.hashCode() ^ 1000003) * 1000003) ^ Boolean.valueOf(this.flag).hashCode();
    }
}
