// Stand-in: Firestore's auth User as the merged app.tasks.ThreeArgTaskRunnable (case 2) names it; no job uses it.
package auth;

public class User {
}
