// Stand-in: a Play services binder holder (guess) the merged app.task.TaskRunnable (case 8) registers on; no job uses it.
package app.component;

import java.util.HashSet;
import java.util.Set;

public class ServiceBinder {
    public static int DEFAULT_CODE;
    public final Set<BinderCallback> callbackRegistry = new HashSet<>();
}
