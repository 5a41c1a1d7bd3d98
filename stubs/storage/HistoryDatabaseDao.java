// Stand-in: a Google Mobile Ads attribution-reporting holder (its source) as the merged app.tasks.BackgroundTask (case 4) names it; no job uses it.
package storage;

public class HistoryDatabaseDao {
    public Object source;
}
