package app.history;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of the location history screen (location_history). The clear-all button is also
 * read as listImage: shown with the list, hidden with the empty state.
 */
public final class HistoryLayoutBinding {
    public final ConstraintLayout root;
    public final ImageView backButton;
    public final ImageView clearAllHistoryBtn;
    public final ImageView listImage;
    public final RecyclerView locationsRecyclerView;
    public final ImageView emptyImage;
    public final TextView emptyText;
    public final int classId;

    public HistoryLayoutBinding(ConstraintLayout root, ImageView backButton, ImageView clearAllHistoryBtn,
                                RecyclerView locationsRecyclerView, ImageView emptyImage, TextView emptyText,
                                int classId) {
        this.root = root;
        this.backButton = backButton;
        this.clearAllHistoryBtn = clearAllHistoryBtn;
        // This is the same view as clearAllHistoryBtn, so hiding listImage for the empty state
        // also hides the clear-all button.
        this.listImage = clearAllHistoryBtn;
        this.locationsRecyclerView = locationsRecyclerView;
        this.emptyImage = emptyImage;
        this.emptyText = emptyText;
        this.classId = classId;
    }
}
