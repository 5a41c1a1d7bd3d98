// Stand-in: a library callback the merged app.tasks.SharedFactory implements with an empty body; no job uses it.
package providers;

import callbacks.CallbackArgs;

public interface ObjectFactory {
    void onCallback(CallbackArgs args);
}
