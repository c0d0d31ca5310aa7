/*
 * Binds the layout of a single statistics panel: a ConstraintLayout root with a period title, a
 * planned total block and an achieved time block, plus a progress bar for the achieved total. The
 * achieved block is made of a title, a value and a description text; the planned block has the
 * same three texts. inflate creates the layout and optionally adds it to a parent. bind then looks
 * up the eight children by id in alphabetical order of their ids and either returns a binding with
 * every field set or throws naming the first id not found.
 */
package com.telvinor.driver.shiftplanning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.driver.shiftplanning.R;

public final class ShiftPlanningStatisticsCustomViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView achievedTimeDescriptionTextView;

  @NonNull
  public final TextView achievedTimeTextView;

  @NonNull
  public final TextView achievedTimeTitleTextView;

  @NonNull
  public final ProgressBar achievedTotalProgress;

  @NonNull
  public final TextView plannedTotalDescriptionTextView;

  @NonNull
  public final TextView plannedTotalTextView;

  @NonNull
  public final TextView plannedTotalTitleTextView;

  @NonNull
  public final TextView planningPeriodTitleTextView;

  private ShiftPlanningStatisticsCustomViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView achievedTimeDescriptionTextView, @NonNull TextView achievedTimeTextView,
      @NonNull TextView achievedTimeTitleTextView, @NonNull ProgressBar achievedTotalProgress,
      @NonNull TextView plannedTotalDescriptionTextView, @NonNull TextView plannedTotalTextView,
      @NonNull TextView plannedTotalTitleTextView,
      @NonNull TextView planningPeriodTitleTextView) {
    this.rootView = rootView;
    this.achievedTimeDescriptionTextView = achievedTimeDescriptionTextView;
    this.achievedTimeTextView = achievedTimeTextView;
    this.achievedTimeTitleTextView = achievedTimeTitleTextView;
    this.achievedTotalProgress = achievedTotalProgress;
    this.plannedTotalDescriptionTextView = plannedTotalDescriptionTextView;
    this.plannedTotalTextView = plannedTotalTextView;
    this.plannedTotalTitleTextView = plannedTotalTitleTextView;
    this.planningPeriodTitleTextView = planningPeriodTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching, so the parent, if any, only provides layout params; when
   * attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ShiftPlanningStatisticsCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shift_planning_statistics_custom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds the new root, not the parent, so getRoot returns the inflated ConstraintLayout.
    return bind(root);
  }

  @NonNull
  public static ShiftPlanningStatisticsCustomViewBinding bind(@NonNull View rootView) {
    // A missing view leaves the block so its id can be reported.
    int id;
    // Ids are tried in the order below: with both achieved_time_title_text_view and
    // planned_total_text_view missing, the message names achieved_time_title_text_view.
    missingId: {
      id = R.id.achieved_time_description_text_view;
      TextView achievedTimeDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (achievedTimeDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.achieved_time_text_view;
      TextView achievedTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (achievedTimeTextView == null) {
        break missingId;
      }

      id = R.id.achieved_time_title_text_view;
      TextView achievedTimeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (achievedTimeTitleTextView == null) {
        break missingId;
      }

      // A view with this id that is not a ProgressBar fails this assignment with
      // ClassCastException rather than the NullPointerException below, because the generic result
      // is cast to the declared type.
      id = R.id.achieved_total_progress;
      ProgressBar achievedTotalProgress = ViewBindings.findChildViewById(rootView, id);
      if (achievedTotalProgress == null) {
        break missingId;
      }

      id = R.id.planned_total_description_text_view;
      TextView plannedTotalDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (plannedTotalDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.planned_total_text_view;
      TextView plannedTotalTextView = ViewBindings.findChildViewById(rootView, id);
      if (plannedTotalTextView == null) {
        break missingId;
      }

      id = R.id.planned_total_title_text_view;
      TextView plannedTotalTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (plannedTotalTitleTextView == null) {
        break missingId;
      }

      id = R.id.planning_period_title_text_view;
      TextView planningPeriodTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (planningPeriodTitleTextView == null) {
        break missingId;
      }

      // All eight views were found at this point; the cast requires the root to be a
      // ConstraintLayout.
      return new ShiftPlanningStatisticsCustomViewBinding((ConstraintLayout) rootView,
          achievedTimeDescriptionTextView, achievedTimeTextView, achievedTimeTitleTextView,
          achievedTotalProgress, plannedTotalDescriptionTextView, plannedTotalTextView,
          plannedTotalTitleTextView, planningPeriodTitleTextView);
    }
    // Same failure path as the other bind methods: the numeric id becomes its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
