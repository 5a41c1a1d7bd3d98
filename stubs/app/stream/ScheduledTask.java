// Stand-in: a scheduled library task the merged app.task.TaskRunnable (case 24) runs; no job uses it.
package app.stream;

public interface ScheduledTask extends Runnable {
}
