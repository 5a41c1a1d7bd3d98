// Stand-in: androidx.webkit's boundary interface (not a dependency here) the merged WrapperAdapter reads; no job uses it.
package org.chromium.support_lib_boundary;

import java.lang.reflect.InvocationHandler;

public interface WebMessageBoundaryInterface {
    String getData();

    InvocationHandler getMessagePayload();

    InvocationHandler[] getPorts();
}
