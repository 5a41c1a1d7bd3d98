/*
 * Shows the saved location history: onCreate inflates the layout, checks five child views in
 * order, and throws a NullPointerException naming the first missing id. With all present it binds
 * them, sets a vertical list backed by a LocationHistoryAdapter, starts loading through
 * loadLocations, wires the back and clear buttons, and registers historyReceiver for local
 * ACTION_REFRESH_DATA broadcasts. onDestroy unregisters that same receiver, pairing the
 * registration in onCreate. callSuperOnBackPressed gives other classes a way to reach the
 * framework's default back handling.
 */
package com.Evlato.phone.location.lite.activites;

import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.click.HistoryClickListener;
import app.click.HistoryListLoader;
import app.history.HistoryLayoutBinding;
import app.holder.DefaultPrefsHolder;
import app.insets.EdgeToEdgeInsetsListener;
import app.tasks.HistoryReceiver;

import com.Evlato.phone.location.lite.R;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.view.ViewCompat;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;

import androidx.activity.EdgeToEdge;

import androidx.appcompat.app.AppCompatActivity;

import androidx.viewbinding.ViewBindings;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import ui.LocationHistoryAdapter;
import kotlinx.coroutines.CoroutineStart;

public final class LocationHistoryActivity extends AppCompatActivity {
    /**
     * Assigned in onCreate, and the same instance is set on the RecyclerView.
     */
    public LocationHistoryAdapter historyAdapter;
    public DefaultPrefsHolder prefsHolder;
    public HistoryLayoutBinding binding;
    /**
     * Final and created along with the activity, so onDestroy unregisters exactly the instance
     * that onCreate registered.
     */
    public final HistoryReceiver historyReceiver = new HistoryReceiver(10, this, false);

    public static final int DEFAULT_STATE = 0;

    // Lets other classes run the default back handling of this activity
    public static void callSuperOnBackPressed(LocationHistoryActivity activity) {
        // superOnBackPressed is private, so this static method is the only way in from outside the
        // class.
        activity.superOnBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);
        View root = getLayoutInflater().inflate(R.layout.location_history, null, false);
        int id = R.id.backButton;
        ImageView backButton = (ImageView) ViewBindings.findChildViewById(root, id);
        if (backButton != null) {
            id = R.id.clearAllHistoryBtn;
            ImageView clearButton = (ImageView) ViewBindings.findChildViewById(root, id);
            if (clearButton != null) {
                id = R.id.locationsRecyclerView;
                RecyclerView locationsList = (RecyclerView) ViewBindings.findChildViewById(root, id);
                if (locationsList != null) {
                    id = R.id.locationsRecyclerView_img;
                    ImageView emptyImage = (ImageView) ViewBindings.findChildViewById(root, id);
                    if (emptyImage != null) {
                        // Casting the root fails with ClassCastException if the layout's root is
                        // not a ConstraintLayout.
                        ConstraintLayout mainLayout = (ConstraintLayout) root;
                        id = R.id.locationsRecyclerView_tv;
                        TextView emptyText = (TextView) ViewBindings.findChildViewById(root, id);
                        if (emptyText != null) {
                            HistoryLayoutBinding historyBinding = new HistoryLayoutBinding(
                                    mainLayout,
                                    backButton,
                                    clearButton,
                                    locationsList,
                                    emptyImage,
                                    emptyText,
                                    23
                            );
                            binding = historyBinding;
                            // Must run before findViewById(R.id.main) below, which searches the
                            // content view set here.
                            setContentView(mainLayout);

                            View mainView = findViewById(R.id.main);
                            ViewCompat.setOnApplyWindowInsetsListener(mainView, new EdgeToEdgeInsetsListener(10));
                            prefsHolder = new DefaultPrefsHolder(this);

                            HistoryLayoutBinding screenBinding = binding;
                            if (screenBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                screenBinding = null;
                            }
                            RecyclerView recyclerView = (RecyclerView) screenBinding.locationsRecyclerView;
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                            recyclerView.setLayoutManager(linearLayoutManager);
                            // The adapter receives this activity in both arguments and is stored
                            // in historyAdapter in the same expression before being set on the
                            // list.
                            LocationHistoryAdapter adapter = historyAdapter = new LocationHistoryAdapter(this, this);
                            screenBinding = binding;
                            if (screenBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                screenBinding = null;
                            }
                            ((RecyclerView) screenBinding.locationsRecyclerView).setAdapter(adapter);
                            // Called only after the list has its layout manager and adapter.
                            loadLocations();
                            screenBinding = binding;
                            if (screenBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                screenBinding = null;
                            }
                            // Back and clear each get a HistoryClickListener holding this
                            // activity; 0 is used for back and 1 for clear.
                            HistoryClickListener backClickListener = new HistoryClickListener(this, 0);
                            ((ImageView) screenBinding.backButton).setOnClickListener(backClickListener);
                            screenBinding = binding;
                            if (screenBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                screenBinding = null;
                            }
                            HistoryClickListener clearClickListener = new HistoryClickListener(this, 1);
                            ((ImageView) screenBinding.clearAllHistoryBtn).setOnClickListener(clearClickListener);
                            // The push service's refresh broadcast reloads the open list.
                            LocalBroadcastManager.getInstance(this).registerReceiver(historyReceiver, new IntentFilter("ACTION_REFRESH_DATA"));
                            // Returning here skips the throw below, which only a failed lookup
                            // reaches.
                            return;
                        }
                        // Only a missing empty-state text reaches this line; the message names
                        // its id.
                        id = R.id.locationsRecyclerView_tv;
                    }
                }
            }
        }

        // getResourceName gives the full package:type/entry name of the id that failed.
        String resourceName = root.getResources().getResourceName(id);
        NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(resourceName));
        throw exception;
    }


    @Override
    public final void onDestroy() {
        // Runs before super.onDestroy, so the receiver is detached while the activity is still
        // fully in place.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(this.historyReceiver);
        super.onDestroy();
    }

    /**
     * Each call launches a new coroutine, so calling it more than once starts separate loads.
     */
    public final void loadLocations(){
        // Starts the loader in the activity's lifecycle scope, so leaving the screen cancels it.
        // It runs on the IO dispatcher.
        BuildersKt.launch(
                LifecycleOwnerKt.getLifecycleScope(this),
                Dispatchers.getIO(),
                CoroutineStart.DEFAULT,
                new HistoryListLoader(this, null)
        );
    }

    /**
     * Private wrapper that lets the static helper above reach the superclass back handling.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
