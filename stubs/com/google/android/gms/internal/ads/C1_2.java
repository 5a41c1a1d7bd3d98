// Stand-in: the consent SDK (UMP) response parser the merged app.tasks.BackgroundTask builds (d: the update); no job uses it.
package com.google.android.gms.internal.ads;

import common.ConsentUpdate;
import consent.ConsentStore;
import responses.ServerResponse;

public final class C1_2 {
    public C1_2(ConsentStore store, ServerResponse response) {
    }

    public ConsentUpdate d() {
        return new ConsentUpdate();
    }
}
