/*
 * Runs one of two background jobs, chosen by mode and by the type of target. Mode 0 waits briefly
 * for an ObserverFunction's signal collector and builds a request query from its
 * SearchRequestInfo. onPostExecute then loads the resulting string into that object's WebView. Any
 * other mode reads the device contacts into a CallHistoryModel list for a ContactsReadingActivity
 * and builds its adapter, which onPostExecute attaches to the activity's list view. AsyncTask runs
 * onPreExecute, doInBackground and onPostExecute in that order, the first and last on the UI
 * thread.
 */
package app.core;

import app.ads.client.SearchRequestInfo;

import util.AppUtils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.ContactsContract;
import android.webkit.WebView;
import android.widget.ListView;

import com.Evlato.phone.location.lite.AppClass;
import com.Evlato.phone.location.lite.R;
import com.Evlato.phone.location.lite.activites.ContactsReadingActivity;
import com.Evlato.phone.location.lite.data.CallHistoryModel;
import com.google.android.gms.internal.ads.j5_2;
import com.google.android.gms.internal.ads.k5_2;
import com.google.android.gms.internal.ads.k8;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import ui.CallHistoryAdapter;

import helpers.Interpolation;

import logging.Logger;

import geo.AddressResolver;

public final class ContactsLoadTask extends AsyncTask {
    /**
     * mode must match target's type: 0 expects an ObserverFunction and every other value a
     * ContactsReadingActivity, or the casts in each callback throw ClassCastException.
     */
    public final int mode;
    public final Object target;

    public ContactsLoadTask(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public Object doInBackground(Object[] params) {
        switch (mode) {
            case 0:
                ObserverFunction observerFunction = (ObserverFunction) target;
                try {
                    // Waits at most one second. On interruption, failure or timeout the error is
                    // only logged and signalCollector keeps its previous value, so the collector
                    // step below may be skipped.
                    observerFunction.signalCollector = (j5_2) observerFunction.signalCollectorFuture.get(1000L, TimeUnit.MILLISECONDS);
                } catch (InterruptedException | ExecutionException e) {
                    Logger.error("", e);
                } catch (TimeoutException e) {
                    Logger.error("", e);
                }
                Uri.Builder builder = new Uri.Builder();
                // Of the built URI only the encoded query reaches the returned string; the scheme
                // and path set here do not appear in it.
                builder.scheme("https://").appendEncodedPath((String) k8.d.p());
                SearchRequestInfo requestInfo = observerFunction.requestInfo;
                builder.appendQueryParameter("query", (String) requestInfo.query);
                builder.appendQueryParameter("pubId", (String) requestInfo.publisherId);
                builder.appendQueryParameter("mappver", (String) requestInfo.appVersion);
                // The map is a TreeMap, so extra keys follow the three fixed parameters in
                // ascending key order: extras {z=1, a=2} give ...&mappver=...&a=2&z=1.
                TreeMap extraParameters = (TreeMap) requestInfo.extraParameters;
                for (String key : (Set<String>) extraParameters.keySet()) {
                    builder.appendQueryParameter(key, (String) extraParameters.get(key));
                }
                Uri requestUri = builder.build();
                j5_2 signalCollector = observerFunction.signalCollector;
                if (signalCollector != null) {
                    try {
                        // keeps the checked k5_2 catch below compilable
                        if (false) {
                            throw (k5_2) null;
                        }
                        // j5_2.d returns a new URI from the built one and the result of
                        // signalCollector.b.c(context). On k5_2 the error is logged and the URI
                        // built above is used unchanged.
                        requestUri = j5_2.d(requestUri, signalCollector.b.c(observerFunction.context));
                    } catch (k5_2 e) {
                        Logger.error("Unable to process ad data", e);
                    }
                }
                // The query goes after a '#' on the prefix: with query=x, pubId=p, mappver=3 and
                // no extras the result is prefix + "#query=x&pubId=p&mappver=3".
                return Interpolation.concat(observerFunction.getUrlPrefix(), "#", requestUri.getEncodedQuery());
            default:
                ContactsReadingActivity contactsReadingActivity = (ContactsReadingActivity) target;
                // The list is replaced by an empty one at once and filled only at the end, so
                // until then contactList holds no contacts.
                contactsReadingActivity.contactList = new ArrayList();
                AddressResolver geocoder2 = new AddressResolver(contactsReadingActivity);
                contactsReadingActivity.addressResolver = geocoder2;
                ArrayList contacts;
                // Without contacts access no query runs, and the activity still gets an empty list
                // and an adapter over it.
                if (AppUtils.hasContactsAccess(AppClass.instance)) {
                    Context context = geocoder2.context;
                    contacts = new ArrayList();
                    // seenIds holds contact_id values, so each contact is added at most once
                    // across both passes, with the first number met for it.
                    HashSet seenIds = new HashSet();
                    Cursor cursor = null;
                    Cursor phoneCursor = null;
                    Cursor allPhonesCursor = null;
                    try {
                        Uri postalUri = ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_URI;
                        Uri phoneUri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
                        // First pass: each postal-address row, and for each one that contact's
                        // phone rows. A contact with two addresses or two numbers still yields one
                        // entry, because after the first phone row adds it the id is in seenIds.
                        cursor = context.getContentResolver().query(postalUri, null, null, null, null);
                        if (cursor != null) {
                            while (cursor.moveToNext()) {
                                String contactId = cursor.getString(cursor.getColumnIndex("contact_id"));
                                phoneCursor = context.getContentResolver().query(phoneUri, null, "contact_id = ?", new String[]{contactId}, null);
                                if (phoneCursor != null) {
                                    while (phoneCursor.moveToNext()) {
                                        String name = phoneCursor.getString(phoneCursor.getColumnIndex("display_name"));
                                        String number = phoneCursor.getString(phoneCursor.getColumnIndex("data1"));
                                        if (!seenIds.contains(contactId)) {
                                            CallHistoryModel callHistoryModel = new CallHistoryModel();
                                            // charAt(0) throws on an empty display name; the outer
                                            // catch then stops loading and keeps whatever was
                                            // gathered. It closes the cursors still open.
                                            callHistoryModel.setFirst_letter(name.charAt(0));
                                            callHistoryModel.setName(name);
                                            callHistoryModel.setPhone_number(number);
                                            contacts.add(callHistoryModel);
                                            seenIds.add(contactId);
                                        }
                                    }
                                    phoneCursor.close();
                                }
                            }
                            cursor.close();
                        }
                        // Second pass: every phone row, sorted by display name with locale
                        // collation, adding contacts the first pass missed. Contacts with an
                        // address come first, in the address query's order, then the rest by name.
                        // Contact 7 with an address and contact 9 without give [7, 9] whatever
                        // their names.
                        allPhonesCursor = context.getContentResolver().query(phoneUri, null, null, null, "display_name COLLATE LOCALIZED ASC");
                        if (allPhonesCursor != null) {
                            while (allPhonesCursor.moveToNext()) {
                                String id = allPhonesCursor.getString(allPhonesCursor.getColumnIndex("contact_id"));
                                String displayName = allPhonesCursor.getString(allPhonesCursor.getColumnIndex("display_name"));
                                String phoneNumber = allPhonesCursor.getString(allPhonesCursor.getColumnIndex("data1"));
                                if (!seenIds.contains(id)) {
                                    CallHistoryModel callHistoryModel = new CallHistoryModel();
                                    callHistoryModel.setFirst_letter(displayName.charAt(0));
                                    callHistoryModel.setName(displayName);
                                    callHistoryModel.setPhone_number(phoneNumber);
                                    contacts.add(callHistoryModel);
                                    seenIds.add(id);
                                }
                            }
                            allPhonesCursor.close();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Each variable holds only the latest cursor of its kind; earlier
                        // per-contact phone cursors were closed inside the loop, and isClosed()
                        // prevents closing one twice.
                        for (Cursor open : new Cursor[]{cursor, phoneCursor, allPhonesCursor}) {
                            if (open != null && !open.isClosed()) {
                                open.close();
                            }
                        }
                    }
                } else {
                    contacts = new ArrayList();
                }
                // The adapter is built on the background thread over the same list object stored
                // on the activity, ready for onPostExecute to attach.
                contactsReadingActivity.contactList = contacts;
                contactsReadingActivity.contactsAdapter = new CallHistoryAdapter(contactsReadingActivity, contactsReadingActivity.contactList);
                return null;
        }
    }

    @Override
    public void onPostExecute(Object obj) {
        switch (mode) {
            case 0:
                String url = (String) obj;
                WebView webView = ((ObserverFunction) target).webView;
                if (webView != null && url != null) {
                    webView.loadUrl(url);
                }
                return;
            default:
                // For non-zero modes: hides both loading views with 8 (View.GONE), then stores the
                // list view on the activity and attaches the adapter that doInBackground has
                // already built.
                super.onPostExecute((Void) obj);
                ContactsReadingActivity contactsReadingActivity = (ContactsReadingActivity) target;
                contactsReadingActivity.findViewById(R.id.imageAnim).setVisibility(8);
                contactsReadingActivity.findViewById(R.id.anim_img_layout).setVisibility(8);
                ListView listView = (ListView) contactsReadingActivity.findViewById(R.id.historylist);
                contactsReadingActivity.listView = listView;
                listView.setAdapter(contactsReadingActivity.contactsAdapter);
                return;
        }
    }

    @Override
    public void onPreExecute() {
        switch (mode) {
            // Only mode 1 shows the loading views (0 is View.VISIBLE); other non-zero modes still
            // load contacts and hide these views afterwards.
            case 1:
                super.onPreExecute();
                ContactsReadingActivity contactsReadingActivity = (ContactsReadingActivity) target;
                contactsReadingActivity.findViewById(R.id.imageAnim).setVisibility(0);
                contactsReadingActivity.findViewById(R.id.anim_img_layout).setVisibility(0);
                return;
            default:
                super.onPreExecute();
                return;
        }
    }
}
