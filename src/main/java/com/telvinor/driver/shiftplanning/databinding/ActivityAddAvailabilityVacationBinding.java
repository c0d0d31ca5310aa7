/*
 * Gives typed access to the views of the activity_add_availability_vacation layout: an app bar, a
 * view pager with its tab strip, a progress bar and a toolbar, under a RelativeLayout root. The
 * inflate methods build the view tree and hand it to bind. bind can also be called on a tree built
 * elsewhere, and it constructs a binding only when all five children are found, so no field is
 * ever null.
 */
package com.telvinor.driver.shiftplanning.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.astuetz.PagerSlidingTabStrip;
import com.duolingo.open.rtlviewpager.RtlViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.telvinor.driver.shiftplanning.R;

public final class ActivityAddAvailabilityVacationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout availabilityVacationAppbar;

  @NonNull
  public final RtlViewPager availabilityVacationViewpager;

  @NonNull
  public final PagerSlidingTabStrip availabilityVacationViewpagerTabs;

  @NonNull
  public final ProgressBar pgProgress;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so that instances come only from bind, after every view has been checked.
   */
  private ActivityAddAvailabilityVacationBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout availabilityVacationAppbar,
      @NonNull RtlViewPager availabilityVacationViewpager,
      @NonNull PagerSlidingTabStrip availabilityVacationViewpagerTabs,
      @NonNull ProgressBar pgProgress, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.availabilityVacationAppbar = availabilityVacationAppbar;
    this.availabilityVacationViewpager = availabilityVacationViewpager;
    this.availabilityVacationViewpagerTabs = availabilityVacationViewpagerTabs;
    this.pgProgress = pgProgress;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityAddAvailabilityVacationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAvailabilityVacationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create layout parameters for the root;
    // attaching is always done by the next step instead.
    View root = inflater.inflate(R.layout.activity_add_availability_vacation, parent, false);
    // A true attachToParent with a null parent fails here, because addView is called on parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAvailabilityVacationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookups stop at the first failure, so id holds the first missing view; with the app bar
    // present and the pager absent, the block exits with id set to
    // R.id.availability_vacation_viewpager.
    missingId: {
      id = R.id.availability_vacation_appbar;
      AppBarLayout availabilityVacationAppbar = ViewBindings.findChildViewById(rootView, id);
      if (availabilityVacationAppbar == null) {
        break missingId;
      }

      id = R.id.availability_vacation_viewpager;
      RtlViewPager availabilityVacationViewpager = ViewBindings.findChildViewById(rootView, id);
      if (availabilityVacationViewpager == null) {
        break missingId;
      }

      id = R.id.availability_vacation_viewpager_tabs;
      PagerSlidingTabStrip availabilityVacationViewpagerTabs = ViewBindings.findChildViewById(rootView, id);
      if (availabilityVacationViewpagerTabs == null) {
        break missingId;
      }

      id = R.id.pg_progress;
      ProgressBar pgProgress = ViewBindings.findChildViewById(rootView, id);
      if (pgProgress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityAddAvailabilityVacationBinding((RelativeLayout) rootView,
          availabilityVacationAppbar, availabilityVacationViewpager,
          availabilityVacationViewpagerTabs, pgProgress, toolbar);
    }
    // Reached only through a break; the resource name, in the form package:id/entry, makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
