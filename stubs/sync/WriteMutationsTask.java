// Stand-in: Firestore's LocalStore.writeLocally transaction as the merged app.tasks.ThreeArgTaskRunnable (case 2) builds it; no job uses it.
package sync;

import java.util.List;
import java.util.Set;

public class WriteMutationsTask {
    public WriteMutationsTask(store.LocalStore localStore, Set keys, List mutations, time.Timestamp timestamp) {
    }
}
