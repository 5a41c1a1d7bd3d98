// Stand-in: firebase-config's Personalization as the merged app.tasks.ThreeArgTaskRunnable (case 0) reads it; no job uses it.
package personalization;

public class PersonalizationTracker {
    public Holder holder;

    public static class Holder {
        public Object connectorProvider;
        public Object assignments;
    }
}
