/*
 * Shows a location permission prompt and closes itself once the needed permission is held.
 * onCreate checks four child views, throws a NullPointerException naming the first missing id,
 * binds the root and the settings button, and gives that button a ScreenClickListener holding this
 * activity. onResume runs each time the activity returns to the foreground and finishes it when
 * the permission check for the running Android version passes.
 */
package com.Evlato.phone.location.lite.activites;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.click.BaseLocaleActivity;
import app.insets.EdgeToEdgeInsetsListener;
import app.permissions.LocationPermissions;
import app.wrap.PermissionLayoutBinding;

import com.Evlato.phone.location.lite.R;
import app.click.ScreenClickListener;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.view.ViewCompat;

import androidx.activity.EdgeToEdge;

import androidx.viewbinding.ViewBindings;

public final class LocationPermission extends BaseLocaleActivity {
    public static final int DEFAULT_FLAG = 0;

    public final int delayMillis  = 3000;
    public PermissionLayoutBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        View root = getLayoutInflater().inflate(R.layout.permission, null, false);
        int id = R.id.description_tv;
        // The description, message and title views are only checked for presence; only the root
        // and the settings button go into the binding.
        if (ViewBindings.findChildViewById(root, id) != null) {
            id = R.id.goToSettings_btn;
            AppCompatButton settingsButton = (AppCompatButton) ViewBindings.findChildViewById(root, id);
            if (settingsButton != null) {
                // Casting the root fails with ClassCastException if the layout's root is not a
                // ConstraintLayout.
                ConstraintLayout mainLayout = (ConstraintLayout) root;
                id = R.id.permissionMsg_tv;
                if (ViewBindings.findChildViewById(root, id) != null) {
                    id = R.id.title;
                    if (ViewBindings.findChildViewById(root, id) != null) {
                        PermissionLayoutBinding permissionBinding = new PermissionLayoutBinding(
                                28,
                                mainLayout,
                                settingsButton
                        );
                        binding = permissionBinding;
                        setContentView(mainLayout);

                        View mainView = findViewById(R.id.main);
                        ViewCompat.setOnApplyWindowInsetsListener(mainView, new EdgeToEdgeInsetsListener(11));


                        PermissionLayoutBinding screenBinding = binding;
                        if (screenBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            screenBinding = null;
                        }
                        ((AppCompatButton) screenBinding.goToSettingsBtn).setOnClickListener(new ScreenClickListener(7, this));
                        // Returning here skips the throw below, which only a failed lookup
                        // reaches.
                        return;
                    }
                }
            }
        }

        // id holds the id that failed, so the message names the first missing view in lookup
        // order.
        String resourceName = root.getResources().getResourceName(id);
        NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(resourceName));
        throw exception;
    }

    @Override
    public final void onResume(){
          super.onResume();
          // On API 29 (Q) and above the screen stays open until hasBackgroundPermission passes;
          // below that hasLocationPermission decides, since Android added background location as a
          // separate permission in API 29.
          if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
              if(LocationPermissions.hasBackgroundPermission(this)) finish();
          }else{
              if(LocationPermissions.hasLocationPermission(this)) finish();
          }
    }
}
