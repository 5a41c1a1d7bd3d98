package notifications;

import java.util.concurrent.atomic.AtomicInteger;

/** One counter for the whole process, so each push notification gets its own id and they stack. */
public final class NotificationIdCounter {
    /**
     * Starts at 0 and lives only in memory, so the ids start over with each new process.
     */
    private static final AtomicInteger instance = new AtomicInteger(0);

    private NotificationIdCounter() {
    }

    public static AtomicInteger getInstance() {
        return instance;
    }
}
