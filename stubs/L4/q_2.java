// Stand-in: Crashlytics' log-write task the merged WrapperAdapter builds; no job uses it.
package L4;

public final class q_2 implements Runnable {
    public q_2(p_2.Core core, long time, String message, int kind) {
    }

    @Override
    public void run() {
    }
}
