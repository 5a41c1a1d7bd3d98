package bindings;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of the second paywall (activity_premium_active_screen). PremiumActiveScreenActivity looks them up and
 * fills the fields; first, second and third are the monthly, weekly and yearly plans.
 */
public final class PremiumActiveScreenBinding {
    /**
     * The fields are public and stay null until the activity looks them up and fills them.
     */
    public AppCompatButton actionButton;
    public ConstraintLayout firstOption;
    public ConstraintLayout secondOption;
    public ConstraintLayout thirdOption;
    public ImageView icon;
    public TextView actionText;
    public TextView firstLabel;
    public TextView secondLabel;
    public TextView thirdLabel;

    /** kind: the merged binding class's number (0 here). */
    public PremiumActiveScreenBinding(int kind) {
    }

    /**
     * The getters fix the order: first is monthly, second is weekly, third is yearly. Reordering
     * the labels means changing these getters too.
     */
    public TextView getMonthlyPriceText() {
        return this.firstLabel;
    }

    public TextView getWeeklyPriceText() {
        return this.secondLabel;
    }

    public TextView getYearlyPriceText() {
        return this.thirdLabel;
    }
}
