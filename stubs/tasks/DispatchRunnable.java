// Stand-in: the Google Mobile Ads merged runnable app.ads.client.LiteVersionAdCallback posts (type 10: report the failed load); no job uses it.
package tasks;

public final class DispatchRunnable implements Runnable {
    public DispatchRunnable(int type, Object target) {
    }

    @Override
    public void run() {
    }
}
