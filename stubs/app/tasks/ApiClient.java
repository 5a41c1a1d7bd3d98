// Stand-in: Firestore's reference delegate as the merged ActionRunnable (default case) calls it; no job uses it.
package app.tasks;

public class ApiClient {
    public Object owner;

    public void remove(Object documentKey) {
    }

    public long currentNumber() {
        return 0L;
    }
}
