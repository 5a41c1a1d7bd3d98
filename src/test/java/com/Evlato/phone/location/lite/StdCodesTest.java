/*
 * Exercises STDCodesActivity against a local CountriesServer. The server's address goes into the
 * CountriesServer.PROPERTY system property before each test and is removed after. pick drives the
 * country picker's dialog as a user would, and awaitText steps the main looper until the network
 * answer lands in a view. The single test walks a good answer, a 404 and an empty array in turn,
 * checking that the capital and currency lines fill or clear.
 */
package com.Evlato.phone.location.lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Evlato.phone.location.lite.activites.STDCodesActivity;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import countries.CountriesServer;

/** STD codes (job 11): a picked country's name and code, then its capital and currency from the countries API. */
@RunWith(RobolectricTestRunner.class)
public class StdCodesTest {
    private final CountriesServer server = new CountriesServer();

    @Before
    public void startCountriesApi() throws Exception {
        System.setProperty(CountriesServer.PROPERTY, server.start());
    }

    @After
    public void stopCountriesApi() {
        server.stop();
        System.clearProperty(CountriesServer.PROPERTY);
    }

    /** The call answers on OkHttp's thread: idle the main looper until the text has landed. */
    private static void awaitText(TextView view, String text) throws InterruptedException {
        // The deadline is five seconds of real time in nanoseconds: 5_000_000_000 ns = 5 s.
        long end = System.nanoTime() + 5_000_000_000L;
        // The loop stops as soon as the text matches or time runs out; the final assertEquals then
        // reports the last text seen.
        while (!view.getText().toString().equals(text) && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            // The sleep gives the network thread time to post its result before the next idle.
            Thread.sleep(20);
        }
        assertEquals(text, view.getText().toString());
    }

    /** Taps the picker, types the country's name in its dialog's search box and taps the country's row. */
    private static void pick(STDCodesActivity screen, String name) {
        screen.binding.countryCodePicker.findViewById(com.hbb20.R.id.rlClickConsumer).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ((EditText) picker.findViewById(com.hbb20.R.id.editText_search)).setText(name);
        // Idling lets the search box filter the list, so the typed country is expected at position
        // 0.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = picker.findViewById(com.hbb20.R.id.recycler_countryDialog);
        // Row 0 must already be laid out for findViewByPosition; tapping it is expected to close
        // the picker.
        list.getLayoutManager().findViewByPosition(0).performClick();
        assertTrue(!picker.isShowing());
    }

    @Test
    public void pickedCountryShowsCodesCapitalAndCurrencyAndAFailedCallClears() throws Exception {
        STDCodesActivity screen = Robolectric.buildActivity(STDCodesActivity.class).setup().get();
        pick(screen, "France");
        assertEquals("+33", screen.binding.countryCodeText.getText().toString());
        assertTrue(screen.binding.countryNameText.getText().toString().contains("France"));
        // screen.dialog is expected to be showing right after the pick and to be gone a second
        // after the answer.
        assertTrue(screen.dialog.isShowing());
        awaitText(screen.binding.capitalText, "Capital: Paris");
        assertEquals("Currency: EUR", screen.binding.currencyText.getText().toString());
        // One more second of looper time lets the dialog be dismissed.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertTrue(!screen.dialog.isShowing());

        // Iceland is not in the server's list: it answers 404, and the capital and currency clear.
        pick(screen, "Iceland");
        // The code comes from the picker itself, so it updates even though the capital and
        // currency lookup then fails.
        assertEquals("+354", screen.binding.countryCodeText.getText().toString());
        awaitText(screen.binding.capitalText, "");
        assertEquals("", screen.binding.currencyText.getText().toString());

        // A body that is no array of countries clears them too.
        pick(screen, "France");
        // France is picked first so the capital line is non-empty, which makes the clear on the
        // next pick observable.
        awaitText(screen.binding.capitalText, "Capital: Paris");
        // Port 0 lets the system choose a free port. The handler answers 200 with the two-byte
        // body [], matching the length given to sendResponseHeaders.
        HttpServer noCountries = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        noCountries.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, 2);
            exchange.getResponseBody().write("[]".getBytes());
            exchange.close();
        });
        noCountries.start();
        // The property changes after the screen exists, so the test relies on the activity reading
        // it at each call.
        System.setProperty(CountriesServer.PROPERTY, "http://127.0.0.1:" + noCountries.getAddress().getPort());
        pick(screen, "Iceland");
        awaitText(screen.binding.capitalText, "");
        assertEquals("", screen.binding.currencyText.getText().toString());
        // stop(0) closes the extra server at once; @After still stops the main server and clears
        // the property.
        noCountries.stop(0);

        screen.binding.backButton.performClick();
        assertTrue(screen.isFinishing());
    }
}
