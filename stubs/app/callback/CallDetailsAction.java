// Stand-in: Firestore's AbstractStream.StreamObserver (its stream) as the merged app.task.TaskRunnable (cases 19, 20) reads it; no job uses it.
package app.callback;

public class CallDetailsAction {
    public Object stream;
}
