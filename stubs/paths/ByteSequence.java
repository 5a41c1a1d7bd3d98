// Stand-in: okio's ByteString as app.tasks.SharedFactory's path helpers name it; no job uses it.
package paths;

public class ByteSequence {
}
