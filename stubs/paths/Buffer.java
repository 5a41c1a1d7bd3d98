// Stand-in: okio's Buffer as app.tasks.SharedFactory's path helpers name it; no job uses it.
package paths;

public final class Buffer {
    public Buffer writeText(String text) {
        return this;
    }
}
