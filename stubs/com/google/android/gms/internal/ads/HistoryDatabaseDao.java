// Stand-in: Google Mobile Ads' permission checker (its made-up name is the app's history.HistoryDatabaseDao's), one of the shared components app.core.AdComponents builds; no job uses it.
package com.google.android.gms.internal.ads;

public class HistoryDatabaseDao {
    public HistoryDatabaseDao(int kind) {
    }
}
