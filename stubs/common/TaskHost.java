// Stand-in: play-services-measurement's scheduled-task owner as app.tasks.DelayedCallbackTask reads it; no job uses it.
package common;

public class TaskHost {
    public Object target;
}
