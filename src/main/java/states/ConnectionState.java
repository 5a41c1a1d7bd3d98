package states;

/** The billing wrapper's connection states, as its connection result records them. */
public enum ConnectionState {
    /**
     * Two outcomes only; a connection result is always one of these.
     */
    CONNECTION_ESTABLISHED,
    CONNECTION_FAILED
}
