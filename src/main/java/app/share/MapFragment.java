/*
 * Shows shared user locations on a map page. onCreateView binds the views, starts the MapView and
 * requests the map asynchronously, then MapReadyCallback stores the map in googleMap and calls
 * refreshMarkers. refreshMarkers reads the cached users, keeps one marker per qualifying mobile
 * number in markersByNumber and moves the camera; when no user qualifies, it falls back to a
 * default pin and a visible status message. onResume registers locationReceiver for
 * "GPSLocationUpdates" and refreshes if the map already exists, and onPause unregisters it, with
 * receiverRegistered keeping the two calls paired. MapButtonListener instances share the button
 * fields, optionsVisible and googleMap with this fragment.
 */
package app.share;

import kotlin.text.StringsKt;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.Evlato.phone.location.lite.R;
import com.Evlato.phone.location.lite.activites.TrackLiveLocationActivity;
import com.Evlato.phone.location.lite.data.DataCaching;
import com.Evlato.phone.location.lite.data.Users;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import util.DateFormats;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.maps.CameraUpdateFactory;

public final class MapFragment extends AppCompatHostFragment {
    public AppCompatActivity hostContext;
    public View rootView;
    public MapView mapView;
    public TextView statusText;
    public Marker userMarker;
    public Marker defaultMarker;
    /**
     * Null until MapReadyCallback assigns it. Every use below is null-checked, so a refresh that
     * runs earlier skips the map calls and still updates the rest.
     */
    public A.i googleMap;
    public ConstraintLayout optionsPanel;
    public LinearLayout optionsToggle;
    public ImageView normalTypeButton;
    public ImageView hybridTypeButton;
    public ImageView terrainTypeButton;
    public ImageView satelliteTypeButton;
    /**
     * Set during refreshMarkers to a qualifying user whose number matches
     * TrackLiveLocationActivity.statusText. The same call uses it for the camera and then clears
     * it.
     */
    public Users focusedUser;
    public boolean optionsVisible;
    /**
     * Ensures locationReceiver is registered at most once and is unregistered only while it is
     * registered, across repeated resume and pause cycles.
     */
    public boolean receiverRegistered;
    /**
     * Keyed by mobile number, so a refresh can remove a user's previous marker before adding the
     * new one.
     */
    public final HashMap markersByNumber = new HashMap();
    public final ShareRefreshReceiver locationReceiver = new ShareRefreshReceiver(12, this, false);
    @Override
    public final View onCreateView(
            final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment returns the view itself rather than adding it
        // to container.
        View inflatedView = inflater.inflate(R.layout.activity_trackmap, container, false);
        this.rootView = inflatedView;
        Intrinsics.checkNotNull(inflatedView);
        this.mapView = inflatedView.findViewById(R.id.map);
        final View statusView = this.rootView;
        Intrinsics.checkNotNull(statusView);
        this.statusText = statusView.findViewById(R.id.statusText);
        final View panelView = this.rootView;
        Intrinsics.checkNotNull(panelView);
        this.optionsPanel = panelView.findViewById(R.id.optionsPanel);
        final View satelliteView = this.rootView;
        Intrinsics.checkNotNull(satelliteView);
        this.satelliteTypeButton = satelliteView.findViewById(R.id.satellite_map);
        final View normalView = this.rootView;
        Intrinsics.checkNotNull(normalView);
        this.normalTypeButton = normalView.findViewById(R.id.normal_map);
        final View hybridView = this.rootView;
        Intrinsics.checkNotNull(hybridView);
        this.hybridTypeButton = hybridView.findViewById(R.id.hybrid_map);
        final View terrainView = this.rootView;
        Intrinsics.checkNotNull(terrainView);
        this.terrainTypeButton = terrainView.findViewById(R.id.terrain_map);
        final View toggleView = this.rootView;
        Intrinsics.checkNotNull(toggleView);
        this.optionsToggle = toggleView.findViewById(R.id.optionsToggle);
        final MapView mapView = this.mapView;
        Intrinsics.checkNotNull(mapView);
        // The MapView gets onCreate with the saved state and is resumed straight away, before the
        // map is requested.
        mapView.onCreate(savedInstanceState);
        final MapView mapView1 = this.mapView;
        Intrinsics.checkNotNull(mapView1);
        mapView1.onResume();
        try {
            final Context context = this.requireActivity().getApplicationContext();
            // An initialisation failure is only printed, and getMapAsync still runs after it.
            synchronized (MapsInitializer.class) {
                MapsInitializer.initialize(context);
            }
        } catch (final Exception e) {
            e.printStackTrace();
        }
        final MapView mapView2 = this.mapView;
        Intrinsics.checkNotNull(mapView2);
        final MapReadyCallback callback = new MapReadyCallback(this);
        // The callback runs later. Until then googleMap is null, so the buttons wired below can
        // only change icons.
        mapView2.getMapAsync(callback);
        final ImageView normalButton = this.normalTypeButton;
        if (normalButton != null) {
            // The normal icon starts out selected, and F is not called here.
            normalButton.setImageResource(R.drawable.map_selected);
        }
        final View optionsToggleView = this.optionsToggle;
        if (optionsToggleView != null) {
            // Codes 0 to 4 choose the MapButtonListener branch: options toggle, normal, satellite,
            // terrain and hybrid.
            optionsToggleView.setOnClickListener(new MapButtonListener(this, 0));
        }
        final View normalView2 = this.normalTypeButton;
        if (normalView2 != null) {
            normalView2.setOnClickListener(new MapButtonListener(this, 1));
        }
        final View satelliteView2 = this.satelliteTypeButton;
        if (satelliteView2 != null) {
            satelliteView2.setOnClickListener(new MapButtonListener(this, 2));
        }
        final View terrainView2 = this.terrainTypeButton;
        if (terrainView2 != null) {
            terrainView2.setOnClickListener(new MapButtonListener(this, 3));
        }
        final View hybridView2 = this.hybridTypeButton;
        if (hybridView2 != null) {
            hybridView2.setOnClickListener(new MapButtonListener(this, 4));
        }
        return this.rootView;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // hostContext must already be set by onAttachHost, or checkNotNull throws.
        if (this.receiverRegistered) {
            final Context ctx = this.hostContext;
            Intrinsics.checkNotNull(ctx);
            LocalBroadcastManager.getInstance(ctx).unregisterReceiver(this.locationReceiver);
            this.receiverRegistered = false;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (!this.receiverRegistered) {
            final Context ctx = this.hostContext;
            Intrinsics.checkNotNull(ctx);
            final LocalBroadcastManager broadcastMgr = LocalBroadcastManager.getInstance(ctx);
            final IntentFilter filter = new IntentFilter("GPSLocationUpdates");
            broadcastMgr.registerReceiver(this.locationReceiver, filter);
            this.receiverRegistered = true;
            // Broadcasts sent while the page was away, such as a tapped share-list row's, are
            // not kept: the page refreshes as it comes to the front.
            if (this.googleMap != null) {
                // If the map is not ready yet, the first refresh is left to MapReadyCallback.
                refreshMarkers(this);
            }
        }
    }

    /**
     * Sets all four map-type icons to their unselected images. MapButtonListener calls this before
     * marking the tapped icon. Each of the four views must be non-null, or checkNotNull throws.
     */
    public final void resetButtonIcons() {
        final ImageView normalBtn = this.normalTypeButton;
        Intrinsics.checkNotNull(normalBtn);
        normalBtn.setImageResource(R.drawable.map_unselected);

        final ImageView terrainBtn = this.terrainTypeButton;
        Intrinsics.checkNotNull(terrainBtn);
        terrainBtn.setImageResource(R.drawable.terestial_unselcted);

        final ImageView hybridBtn = this.hybridTypeButton;
        Intrinsics.checkNotNull(hybridBtn);
        hybridBtn.setImageResource(R.drawable.hybrid_map_unselected);

        final ImageView satelliteBtn = this.satelliteTypeButton;
        Intrinsics.checkNotNull(satelliteBtn);
        satelliteBtn.setImageResource(R.drawable.satalite_unselected);
    }

    @Override
    public final void onAttachHost(final AppCompatActivity context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttachHost(context);
        // Stores the result of hostActivity() rather than the context parameter that was passed
        // in.
        this.hostContext = hostActivity();
    }

    /**
     * Static, and takes the fragment as an argument. MapReadyCallback calls it once the map is
     * ready, and onResume calls it on later returns to the page.
     */
    public static final void refreshMarkers(final MapFragment fragment) {
        final View statusView = fragment.statusText;
        Intrinsics.checkNotNull(statusView);
        // The status message starts hidden on every refresh and is shown again only in the
        // fallback branch at the end.
        statusView.setVisibility(View.GONE);
        // So is the default pin: it is drawn again only while no user has a usable location.
        if (fragment.defaultMarker != null) {
            fragment.defaultMarker.remove();
            fragment.defaultMarker = null;
        }
        // Ends up as the position of the last qualifying user in list order, unless a focused user
        // overrides it below.
        LatLng lastKnownLocation = null;
        final AppCompatActivity appContext = fragment.hostContext;
        // With no host activity, the refresh stops after hiding the status message and removing
        // the default pin.
        if (appContext != null) {
            final List userList = DataCaching.getUsers(appContext);
            if (userList != null) {
                for (final Object obj : userList) {
                    final Users user = (Users) obj;
                    // Only users with shareType 1 and two non-null, non-zero coordinates get a
                    // marker. For example, latitude 0.0 with longitude 10.5 is skipped, and so is
                    // shareType 2 with any coordinates.
                    if (user.shareType == 1
                            && user.getLatitude() != null
                            && user.getLongitude() != null
                            && user.getLongitude().doubleValue() != 0.0
                            && user.getLatitude().doubleValue() != 0.0) {
                        final Number lat = user.getLatitude();
                        Intrinsics.checkNotNullExpressionValue(lat, "getLatitude(...)");
                        final double latVal = lat.doubleValue();
                        final Number lng = user.getLongitude();
                        Intrinsics.checkNotNullExpressionValue(lng, "getLongitude(...)");
                        final double lngVal = lng.doubleValue();
                        lastKnownLocation = new LatLng(latVal, lngVal);
                        final E3.f_2 options = new E3.f_2();
                        options.position = lastKnownLocation;
                        options.title = Intrinsics.stringPlus("Mobile Number: ", user.getMobileNumber());
                        // lastShared is read as epoch milliseconds through
                        // Calendar.setTimeInMillis and formatted with the shared
                        // DateFormats.dateFormat.
                        final long timestamp = user.getLastShared();
                        final SimpleDateFormat sdf = DateFormats.dateFormat;
                        final Calendar cal = Calendar.getInstance();
                        cal.setTimeInMillis(timestamp);
                        options.snippet = Intrinsics.stringPlus("Last Updated: ", sdf.format(cal.getTime()));

                        final A.i map = fragment.googleMap;
                        final HashMap<String, Marker> markers = fragment.markersByNumber;
                        if (map != null) {
                            // Removing the old marker for this number before adding the new one
                            // keeps a single pin per user across refreshes.
                            final Marker existingMarker = markers.get(user.mobileNumber);
                            if (existingMarker != null) {
                                existingMarker.remove();
                            }
                            final A.i mapObj = fragment.googleMap;
                            Intrinsics.checkNotNull(mapObj);
                            fragment.userMarker = mapObj.a(options);
                        }
                        markers.put(user.getMobileNumber(), fragment.userMarker);

                        // The comparison ignores case. If several users match, the last one in the
                        // list wins.
                        if (StringsKt.equals(user.mobileNumber, TrackLiveLocationActivity.statusText, true)) {
                            fragment.focusedUser = user;
                        }
                    }
                }
            }

            // The camera target is chosen in this order: the focused user, then the last
            // qualifying user, then the default location.
            final Users targetUser = fragment.focusedUser;
            if (targetUser != null) {
                final Number focusLat = targetUser.getLatitude();
                Intrinsics.checkNotNullExpressionValue(focusLat, "getLatitude(...)");
                final double focusLatVal = focusLat.doubleValue();
                final Users targetUser2 = fragment.focusedUser;
                Intrinsics.checkNotNull(targetUser2);
                final Number focusLng = targetUser2.getLongitude();
                Intrinsics.checkNotNullExpressionValue(focusLng, "getLongitude(...)");
                final double focusLngVal = focusLng.doubleValue();
                lastKnownLocation = new LatLng(focusLatVal, focusLngVal);
                // Zoom 12 with tilt 0 and bearing 0. The same values are used in all three
                // branches.
                final CameraPosition cameraPos = new CameraPosition(lastKnownLocation, 12.0F, 0.0F, 0.0F);
                final A.i map = fragment.googleMap;
                if (map != null) {
                    map.c(CameraUpdateFactory.newCameraPosition(cameraPos));
                }
                // Clearing both values means a later refresh centres on the last qualifying user
                // instead of pulling the camera back to this one.
                TrackLiveLocationActivity.statusText = "";
                fragment.focusedUser = null;
            } else if (lastKnownLocation != null) {
                final CameraPosition cameraPos = new CameraPosition(lastKnownLocation, 12.0F, 0.0F, 0.0F);
                final A.i map = fragment.googleMap;
                if (map != null) {
                    map.c(CameraUpdateFactory.newCameraPosition(cameraPos));
                }
            } else {
                // Default to New York City
                final LatLng defaultLocation = new LatLng(40.7128, -74.006);
                final CameraPosition cameraPos = new CameraPosition(defaultLocation, 12.0F, 0.0F, 0.0F);
                final A.i map = fragment.googleMap;
                if (map != null) {
                    map.c(CameraUpdateFactory.newCameraPosition(cameraPos));
                }
                // Add marker for default location
                final E3.f_2 options = new E3.f_2();
                options.position = defaultLocation;
                options.title = fragment.getString(R.string.default_location);

                final A.i mapObj = fragment.googleMap;
                if (mapObj != null) {
                    fragment.userMarker = mapObj.a(options);
                    // The pin is remembered in defaultMarker so that the start of the next refresh
                    // can remove it.
                    fragment.defaultMarker = fragment.userMarker;
                }

                // Show status text
                final View statusViewDefault = fragment.statusText;
                Intrinsics.checkNotNull(statusViewDefault);
                statusViewDefault.setVisibility(View.VISIBLE);
            }
        }
    }
}
