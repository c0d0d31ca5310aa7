/*
 * Gives typed access to the activity_shift_planning_statistics layout: a LinearLayout root holding
 * a FrameLayout content area and a toolbar. inflate builds the tree and hands it to bind. bind
 * finds both children by id and either returns a binding whose fields are all non-null or throws a
 * NullPointerException naming the first missing id.
 */
package com.telvinor.driver.shiftplanning.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.telvinor.driver.shiftplanning.R;

public final class ActivityShiftPlanningStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout shiftPlanningContent;

  @NonNull
  public final Toolbar shiftPlanningStatisticsToolbar;

  private ActivityShiftPlanningStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout shiftPlanningContent, @NonNull Toolbar shiftPlanningStatisticsToolbar) {
    this.rootView = rootView;
    this.shiftPlanningContent = shiftPlanningContent;
    this.shiftPlanningStatisticsToolbar = shiftPlanningStatisticsToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShiftPlanningStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShiftPlanningStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching happens below, and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_shift_planning_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShiftPlanningStatisticsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Order matters for the report: if both children are missing, the message names
    // shift_planning_content, since that lookup runs first.
    missingId: {
      id = R.id.shift_planning_content;
      FrameLayout shiftPlanningContent = ViewBindings.findChildViewById(rootView, id);
      if (shiftPlanningContent == null) {
        break missingId;
      }

      id = R.id.shift_planning_statistics_toolbar;
      Toolbar shiftPlanningStatisticsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (shiftPlanningStatisticsToolbar == null) {
        break missingId;
      }

      return new ActivityShiftPlanningStatisticsBinding((LinearLayout) rootView,
          shiftPlanningContent, shiftPlanningStatisticsToolbar);
    }
    // The id of the failed lookup becomes its resource name, in the form package:id/entry, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
