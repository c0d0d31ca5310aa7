/*
 * Holds typed references to the views of the shift planning content layout: a root RelativeLayout
 * with banner and header areas, week navigation image buttons, an add button, a ViewPager with its
 * title indicator and two weekly text views. The constructor is private, so bind is the way to
 * build an instance. bind looks up each child by id in a fixed order. It either returns a binding
 * whose fields are all non-null or throws, naming the first id it could not find. The root view is
 * exposed both through getRoot and through planningRoot.
 */
package com.telvinor.driver.shiftplanning.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telvinor.driver.shiftplanning.R;
import com.viewpagerindicator.TitlePageIndicator;

public final class FragmentShiftPlanningContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bannerLayout;

  @NonNull
  public final FloatingActionButton btAddAvailability;

  @NonNull
  public final ImageView btNextWeek;

  @NonNull
  public final ImageView btPreviousWeek;

  @NonNull
  public final RelativeLayout headerLayout;

  /**
   * Not looked up by id: bind assigns the root view itself here, so it always equals getRoot().
   */
  @NonNull
  public final RelativeLayout planningRoot;

  /**
   * Bound separately from shiftPlanningViewpagerTitleindicator; this class does not connect the
   * pager and its indicator.
   */
  @NonNull
  public final ViewPager shiftPlanningViewpager;

  @NonNull
  public final TitlePageIndicator shiftPlanningViewpagerTitleindicator;

  @NonNull
  public final TextView weeklyAvailabilities;

  @NonNull
  public final TextView weeklyAvailabilityHours;

  private FragmentShiftPlanningContentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bannerLayout, @NonNull FloatingActionButton btAddAvailability,
      @NonNull ImageView btNextWeek, @NonNull ImageView btPreviousWeek,
      @NonNull RelativeLayout headerLayout, @NonNull RelativeLayout planningRoot,
      @NonNull ViewPager shiftPlanningViewpager,
      @NonNull TitlePageIndicator shiftPlanningViewpagerTitleindicator,
      @NonNull TextView weeklyAvailabilities, @NonNull TextView weeklyAvailabilityHours) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.btAddAvailability = btAddAvailability;
    this.btNextWeek = btNextWeek;
    this.btPreviousWeek = btPreviousWeek;
    this.headerLayout = headerLayout;
    this.planningRoot = planningRoot;
    this.shiftPlanningViewpager = shiftPlanningViewpager;
    this.shiftPlanningViewpagerTitleindicator = shiftPlanningViewpagerTitleindicator;
    this.weeklyAvailabilities = weeklyAvailabilities;
    this.weeklyAvailabilityHours = weeklyAvailabilityHours;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a RelativeLayout because it is cast twice below; the first cast runs once the
   * header layout has been found, and a different type fails there with ClassCastException.
   */
  @NonNull
  public static FragmentShiftPlanningContentBinding bind(@NonNull View rootView) {
    // A missing view leaves the block so its id can be reported.
    int id;
    // Lookups run in the order below and a failed one sets no new id, so id names the first
    // missing view: if both bt_next_week and header_layout are absent, the exception names
    // bt_next_week.
    missingId: {
      id = R.id.banner_layout;
      // findChildViewById searches the views below rootView, so a view carrying this id on the
      // root itself is not matched.
      RelativeLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.bt_add_availability;
      FloatingActionButton btAddAvailability = ViewBindings.findChildViewById(rootView, id);
      if (btAddAvailability == null) {
        break missingId;
      }

      id = R.id.bt_next_week;
      ImageView btNextWeek = ViewBindings.findChildViewById(rootView, id);
      if (btNextWeek == null) {
        break missingId;
      }

      id = R.id.bt_previous_week;
      ImageView btPreviousWeek = ViewBindings.findChildViewById(rootView, id);
      if (btPreviousWeek == null) {
        break missingId;
      }

      id = R.id.header_layout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // Taken straight from rootView rather than searched for, so this cast is where a root of
      // another type fails; id still holds header_layout's value here but is not used for this
      // step.
      RelativeLayout planningRoot = (RelativeLayout) rootView;

      id = R.id.shift_planning_viewpager;
      ViewPager shiftPlanningViewpager = ViewBindings.findChildViewById(rootView, id);
      if (shiftPlanningViewpager == null) {
        break missingId;
      }

      id = R.id.shift_planning_viewpager_titleindicator;
      TitlePageIndicator shiftPlanningViewpagerTitleindicator = ViewBindings.findChildViewById(rootView, id);
      if (shiftPlanningViewpagerTitleindicator == null) {
        break missingId;
      }

      id = R.id.weekly_availabilities;
      TextView weeklyAvailabilities = ViewBindings.findChildViewById(rootView, id);
      if (weeklyAvailabilities == null) {
        break missingId;
      }

      id = R.id.weekly_availability_hours;
      TextView weeklyAvailabilityHours = ViewBindings.findChildViewById(rootView, id);
      if (weeklyAvailabilityHours == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded, so every public field is non-null.
      return new FragmentShiftPlanningContentBinding((RelativeLayout) rootView, bannerLayout,
          btAddAvailability, btNextWeek, btPreviousWeek, headerLayout, planningRoot,
          shiftPlanningViewpager, shiftPlanningViewpagerTitleindicator, weeklyAvailabilities,
          weeklyAvailabilityHours);
    }
    // getResourceName turns the numeric id into its full name of the form package:type/entry, such
    // as one ending in id/banner_layout, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
