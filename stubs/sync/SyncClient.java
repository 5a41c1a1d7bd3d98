// Stand-in: Firestore's FirestoreClient and SyncEngine as the merged app.tasks.ThreeArgTaskRunnable (case 2) reads them; no job uses it.
package sync;

public class SyncClient {
    public Engine syncEngine;

    public static class Engine {
        public Object localStore;
        public Object pendingCallbacks;
        public Object currentUser;
        public Object remoteStore;

        public void verifyState(String method) {
        }

        public void notifyChanges() {
        }
    }
}
