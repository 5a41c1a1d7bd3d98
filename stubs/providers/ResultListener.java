// Stand-in: a library result callback the merged app.tasks.SharedFactory implements with an empty body; no job uses it.
package providers;

public interface ResultListener {
    void onResult(Object result);
}
