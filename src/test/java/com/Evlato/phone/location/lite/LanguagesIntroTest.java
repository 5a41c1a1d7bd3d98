/*
 * Tests the language list and the intro pager by driving real activities and following the intents
 * each one records. On the list, a tap moves the single checked radio row, and Done stores the
 * chosen locale through LocaleHelper. The first Done sets LanguagesActivity.wasLanguageChanged and
 * opens the intro; a later one only finishes. The Spanish test chains list, intro and home by
 * building each activity from the previous one's intent. The last test checks that a locale
 * changed while paused leads to a new activity on resume.
 */
package com.Evlato.phone.location.lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.Evlato.phone.location.lite.activites.GuideActivity;
import com.Evlato.phone.location.lite.activites.IntroScreensActivity;
import com.Evlato.phone.location.lite.activites.LanguagesActivity;
import com.Evlato.phone.location.lite.activites.MainActivity;
import com.zeugmasolutions.localehelper.LocaleHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/** Choosing a language (job 2) and the intro pager (job 3). */
@RunWith(RobolectricTestRunner.class)
public class LanguagesIntroTest {

    private static RadioButton row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so callers
        // idle or lay out the list first.
        return (RadioButton) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.rbLanguage);
    }

    @Test
    public void pickALanguageAndDoneAppliesItAndOpensTheIntro() {
        LanguagesActivity languages = Robolectric.buildActivity(LanguagesActivity.class).setup().get();
        RecyclerView list = languages.findViewById(R.id.supported_languages_recycler_view);
        // Lets the list's first layout run so holders exist for the rows read below.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5, list.getAdapter().getItemCount());
        // Five languages are listed, and the first is checked before any tap.
        assertTrue(row(list, 0).isChecked());

        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Measuring and laying out again rebinds the visible rows, so the radio buttons show the
        // tap's selection: row 3 checked, row 0 unchecked.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertTrue(row(list, 3).isChecked());
        assertFalse(row(list, 0).isChecked());

        languages.findViewById(R.id.done_tv).performClick();
        // Row 3 is expected to be Korean, so the locale stored on the application now has language
        // ko.
        assertEquals("ko", LocaleHelper.INSTANCE.getLocale(RuntimeEnvironment.getApplication()).getLanguage());
        assertTrue(LanguagesActivity.wasLanguageChanged);
        Intent next = shadowOf(languages).getNextStartedActivity();
        assertEquals(IntroScreensActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(languages.isFinishing());

        // Seen once: a later Done (the language picked from home) only closes the screen.
        LanguagesActivity again = Robolectric.buildActivity(LanguagesActivity.class).setup().get();
        again.findViewById(R.id.done_tv).performClick();
        assertEquals(null, shadowOf(again).getNextStartedActivity());
        assertTrue(again.isFinishing());
    }

    private static List<String> texts(View view, List<String> into) {
        // Walks the tree depth-first in child order and collects the text of every TextView, which
        // includes Buttons and other TextView subclasses; the list passed in is filled and
        // returned.
        if (view instanceof TextView) into.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), into);
        }
        return into;
    }

    @Test
    public void doneOnEspanolShowsTheHomeTilesInSpanish() {
        LanguagesActivity languages = Robolectric.buildActivity(LanguagesActivity.class).setup().get();
        RecyclerView list = languages.findViewById(R.id.supported_languages_recycler_view);
        shadowOf(Looper.getMainLooper()).idle();
        // Row 1 is the Spanish entry, as the labels asserted below require.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        languages.findViewById(R.id.done_tv).performClick();

        Intent toIntro = shadowOf(languages).getNextStartedActivity();
        IntroScreensActivity intro = Robolectric.buildActivity(IntroScreensActivity.class, toIntro).setup().get();
        intro.findViewById(R.id.button).performClick();
        // Home is built from the intro's started intent and inflates under the locale stored by
        // Done, so its labels come out in Spanish.
        MainActivity home = Robolectric.buildActivity(MainActivity.class, shadowOf(intro).getNextStartedActivity()).setup().get();
        List<String> shown = texts(home.findViewById(android.R.id.content), new ArrayList<>());
        // The collected texts become the failure message, showing what the screen held when a
        // label is missing.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Guía", "Ubicación en tiempo real",
                "Historial de ubicaciones", "Buscar por número", "Rastreador de IP", "Contactos", "Mi ubicación",
                "Prefijos telefónicos")));
    }

    @Test
    public void introPagesNextAndFinishToHome() {
        IntroScreensActivity intro = Robolectric.buildActivity(IntroScreensActivity.class).setup().get();
        ViewPager2 pager = intro.findViewById(R.id.viewPager);
        assertEquals(3, pager.getAdapter().getItemCount());
        for (int i = 0; i < 3; i++) {
            intro.findViewById(R.id.logo_img).performClick();
        }
        // After three clicks the pager is expected at index 2, its last page.
        assertEquals(2, pager.getCurrentItem());

        intro.findViewById(R.id.button).performClick();
        assertEquals("com.Evlato.phone.location.lite.activites.MainActivity",
                shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
        assertTrue(intro.isFinishing());
    }

    @Test
    public void aLocaleChangedWhileAwayRecreatesTheScreenRightToLeftWhereItApplies() {
        ActivityController<GuideActivity> controller = Robolectric.buildActivity(GuideActivity.class).setup();
        GuideActivity before = controller.get();
        assertEquals(View.LAYOUT_DIRECTION_LTR, before.getWindow().getDecorView().getLayoutDirection());

        controller.pause();
        // Arabic is set while the activity is paused, as if it had been chosen on another screen.
        LocaleHelper.INSTANCE.setLocale(before, new Locale("ar"));
        controller.resume();
        // Idling lets the recreation triggered on resume complete, after which controller.get()
        // returns a new activity laid out right to left.
        shadowOf(Looper.getMainLooper()).idle();

        GuideActivity after = controller.get();
        assertTrue(after != before);
        assertEquals(View.LAYOUT_DIRECTION_RTL, after.getWindow().getDecorView().getLayoutDirection());
    }
}
