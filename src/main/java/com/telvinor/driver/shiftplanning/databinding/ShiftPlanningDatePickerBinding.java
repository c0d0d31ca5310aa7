/*
 * Binds the day picker layout: a ConstraintLayout root with a RadioGroup and two RadioButtons for
 * the default day and the next day. Callers either inflate a fresh layout, optionally adding it to
 * a parent, or bind an existing view. Both routes end in bind, which returns a complete binding or
 * throws naming the first missing id.
 */
package com.telvinor.driver.shiftplanning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.driver.shiftplanning.R;

public final class ShiftPlanningDatePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioGroup addAvailabilityDays;

  /**
   * Held apart from the group, so callers can check or read each button directly.
   */
  @NonNull
  public final RadioButton defaultDay;

  @NonNull
  public final RadioButton nextDay;

  private ShiftPlanningDatePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioGroup addAvailabilityDays, @NonNull RadioButton defaultDay,
      @NonNull RadioButton nextDay) {
    this.rootView = rootView;
    this.addAvailabilityDays = addAvailabilityDays;
    this.defaultDay = defaultDay;
    this.nextDay = nextDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the root gets no layout params
   * from a parent.
   */
  @NonNull
  public static ShiftPlanningDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShiftPlanningDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params; the root is
    // added by hand below, so the root itself is what gets bound.
    View root = inflater.inflate(R.layout.shift_planning_date_picker, parent, false);
    // When attachToParent is true, parent must be non-null because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShiftPlanningDatePickerBinding bind(@NonNull View rootView) {
    // A missing view leaves the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.add_availabilityDays;
      RadioGroup addAvailabilityDays = ViewBindings.findChildViewById(rootView, id);
      if (addAvailabilityDays == null) {
        break missingId;
      }

      // The buttons are searched from rootView, not from the RadioGroup, so the lookup succeeds
      // wherever they sit below the root.
      id = R.id.defaultDay;
      RadioButton defaultDay = ViewBindings.findChildViewById(rootView, id);
      if (defaultDay == null) {
        break missingId;
      }

      id = R.id.nextDay;
      RadioButton nextDay = ViewBindings.findChildViewById(rootView, id);
      if (nextDay == null) {
        break missingId;
      }

      return new ShiftPlanningDatePickerBinding((ConstraintLayout) rootView, addAvailabilityDays,
          defaultDay, nextDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
