// Stand-in: a DataStore file producer (Firebase internal) the merged WrapperAdapter builds; no job uses it.
package F5;

import android.content.Context;

public final class q_2 {
    public q_2(Context context, int kind) {
    }
}
