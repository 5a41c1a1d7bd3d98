// Stand-in: gRPC's Status as the merged app.task.TaskRunnable (case 20) reads it; no job uses it.
package app.headers;

public class Status {
    public boolean isOk() {
        // Always false here, unlike gRPC, where an OK status gives true.
        return false;
    }
}
