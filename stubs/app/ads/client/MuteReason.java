// Stand-in: Google Mobile Ads' IMuteThisAdReason interface app.ads.client.MuteThisAdReasonStub serves; no job uses it.
package app.ads.client;

import android.os.IInterface;

public interface MuteReason extends IInterface {
    String getReasonId();

    String getDescription();
}
