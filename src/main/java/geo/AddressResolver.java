/*
 * Runs two contacts-provider queries: PhoneLookup maps the number to a contact id, and then that
 * contact's formatted postal address is read. Each missing step ends in the same "Unknown", so
 * callers cannot tell an unknown number from a contact without an address.
 */
package geo;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

/**
 * Finds the place of a phone number among the device's contacts: the postal address of the contact
 * that has the number, or "Unknown" when there is none.
 */
public final class AddressResolver {
    public final Context context;

    public AddressResolver(Context context) {
        this.context = context;
    }

    public String getLocation(String phone) {
        if (phone == null || phone.isEmpty()) {
            return "Unknown";
        }
        // Uri.encode escapes characters such as + and spaces so the number fits into a single path
        // segment.
        Uri lookup = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phone));
        String contactId = null;
        // Reading contacts needs the READ_CONTACTS permission; without it, the provider query
        // throws a SecurityException.
        try (Cursor cursor = context.getContentResolver().query(lookup, new String[]{ContactsContract.PhoneLookup._ID}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // When several contacts share the number, only the first row returned is used.
                contactId = cursor.getString(0);
            }
        }
        if (contactId == null) {
            return "Unknown";
        }
        try (Cursor cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.StructuredPostal.FORMATTED_ADDRESS},
                ContactsContract.CommonDataKinds.StructuredPostal.CONTACT_ID + " = ?", new String[]{contactId}, null)) {
            // A contact with several addresses yields whichever row the provider returns first. A
            // null or empty address counts as no address.
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null && !cursor.getString(0).isEmpty()) {
                return cursor.getString(0);
            }
        }
        return "Unknown";
    }
}
