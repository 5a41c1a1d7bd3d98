// Stand-in: Firestore's AbstractStream as the merged CallDetailsAction (kind 9) keeps it; no job uses it.
package streams;

public class HttpStream {
}
