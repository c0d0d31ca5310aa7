/*
 * Gives typed access to the views of the activity_add_or_delete_availability layout, whose root is
 * a ConstraintLayout. It binds apply and delete buttons, a toolbar, and text views for the start
 * and end dates and times, duration and added date. It also binds three LinearLayout groups, each
 * with a text view (copyWeek, copy2Weeks, copy3Weeks). Callers get an instance from inflate, which
 * builds the tree and passes it to bind, or from bind on an existing tree. bind returns only after
 * all nineteen child lookups succeed, so each of the twenty public fields is non-null.
 */
package com.telvinor.driver.shiftplanning.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telvinor.driver.shiftplanning.R;

public final class ActivityAddOrDeleteAvailabilityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addAvailabilityApplyButton;

  /**
   * Refers to the same object as rootView; bind assigns the root itself here rather than finding a
   * child.
   */
  @NonNull
  public final ConstraintLayout addAvailabilityContainer;

  @NonNull
  public final Button addAvailabilityDeleteButton;

  @NonNull
  public final Toolbar addAvailabilityToolbar;

  @NonNull
  public final TextView availabilityAddDate;

  @NonNull
  public final TextView availabilityCopy2WeeksText;

  @NonNull
  public final TextView availabilityCopy3WeeksText;

  @NonNull
  public final TextView availabilityDuration;

  @NonNull
  public final TextView availabilityEndDate;

  @NonNull
  public final TextView availabilityEndTime;

  @NonNull
  public final TextView availabilityStartDate;

  @NonNull
  public final TextView availabilityStartTime;

  /**
   * Held as a LinearLayout, not a Button, so callers get the layout group itself; the same holds
   * for copy3WeeksButton and copyWeekButton.
   */
  @NonNull
  public final LinearLayout copy2WeeksButton;

  @NonNull
  public final LinearLayout copy3WeeksButton;

  @NonNull
  public final LinearLayout copyWeekButton;

  @NonNull
  public final TextView copyWeekText;

  @NonNull
  public final TextView endLabel;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView startLabel;

  @NonNull
  public final TextView textView4;

  /**
   * Private so that instances come only from bind, after every child view has been found.
   */
  private ActivityAddOrDeleteAvailabilityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addAvailabilityApplyButton,
      @NonNull ConstraintLayout addAvailabilityContainer,
      @NonNull Button addAvailabilityDeleteButton, @NonNull Toolbar addAvailabilityToolbar,
      @NonNull TextView availabilityAddDate, @NonNull TextView availabilityCopy2WeeksText,
      @NonNull TextView availabilityCopy3WeeksText, @NonNull TextView availabilityDuration,
      @NonNull TextView availabilityEndDate, @NonNull TextView availabilityEndTime,
      @NonNull TextView availabilityStartDate, @NonNull TextView availabilityStartTime,
      @NonNull LinearLayout copy2WeeksButton, @NonNull LinearLayout copy3WeeksButton,
      @NonNull LinearLayout copyWeekButton, @NonNull TextView copyWeekText,
      @NonNull TextView endLabel, @NonNull LinearLayout linearLayout,
      @NonNull TextView startLabel, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.addAvailabilityApplyButton = addAvailabilityApplyButton;
    this.addAvailabilityContainer = addAvailabilityContainer;
    this.addAvailabilityDeleteButton = addAvailabilityDeleteButton;
    this.addAvailabilityToolbar = addAvailabilityToolbar;
    this.availabilityAddDate = availabilityAddDate;
    this.availabilityCopy2WeeksText = availabilityCopy2WeeksText;
    this.availabilityCopy3WeeksText = availabilityCopy3WeeksText;
    this.availabilityDuration = availabilityDuration;
    this.availabilityEndDate = availabilityEndDate;
    this.availabilityEndTime = availabilityEndTime;
    this.availabilityStartDate = availabilityStartDate;
    this.availabilityStartTime = availabilityStartTime;
    this.copy2WeeksButton = copy2WeeksButton;
    this.copy3WeeksButton = copy3WeeksButton;
    this.copyWeekButton = copyWeekButton;
    this.copyWeekText = copyWeekText;
    this.endLabel = endLabel;
    this.linearLayout = linearLayout;
    this.startLabel = startLabel;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddOrDeleteAvailabilityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddOrDeleteAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater derive layout parameters for the root; attaching is left
    // to the next step.
    View root = inflater.inflate(R.layout.activity_add_or_delete_availability, parent, false);
    // If attachToParent is true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddOrDeleteAvailabilityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookups run in the order shown and stop at the first null, so only the first missing
    // view is reported. With the apply button and toolbar present but the delete button absent,
    // the block exits with id equal to R.id.add_availability_delete_button.
    missingId: {
      id = R.id.add_availability_apply_button;
      Button addAvailabilityApplyButton = ViewBindings.findChildViewById(rootView, id);
      if (addAvailabilityApplyButton == null) {
        break missingId;
      }

      // The container is the root view itself, so it needs no lookup and cannot be missing. This
      // cast runs after the apply-button lookup: a root of another type is reported as a missing
      // apply button if that button is absent, and otherwise fails here with a ClassCastException.
      ConstraintLayout addAvailabilityContainer = (ConstraintLayout) rootView;

      // From here on, each step overwrites id before its lookup, so id always names the view whose
      // lookup just ran.
      id = R.id.add_availability_delete_button;
      Button addAvailabilityDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (addAvailabilityDeleteButton == null) {
        break missingId;
      }

      id = R.id.add_availability_toolbar;
      Toolbar addAvailabilityToolbar = ViewBindings.findChildViewById(rootView, id);
      if (addAvailabilityToolbar == null) {
        break missingId;
      }

      id = R.id.availability_add_date;
      TextView availabilityAddDate = ViewBindings.findChildViewById(rootView, id);
      if (availabilityAddDate == null) {
        break missingId;
      }

      id = R.id.availability_copy_2_weeks_text;
      TextView availabilityCopy2WeeksText = ViewBindings.findChildViewById(rootView, id);
      if (availabilityCopy2WeeksText == null) {
        break missingId;
      }

      id = R.id.availability_copy_3_weeks_text;
      TextView availabilityCopy3WeeksText = ViewBindings.findChildViewById(rootView, id);
      if (availabilityCopy3WeeksText == null) {
        break missingId;
      }

      id = R.id.availability_duration;
      TextView availabilityDuration = ViewBindings.findChildViewById(rootView, id);
      if (availabilityDuration == null) {
        break missingId;
      }

      id = R.id.availability_end_date;
      TextView availabilityEndDate = ViewBindings.findChildViewById(rootView, id);
      if (availabilityEndDate == null) {
        break missingId;
      }

      id = R.id.availability_end_time;
      TextView availabilityEndTime = ViewBindings.findChildViewById(rootView, id);
      if (availabilityEndTime == null) {
        break missingId;
      }

      id = R.id.availability_start_date;
      TextView availabilityStartDate = ViewBindings.findChildViewById(rootView, id);
      if (availabilityStartDate == null) {
        break missingId;
      }

      id = R.id.availability_start_time;
      TextView availabilityStartTime = ViewBindings.findChildViewById(rootView, id);
      if (availabilityStartTime == null) {
        break missingId;
      }

      id = R.id.copy_2_weeks_button;
      LinearLayout copy2WeeksButton = ViewBindings.findChildViewById(rootView, id);
      if (copy2WeeksButton == null) {
        break missingId;
      }

      id = R.id.copy_3_weeks_button;
      LinearLayout copy3WeeksButton = ViewBindings.findChildViewById(rootView, id);
      if (copy3WeeksButton == null) {
        break missingId;
      }

      id = R.id.copy_week_button;
      LinearLayout copyWeekButton = ViewBindings.findChildViewById(rootView, id);
      if (copyWeekButton == null) {
        break missingId;
      }

      id = R.id.copy_week_text;
      TextView copyWeekText = ViewBindings.findChildViewById(rootView, id);
      if (copyWeekText == null) {
        break missingId;
      }

      id = R.id.end_label;
      TextView endLabel = ViewBindings.findChildViewById(rootView, id);
      if (endLabel == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.start_label;
      TextView startLabel = ViewBindings.findChildViewById(rootView, id);
      if (startLabel == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the constructor call below means all nineteen
      // children were found.
      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout again for the rootView field;
      // addAvailabilityContainer was cast from the same reference, so the two fields hold one
      // object.
      return new ActivityAddOrDeleteAvailabilityBinding((ConstraintLayout) rootView,
          addAvailabilityApplyButton, addAvailabilityContainer, addAvailabilityDeleteButton,
          addAvailabilityToolbar, availabilityAddDate, availabilityCopy2WeeksText,
          availabilityCopy3WeeksText, availabilityDuration, availabilityEndDate, availabilityEndTime,
          availabilityStartDate, availabilityStartTime, copy2WeeksButton, copy3WeeksButton,
          copyWeekButton, copyWeekText, endLabel, linearLayout, startLabel, textView4);
    }
    // Reached only through a break; id still holds the failed lookup's id, and its resource name,
    // in the form package:id/entry, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException rather than returning a partial binding with
    // null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
