package app.support;

/** The push sender as a share-request reply calls it: hands the message to messaging.Logger. */
public final class Logger {
    private Logger() {
    }

    public static void post(String message) {
        messaging.Logger.sendMessage(message);
    }
}
