// Stand-in: Crashlytics' breadcrumb source interface the merged WrapperAdapter implements; no job uses it.
package K4;

public interface a_2 {
    void e(L4.p_2 receiver);
}
