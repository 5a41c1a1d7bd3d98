/*
 * Checks GuideActivity's banner, its four options and the IP page's content. Each how-to page is
 * built from the very intent the guide started, so the page runs as the guide opened it. Every
 * page's back button, and the guide's own, must finish its screen.
 */
package com.Evlato.phone.location.lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.Evlato.phone.location.lite.activites.GuideActivity;
import com.Evlato.phone.location.lite.activites.HowToTrackContactsActivity;
import com.Evlato.phone.location.lite.activites.HowToTrackIpActivity;
import com.Evlato.phone.location.lite.activites.HowToTrackUserLocationActivity;
import com.Evlato.phone.location.lite.activites.HowToUseMobNumTrackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The guide (job 7): its four options open the four how-to pages, whose back returns. */
@RunWith(RobolectricTestRunner.class)
public class GuideTest {

    @Test
    @SuppressWarnings("unchecked")
    public void optionsOpenTheHowToPagesAndBackReturns() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        // Not subscribed: the banner is loaded into the guide's banner container.
        assertEquals(1, ((ViewGroup) guide.findViewById(R.id.bannerContainer)).getChildCount());

        // options and pages are parallel: option i must open page i, in this order.
        int[] options = {R.id.guideUserLocation, R.id.guideMobileNumber, R.id.guideContacts, R.id.guideIpAddress};
        Class<?>[] pages = {HowToTrackUserLocationActivity.class, HowToUseMobNumTrackActivity.class,
                HowToTrackContactsActivity.class, HowToTrackIpActivity.class};
        for (int i = 0; i < 4; i++) {
            guide.findViewById(options[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each round sees only its
            // own click.
            Intent intent = shadowOf(guide).getNextStartedActivity();
            assertEquals(pages[i].getName(), intent.getComponent().getClassName());
            // Passing the guide's intent builds the page with whatever extras the guide added.
            Activity page = Robolectric.buildActivity((Class<? extends Activity>) pages[i], intent).setup().get();
            page.findViewById(R.id.btnGuideBack).performClick();
            assertTrue(page.isFinishing());
        }
        // Checked after the loop, because the guide must stay open while the options are tried.
        guide.findViewById(R.id.btnGuideBack).performClick();
        assertTrue(guide.isFinishing());
    }

    @Test
    public void theIpPageShowsItsThreeStepsAndPictures() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        guide.findViewById(R.id.guideIpAddress).performClick();
        // The page is built from the intent the IP option started.
        Activity page = Robolectric.buildActivity(HowToTrackIpActivity.class, shadowOf(guide).getNextStartedActivity()).setup().get();
        String[] steps = {"On the home screen, tap IP tracker, which shows your own IP address at the top.",
                "Type an IP address and tap Track.",
                "Read its country, city, continent and provider under Details, and see its place on the map."};
        int[] views = {R.id.tvStep1, R.id.tvStep2, R.id.tvStep3};
        for (int i = 0; i < 3; i++) {
            // The step texts must match exactly, punctuation included.
            assertEquals(steps[i], ((TextView) page.findViewById(views[i])).getText().toString());
        }
        // Only the first two step images are expected to have a drawable.
        assertNotNull(((ImageView) page.findViewById(R.id.ivStep1)).getDrawable());
        assertNotNull(((ImageView) page.findViewById(R.id.ivStep2)).getDrawable());
    }
}
