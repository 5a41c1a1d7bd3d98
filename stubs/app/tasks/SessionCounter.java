// Stand-in: Google Mobile Ads' session counter, one of the shared components app.core.AdComponents builds; no job uses it.
package app.tasks;

public class SessionCounter {
    public int count;

    public SessionCounter(int kind) {
    }
}
