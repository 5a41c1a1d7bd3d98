// Stand-in: Firestore's LocalDocumentsResult (its batch id) as the merged app.tasks.ThreeArgTaskRunnable (case 2) reads it; no job uses it.
package store;

public class WriteResult {
    public int batchId;
}
