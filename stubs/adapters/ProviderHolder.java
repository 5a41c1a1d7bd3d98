// Stand-in: a DataStore file producer (Firebase internal) the merged TaggedWrapper reaches; no job uses it.
package adapters;

import android.content.Context;

public final class ProviderHolder {
    public ProviderHolder(Context context, int kind) {
    }
}
