// Stand-in: play-services-base's lifecycle-callback start runnable (R8's merged class, case 29) the merged CallDetailsAction (kind 5) posts; no job uses it.
package app.tasks;

public class CallbackTask implements Runnable {
    public CallbackTask(Object owner, Object callback, String tag, int kind, boolean flag) {
    }

    @Override
    public void run() {
    }
}
