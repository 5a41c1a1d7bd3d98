// Stand-in: play-services-measurement's utils (bundle list, send to a receiver) the copied app.tasks internals call; no job uses it.
package app.tasks;

import java.util.ArrayList;

public class MeasurementUtils {
    public static ArrayList toBundleList(Object conditionalProperties) {
        return new ArrayList();
    }

    public void sendBundles(Object receiver, ArrayList bundles) {
    }
}
