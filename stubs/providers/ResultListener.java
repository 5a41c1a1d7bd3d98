// Stand-in: a library result callback the merged app.tasks.SharedFactory implements with an empty body and app.ads.AdLoaderWrapper and app.provider.ResultNotifier call; no job uses it.
package providers;

public interface ResultListener {
    void onResult(Object result);
}
