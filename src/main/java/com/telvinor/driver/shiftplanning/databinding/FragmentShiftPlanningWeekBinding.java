/*
 * Binds the week page layout: a RelativeLayout root with a progress bar, a RecyclerView and a
 * SwipeRefreshLayout. bind looks up the three children by id and returns a binding with all of
 * them set, or throws naming the first id that is missing.
 */
package com.telvinor.driver.shiftplanning.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.driver.shiftplanning.R;

public final class FragmentShiftPlanningWeekBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar planningWeekProgress;

  @NonNull
  public final RecyclerView planningWeekRecyclerview;

  @NonNull
  public final SwipeRefreshLayout planningWeekRefreshLayout;

  private FragmentShiftPlanningWeekBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar planningWeekProgress,
      @NonNull RecyclerView planningWeekRecyclerview,
      @NonNull SwipeRefreshLayout planningWeekRefreshLayout) {
    this.rootView = rootView;
    this.planningWeekProgress = planningWeekProgress;
    this.planningWeekRecyclerview = planningWeekRecyclerview;
    this.planningWeekRefreshLayout = planningWeekRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups go by id below rootView, not by position, so the three views may sit at any depth;
   * rootView itself must be a RelativeLayout for the final cast.
   */
  @NonNull
  public static FragmentShiftPlanningWeekBinding bind(@NonNull View rootView) {
    // A missing view leaves the block so its id can be reported.
    int id;
    missingId: {
      // The progress bar is checked first, so a layout missing both it and the list reports
      // planning_week_progress.
      id = R.id.planning_week_progress;
      ProgressBar planningWeekProgress = ViewBindings.findChildViewById(rootView, id);
      if (planningWeekProgress == null) {
        break missingId;
      }

      id = R.id.planning_week_recyclerview;
      RecyclerView planningWeekRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (planningWeekRecyclerview == null) {
        break missingId;
      }

      id = R.id.planning_week_refresh_layout;
      SwipeRefreshLayout planningWeekRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (planningWeekRefreshLayout == null) {
        break missingId;
      }

      return new FragmentShiftPlanningWeekBinding((RelativeLayout) rootView, planningWeekProgress,
          planningWeekRecyclerview, planningWeekRefreshLayout);
    }
    // Only the first missing id is reported; once a lookup fails, later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
