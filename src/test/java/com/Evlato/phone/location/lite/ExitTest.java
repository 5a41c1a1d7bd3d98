/*
 * Each button is tried on a fresh exit screen, because every click finishes the screen it was made
 * on. Close and exit only finish; cancel starts MyLocationActivity and rate starts
 * TrackLiveLocationActivity, and both then finish.
 */
package com.Evlato.phone.location.lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.Evlato.phone.location.lite.activites.ExitActivity;
import com.Evlato.phone.location.lite.activites.MyLocationActivity;
import com.Evlato.phone.location.lite.activites.TrackLiveLocationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The exit screen (job 6): close, exit, and its two shortcuts (each behind the interstitial stand-in). */
@RunWith(RobolectricTestRunner.class)
public class ExitTest {

    private static ExitActivity open() {
        // setup runs create, start and resume, so the buttons are ready to click.
        return Robolectric.buildActivity(ExitActivity.class).setup().get();
    }

    @Test
    public void closeExitAndShortcuts() {
        ExitActivity exit = open();
        exit.findViewById(R.id.closeImage).performClick();
        assertTrue(exit.isFinishing());

        exit = open();
        exit.findViewById(R.id.exitButton).performClick();
        assertTrue(exit.isFinishing());

        exit = open();
        exit.findViewById(R.id.cancelButton).performClick();
        // The cancel button's target is the my-location screen; finishing follows the start.
        assertEquals(MyLocationActivity.class.getName(), shadowOf(exit).getNextStartedActivity().getComponent().getClassName());
        assertTrue(exit.isFinishing());

        exit = open();
        exit.findViewById(R.id.rateButton).performClick();
        // The rate button's target is the live-location screen.
        assertEquals(TrackLiveLocationActivity.class.getName(), shadowOf(exit).getNextStartedActivity().getComponent().getClassName());
        assertTrue(exit.isFinishing());
    }
}
