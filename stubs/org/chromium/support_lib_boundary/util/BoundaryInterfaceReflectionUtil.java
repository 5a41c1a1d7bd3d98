// Stand-in: androidx.webkit's boundary reflection helper (not a dependency here) the merged WrapperAdapter calls; no job uses it.
package org.chromium.support_lib_boundary.util;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public final class BoundaryInterfaceReflectionUtil {
    /** A proxy of the interface over the handler. */
    public static <T> T castToSuppLibClass(Class<T> type, InvocationHandler handler) {
        return handler == null ? null : type.cast(Proxy.newProxyInstance(BoundaryInterfaceReflectionUtil.class.getClassLoader(), new Class<?>[] {type}, handler));
    }
}
