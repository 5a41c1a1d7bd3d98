// Stand-in: a Firebase measurement component the merged TaggedWrapper reaches; no job uses it.
package measurement;

public class Session {
    public void verifyThread() {
    }
}
