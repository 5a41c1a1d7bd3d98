// Stand-in: Firestore's Mutation (its key) as the merged app.tasks.ThreeArgTaskRunnable (case 2) reads it; no job uses it.
package model;

public class Mutation {
    public Object key;
}
