// Stand-in: Google Mobile Ads' unchecked wrapper of a RemoteException as the merged app.tasks.BackgroundTask (case 5) throws it; no job uses it.
package errors;

import android.os.RemoteException;

public class RemoteCallException extends RuntimeException {
    public RemoteCallException(RemoteException cause) {
        super(cause);
    }
}
