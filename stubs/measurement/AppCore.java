// Stand-in: the Firebase measurement core the merged TaggedWrapper reaches; no job uses it.
package measurement;

public class AppCore {
    public Session session;
    public Prefs prefs;
    public Settings config;

    public static void checkSessionReady(Session session) {
    }

    public static void checkPrefsReady(Prefs prefs) {
    }

    public boolean isBlocked() {
        return false;
    }

    public static class Settings {
        public long getLong(String origin, ConfigKey key) {
            return 0L;
        }
    }
}
