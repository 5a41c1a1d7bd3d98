// Stand-in: a library task object the merged TaggedWrapper builds by default; no job uses it.
package tasks;

public class Task {
}
