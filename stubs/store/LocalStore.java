// Stand-in: Firestore's LocalStore (its persistence) as the merged app.tasks.ThreeArgTaskRunnable (case 2) reads it; no job uses it.
package store;

public class LocalStore {
    public Persistence persistence;

    public static class Persistence {
        /**
         * Never runs operation; returns null instead of its result.
         */
        public Object runTransaction(String action, Object operation) {
            return null;
        }
    }
}
