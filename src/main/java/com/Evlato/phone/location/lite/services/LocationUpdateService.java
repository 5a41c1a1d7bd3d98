/*
 * Foreground service that, once created, shows an ongoing high-priority notification that opens
 * TrackLiveLocationActivity. It requests high-accuracy fused location updates every 10 s, at most
 * every 5 s and only after 200 m of movement, and delivers them on the main looper to a
 * LocationListener. Android S and later set the distance on the builder, while older versions set
 * it afterwards through setSmallestDisplacement. The static isRunning flag becomes true at the end
 * of onCreate and false in onDestroy, where the updates are removed. The service cannot be bound.
 */
package com.Evlato.phone.location.lite.services;

import com.google.android.gms.location.LocationServices;

import androidx.core.app.NotificationCompat;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.os.Looper;

import callbacks.LocationListener;

import com.Evlato.phone.location.lite.R;
import com.Evlato.phone.location.lite.activites.TrackLiveLocationActivity;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.Priority;

import tracking.Tracker;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;

import channels.NotificationChannels;

import fusedlocation.FusedClient;

public class LocationUpdateService extends Service {

    /**
     * Static, so the service's state can be read without an instance. It is true only between the
     * end of onCreate and onDestroy.
     */
    public static Boolean isRunning = false;
    public final Tracker tracker = Tracker.getInstance();

    /**
     * Both are kept as fields so that onDestroy removes the same listener that onCreate
     * registered.
     */
    public FusedClient fusedClient;
    public LocationListener locationListener;

    @Override
    public void onCreate() {
        super.onCreate();
        Api locationServicesApi = LocationServices.API;
        Api.ApiOptions.NoOptions noOptions = Api.ApiOptions.NO_OPTIONS;
        GoogleApi.Settings settings = GoogleApi.Settings.DEFAULT_SETTINGS;
        fusedClient = new FusedClient(this, null, FusedClient.API, noOptions, settings);

        // Notification channels exist only from Android O; on older versions NotificationCompat
        // ignores the channel id given to the builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            getSystemService(NotificationManager.class).createNotificationChannel(NotificationChannels.createLocationChannel());

        Intent activityIntent = new Intent(this, TrackLiveLocationActivity.class);
        activityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // From Android S a PendingIntent must declare whether it is mutable; this one is
        // immutable.
        PendingIntent activityPendingIntent = PendingIntent.getActivity(this, 0, activityIntent, PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "LocationUpdateChannel");
        builder.setContentTitle(this.getString(R.string.location_notification_title));
        builder.setContentText(this.getString(R.string.location_notification_text));
        builder.setSmallIcon(R.drawable.place_icon);
        builder.setContentIntent(activityPendingIntent);
        // The immediate foreground behaviour asks for the notification to be shown at once instead
        // of after the usual delay.
        builder.setPriority(NotificationCompat.PRIORITY_HIGH);
        builder.setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE);
        builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        builder.setOngoing(true);

        Notification notification = builder.build();

        // If startForeground throws, the exception is swallowed and the service still goes on to
        // request location updates.
        try {
            startForeground(1, notification);
        } catch (Exception e) {
            // Ignored
        }

        locationListener = new LocationListener(0, this);

        long intervalMillis = 10000;
        long minDistance = 200;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            long intervalMillis1 = intervalMillis;
            // With intervalMillis = 10000, the fastest interval is min(5000, 10000) = 5000 ms and
            // the maximum batching delay is max(0, 10000) = 10000 ms.
            long minUpdateIntervalMillis = Math.min(5000, intervalMillis);
            long maxUpdateDelayMillis = Math.max(0, intervalMillis);
            long durationMillis = Long.MAX_VALUE;
            int maxUpdates = Integer.MAX_VALUE;
            float minUpdateDistanceMeters = minDistance;
            boolean waitForAccurateLocation = false;
            // maxUpdateDelayMillis is 10000 here, not -1, so the maximum accepted location age is
            // also 10000 ms.
            long maxUpdateAgeMillis = maxUpdateDelayMillis == -1 ? Long.MAX_VALUE : maxUpdateDelayMillis;

            // The duration and update count are unbounded, so updates run until the listener is
            // removed in onDestroy.
            LocationRequest request = new LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, intervalMillis1)
                    .setMinUpdateIntervalMillis(minUpdateIntervalMillis)
                    .setMaxUpdateDelayMillis(maxUpdateDelayMillis)
                    .setDurationMillis(durationMillis)
                    .setMaxUpdates(maxUpdates)
                    .setMinUpdateDistanceMeters(minUpdateDistanceMeters)
                    .setWaitForAccurateLocation(waitForAccurateLocation)
                    .setMaxUpdateAgeMillis(maxUpdateAgeMillis)
                    .build();

            // Callbacks are posted to the main looper, so the listener runs on the UI thread.
            fusedClient.requestLocationUpdates(request, locationListener, Looper.getMainLooper());
        } else {
            long intervalMillis1 = intervalMillis;
            long minUpdateIntervalMillis = Math.min(5000, intervalMillis);
            long maxUpdateDelayMillis = Math.max(0, intervalMillis);
            long durationMillis = Long.MAX_VALUE;
            int maxUpdates = Integer.MAX_VALUE;
            boolean waitForAccurateLocation = false;
            // This branch builds the request with no distance threshold and sets the 200 m minimum
            // distance afterwards.
            float minUpdateDistanceMeters = 0;
            long maxUpdateAgeMillis = maxUpdateDelayMillis == -1 ? Long.MAX_VALUE : maxUpdateDelayMillis;

            LocationRequest request1 = new LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, intervalMillis1)
                    .setMinUpdateIntervalMillis(minUpdateIntervalMillis)
                    .setMaxUpdateDelayMillis(maxUpdateDelayMillis)
                    .setDurationMillis(durationMillis)
                    .setMaxUpdates(maxUpdates)
                    .setMinUpdateDistanceMeters(minUpdateDistanceMeters)
                    .setWaitForAccurateLocation(waitForAccurateLocation)
                    .setMaxUpdateAgeMillis(maxUpdateAgeMillis)
                    .build();
            request1.setSmallestDisplacement(minDistance);

            fusedClient.requestLocationUpdates(request1, locationListener, Looper.getMainLooper());
        }

        isRunning = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null checks let onDestroy run even if onCreate stopped before it created the client
        // or the listener.
        if (fusedClient != null && locationListener != null) {
            fusedClient.removeLocationUpdates(locationListener);
        }
        isRunning = false;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null refuses binding, so the service can only be started.
        return null;
    }
}
