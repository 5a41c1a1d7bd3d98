// Stand-in: androidx.webkit's feature flag (a: array-buffer messages, b: supported) the merged WrapperAdapter checks; no job uses it.
package T0;

public final class m_2 {
    public static final m_2 a = new m_2();

    public boolean b() {
        return false;
    }
}
