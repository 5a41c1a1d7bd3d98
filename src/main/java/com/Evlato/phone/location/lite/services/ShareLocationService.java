/*
 * Service that prepares live location sharing. In onCreate it creates the sharing and banner
 * notification channels and a fused client. Only when Google Play services is available does it
 * also build a high-accuracy LocationRequest with a 10 s interval, a 1 s fastest interval and a
 * 200 m displacement. It then asks a settings client whether the device settings satisfy that
 * request and hands a success to ResultHandler. onStartCommand switches foreground mode by intent
 * action: "Start Foreground" posts notification 101, and "Stop Foreground" removes it and stops
 * the service. The service is restarted as sticky and cannot be bound.
 */
package com.Evlato.phone.location.lite.services;

import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;

import androidx.core.app.NotificationCompat;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import callbacks.ConnectionCallbacks;
import callbacks.LocationListener;
import callbacks.ResultHandler;

import com.Evlato.phone.location.lite.R;
import com.Evlato.phone.location.lite.activites.TrackLiveLocationActivity;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;

import tracking.Tracker;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;

import channels.NotificationChannels;

import java.util.ArrayList;
import java.util.List;

import fusedlocation.FusedClient;

public class ShareLocationService extends Service {

    public final Tracker tracker = Tracker.getInstance();

    /**
     * Stays null when Play services is unavailable, and in that case the settings check below is
     * sent with no requests.
     */
    public LocationRequest locationRequest;
    public FusedClient fusedClient;
    public LocationListener locationListener;
    public Context appContext;


    @Override
    public IBinder onBind(Intent intent) {
        // Binding throws, so this service can only be started.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        // Create the notification channels for Android O and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // getSystemService may return null, in which case channel creation is skipped instead
            // of failing.
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(NotificationChannels.createSharingChannel());
                notificationManager.createNotificationChannel(NotificationChannels.createBannerChannel());
            }
        }

        // Initialize the FusedLocationProviderClient
        Api locationServicesApi = LocationServices.API;
        Api.ApiOptions.NoOptions noOptions = Api.ApiOptions.NO_OPTIONS;
        GoogleApi.Settings settings = GoogleApi.Settings.DEFAULT_SETTINGS;
        Api fusedApi = FusedClient.API;
        fusedClient = new FusedClient(this, null, fusedApi, noOptions, settings);

        // Initialize LocationRequest object with desired settings
        if (GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(this, GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE) == ConnectionResult.SUCCESS) {
            synchronized (this) {
                new GoogleApiClient.Builder(this).addConnectionCallbacks(new ConnectionCallbacks(this)).addApi(LocationServices.API).build();
            }

            locationRequest = new LocationRequest();
            locationRequest.setInterval(10000L);
            // A 1000 ms fastest interval lets updates arrive sooner than the 10000 ms interval
            // when other requests produce them, still subject to the 200 m displacement.
            locationRequest.setFastestInterval(1000L);
            locationRequest.setSmallestDisplacement(200f); // 200 meters
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        } else
            Log.d("ShareLocationService", "Google play service not available");

        // The list holds zero or one request, so the same settings call runs whether or not a
        // request was built.
        List<LocationRequest> locationRequestList = new ArrayList<>();
        if (locationRequest != null)
            locationRequestList.add(locationRequest);

        // A second client instance is used for the settings check, and only a success result is
        // passed on to ResultHandler.
        FusedClient settingsClient = new FusedClient(this, null, fusedApi, noOptions, settings);
        // Asks the settings API whether device settings satisfy the request.
        LocationSettingsRequest request = new LocationSettingsRequest.Builder().addAllLocationRequests(locationRequestList).build();
        settingsClient.checkLocationSettings(request).addOnSuccessListener(new ResultHandler(this));

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Actions are null-checked and compared exactly. A null intent, a missing action or any
        // other action changes nothing, and the method still returns START_STICKY.
        if (intent != null && intent.getAction() != null && intent.getAction().equals("Start Foreground")) {
            Intent activityIntent = new Intent(this, TrackLiveLocationActivity.class);
            activityIntent.putExtra("Notification", true);
            // CLEAR_TOP with SINGLE_TOP brings an existing TrackLiveLocationActivity to the front
            // and delivers the intent to it instead of recreating it.
            activityIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            PendingIntent pendingIntent;
            // The PendingIntent is mutable from Android S. Older versions use FLAG_UPDATE_CURRENT,
            // so the "Notification" extra replaces that of an existing matching PendingIntent.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pendingIntent = PendingIntent.getActivity(this, 0, activityIntent, PendingIntent.FLAG_MUTABLE);
            } else {
                pendingIntent = PendingIntent.getActivity(this, 0, activityIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            }

            // Create our notification
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "LocationChannel");
            builder.setContentIntent(pendingIntent);
            builder.setWhen(System.currentTimeMillis());
            builder.setContentText("Live Location Sharing");
            builder.setSmallIcon(R.drawable.place_icon);
            Notification notification = builder.build();

            // Id 101 keeps this notification separate from id 1, which LocationUpdateService uses.
            startForeground(101, notification);
        } else if (intent != null && intent.getAction() != null && intent.getAction().equals("Stop Foreground")) {
            // stopForeground(true) removes the notification before stopSelf ends the service.
            stopForeground(true);
            stopSelf();
        }
        // START_STICKY asks the system to recreate the service after it is killed and to call this
        // method again with a null intent, which the checks above tolerate.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        if (fusedClient != null && locationListener != null) {
            fusedClient.removeLocationUpdates(locationListener);
        }
        stopForeground(true);
        stopSelf();
        super.onDestroy();
    }
}
