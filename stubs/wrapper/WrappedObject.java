// Stand-in: Play services' IObjectWrapper as app.ads.client.AdManager names it; no job uses it.
package wrapper;

import android.os.IInterface;

public interface WrappedObject extends IInterface {
}
