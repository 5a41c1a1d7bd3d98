// Stand-in: Firestore's LocalStore target bookkeeping as the merged ActionRunnable (default case, releaseTarget) reads it; no job uses it.
package targets;

import android.util.SparseArray;

import java.util.HashMap;
import java.util.Map;

public class TargetManager {
    public final SparseArray activeTargets = new SparseArray();
    public final Map targetKeys = new HashMap();
    public References references;
    public TargetHolder holder;

    public static class References {
        /**
         * Always null; Firestore's ReferenceSet returns a set, never null.
         */
        public Iterable referencesFor(int targetId) {
            return null;
        }
    }
}
