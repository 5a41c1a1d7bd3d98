// Stand-in: a library size callback the merged app.tasks.SharedFactory implements with an empty body; no job uses it.
package layout;

public interface SizeObserver {
    void onSizeChanged(int a, int b, int c, int d);
}
