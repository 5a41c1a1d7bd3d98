// Stand-in: the library value type app.task.CacheKey keys on; no job uses it.
package app.task;

public class Peer {
}
