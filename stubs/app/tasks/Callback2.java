// Stand-in: R8's merged library callback (case 9) the merged CallDetailsAction (kind 2) hands its cache; no job uses it.
package app.tasks;

public class Callback2 {
    public Callback2(int kind, Object owner) {
    }
}
