// Stand-in: a completed Play services Task as the merged app.tasks.SharedFactory returns it (measurement.c2_2.j); no job uses it.
package futures;

public final class PendingResult {
    public final Object result;

    public PendingResult(Object result) {
        this.result = result;
    }
}
