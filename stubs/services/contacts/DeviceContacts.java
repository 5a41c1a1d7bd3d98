// Android's contacts provider (ContactsProvider2, authority com.android.contacts), which Robolectric
// does not run: the device's contacts as the app reads them, from the rows add() keeps. It answers
// the phones table (data/phones), the postal addresses (data/postals, FORMATTED_ADDRESS in data1),
// both with an optional "contact_id = ?" selection, and phone_lookup/{number}.
package contacts;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.telephony.PhoneNumberUtils;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class DeviceContacts extends ContentProvider {
    private static final List<String[]> CONTACTS = new ArrayList<>(); // id, name, number, address

    /** Registers the provider with no contacts. */
    public static void install() {
        CONTACTS.clear();
        Robolectric.setupContentProvider(DeviceContacts.class, ContactsContract.AUTHORITY);
    }

    /** Adds a contact (address may be null) and returns its contact id. */
    public static String add(String name, String number, String address) {
        String id = String.valueOf(CONTACTS.size() + 1);
        CONTACTS.add(new String[]{id, name, number, address});
        return id;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<String> path = uri.getPathSegments();
        String table = path.size() > 1 ? path.get(1) : "";
        List<String[]> rows = new ArrayList<>(CONTACTS);
        if (sortOrder != null && sortOrder.startsWith("display_name")) {
            rows.sort(Comparator.comparing(row -> row[1]));
        }
        if (path.get(0).equals("phone_lookup")) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "display_name", "number"});
            for (String[] row : rows) {
                if (PhoneNumberUtils.compare(row[2], uri.getLastPathSegment())) cursor.addRow(new Object[]{row[0], row[1], row[2]});
            }
            return cursor;
        }
        MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "contact_id", "display_name", "data1"});
        for (String[] row : rows) {
            String data = table.equals("postals") ? row[3] : row[2];
            boolean selected = selection == null || row[0].equals(selectionArgs[0]);
            if (selected && data != null) cursor.addRow(new Object[]{row[0], row[0], row[1], data});
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }
}
