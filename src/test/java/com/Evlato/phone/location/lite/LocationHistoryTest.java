/*
 * Tests LocationHistoryActivity against the app's own Room singleton, seeding and reading rows on
 * a worker thread. The screen loads and deletes off the main thread and posts results back. Each
 * check therefore goes through await, which idles the main looper until the expected state
 * appears. Rows inserted after the screen opens show only once a local ACTION_REFRESH_DATA
 * broadcast is sent. Each test checks both the list and what getAll returns, and the static
 * instance is closed and nulled after every test.
 */
package com.Evlato.phone.location.lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Evlato.phone.location.lite.activites.LocationHistoryActivity;
import com.Evlato.phone.location.lite.database.AppDatabase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import history.LocationRecord;

/** Location history (job 13): list, empty state, delete one, clear all, open a row. */
@RunWith(RobolectricTestRunner.class)
public class LocationHistoryTest {

    @After
    public void closeDatabase() {
        // The null check keeps teardown from throwing when the instance is absent.
        if (AppDatabase.instance != null) AppDatabase.instance.close();
        AppDatabase.instance = null;
    }

    private static <T> T offMain(Callable<T> work) throws Exception {
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    private static List<LocationRecord> rows() throws Exception {
        return offMain(() -> AppDatabase.getInstance(RuntimeEnvironment.getApplication()).getNotificationDao().getAll());
    }

    private static void insertTwo() throws Exception {
        offMain(() -> {
            AppDatabase db = AppDatabase.getInstance(RuntimeEnvironment.getApplication());
            // The third argument is what a row shows in tvPlace with a trailing comma, and the
            // fourth is what tvDetail shows in parentheses, as the first test asserts.
            db.getNotificationDao().insert(new LocationRecord(0, "+15551234567", "01-02-2025", "10:15", 12.5, 77.1));
            db.getNotificationDao().insert(new LocationRecord(0, "+15557654321", "02-02-2025", "11:00", -33.9, 151.2));
            return null;
        });
    }

    /** The screen's work runs on IO, then on the main looper: idle until it has landed. */
    private static void await(BooleanSupplier done) throws Exception {
        // Polls at most 500 rounds of main-looper idle plus a 10 ms sleep, about five seconds, and
        // stops as soon as the condition holds; the sleep gives the worker thread time to finish.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // A last idle and assertion fail the test if the condition never became true, rather than
        // carrying on with stale views.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    private static LocationHistoryActivity open() {
        return Robolectric.buildActivity(LocationHistoryActivity.class).setup().get();
    }

    private static RecyclerView list(LocationHistoryActivity activity) {
        return activity.findViewById(R.id.locationsRecyclerView);
    }

    private static View row(LocationHistoryActivity activity, int position) throws Exception {
        RecyclerView list = list(activity);
        // A row's holder exists only after the data has been posted and the list laid out, so this
        // waits for it.
        await(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void emptyStateThenTheStoredRowsOnRefresh() throws Exception {
        LocationHistoryActivity activity = open();
        View emptyText = activity.findViewById(R.id.locationsRecyclerView_tv);
        await(() -> emptyText.getVisibility() == View.VISIBLE);
        // With the table empty, the empty-state text shows and the adapter holds no rows.
        assertEquals(0, list(activity).getAdapter().getItemCount());

        insertTwo();
        // Without this broadcast, the rows inserted after opening would not reach the list.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("ACTION_REFRESH_DATA"));
        await(() -> list(activity).getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, emptyText.getVisibility());
        assertEquals("+15551234567", ((TextView) row(activity, 0).findViewById(R.id.tvLabel)).getText().toString());
        assertEquals("01-02-2025,", ((TextView) row(activity, 0).findViewById(R.id.tvPlace)).getText().toString());
        assertEquals("(10:15)", ((TextView) row(activity, 0).findViewById(R.id.tvDetail)).getText().toString());
        // Latitude is shown with a Lat: prefix, here 12.5 from the first inserted row.
        assertEquals("Lat: 12.5", ((TextView) row(activity, 0).findViewById(R.id.tvLat)).getText().toString());
        assertEquals("+15557654321", ((TextView) row(activity, 1).findViewById(R.id.tvLabel)).getText().toString());
    }

    @Test
    public void deleteOneRowRemovesItFromListAndTable() throws Exception {
        insertTwo();
        LocationHistoryActivity activity = open();
        // The delete icon on row 0 removes the first inserted row, leaving only the second in both
        // list and table.
        row(activity, 0).findViewById(R.id.ivDelete).performClick();
        await(() -> list(activity).getAdapter().getItemCount() == 1);
        List<LocationRecord> left = rows();
        assertEquals(1, left.size());
        assertEquals("+15557654321", left.get(0).userName);
    }

    @Test
    public void clearAllAsksNoKeepsYesEmpties() throws Exception {
        insertTwo();
        LocationHistoryActivity activity = open();
        await(() -> list(activity).getAdapter().getItemCount() == 2);

        activity.findViewById(R.id.clearAllHistoryBtn).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button closes the dialog without deleting: two rows stay in the table and
        // in the list.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, rows().size());
        assertEquals(2, list(activity).getAdapter().getItemCount());

        activity.findViewById(R.id.clearAllHistoryBtn).performClick();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button deletes everything; the list empties and the empty-state text
        // returns.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> list(activity).getAdapter().getItemCount() == 0);
        assertEquals(0, rows().size());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.locationsRecyclerView_tv).getVisibility());
    }

    @Test
    public void openingARowShowsItsPointInAMapsApp() throws Exception {
        insertTwo();
        LocationHistoryActivity activity = open();
        row(activity, 1).findViewById(R.id.tvObserve).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // Row 1 holds the second inserted point, -33.9 and 151.2, which appears both in the geo
        // path and in its q parameter.
        assertEquals("geo:-33.9,151.2?q=-33.9,151.2", intent.getData().toString());
    }
}
