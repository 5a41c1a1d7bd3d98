// Stand-in: Firestore's allowed response headers as the merged app.task.TaskRunnable (case 19) reads them; no job uses it.
package app.stream;

import java.util.HashSet;
import java.util.Set;

public class HeaderFilter {
    public static final Set<String> ALLOWED = new HashSet<>();
}
