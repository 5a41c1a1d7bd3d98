/*
 * Builds the nearby-place picker screen. onCreate inflates its layout and checks for a back image,
 * a header text and a recycler view; if one is absent, it throws naming that view's resource. On
 * success it keeps the views in a NearbyPlacesBinding held in binding, attaches an insets listener
 * to the root, and shows a fixed list of 27 NearbyPlace entries (a localized label and an icon
 * each) in a three-column grid through PlacesOrIntroAdapter. The adapter also receives a
 * ResultHandler, and the back image gets a ScreenClickListener; both are built with this activity.
 */
package com.Evlato.phone.location.lite.activites;

import kotlin.jvm.internal.Intrinsics;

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
import com.Evlato.phone.location.lite.R;
import app.click.ScreenClickListener;

import databinding.NearbyPlacesBinding;

import app.insets.EdgeToEdgeInsetsListener;

import app.click.BaseLocaleActivity;

import app.click.ResultHandler;

import java.util.List;

import androidx.viewbinding.ViewBindings;

import ui.PlacesOrIntroAdapter;

import kotlin.collections.ArraysKt;

public final class NearbyPlacesActivity extends BaseLocaleActivity {

    /**
     * Null until onCreate finds every required view. Each later read in onCreate checks it for
     * null before using it.
     */
    public NearbyPlacesBinding binding;

    /**
     * The order matters: the base class and edge-to-edge setup run first, then the layout is
     * inflated and checked, and binding is assigned before any code reads it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);

        // Inflated with no parent and not attached, so the view has no window until setContentView
        // below hands it to the activity.
        View rootView = getLayoutInflater().inflate(R.layout.activity_nearby_places, null, false);
        // Id of the rootView being looked up; reported if that rootView is missing.
        int missingId = R.id.btnBack;
        // Required children are checked one at a time. missingId always holds the id being
        // checked, so the exception below names the first rootView that is absent.
        ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, R.id.btnBack);
        // Example: if the back button exists but header_title does not, missingId is already
        // header_title and control falls through to the throw at the end.
        if (backButton != null) {
            missingId = R.id.header_title;
            // The header text view is only tested for presence; it is not passed into the binding.
            if ((TextView) ViewBindings.findChildViewById(rootView, R.id.header_title) != null) {
                // The cast assumes the inflated root element is a ConstraintLayout; any other root
                // type throws ClassCastException here.
                ConstraintLayout mainLayout = (ConstraintLayout) rootView;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rvPlaces);
                if (recyclerView != null) {
                    this.binding = new NearbyPlacesBinding(mainLayout, backButton, recyclerView, 19);
                    // The root becomes the content view only after every check passed, so a failed
                    // lookup never shows a half-built screen.
                    setContentView(mainLayout);
                    NearbyPlacesBinding nearbyPlacesBinding2 = this.binding;
                    // Kotlin-style guard that throws UninitializedPropertyAccessException naming
                    // binding when the field is null. The field was assigned just above, so on
                    // this path it holds the new binding.
                    if (nearbyPlacesBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The listener is attached to the same root that was set as content, so that
                    // root receives the window insets once edge-to-edge is on.
                    EdgeToEdgeInsetsListener insetsListener = new EdgeToEdgeInsetsListener(16);
                    ViewCompat.setOnApplyWindowInsetsListener((ConstraintLayout) nearbyPlacesBinding2.root, insetsListener);

                    // The list order is the grid order, filled row by row three per cell: hotel,
                    // restaurant and bank form the first row, and fire_station ends the ninth and
                    // last full row. Labels come from getString, so they follow the current
                    // locale's resources.
                    List nearbyPlacesList = ArraysKt.asList(new NearbyPlace[]{
                            new NearbyPlace(getString(R.string.hotel), R.drawable.ic_hotel),
                            new NearbyPlace(getString(R.string.restaurant), R.drawable.ic_restaurant),
                            new NearbyPlace(getString(R.string.bank), R.drawable.ic_bank),
                            new NearbyPlace(getString(R.string.gas_station), R.drawable.ic_gas_station),
                            new NearbyPlace(getString(R.string.atm), R.drawable.ic_atm),
                            new NearbyPlace(getString(R.string.hospital), R.drawable.ic_hospital),
                            new NearbyPlace(getString(R.string.airport), R.drawable.ic_airport),
                            new NearbyPlace(getString(R.string.doctor), R.drawable.ic_doctor),
                            new NearbyPlace(getString(R.string.post_office), R.drawable.ic_post_office),
                            new NearbyPlace(getString(R.string.mosque), R.drawable.ic_mosque),
                            new NearbyPlace(getString(R.string.supermarket), R.drawable.ic_supermarket),
                            new NearbyPlace(getString(R.string.church), R.drawable.ic_church),
                            new NearbyPlace(getString(R.string.school), R.drawable.ic_school),
                            new NearbyPlace(getString(R.string.pharmacy), R.drawable.ic_pharmacy),
                            new NearbyPlace(getString(R.string.museum), R.drawable.ic_museum),
                            new NearbyPlace(getString(R.string.dentist), R.drawable.ic_dentist),
                            new NearbyPlace(getString(R.string.cafe), R.drawable.ic_cafe),
                            new NearbyPlace(getString(R.string.shopping_mall), R.drawable.ic_shopping_mall),
                            new NearbyPlace(getString(R.string.gym), R.drawable.ic_gym),
                            new NearbyPlace(getString(R.string.park), R.drawable.ic_park),
                            new NearbyPlace(getString(R.string.beauty_salon), R.drawable.ic_beauty_salon),
                            new NearbyPlace(getString(R.string.train_station), R.drawable.ic_train_station),
                            new NearbyPlace(getString(R.string.bus_station), R.drawable.ic_bus_station),
                            new NearbyPlace(getString(R.string.police_station), R.drawable.ic_police_station),
                            new NearbyPlace(getString(R.string.university), R.drawable.ic_university),
                            new NearbyPlace(getString(R.string.library), R.drawable.ic_library),
                            new NearbyPlace(getString(R.string.fire_station), R.drawable.ic_fire_station)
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
                    // The image rootView gets its own click listener, which also holds this activity.
                    NearbyPlacesBinding nearbyPlacesBinding5 = this.binding;
                    if (nearbyPlacesBinding5 != null) {
                        ((ImageView) nearbyPlacesBinding5.backButton).setOnClickListener(new ScreenClickListener(9, this));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The success path ends here and skips the missing-view throw below.
                    return;
                }
                // Reached only when the image and text views exist but the recycler rootView does not.
                missingId = R.id.rvPlaces;
            }
        }
        // A missing required rootView aborts onCreate. getResourceName throws if the id is not a known
        // resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    public static final int defaultValue = 0;
}
