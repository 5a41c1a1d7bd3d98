package connection;

import states.ConnectionState;

/** The billing wrapper's record of its last connection state. */
public final class ConnectionHolder {
    /**
     * volatile, so a state written on one thread is seen by readers on any other without locking.
     */
    public static volatile ConnectionState state;

    private ConnectionHolder() {
    }

    public static void update(ConnectionState newState) {
        state = newState;
    }
}
