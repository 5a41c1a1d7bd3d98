/*
 * Holds an owner plus two mutable sets, active and pending, shared through public fields.
 */
package app.task;

import java.util.HashSet;

public final class ListenerRegistry {
    public final HashSet activeSet = new HashSet();
    public final HashSet pendingSet = new HashSet();
    public final EventOwner owner;

    public ListenerRegistry(EventOwner eventOwner) {
        this.owner = eventOwner;
    }
}
