// Stand-in: Firebase measurement's stored preferences as the merged TaggedWrapper reads them; no job uses it.
package measurement;

public class Prefs {
    public final StringPref lastUri = new StringPref();
    public final LongPref lastUriTime = new LongPref();

    public static class StringPref {
        public void set(String value) {
        }
    }

    public static class LongPref {
        public void set(long value) {
        }

        public long get() {
            return 0L;
        }
    }
}
