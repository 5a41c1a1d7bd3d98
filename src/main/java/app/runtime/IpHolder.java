package app.runtime;

/** Keeps the device's own IP address once the IP tracker has read it. */
public final class IpHolder {
    /**
     * Null until the IP tracker sets it; readers must handle null.
     */
    public String value;
}
