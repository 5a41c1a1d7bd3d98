// Stand-in: a library token map the merged app.task.TaskRunnable (case 5) writes; no job uses it.
package app.token;

public class TokenStore {
    public void put(String token, Object value) {
    }
}
