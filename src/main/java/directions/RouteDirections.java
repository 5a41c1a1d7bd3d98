package directions;

/** The route finder's chosen travel mode: 1 drive, 2 walk, 3 bike, 4 transit. */
public final class RouteDirections {
    public int travelMode;

    public void setTravelMode(int mode) {
        this.travelMode = mode;
    }
}
