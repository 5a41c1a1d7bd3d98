/*
 * Adapts a ViewPager2 to the dots indicator's Pager interface, so the indicator can read the page
 * count and current page and can move pages. The count is read from the pager's adapter on each
 * call. The one registered page callback is kept in callback so that it can be unregistered later.
 */
package app.pager;

import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator;
import com.tbuonomo.viewpagerdotsindicator.OnPageChangeListenerHelper;

/**
 * DotsIndicator's pager over a ViewPager2 (the object BaseDotsIndicator.setViewPager2 builds,
 * inlined in the intro screen).
 */
public final class ViewPager2Pager implements BaseDotsIndicator.Pager {
    public final ViewPager2 viewPager;
    public ViewPager2.OnPageChangeCallback callback;

    public ViewPager2Pager(ViewPager2 viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public boolean isNotEmpty() {
        return getCount() > 0;
    }

    @Override
    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    @Override
    public boolean isEmpty() {
        return getCount() == 0;
    }

    @Override
    public int getCount() {
        // With no adapter set, the count is 0, so isEmpty returns true and isNotEmpty returns
        // false instead of failing on a null adapter.
        return viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getItemCount();
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        viewPager.setCurrentItem(item, smoothScroll);
    }

    @Override
    public void removeOnPageChangeListener() {
        // The guard covers a removal made before any listener was added.
        if (callback != null) {
            viewPager.unregisterOnPageChangeCallback(callback);
        }
    }

    @Override
    public void addOnPageChangeListener(OnPageChangeListenerHelper helper) {
        // Only scroll progress is forwarded, without the pixel offset; page selection and
        // scroll-state changes are not passed on. callback holds only the newest registration,
        // which is the one removeOnPageChangeListener unregisters.
        callback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                helper.onPageScrolled(position, positionOffset);
            }
        };
        viewPager.registerOnPageChangeCallback(callback);
    }
}
