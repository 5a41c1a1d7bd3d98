package app.util;

import java.util.concurrent.CountDownLatch;

/** A latch released once the splash's remote-config fetch has completed (case 4). */
public final class CountDownLatchHelper {
    public final int kind;
    /**
     * A count of one, so a single countDown releases every waiting thread for good.
     */
    public final CountDownLatch latch = new CountDownLatch(1);

    public CountDownLatchHelper(int kind) {
        this.kind = kind;
    }
}
