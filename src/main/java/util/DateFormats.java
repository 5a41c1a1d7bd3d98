package util;

import java.text.SimpleDateFormat;
import java.util.Locale;

/** The date formats of the live-location lists and map: when a user's location was last shared. */
public final class DateFormats {
    /**
     * hh is the 12-hour clock and a is the AM/PM marker; the locale is fixed when the class loads.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.getDefault());
    public static final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.getDefault());
}
