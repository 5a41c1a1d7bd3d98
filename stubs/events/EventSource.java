// Stand-in: a library event source the merged TaggedWrapper registers itself with (kind 22); no job uses it.
package events;

public class EventSource {
    public Object listener;
}
