// Stand-in: gRPC's InsightBuilder as app.network.callbacks.NoopTransportListener appends to it; no job uses it.
package app.network.headers;

import java.util.ArrayList;

public final class HeaderList {
    public final ArrayList entries = new ArrayList();
}
