package d7;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

import kotlin.ResultKt;

/**
 * Kotlin's Result helpers under the short name the code calls them by; d is androidx.webkit's
 * castToSuppLibClass (a proxy of the interface over the handler), for the merged WrapperAdapter.
 */
public final class b_2 {
    public static void N(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static <T> T d(Class<T> type, InvocationHandler handler) {
        return handler == null ? null : type.cast(Proxy.newProxyInstance(b_2.class.getClassLoader(), new Class<?>[] {type}, handler));
    }
}
