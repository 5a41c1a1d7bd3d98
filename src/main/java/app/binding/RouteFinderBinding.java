/*
 * Holds the views of the activity_route_finder layout for the map screens, each found once by id
 * in the constructor. inflate builds the view tree and hands its root to the constructor, and a
 * screen reads the fields from then on. Two pairs of fields point to the same view object, so a
 * change through either name shows on the one view. A view missing from the layout leaves its
 * field null, since findViewById returns null there instead of throwing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.Evlato.phone.location.lite.R;
import com.Evlato.phone.location.lite.databinding.BannerLayoutBinding;

/**
 * Views of the map screens (R.layout.activity_route_finder), shared by MyLocationActivity and
 * RouteFinderActivity. The ad container goes by adContainer and adLayout; the origin field is also
 * the inputField that receives the current address.
 */
public final class RouteFinderBinding {
    public final ConstraintLayout root;
    /**
     * The same FrameLayout object as adLayout, so showing, hiding or filling one also changes the
     * other.
     */
    public final FrameLayout adContainer;
    public final FrameLayout adLayout;
    /**
     * Wraps the included banner layout found under R.id.bannerBinding, so the banner's own views
     * are reached through this nested binding.
     */
    public final BannerLayoutBinding bannerBinding;
    public final ImageView backButton;
    public final ImageView myLocationButton;
    public final ImageView zoomInButton;
    public final ImageView satelliteButton;
    public final ImageView mapTypeButton;
    public final ImageView directionsButton;
    /**
     * Typed as plain View, so only View methods such as click listeners and visibility are
     * available without a cast.
     */
    public final View routeButton;
    public final View actionButton;
    public final TextView firstNameText;
    public final TextView mobileNumberText;
    public final TextView infoText;
    public final View infoPanel;
    public final ImageView driveIcon;
    public final ImageView walkIcon;
    public final ImageView bikeIcon;
    public final ImageView transitIcon;
    public final EditText originInput;
    /**
     * The same EditText object as originInput, so text written here appears in the origin field.
     */
    public final EditText inputField;
    public final AppCompatEditText destinationInput;

    /**
     * root must be the inflated activity_route_finder tree, or the lookups below return null or
     * the wrong views.
     */
    public RouteFinderBinding(ConstraintLayout root) {
        this.root = root;
        this.adContainer = root.findViewById(R.id.adLayout);
        this.adLayout = this.adContainer;
        this.bannerBinding = BannerLayoutBinding.bind(root.findViewById(R.id.bannerBinding));
        this.backButton = root.findViewById(R.id.backButton);
        this.myLocationButton = root.findViewById(R.id.myLocationButton);
        this.zoomInButton = root.findViewById(R.id.zoomInButton);
        this.satelliteButton = root.findViewById(R.id.satelliteButton);
        this.mapTypeButton = root.findViewById(R.id.mapTypeButton);
        this.directionsButton = root.findViewById(R.id.directionsButton);
        this.routeButton = root.findViewById(R.id.routeButton);
        this.actionButton = root.findViewById(R.id.actionButton);
        this.firstNameText = root.findViewById(R.id.firstNameText);
        this.mobileNumberText = root.findViewById(R.id.mobileNumberText);
        this.infoText = root.findViewById(R.id.infoText);
        this.infoPanel = root.findViewById(R.id.infoPanel);
        this.driveIcon = root.findViewById(R.id.driveIcon);
        this.walkIcon = root.findViewById(R.id.walkIcon);
        this.bikeIcon = root.findViewById(R.id.bikeIcon);
        this.transitIcon = root.findViewById(R.id.transitIcon);
        this.originInput = root.findViewById(R.id.originInput);
        this.inputField = this.originInput;
        this.destinationInput = root.findViewById(R.id.destinationInput);
    }

    public static RouteFinderBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must still attach root,
        // for example with setContentView. The cast expects the layout's top element to be a
        // ConstraintLayout and throws ClassCastException otherwise.
        return new RouteFinderBinding((ConstraintLayout) inflater.inflate(R.layout.activity_route_finder, null, false));
    }
}
