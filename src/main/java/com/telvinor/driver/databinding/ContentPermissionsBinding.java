/*
 * Wraps an already inflated permissions screen and holds its toolbar, settings button and two
 * location-permission texts. There are no inflate methods, so callers inflate or include the
 * layout themselves and hand its root to bind. bind either returns a binding holding all four
 * views or throws an exception naming the first view that is absent.
 */
package com.telvinor.driver.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telvinor.driver.R;

public final class ContentPermissionsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Toolbar contentPermissionsToolbar;

    @NonNull
    public final Button goToSettingsButton;

    @NonNull
    public final TextView locationPermissionNeeded;

    @NonNull
    public final TextView locationPermissionNeededTitle;

    private ContentPermissionsBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar contentPermissionsToolbar, @NonNull Button goToSettingsButton, @NonNull TextView locationPermissionNeeded, @NonNull TextView locationPermissionNeededTitle) {
        this.rootView = rootView;
        this.contentPermissionsToolbar = contentPermissionsToolbar;
        this.goToSettingsButton = goToSettingsButton;
        this.locationPermissionNeeded = locationPermissionNeeded;
        this.locationPermissionNeededTitle = locationPermissionNeededTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The lookups search only beneath rootView, so the caller must pass the layout's root rather
     * than one of its children.
     */
    @NonNull
    public static ContentPermissionsBinding bind(@NonNull View rootView) {
        // A missing required view breaks out with its id for the error message.
        int id;
        // Checked in the order toolbar, settings button, permission text, title. id tracks the
        // current lookup, so the exception names the first gap, and later views are not searched.
        missingId: {
            id = R.id.content_permissions_toolbar;
            Toolbar contentPermissionsToolbar = ViewBindings.findChildViewById(rootView, id);
            if (contentPermissionsToolbar == null) {
                break missingId;
            }

            id = R.id.go_to_settings_button;
            Button goToSettingsButton = ViewBindings.findChildViewById(rootView, id);
            if (goToSettingsButton == null) {
                break missingId;
            }

            id = R.id.location_permission_needed;
            TextView locationPermissionNeeded = ViewBindings.findChildViewById(rootView, id);
            if (locationPermissionNeeded == null) {
                break missingId;
            }

            id = R.id.location_permission_needed_title;
            TextView locationPermissionNeededTitle = ViewBindings.findChildViewById(rootView, id);
            if (locationPermissionNeededTitle == null) {
                break missingId;
            }

            // All four views were found. The cast requires the root to be a ConstraintLayout.
            return new ContentPermissionsBinding((ConstraintLayout) rootView,
                    contentPermissionsToolbar, goToSettingsButton, locationPermissionNeeded,
                    locationPermissionNeededTitle);
        }
        // Converts the numeric id into a readable resource name for the error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
