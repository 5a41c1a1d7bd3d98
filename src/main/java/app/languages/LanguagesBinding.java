package app.languages;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the language screen (R.layout.languages). LanguagesActivity looks them up and fills the
 * fields itself.
 */
public final class LanguagesBinding {
    /**
     * These fields start null and stay null until LanguagesActivity assigns them.
     */
    public TextView doneTv;
    public FrameLayout bannerContainer;
    public RecyclerView languagesRecyclerView;
    public TextView translationBanner;
}
