// Stand-in: Firebase's Timestamp as the merged app.tasks.ThreeArgTaskRunnable (case 2) builds it; no job uses it.
package time;

import java.util.Date;

public class Timestamp {
    /**
     * Drops the date; Firebase's Timestamp keeps its seconds and nanos.
     */
    public Timestamp(Date date) {
    }
}
