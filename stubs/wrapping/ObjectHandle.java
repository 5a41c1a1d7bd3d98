// Stand-in: Play services' ObjectWrapper as the merged app.tasks.BackgroundTask (case 5) wraps a context; no job uses it.
package wrapping;

public final class ObjectHandle {
    /**
     * Drops the value; ObjectWrapper keeps it for unwrap.
     */
    public ObjectHandle(Object value) {
    }
}
