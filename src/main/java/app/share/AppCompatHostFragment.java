package app.share;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

/**
 * A Fragment whose host is an AppCompatActivity: the live-location fragments override
 * onAttachHost (onAttach with the host's type) and read the host through hostActivity.
 */
public abstract class AppCompatHostFragment extends Fragment {
    public void onAttachHost(AppCompatActivity context) {
        // Overrides must call super, or Fragment's own onAttach never runs.
        super.onAttach(context);
    }

    @Override
    public final void onAttach(Context context) {
        // Final, so every subclass gets the cast; a host that is not an AppCompatActivity throws
        // ClassCastException.
        onAttachHost((AppCompatActivity) context);
    }

    public final AppCompatActivity hostActivity() {
        return (AppCompatActivity) getActivity();
    }
}
