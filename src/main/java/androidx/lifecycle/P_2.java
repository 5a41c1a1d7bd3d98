package androidx.lifecycle;

/** The lifecycleScope extension under its shrunk name; e is LifecycleOwnerKt.getLifecycleScope. */
public final class P_2 {
    public static LifecycleCoroutineScope e(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
