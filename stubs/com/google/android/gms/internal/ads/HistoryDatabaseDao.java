// Stand-in: Google Mobile Ads' permission checker, one of the shared components app.core.AdComponents builds; no job uses it.
package com.google.android.gms.internal.ads;

public class HistoryDatabaseDao {
    public HistoryDatabaseDao(int kind) {
    }
}
