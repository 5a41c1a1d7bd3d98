// Stand-in: Play services' SuccessContinuation as the merged app.tasks.SharedFactory implements it; no job uses it.
package futures;

public interface SuccessStep {
    PendingResult successFuture(Object result);
}
