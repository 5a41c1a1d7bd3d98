// Stand-in: androidx.core's ContentInfoCompat as the merged WrapperAdapter builds it; no job uses it.
package R;

public final class g_2 {
    public g_2(e1.f_2 compat) {
    }
}
