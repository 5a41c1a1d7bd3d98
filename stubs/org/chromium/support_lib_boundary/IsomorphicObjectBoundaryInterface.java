// Stand-in: androidx.webkit's boundary interface (not a dependency here) the merged WrapperAdapter calls; no job uses it.
package org.chromium.support_lib_boundary;

import java.util.concurrent.Callable;

public interface IsomorphicObjectBoundaryInterface {
    Object getOrCreatePeer(Callable<Object> peerCreator);
}
