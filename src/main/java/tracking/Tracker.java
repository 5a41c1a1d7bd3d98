package tracking;

/** Singleton the location services keep a reference to; nothing in the tree calls it further. */
public final class Tracker {
    /**
     * Created eagerly when the class loads; getInstance always returns this one object.
     */
    private static final Tracker INSTANCE = new Tracker();

    private Tracker() {
    }

    public static Tracker getInstance() {
        return INSTANCE;
    }
}
