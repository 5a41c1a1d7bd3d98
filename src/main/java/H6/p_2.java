package H6;

import kotlin.jvm.functions.Function2;

/**
 * Kotlin's Function2 under the short name the code implements; e is invoke (A6.h_2 routes invoke to it).
 */
public interface p_2 extends Function2<Object, Object, Object> {
    Object e(Object first, Object second);
}
