// Stand-in: the consent SDK's (UMP) current-form holder as the merged app.tasks.BackgroundTask (default case) sets it; no job uses it.
package consent;

import java.util.concurrent.atomic.AtomicReference;

public class FormHolder {
    public final AtomicReference current = new AtomicReference();
}
