// Stand-in: Firestore's stream dispatcher (CloseGuardedRunner, guess) as the merged CallDetailsAction (kind 9) keeps it; no job uses it.
package app.tasks;

public class ViewRef {
}
