// Stand-in: datatransport's Priority as the merged app.task.TaskRunnable (case 7) names it; no job uses it.
package app.priority;

public enum Priority {
    DEFAULT, VERY_LOW, HIGHEST
}
