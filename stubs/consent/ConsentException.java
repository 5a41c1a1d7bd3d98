// Stand-in: the consent SDK's (UMP) request exception as the merged app.tasks.BackgroundTask (default case) throws it; no job uses it.
package consent;

public class ConsentException extends Exception {
    public ConsentException(int code, String message) {
        super(message);
    }
}
