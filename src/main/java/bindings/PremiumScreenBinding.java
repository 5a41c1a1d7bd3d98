package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of the paywall (activity_premium_screen). PremiumScreenActivity looks them up and fills the
 * fields; the plan cards first, second and third are the monthly, weekly and yearly ones, and the
 * three labels show their prices.
 */
public final class PremiumScreenBinding {
    /**
     * The fields are public and stay null until the activity looks them up and fills them.
     */
    public AppCompatButton actionButton;
    public ConstraintLayout firstOption;
    public ConstraintLayout secondOption;
    public ConstraintLayout thirdOption;
    /**
     * The cards are separate fields from the options. Which views each holds is up to the caller.
     */
    public ConstraintLayout monthlyCard;
    public ConstraintLayout weeklyCard;
    public ConstraintLayout yearlyCard;
    public ImageView icon;
    public View firstView;
    public ConstraintLayout root;
    public TextView actionText;
    public TextView firstLabel;
    public TextView secondLabel;
    public TextView thirdLabel;
    public View lastView;

    /** kind: the merged binding class's number (0 here). */
    public PremiumScreenBinding(int kind) {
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
