// Stand-in: Google Mobile Ads' IInitializationCallback as app.ads.client.InitializationCallbackStub implements it; no job uses it.
package com.google.android.gms.internal.ads;

import java.util.List;

public interface ia {
    void h2(List statuses);
}
