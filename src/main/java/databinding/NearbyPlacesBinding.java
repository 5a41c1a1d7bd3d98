package databinding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the nearby places screen (activity_nearby_places), looked up by NearbyPlacesActivity. The
 * last argument is the merged class's kind (19) and selects nothing here.
 */
public final class NearbyPlacesBinding {
    public final ConstraintLayout root;
    public final ImageView backButton;
    public final RecyclerView recyclerView;

    /**
     * kind is accepted and dropped, so any value works; none of the views is checked for null.
     */
    public NearbyPlacesBinding(ConstraintLayout root, ImageView backButton, RecyclerView recyclerView, int kind) {
        this.root = root;
        this.backButton = backButton;
        this.recyclerView = recyclerView;
    }
}
