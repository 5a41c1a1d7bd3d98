// Stand-in: Firestore's AbstractStream as the merged app.task.TaskRunnable (cases 19, 20) calls it; no job uses it.
package app.stream;

import app.headers.Status;

public class HttpStream {
    /**
     * Always false here, whereas Firestore's stream reports this from its current state.
     */
    public boolean isStarted() {
        return false;
    }

    public void close(StreamStatus state, Status status) {
    }
}
