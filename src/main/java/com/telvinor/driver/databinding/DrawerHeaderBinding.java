/*
 * Binds the navigation drawer header that shows shift time: a remaining-time text, a start/stop
 * button, an info text and, where present, a text container and circular or horizontal progress
 * bars. bind uses the root itself as the header container. It then looks up three views that may
 * be absent, and finally requires the last three, throwing an exception that names the first one
 * missing. Callers must null-check the three nullable fields before using them.
 */
package com.telvinor.driver.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.telvinor.driver.R;

public final class DrawerHeaderBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Refers to the same object as rootView, because bind passes the root for both.
     */
    @NonNull
    public final RelativeLayout drawerHeaderContainer;

    /**
     * Null when the inflated layout lacks this view. The same holds for both progress-bar fields
     * below.
     */
    @Nullable
    public final LinearLayout shiftInfoTextContainer;

    @Nullable
    public final CircularProgressBar shiftRemainingTimeProgressbar;

    @Nullable
    public final ProgressBar shiftRemainingTimeProgressbarHorizontal;

    @NonNull
    public final TextView shiftRemainingTimeText;

    @NonNull
    public final ImageView shiftStartStopButton;

    @NonNull
    public final TextView shiftTimerInfoText;

    private DrawerHeaderBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout drawerHeaderContainer, @Nullable LinearLayout shiftInfoTextContainer, @Nullable CircularProgressBar shiftRemainingTimeProgressbar, @Nullable ProgressBar shiftRemainingTimeProgressbarHorizontal, @NonNull TextView shiftRemainingTimeText, @NonNull ImageView shiftStartStopButton, @NonNull TextView shiftTimerInfoText) {
        this.rootView = rootView;
        this.drawerHeaderContainer = drawerHeaderContainer;
        this.shiftInfoTextContainer = shiftInfoTextContainer;
        this.shiftRemainingTimeProgressbar = shiftRemainingTimeProgressbar;
        this.shiftRemainingTimeProgressbarHorizontal = shiftRemainingTimeProgressbarHorizontal;
        this.shiftRemainingTimeText = shiftRemainingTimeText;
        this.shiftStartStopButton = shiftStartStopButton;
        this.shiftTimerInfoText = shiftTimerInfoText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DrawerHeaderBinding bind(@NonNull View rootView) {
        // A missing required view breaks out with its id for the error message;
        // the first three views are optional and may be null.
        int id;
        missingId: {
            // The header container is the root view itself, so it needs no lookup and cannot be
            // missing.
            RelativeLayout drawerHeaderContainer = (RelativeLayout) rootView;

            // These three lookups skip the null check and leave id unchanged, so an absent view is
            // kept as null and never reported.
            LinearLayout shiftInfoTextContainer = ViewBindings.findChildViewById(rootView, R.id.shift_info_text_container);

            CircularProgressBar shiftRemainingTimeProgressbar = ViewBindings.findChildViewById(rootView, R.id.shift_remaining_time_progressbar);

            ProgressBar shiftRemainingTimeProgressbarHorizontal = ViewBindings.findChildViewById(rootView, R.id.shift_remaining_time_progressbar_horizontal);

            // From here on every view is required. For example, if the start/stop button is
            // missing, id equals R.id.shift_start_stop_button at the break, and the info text is
            // never searched.
            id = R.id.shift_remaining_time_text;
            TextView shiftRemainingTimeText = ViewBindings.findChildViewById(rootView, id);
            if (shiftRemainingTimeText == null) {
                break missingId;
            }

            id = R.id.shift_start_stop_button;
            ImageView shiftStartStopButton = ViewBindings.findChildViewById(rootView, id);
            if (shiftStartStopButton == null) {
                break missingId;
            }

            id = R.id.shift_timer_info_text;
            TextView shiftTimerInfoText = ViewBindings.findChildViewById(rootView, id);
            if (shiftTimerInfoText == null) {
                break missingId;
            }

            // The root is cast twice, here for the root field and earlier for the container, and
            // both casts need a RelativeLayout.
            return new DrawerHeaderBinding((RelativeLayout) rootView, drawerHeaderContainer,
                    shiftInfoTextContainer, shiftRemainingTimeProgressbar,
                    shiftRemainingTimeProgressbarHorizontal, shiftRemainingTimeText,
                    shiftStartStopButton, shiftTimerInfoText);
        }
        // The message names the first required view that was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
