// Stand-in: Play services' IObjectWrapper as app.ads.client.AdManagerCreatorProxy names it; no job uses it.
package wrapper;

import android.os.IInterface;

public interface WrappedValue extends IInterface {
}
