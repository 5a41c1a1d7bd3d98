// Stand-in: a completed Play services Task as the merged app.tasks.SharedFactory returns it (Tasks.forResult); no job uses it.
package futures;

public final class PendingResult {
    public final Object result;

    public PendingResult(Object result) {
        this.result = result;
    }
}
