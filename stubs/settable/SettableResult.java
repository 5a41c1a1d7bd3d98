// Stand-in: androidx.work's SettableFuture (value, set, setException) as the merged app.tasks.BackgroundTask (case 6) reads it; no job uses it.
package settable;

public class SettableResult {
    public Object value;

    /**
     * Always false and drops result, unlike SettableFuture, whose first set gives true.
     */
    public boolean set(Object result) {
        return false;
    }

    public boolean setError(Throwable error) {
        return false;
    }
}
