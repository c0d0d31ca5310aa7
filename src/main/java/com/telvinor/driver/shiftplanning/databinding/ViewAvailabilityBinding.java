/*
 * Wraps an inflated availability layout so callers reach its root and twenty-one child views
 * through typed final fields instead of repeated lookups. inflate builds the view tree from the
 * layout resource and hands it to bind. bind looks up every child by ID and either returns a fully
 * populated binding or throws, naming the first ID it could not find. The constructor is private,
 * so bind is the only way an instance is made, and every field is therefore non-null once
 * construction succeeds.
 */
package com.telvinor.driver.shiftplanning.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.telvinor.driver.shiftplanning.R;

public final class ViewAvailabilityBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts whatever view it was given to this type, so a root of any
   * other class fails with a ClassCastException.
   */
  private final RelativeLayout rootView;

  public final SwitchCompat allDaySwitch;

  public final Button btApply;

  public final Button btDate;

  /**
   * The seven day buttons run from first to seventh by name, but fields and constructor parameters
   * are in alphabetical order rather than day order, so match them by name, not by position.
   */
  public final Button btDayFifth;

  public final Button btDayFirst;

  public final Button btDayFourth;

  public final Button btDaySecond;

  public final Button btDaySeventh;

  public final Button btDaySixth;

  public final Button btDayThird;

  public final TextView chosenAvailabilityHours;

  public final TextView chosenAvailabilityLabel;

  public final RelativeLayout chosenAvailabilityLayout;

  public final ConstraintLayout constraintLayout;

  public final LinearLayout llDaysOfWeek;

  public final LinearLayout llTop;

  public final RecyclerView rvAvailabilityTimes;

  public final LinearLayout summaryAvailabilityContent;

  public final TextView summaryAvailabilityDays;

  public final TextView summaryAvailabilityHours;

  public final TextView summaryAvailabilityLabel;

  /**
   * Only bind calls this, after every lookup returned non-null. Most parameters share a type, so a
   * swapped argument would still compile; keep the order aligned with the call at the end of bind.
   */
  private ViewAvailabilityBinding(RelativeLayout rootView,
      SwitchCompat allDaySwitch, Button btApply, Button btDate,
      Button btDayFifth, Button btDayFirst, Button btDayFourth,
      Button btDaySecond, Button btDaySeventh, Button btDaySixth,
      Button btDayThird, TextView chosenAvailabilityHours,
      TextView chosenAvailabilityLabel, RelativeLayout chosenAvailabilityLayout,
      ConstraintLayout constraintLayout, LinearLayout llDaysOfWeek,
      LinearLayout llTop, RecyclerView rvAvailabilityTimes,
      LinearLayout summaryAvailabilityContent, TextView summaryAvailabilityDays,
      TextView summaryAvailabilityHours, TextView summaryAvailabilityLabel) {
    this.rootView = rootView;
    this.allDaySwitch = allDaySwitch;
    this.btApply = btApply;
    this.btDate = btDate;
    this.btDayFifth = btDayFifth;
    this.btDayFirst = btDayFirst;
    this.btDayFourth = btDayFourth;
    this.btDaySecond = btDaySecond;
    this.btDaySeventh = btDaySeventh;
    this.btDaySixth = btDaySixth;
    this.btDayThird = btDayThird;
    this.chosenAvailabilityHours = chosenAvailabilityHours;
    this.chosenAvailabilityLabel = chosenAvailabilityLabel;
    this.chosenAvailabilityLayout = chosenAvailabilityLayout;
    this.constraintLayout = constraintLayout;
    this.llDaysOfWeek = llDaysOfWeek;
    this.llTop = llTop;
    this.rvAvailabilityTimes = rvAvailabilityTimes;
    this.summaryAvailabilityContent = summaryAvailabilityContent;
    this.summaryAvailabilityDays = summaryAvailabilityDays;
    this.summaryAvailabilityHours = summaryAvailabilityHours;
    this.summaryAvailabilityLabel = summaryAvailabilityLabel;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ViewAvailabilityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then adding the view by hand makes inflate return the layout's own
    // root. With true, inflate would return parent, and bind would search for children under the
    // wrong view. Passing parent still lets the inflater build layout params from it.
    View root = inflater.inflate(R.layout.view_availability, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewAvailabilityBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its resource name is reported below.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the ID that failed,
    // which is what the code after the block reports.
    missingId: {
      id = R.id.all_day_switch;
      // findChildViewById searches the views beneath rootView and returns null when none has the
      // ID. The result's type comes from the variable, so a view of another class with this ID
      // fails with a ClassCastException.
      SwitchCompat allDaySwitch = ViewBindings.findChildViewById(rootView, id);
      if (allDaySwitch == null) {
        break missingId;
      }

      id = R.id.bt_apply;
      Button btApply = ViewBindings.findChildViewById(rootView, id);
      if (btApply == null) {
        break missingId;
      }

      id = R.id.bt_date;
      Button btDate = ViewBindings.findChildViewById(rootView, id);
      if (btDate == null) {
        break missingId;
      }

      id = R.id.bt_day_fifth;
      Button btDayFifth = ViewBindings.findChildViewById(rootView, id);
      if (btDayFifth == null) {
        break missingId;
      }

      id = R.id.bt_day_first;
      Button btDayFirst = ViewBindings.findChildViewById(rootView, id);
      if (btDayFirst == null) {
        break missingId;
      }

      id = R.id.bt_day_fourth;
      Button btDayFourth = ViewBindings.findChildViewById(rootView, id);
      if (btDayFourth == null) {
        break missingId;
      }

      id = R.id.bt_day_second;
      Button btDaySecond = ViewBindings.findChildViewById(rootView, id);
      if (btDaySecond == null) {
        break missingId;
      }

      id = R.id.bt_day_seventh;
      Button btDaySeventh = ViewBindings.findChildViewById(rootView, id);
      if (btDaySeventh == null) {
        break missingId;
      }

      id = R.id.bt_day_sixth;
      Button btDaySixth = ViewBindings.findChildViewById(rootView, id);
      if (btDaySixth == null) {
        break missingId;
      }

      id = R.id.bt_day_third;
      Button btDayThird = ViewBindings.findChildViewById(rootView, id);
      if (btDayThird == null) {
        break missingId;
      }

      id = R.id.chosen_availability_hours;
      TextView chosenAvailabilityHours = ViewBindings.findChildViewById(rootView, id);
      if (chosenAvailabilityHours == null) {
        break missingId;
      }

      id = R.id.chosen_availability_label;
      TextView chosenAvailabilityLabel = ViewBindings.findChildViewById(rootView, id);
      if (chosenAvailabilityLabel == null) {
        break missingId;
      }

      id = R.id.chosen_availability_layout;
      RelativeLayout chosenAvailabilityLayout = ViewBindings.findChildViewById(rootView, id);
      if (chosenAvailabilityLayout == null) {
        break missingId;
      }

      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.ll_days_of_week;
      LinearLayout llDaysOfWeek = ViewBindings.findChildViewById(rootView, id);
      if (llDaysOfWeek == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rv_availability_times;
      RecyclerView rvAvailabilityTimes = ViewBindings.findChildViewById(rootView, id);
      if (rvAvailabilityTimes == null) {
        break missingId;
      }

      id = R.id.summary_availability_content;
      LinearLayout summaryAvailabilityContent = ViewBindings.findChildViewById(rootView, id);
      if (summaryAvailabilityContent == null) {
        break missingId;
      }

      id = R.id.summary_availability_days;
      TextView summaryAvailabilityDays = ViewBindings.findChildViewById(rootView, id);
      if (summaryAvailabilityDays == null) {
        break missingId;
      }

      id = R.id.summary_availability_hours;
      TextView summaryAvailabilityHours = ViewBindings.findChildViewById(rootView, id);
      if (summaryAvailabilityHours == null) {
        break missingId;
      }

      id = R.id.summary_availability_label;
      TextView summaryAvailabilityLabel = ViewBindings.findChildViewById(rootView, id);
      if (summaryAvailabilityLabel == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeed. The root cast happens last, so a root of
      // the wrong type is only detected after every child was found.
      return new ViewAvailabilityBinding((RelativeLayout) rootView, allDaySwitch, btApply, btDate,
          btDayFifth, btDayFirst, btDayFourth, btDaySecond, btDaySeventh, btDaySixth, btDayThird,
          chosenAvailabilityHours, chosenAvailabilityLabel, chosenAvailabilityLayout,
          constraintLayout, llDaysOfWeek, llTop, rvAvailabilityTimes, summaryAvailabilityContent,
          summaryAvailabilityDays, summaryAvailabilityHours, summaryAvailabilityLabel);
    }
    // Reached only through a break, so id is the first lookup that returned null. getResourceName
    // gives its package-qualified form, for example one ending in id/bt_apply.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
