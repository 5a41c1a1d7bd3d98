package app.share;

import H3.d2_2;

import P6.m_2;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.Evlato.phone.location.lite.R;
import com.Evlato.phone.location.lite.activites.TrackLiveLocationActivity;
import com.Evlato.phone.location.lite.data.DataCaching;
import com.Evlato.phone.location.lite.data.Users;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import i0.q_2;

import util.DateFormats;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public final class MapFragment extends q_2 {
    public h.g_2 hostContext;
    public View rootView;
    public MapView mapView;
    public TextView statusText;
    public Marker userMarker;
    public Marker defaultMarker;
    public A.i googleMap;
    public ConstraintLayout optionsPanel;
    public LinearLayout optionsToggle;
    public ImageView normalTypeButton;
    public ImageView hybridTypeButton;
    public ImageView terrainTypeButton;
    public ImageView satelliteTypeButton;
    public Users focusedUser;
    public boolean optionsVisible;
    public boolean receiverRegistered;
    /**
     * Keys are mobile numbers, so each user keeps at most one marker. A refresh removes the old
     * marker before adding the new one.
     */
    public final HashMap markersByNumber = new HashMap();
    public final d2_2 locationReceiver = new d2_2(12, this, false);
    @Override
    public final View A(
            final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState) {
        I6.i.f("inflater", inflater);
        View inflatedView = inflater.inflate(R.layout.activity_trackmap, container, false);
        this.rootView = inflatedView;
        I6.i.c(inflatedView);
        this.mapView = inflatedView.findViewById(R.id.map);
        final View statusView = this.rootView;
        I6.i.c(statusView);
        this.statusText = statusView.findViewById(R.id.statusText);
        final View panelView = this.rootView;
        I6.i.c(panelView);
        this.optionsPanel = panelView.findViewById(R.id.optionsPanel);
        final View satelliteView = this.rootView;
        I6.i.c(satelliteView);
        this.satelliteTypeButton = satelliteView.findViewById(R.id.satellite_map);
        final View normalView = this.rootView;
        I6.i.c(normalView);
        this.normalTypeButton = normalView.findViewById(R.id.normal_map);
        final View hybridView = this.rootView;
        I6.i.c(hybridView);
        this.hybridTypeButton = hybridView.findViewById(R.id.hybrid_map);
        final View terrainView = this.rootView;
        I6.i.c(terrainView);
        this.terrainTypeButton = terrainView.findViewById(R.id.terrain_map);
        final View toggleView = this.rootView;
        I6.i.c(toggleView);
        this.optionsToggle = toggleView.findViewById(R.id.optionsToggle);
        final MapView mapView = this.mapView;
        I6.i.c(mapView);
        mapView.onCreate(savedInstanceState);
        final MapView mapView1 = this.mapView;
        I6.i.c(mapView1);
        mapView1.onResume();
        try {
            final Context context = this.O().getApplicationContext();
            // Initialisation runs while holding the class lock, and a failure here is logged so
            // the view can still be built.
            synchronized (MapsInitializer.class) {
                MapsInitializer.initialize(context);
            }
        } catch (final Exception e) {
            e.printStackTrace();
        }
        final MapView mapView2 = this.mapView;
        I6.i.c(mapView2);
        final MapReadyCallback callback = new MapReadyCallback(this);
        mapView2.getMapAsync(callback);
        // Normal is marked selected at start, to match the first map type the view shows.
        final ImageView normalButton = this.normalTypeButton;
        if (normalButton != null) {
            normalButton.setImageResource(R.drawable.map_selected);
        }
        final View optionsToggleView = this.optionsToggle;
        if (optionsToggleView != null) {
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
    public final void H() {
        super.H();
        // The flag makes unregistering happen only once, even if this is called again with no
        // resume in between.
        if (this.receiverRegistered) {
            final Context ctx = this.hostContext;
            I6.i.c(ctx);
            q0.b_2.a(ctx).d(this.locationReceiver);
            this.receiverRegistered = false;
        }
    }

    @Override
    public final void I() {
        super.I();
        // The flag stops a second registration if this is called twice, so updates are not
        // delivered twice.
        if (!this.receiverRegistered) {
            final Context ctx = this.hostContext;
            I6.i.c(ctx);
            final q0.b_2 broadcastMgr = q0.b_2.a(ctx);
            // Only local broadcasts with the action GPSLocationUpdates reach locationReceiver.
            final IntentFilter filter = new IntentFilter("GPSLocationUpdates");
            broadcastMgr.b(this.locationReceiver, filter);
            this.receiverRegistered = true;
            // Broadcasts sent while the page was away, such as a tapped share-list row's, are
            // not kept: the page refreshes as it comes to the front.
            if (this.googleMap != null) {
                refreshMarkers(this);
            }
        }
    }

    public final void resetButtonIcons() {
        final ImageView normalBtn = this.normalTypeButton;
        // All four buttons must exist when this runs, or the null check throws.
        I6.i.c(normalBtn);
        normalBtn.setImageResource(R.drawable.map_unselected);

        final ImageView terrainBtn = this.terrainTypeButton;
        I6.i.c(terrainBtn);
        terrainBtn.setImageResource(R.drawable.terestial_unselcted);

        final ImageView hybridBtn = this.hybridTypeButton;
        I6.i.c(hybridBtn);
        hybridBtn.setImageResource(R.drawable.hybrid_map_unselected);

        final ImageView satelliteBtn = this.satelliteTypeButton;
        I6.i.c(satelliteBtn);
        satelliteBtn.setImageResource(R.drawable.satalite_unselected);
    }

    @Override
    public final void y(final h.g_2 context) {
        I6.i.f("context", context);
        super.y(context);
        // The host context is saved at attach time, and refreshMarkers does nothing while it is
        // null.
        this.hostContext = k();
    }

    public static final void refreshMarkers(final MapFragment fragment) {
        final View statusView = fragment.statusText;
        I6.i.c(statusView);
        // The status text is hidden on every refresh and shown again only when no usable location
        // is found.
        statusView.setVisibility(View.GONE);
        // So is the default pin: it is drawn again only while no user has a usable location.
        if (fragment.defaultMarker != null) {
            fragment.defaultMarker.remove();
            fragment.defaultMarker = null;
        }
        LatLng lastKnownLocation = null;
        final h.g_2 appContext = fragment.hostContext;
        if (appContext != null) {
            final List userList = DataCaching.getUsers(appContext);
            if (userList != null) {
                for (final Object obj : userList) {
                    final Users user = (Users) obj;
                    // Only users with shareType 1 and both coordinates present and non-zero are
                    // drawn. For example, 0.0 latitude with 10.0 longitude is skipped.
                    if (user.shareType == 1
                            && user.getLatitude() != null
                            && user.getLongitude() != null
                            && user.getLongitude().doubleValue() != 0.0
                            && user.getLatitude().doubleValue() != 0.0) {
                        final Number lat = user.getLatitude();
                        I6.i.e("getLatitude(...)", lat);
                        final double latVal = lat.doubleValue();
                        final Number lng = user.getLongitude();
                        I6.i.e("getLongitude(...)", lng);
                        final double lngVal = lng.doubleValue();
                        // The last drawn user wins this value, and it becomes the camera target
                        // when no user is focused.
                        lastKnownLocation = new LatLng(latVal, lngVal);
                        final E3.f_2 options = new E3.f_2();
                        options.y = lastKnownLocation;
                        options.z = s0.a_2.f("Mobile Number: ", user.getMobileNumber());
                        final long timestamp = user.getLastShared();
                        final SimpleDateFormat sdf = DateFormats.dateFormat;
                        final Calendar cal = Calendar.getInstance();
                        cal.setTimeInMillis(timestamp);
                        options.A = s0.a_2.f("Last Updated: ", sdf.format(cal.getTime()));

                        final A.i map = fragment.googleMap;
                        final HashMap<String, Marker> markers = fragment.markersByNumber;
                        if (map != null) {
                            // The previous marker for the same number is removed, so a refresh
                            // never leaves a duplicate pin.
                            final Marker existingMarker = markers.get(user.mobileNumber);
                            if (existingMarker != null) {
                                existingMarker.remove();
                            }
                            final A.i mapObj = fragment.googleMap;
                            I6.i.c(mapObj);
                            fragment.userMarker = mapObj.a(options);
                        }
                        // This runs even when the map is null, so the number may be stored with
                        // whatever marker was drawn before, possibly null.
                        markers.put(user.getMobileNumber(), fragment.userMarker);

                        // A user whose number matches statusText, ignoring case, becomes the
                        // camera target ahead of the last drawn location.
                        if (m_2.w(user.mobileNumber, TrackLiveLocationActivity.statusText, true)) {
                            fragment.focusedUser = user;
                        }
                    }
                }
            }

            final Users targetUser = fragment.focusedUser;
            if (targetUser != null) {
                final Number focusLat = targetUser.getLatitude();
                I6.i.e("getLatitude(...)", focusLat);
                final double focusLatVal = focusLat.doubleValue();
                final Users targetUser2 = fragment.focusedUser;
                I6.i.c(targetUser2);
                final Number focusLng = targetUser2.getLongitude();
                I6.i.e("getLongitude(...)", focusLng);
                final double focusLngVal = focusLng.doubleValue();
                lastKnownLocation = new LatLng(focusLatVal, focusLngVal);
                // Zoom 12 with no tilt or bearing is used for all three camera paths.
                final CameraPosition cameraPos = new CameraPosition(lastKnownLocation, 12.0F, 0.0F, 0.0F);
                final A.i map = fragment.googleMap;
                if (map != null) {
                    map.c(com.bumptech.glide.c_2.l(cameraPos));
                }
                // The request is cleared after use, so later refreshes fall back to the last drawn
                // location.
                TrackLiveLocationActivity.statusText = "";
                fragment.focusedUser = null;
            } else if (lastKnownLocation != null) {
                final CameraPosition cameraPos = new CameraPosition(lastKnownLocation, 12.0F, 0.0F, 0.0F);
                final A.i map = fragment.googleMap;
                if (map != null) {
                    map.c(com.bumptech.glide.c_2.l(cameraPos));
                }
            } else {
                // Default to New York City
                final LatLng defaultLocation = new LatLng(40.7128, -74.006);
                final CameraPosition cameraPos = new CameraPosition(defaultLocation, 12.0F, 0.0F, 0.0F);
                final A.i map = fragment.googleMap;
                if (map != null) {
                    map.c(com.bumptech.glide.c_2.l(cameraPos));
                }
                // Add marker for default location
                final E3.f_2 options = new E3.f_2();
                options.y = defaultLocation;
                options.z = fragment.p(R.string.default_location);

                final A.i mapObj = fragment.googleMap;
                if (mapObj != null) {
                    fragment.userMarker = mapObj.a(options);
                    fragment.defaultMarker = fragment.userMarker;
                }

                // Show status text
                final View statusViewDefault = fragment.statusText;
                I6.i.c(statusViewDefault);
                statusViewDefault.setVisibility(View.VISIBLE);
            }
        }
    }
}
