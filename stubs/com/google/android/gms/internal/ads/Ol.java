// Stand-in: the Google Mobile Ads internal app.ads.client.InitializationCallbackStub's other type hands the status list to; no job uses it.
package com.google.android.gms.internal.ads;

import java.util.List;

public class Ol {
    public void b(List statuses) {
    }
}
