package ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.share.LocationShareFragment;
import app.share.MapFragment;

/** The live-location screen's two pages: the share list, then the map of people sharing with me. */
public final class LiveLocationPagerAdapter extends FragmentStateAdapter {
    public LiveLocationPagerAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public Fragment createFragment(int position) {
        // Position 0 is the share list and any other position is the map, which ViewClickAction
        // opens as page 1.
        return position == 0 ? new LocationShareFragment() : new MapFragment();
    }

    @Override
    public int getItemCount() {
        // Fixed at two pages.
        return 2;
    }
}
