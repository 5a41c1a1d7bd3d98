// Stand-in: a Glide digest holder the merged app.tasks.SharedFactory builds; no job uses it.
package support;

import java.security.MessageDigest;

public final class DigestHolder {
    public DigestHolder(MessageDigest digest) {
    }
}
