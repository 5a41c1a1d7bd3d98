// Stand-in: the library owner type app.task.ListenerRegistry holds; no job uses it.
package app.task;

public class EventOwner {
}
