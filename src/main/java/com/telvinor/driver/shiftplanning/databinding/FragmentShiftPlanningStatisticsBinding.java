/*
 * Binds the statistics layout: a LinearLayout root holding three ShiftPlanningStatisticsCustomView
 * children for the current month, current week and next week, plus a ProgressBar. bind searches
 * for the four children by id in that order and builds the binding only when all of them are
 * present. Otherwise it throws a NullPointerException naming the first absent id. The fields are
 * final and public, so callers read views straight from the binding after one bind call.
 */
package com.telvinor.driver.shiftplanning.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.driver.shiftplanning.R;
import com.telvinor.driver.shiftplanning.view.ShiftPlanningStatisticsCustomView;

public final class FragmentShiftPlanningStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShiftPlanningStatisticsCustomView shiftPlanningStatisticsCurrentMonth;

  @NonNull
  public final ShiftPlanningStatisticsCustomView shiftPlanningStatisticsCurrentWeek;

  @NonNull
  public final ShiftPlanningStatisticsCustomView shiftPlanningStatisticsNextWeek;

  @NonNull
  public final ProgressBar shiftPlanningStatisticsProgressBar;

  private FragmentShiftPlanningStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull ShiftPlanningStatisticsCustomView shiftPlanningStatisticsCurrentMonth,
      @NonNull ShiftPlanningStatisticsCustomView shiftPlanningStatisticsCurrentWeek,
      @NonNull ShiftPlanningStatisticsCustomView shiftPlanningStatisticsNextWeek,
      @NonNull ProgressBar shiftPlanningStatisticsProgressBar) {
    this.rootView = rootView;
    this.shiftPlanningStatisticsCurrentMonth = shiftPlanningStatisticsCurrentMonth;
    this.shiftPlanningStatisticsCurrentWeek = shiftPlanningStatisticsCurrentWeek;
    this.shiftPlanningStatisticsNextWeek = shiftPlanningStatisticsNextWeek;
    this.shiftPlanningStatisticsProgressBar = shiftPlanningStatisticsProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a LinearLayout; the cast happens in the constructor call, after all four
   * lookups succeed.
   */
  @NonNull
  public static FragmentShiftPlanningStatisticsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block so its id can be reported.
    int id;
    // If current_week and progress_bar are both missing, id still holds current_week's value when
    // the block is left, and that name is reported.
    missingId: {
      id = R.id.shift_planning_statistics_current_month;
      ShiftPlanningStatisticsCustomView shiftPlanningStatisticsCurrentMonth = ViewBindings.findChildViewById(rootView, id);
      if (shiftPlanningStatisticsCurrentMonth == null) {
        break missingId;
      }

      id = R.id.shift_planning_statistics_current_week;
      ShiftPlanningStatisticsCustomView shiftPlanningStatisticsCurrentWeek = ViewBindings.findChildViewById(rootView, id);
      if (shiftPlanningStatisticsCurrentWeek == null) {
        break missingId;
      }

      id = R.id.shift_planning_statistics_next_week;
      ShiftPlanningStatisticsCustomView shiftPlanningStatisticsNextWeek = ViewBindings.findChildViewById(rootView, id);
      if (shiftPlanningStatisticsNextWeek == null) {
        break missingId;
      }

      id = R.id.shift_planning_statistics_progress_bar;
      // A missing progress bar fails the whole bind even though the three statistics views were
      // found.
      ProgressBar shiftPlanningStatisticsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (shiftPlanningStatisticsProgressBar == null) {
        break missingId;
      }

      return new FragmentShiftPlanningStatisticsBinding((LinearLayout) rootView,
          shiftPlanningStatisticsCurrentMonth, shiftPlanningStatisticsCurrentWeek,
          shiftPlanningStatisticsNextWeek, shiftPlanningStatisticsProgressBar);
    }
    // Converts id to its resource name, so the message reads as a layout id rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
