// Stand-in: a library runtime exception the merged TaggedWrapper throws; no job uses it.
package errors;

public class StateException extends RuntimeException {
    public StateException() {
    }

    public StateException(Throwable cause) {
        super(cause);
    }
}
