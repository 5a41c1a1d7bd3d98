/*
 * Holds the views of the activity_track_ip_address layout for the IP tracker screen. The private
 * constructor is reached only through inflate, which builds the view tree and passes its root in.
 * Each view goes through find, which throws as soon as an id is missing, so a built binding has no
 * null fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.Evlato.phone.location.lite.R;

/**
 * Views of the IP tracker (R.layout.activity_track_ip_address): the typed address and its search
 * button, the device's own address, the four map-type icons, and the info panel with its toggle.
 */
public final class TrackIpBinding {
    public final ConstraintLayout root;
    public final ImageView backButton;
    public final EditText ipInput;
    public final AppCompatButton searchButton;
    public final TextView ipText;
    public final ImageView countryIcon;
    public final ImageView ispIcon;
    public final ImageView continentIcon;
    public final ImageView mapIcon;
    public final LinearLayout infoToggle;
    public final ConstraintLayout infoLayout;
    public final TextView infoText;

    /**
     * The cast expects the layout's top element to be a ConstraintLayout, otherwise it throws
     * ClassCastException.
     */
    private TrackIpBinding(View root) {
        this.root = (ConstraintLayout) root;
        this.backButton = find(root, R.id.backButton);
        this.ipInput = find(root, R.id.ipInput);
        this.searchButton = find(root, R.id.searchButton);
        this.ipText = find(root, R.id.ipText);
        this.countryIcon = find(root, R.id.countryIcon);
        this.ispIcon = find(root, R.id.ispIcon);
        this.continentIcon = find(root, R.id.continentIcon);
        this.mapIcon = find(root, R.id.mapIcon);
        this.infoToggle = find(root, R.id.infoToggle);
        this.infoLayout = find(root, R.id.infoLayout);
        this.infoText = find(root, R.id.infoText);
    }

    /**
     * T is taken from the field being assigned, and the cast is unchecked, so a view of another
     * type under that id fails with ClassCastException at the assignment, not here.
     */
    private static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            // getResourceName gives the full resource name of the missing id, which tells which
            // view the layout lacks.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }

    public static TrackIpBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller attaches root itself.
        return new TrackIpBinding(inflater.inflate(R.layout.activity_track_ip_address, null, false));
    }
}
