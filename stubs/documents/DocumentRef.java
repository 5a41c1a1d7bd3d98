// Stand-in: Firestore's DocumentKey as the merged ActionRunnable (default case) names it; no job uses it.
package documents;

public class DocumentRef {
}
