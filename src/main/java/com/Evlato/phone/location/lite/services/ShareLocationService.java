package com.Evlato.phone.location.lite.services;

import locationapi.LocationApi;
import locationapi.LocationCallbackBase;
import locationapi.SettingsRequest;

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

import apicall.RemoteCallBuilder;

import callbacks.ConnectionCallbacks;
import callbacks.ResultHandler;

import androidx.collection.ArrayMap;

import com.Evlato.phone.location.lite.R;
import com.Evlato.phone.location.lite.activites.TrackLiveLocationActivity;
import com.google.android.gms.internal.ads.vh;
import com.google.android.gms.location.LocationRequest;

import tracking.Tracker;

import playservices.PlayServices;
import playservices.PlayServicesVersion;

import serviceapi.ServiceApi;
import serviceapi.ServiceApiClient;
import serviceapi.ServiceApiOptions;
import serviceapi.ServiceApiOptionsDefaults;
import serviceapi.ServiceApiSettings;

import channels.NotificationChannels;

import checks.Preconditions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import fusedlocation.FusedClient;

public class ShareLocationService extends Service {

    public final Tracker tracker = Tracker.getInstance();

    public LocationRequest locationRequest;
    public FusedClient fusedClient;
    public Context appContext;


    @Override
    public IBinder onBind(Intent intent) {
        // Started service only; binding throws.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        // Create the notification channels for Android O and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(NotificationChannels.createSharingChannel());
                notificationManager.createNotificationChannel(NotificationChannels.createBannerChannel());
            }
        }

        // Initialize the FusedLocationProviderClient
        ServiceApi locationServicesApi = LocationApi.API;
        ServiceApiOptions noOptions = ServiceApiOptionsDefaults.NONE;
        ServiceApiSettings settings = ServiceApiSettings.DEFAULT;
        ServiceApi fusedApi = FusedClient.API;
        fusedClient = new FusedClient(this, null, fusedApi, noOptions, settings);

        // Initialize LocationRequest object with desired settings
        if (PlayServices.INSTANCE.checkAvailability(this, PlayServicesVersion.VERSION_CODE) == 0) {
            // Builds a location API client with connection callbacks to this service and no extra
            // scopes.
            synchronized (this) {
                vh clientBuilder = new vh(this);
                ConnectionCallbacks connectionCallbacks = new ConnectionCallbacks(this);
                clientBuilder.d.add(connectionCallbacks);
                ServiceApi api = LocationApi.API;
                Preconditions.checkNotNull("Api must not be null", api);
                ((ArrayMap) clientBuilder.i).put(api, null);
                Preconditions.checkNotNull("Base client builder must not be null", api.clientBuilder);
                List scopes = Collections.emptyList();
                ((HashSet) clientBuilder.f).addAll(scopes);
                ((HashSet) clientBuilder.e).addAll(scopes);
                clientBuilder.a();
            }

            locationRequest = new LocationRequest();
            // Adjust dependent values that still hold their defaults
            long fastestInterval = locationRequest.A;
            long interval = locationRequest.z;
            // Default derived values follow the interval, for example the fastest interval at
            // interval / 6; they are rewritten only while still at those defaults, before the
            // interval changes.
            if (fastestInterval == interval / 6) {
                locationRequest.A = 1666L;
            }
            if (locationRequest.G == interval) {
                locationRequest.G = 10000L;
            }
            // High-accuracy request every 10 s, at most once per second, and only after 200 m of
            // movement.
            locationRequest.z = 10000L;
            locationRequest.A = 1000L;
            locationRequest.E = 200f; // 200 meters
            LocationCallbackBase.checkPriority(100);
            locationRequest.y = 100;
        } else
            Log.d("ShareLocationService", "Google play service not available");

        List<LocationRequest> locationRequestList = new ArrayList<>();
        if (locationRequest != null)
            locationRequestList.add(locationRequest);

        ServiceApiClient settingsClient = new FusedClient(this, null, fusedApi, noOptions, settings);
        // Asks the settings API whether device settings satisfy the request; autoResolve lets it
        // try to resolve the problem, with request code 2426.
        SettingsRequest request = new SettingsRequest(locationRequestList, false, false);

        RemoteCallBuilder callBuilder = new RemoteCallBuilder();
        callBuilder.autoResolve = true;
        callBuilder.remoteCall = new ResultHandler(request);
        callBuilder.requestCode = 2426;
        settingsClient.execute(0, callBuilder.build()).onSuccess(new ResultHandler(this));

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Actions are matched by exact string; other or null intents do nothing, yet START_STICKY
        // is still returned.
        if (intent != null && intent.getAction() != null && intent.getAction().equals("Start Foreground")) {
            Intent activityIntent = new Intent(this, TrackLiveLocationActivity.class);
            activityIntent.putExtra("Notification", true);
            activityIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            PendingIntent pendingIntent;
            // The mutable flag is given explicitly from API 31, where a mutability flag is
            // mandatory.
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

            // Notification id 101 differs from the id 1 used by LocationUpdateService.
            startForeground(101, notification);
        } else if (intent != null && intent.getAction() != null && intent.getAction().equals("Stop Foreground")) {
            stopForeground(true);
            stopSelf();
        }
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        // Drops the foreground state and notification even if the service was stopped another way.
        stopForeground(true);
        stopSelf();
        super.onDestroy();
    }
}
