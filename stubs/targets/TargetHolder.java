// Stand-in: Firestore's persistence (reference delegate, target cache) as the merged ActionRunnable (default case) calls it; no job uses it.
package targets;

import app.tasks.ApiClient;

public class TargetHolder {
    public TargetStore targetStore;

    public ApiClient cache() {
        return null;
    }

    public static class TargetStore {
        public void update(TargetInfo info) {
        }
    }
}
