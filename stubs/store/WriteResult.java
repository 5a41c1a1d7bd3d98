// Stand-in: Firestore's LocalDocumentsResult (its batch id) as the merged app.tasks2.TaskRunnable (case 2) reads it; no job uses it.
package store;

public class WriteResult {
    public int batchId;
}
