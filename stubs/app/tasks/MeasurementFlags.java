// Stand-in: play-services-measurement's flag list as the merged app.tasks.SharedFactory reads it; no job uses it.
package app.tasks;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementFlags {
    public static final List definitions = new ArrayList();
}
