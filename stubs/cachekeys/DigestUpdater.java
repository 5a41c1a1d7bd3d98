// Stand-in: Glide's Option.CacheKeyUpdater as the merged app.tasks.SharedFactory implements it; no job uses it.
package cachekeys;

import java.security.MessageDigest;

public interface DigestUpdater {
    Object newDigest();

    void onDigest(byte[] keyBytes, Object value, MessageDigest messageDigest);
}
