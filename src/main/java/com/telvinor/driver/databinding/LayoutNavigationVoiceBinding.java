/*
 * Holds direct references to the three voice-mode ImageViews under a LinearLayout root. bind finds
 * them once by id, so callers avoid repeated lookups, and it fails at once when any of them is
 * absent.
 */
package com.telvinor.driver.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.telvinor.driver.R;

public final class LayoutNavigationVoiceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView navigationVoiceAlertsOnly;

    @NonNull
    public final ImageView navigationVoiceOff;

    @NonNull
    public final ImageView navigationVoiceOn;

    private LayoutNavigationVoiceBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView navigationVoiceAlertsOnly, @NonNull ImageView navigationVoiceOff,
            @NonNull ImageView navigationVoiceOn) {
        this.rootView = rootView;
        this.navigationVoiceAlertsOnly = navigationVoiceAlertsOnly;
        this.navigationVoiceOff = navigationVoiceOff;
        this.navigationVoiceOn = navigationVoiceOn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the root the binding was created from, already cast to LinearLayout.
        return rootView;
    }

    @NonNull
    public static LayoutNavigationVoiceBinding bind(@NonNull View rootView) {
        // id always holds the id being looked up, so after a break it names the first missing
        // view.
        int id;
        // Each failed lookup leaves this block early and skips construction, going straight to the
        // error below.
        missingId: {
            id = R.id.navigationVoiceAlertsOnly;
            ImageView navigationVoiceAlertsOnly = ViewBindings.findChildViewById(rootView, id);
            if (navigationVoiceAlertsOnly == null) {
                break missingId;
            }

            id = R.id.navigationVoiceOff;
            ImageView navigationVoiceOff = ViewBindings.findChildViewById(rootView, id);
            if (navigationVoiceOff == null) {
                break missingId;
            }

            id = R.id.navigationVoiceOn;
            ImageView navigationVoiceOn = ViewBindings.findChildViewById(rootView, id);
            if (navigationVoiceOn == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new LayoutNavigationVoiceBinding((LinearLayout) rootView,
                    navigationVoiceAlertsOnly, navigationVoiceOff, navigationVoiceOn);
        }
        // Puts the resource name of the missing id into the message, so the failure names the
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
