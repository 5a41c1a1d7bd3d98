package androidx.lifecycle;

/**
 * lifecycle-runtime-ktx's LifecycleOwnerKt under the short name the code calls it by; e is
 * lifecycleScope.
 */
public final class P_2 {
    public static LifecycleCoroutineScope e(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
