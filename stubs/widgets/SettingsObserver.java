// Stand-in: a library callback the merged app.tasks.SharedFactory implements with an empty body; no job uses it.
package widgets;

public interface SettingsObserver {
    void onSettingsChanged(int a, int b, int c, boolean d);
}
