/*
 * Runnable for LocationProviderActivity whose work depends on the action passed at construction.
 * Action 0 finds the contact for the activity's phoneNumber, reads that contact's first postal
 * address and geocodes it to one match. It then stores city and country text on the activity and,
 * when a point results, sets hasCoordinates and posts TaskRunnable 12 with the point through
 * runOnUiThread. Any other action reverse-geocodes the activity's stored latitude and longitude
 * and then sets showRateUs. The Geocoder calls are synchronous and run on whatever thread runs
 * this task; only the final UI update is posted.
 */
package app.click;

import android.database.Cursor;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.provider.ContactsContract;
import android.util.Log;

import app.task.TaskRunnable;

import com.Evlato.phone.location.lite.activites.LocationProviderActivity;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.io.CloseableKt;
import app.geo.GeoPoint;

public final class LocationLookupTask implements Runnable {

    public final LocationProviderActivity activity;

    public final int action;

    public LocationLookupTask(LocationProviderActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        LocationProviderActivity locationProviderActivity = this.activity;
        switch (this.action) {
            case 0:
                // Finds the contact for the phone number, reads its postal address and geocodes it
                String phoneNumber = locationProviderActivity.phoneNumber;
                // Stays null unless the contact, the address and the geocoder all produce a
                // result; a null point at the end means no UI update and leaves hasCoordinates
                // unchanged.
                GeoPoint geoPoint = null;
                if (phoneNumber != null) {
                    Uri CONTENT_FILTER_URI = ContactsContract.PhoneLookup.CONTENT_FILTER_URI;
                    // Uri.encode escapes characters such as spaces and '+' in the number before it
                    // is appended as a path segment.
                    Uri withAppendedPath = Uri.withAppendedPath(CONTENT_FILTER_URI, Uri.encode(phoneNumber));
                    String[] projection = {"_id"};
                    Cursor query = locationProviderActivity.getContentResolver().query(withAppendedPath, projection, null, null, null);
                    String contactId = null;
                    if (query != null) {
                        try {
                            // Only the first matching contact is used; with no match contactId
                            // stays null and the postal lookup is skipped.
                            if (query.moveToFirst()) {
                                contactId = query.getString(query.getColumnIndex("_id"));
                            }
                        } catch (Throwable th) {
                            // The caught throwable is rethrown so the cursor is passed to CloseableKt.closeFinally
                            // together with the original error, and the error still propagates.
                            try {
                                throw th;
                            } catch (Throwable th2) {
                                CloseableKt.closeFinally(query, th);
                                throw th2;
                            }
                        }
                    }
                    // A null cursor from query() is accepted here, because closeFinally does
                    // nothing on a null receiver.
                    CloseableKt.closeFinally(query, null);
                    // The empty string means no address; the length check below treats it like the
                    // null that getString can return for a null column.
                    String needAddress = "";
                    if (contactId != null) {
                        Uri CONTENT_URI = ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_URI;
                        String[] postalProjection = {"data1"};
                        String[] selectionArgs = {contactId};
                        // The contact id is bound as a selection argument to the '?' placeholder,
                        // not joined into the query text.
                        Cursor query2 = locationProviderActivity.getContentResolver().query(CONTENT_URI, postalProjection, "contact_id = ?", selectionArgs, null);
                        if (query2 != null) {
                            try {
                                if (query2.moveToFirst()) {
                                    needAddress = query2.getString(query2.getColumnIndex("data1"));
                                }
                            } catch (Throwable th3) {
                                try {
                                    throw th3;
                                } catch (Throwable th4) {
                                    CloseableKt.closeFinally(query2, th3);
                                    throw th4;
                                }
                            }
                        }
                        CloseableKt.closeFinally(query2, null);
                    }
                    if (needAddress != null && needAddress.length() != 0) {
                        // Results are requested in the default locale, which affects the language
                        // of the locality and country names.
                        Geocoder geocoder = new Geocoder(activity, Locale.getDefault());
                        try {
                            // maxResults is 1, so at most one Address comes back. An IOException,
                            // such as when the network is unavailable, is printed, and the task
                            // ends without a point.
                            List<Address> fromLocationName = geocoder.getFromLocationName(needAddress, 1);
                            if (fromLocationName != null && !fromLocationName.isEmpty()) {
                                Address address = fromLocationName.get(0);
                                String locality = address.getLocality();
                                // The placeholders make addressText and countryText non-null
                                // whenever a match exists, even if the address lacks those parts.
                                if (locality == null) {
                                    locality = "Unknown City";
                                }
                                locationProviderActivity.addressText = locality;
                                String countryName = address.getCountryName();
                                if (countryName == null) {
                                    countryName = "Unknown Country";
                                }
                                locationProviderActivity.countryText = countryName;
                                Log.d("MyLocation", "Latitude=" + address.getLatitude());
                                geoPoint = new GeoPoint(address.getLatitude(), address.getLongitude());
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // hasCoordinates is set on the worker thread before the point is handed to the UI
                // thread in TaskRunnable with code 12.
                if (geoPoint != null) {
                    locationProviderActivity.hasCoordinates = true;
                    locationProviderActivity.runOnUiThread(new TaskRunnable(12, locationProviderActivity, geoPoint));
                    return;
                }
                return;
            default:
                // Both coordinates must be set before this task runs with a non-zero action. The
                // checks on latitude and longitude guard the unboxing.
                Double latitude = locationProviderActivity.latitude;
                Intrinsics.checkNotNull(latitude);
                double doubleValue = latitude.doubleValue();
                Double longitude = locationProviderActivity.longitude;
                Intrinsics.checkNotNull(longitude);
                // showRateUs is set only after reverseGeocode returns normally; if it throws, the
                // flag stays as it was.
                locationProviderActivity.reverseGeocode(doubleValue, longitude.doubleValue());
                locationProviderActivity.showRateUs = true;
                return;
        }
    }
}
