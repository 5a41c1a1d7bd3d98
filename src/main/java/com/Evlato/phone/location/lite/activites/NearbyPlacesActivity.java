package com.Evlato.phone.location.lite.activites;

import runtime.Intrinsics;

import androidx.core.view.ViewCompat;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.activity.EdgeToEdge;

import com.Evlato.phone.location.lite.data.NearbyPlace;
import app.click.ScreenClickListener;

import databinding.NearbyPlacesBinding;

import app.insets.EdgeToEdgeInsetsListener;

import app.click.BaseLocaleActivity;

import app.click.ResultHandler;

import java.util.List;

import androidx.viewbinding.ViewBindings;

import ui.PlacesOrIntroAdapter;

import kotlin.collections.ArraysKt;

/**
 * Screen that shows a fixed list of places in a grid. Taps on the cells go to a ResultHandler
 * bound to this activity.
 */
public final class NearbyPlacesActivity extends BaseLocaleActivity {

    public NearbyPlacesBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);

        // The layout is inflated with no parent, and the root is attached later by setContentView.
        View view = getLayoutInflater().inflate(2131492907, null, false);
        // Id of the view being looked up; reported if that view is missing.
        int missingId = 2131296429;
        // Required children are checked one at a time. missingId always holds the id being
        // checked, so the exception below names the first view that is absent.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131296429);
        if (imageView != null) {
            missingId = 2131296651;
            if ((TextView) ViewBindings.findChildViewById(view, 2131296651) != null) {
                // The inflated root itself is cast to ConstraintLayout. If the layout's root
                // element changes type, this cast throws ClassCastException.
                ConstraintLayout mainLayout = (ConstraintLayout) view;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131296887);
                if (recyclerView != null) {
                    // The field is assigned before setContentView and before any wiring below,
                    // because every later step reads it through this.binding.
                    this.binding = new NearbyPlacesBinding(mainLayout, imageView, recyclerView, 19);
                    setContentView(mainLayout);
                    NearbyPlacesBinding nearbyPlacesBinding2 = this.binding;
                    // This is always false here, since the field was set just above. The check
                    // keeps the uninitialized-binding error if the assignment ever moves.
                    if (nearbyPlacesBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Edge-to-edge drawing was enabled above, so the root needs an insets listener
                    // to keep content clear of the system bars.
                    EdgeToEdgeInsetsListener insetsListener = new EdgeToEdgeInsetsListener(16);
                    ViewCompat.setOnApplyWindowInsetsListener((ConstraintLayout) nearbyPlacesBinding2.root, insetsListener);

                    // List order is the cell order in the grid, 27 entries in all. Each entry
                    // pairs a string looked up now, in the current locale, with a drawable id.
                    List nearbyPlacesList = ArraysKt.asList(new NearbyPlace[]{
                            new NearbyPlace(getString(2131820734), 2131165808),
                            new NearbyPlace(getString(2131821019), 2131165826),
                            new NearbyPlace(getString(2131820598), 2131165785),
                            new NearbyPlace(getString(2131820705), 2131165804),
                            new NearbyPlace(getString(2131820597), 2131165783),
                            new NearbyPlace(getString(2131820733), 2131165807),
                            new NearbyPlace(getString(2131820580), 2131165780),
                            new NearbyPlace(getString(2131820638), 2131165800),
                            new NearbyPlace(getString(2131821005), 2131165825),
                            new NearbyPlace(getString(2131820871), 2131165816),
                            new NearbyPlace(getString(2131821081), 2131165832),
                            new NearbyPlace(getString(2131820626), 2131165795),
                            new NearbyPlace(getString(2131821042), 2131165829),
                            new NearbyPlace(getString(2131820989), 2131165823),
                            new NearbyPlace(getString(2131820934), 2131165821),
                            new NearbyPlace(getString(2131820637), 2131165799),
                            new NearbyPlace(getString(2131820619), 2131165794),
                            new NearbyPlace(getString(2131821065), 2131165831),
                            new NearbyPlace(getString(2131820716), 2131165805),
                            new NearbyPlace(getString(2131820974), 2131165822),
                            new NearbyPlace(getString(2131820599), 2131165786),
                            new NearbyPlace(getString(2131821082), 2131165833),
                            new NearbyPlace(getString(2131820606), 2131165787),
                            new NearbyPlace(getString(2131820990), 2131165824),
                            new NearbyPlace(getString(2131821117), 2131165834),
                            new NearbyPlace(getString(2131820754), 2131165812),
                            new NearbyPlace(getString(2131820687), 2131165802)
                    });

                    NearbyPlacesBinding nearbyPlacesBinding3 = this.binding;
                    if (nearbyPlacesBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((RecyclerView) nearbyPlacesBinding3.recyclerView).setLayoutManager(new GridLayoutManager(this, 3));
                    NearbyPlacesBinding nearbyPlacesBinding4 = this.binding;
                    if (nearbyPlacesBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((RecyclerView) nearbyPlacesBinding4.recyclerView).setAdapter(new PlacesOrIntroAdapter(nearbyPlacesList, new ResultHandler(2, this)));
                    // The image view gets its own click listener, which also holds this activity.
                    NearbyPlacesBinding nearbyPlacesBinding5 = this.binding;
                    if (nearbyPlacesBinding5 != null) {
                        ((ImageView) nearbyPlacesBinding5.imageView).setOnClickListener(new ScreenClickListener(9, this));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    return;
                }
                // Reached only when the image and text views exist but the recycler view does not.
                missingId = 2131296887;
            }
        }
        // A missing required view aborts onCreate. getResourceName throws if the id is not a known
        // resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static final int defaultValue = 0;
}
