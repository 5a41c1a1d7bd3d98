/*
 * Drives the intro pager. Action 0 moves the ViewPager2 forward one page and does nothing on the
 * last page. Any other action starts MainActivity and finishes the intro activity, so Back does
 * not return to it. Both paths read only state held on IntroScreensActivity.
 */
package app.click;

import android.content.Intent;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.Evlato.phone.location.lite.activites.IntroScreensActivity;
import com.Evlato.phone.location.lite.activites.MainActivity;
import app.intro.IntroScreenBinding;
import ui.PlacesOrIntroAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class IntroClickListener implements View.OnClickListener {
    public final int action;
    public final IntroScreensActivity activity;

    public IntroClickListener(IntroScreensActivity introScreensActivity, int action) {
        this.action = action;
        this.activity = introScreensActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        IntroScreensActivity introScreensActivity = this.activity;
        switch (this.action) {
            case 0:
                // binding and adapter are late-initialised properties on the activity. A click
                // that arrives before they are set throws an uninitialised-property exception that
                // names the field, rather than a plain NullPointerException.
                IntroScreenBinding introBinding = introScreensActivity.binding;
                if (introBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                int currentItem = ((ViewPager2) introBinding.viewPager).getCurrentItem();
                PlacesOrIntroAdapter adapter = introScreensActivity.adapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // The last valid index is size - 1. With 3 pages, a click on index 1 moves to 2,
                // and a click on index 2 does nothing. With an empty adapter the bound is -1, so
                // no move happens.
                if (currentItem < adapter.items.size() - 1) {
                    IntroScreenBinding introBinding2 = introScreensActivity.binding;
                    if (introBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ViewPager2 viewPager = (ViewPager2) introBinding2.viewPager;
                    currentItem++;
                    // The one-argument setCurrentItem of ViewPager2 scrolls smoothly to the new
                    // page.
                    viewPager.setCurrentItem(currentItem);
                }

                return;
            default:
                introScreensActivity.startActivity(new Intent(introScreensActivity, MainActivity.class));
                introScreensActivity.finish();
                return;
        }
    }
}
