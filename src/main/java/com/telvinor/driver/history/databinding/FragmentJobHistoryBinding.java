/*
 * Typed view holder for the job history screen under a NestedScrollView root. bind looks up the
 * content layout, the day and month pagers with their tab strips, the job list, a progress bar and
 * the selected-day text, in that order, and keeps them as final fields. The first id not found
 * stops the search and is reported by resource name in a NullPointerException; a view found with
 * the wrong type fails its cast instead.
 */
package com.telvinor.driver.history.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.telvinor.driver.commons.ui.HeightWrappingViewPager;
import com.telvinor.driver.history.R;

public final class FragmentJobHistoryBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that was passed to bind.
   */
  private final NestedScrollView rootView;

  public final LinearLayout content;

  public final HeightWrappingViewPager dayPager;

  public final TabLayout dayTabs;

  public final RecyclerView jobList;

  public final HeightWrappingViewPager monthPager;

  public final TabLayout monthTabs;

  public final ProgressBar progress;

  public final TextView selectedDay;

  /**
   * Private, so instances come only from bind after every view was found.
   */
  private FragmentJobHistoryBinding(NestedScrollView rootView, LinearLayout content,
      HeightWrappingViewPager dayPager, TabLayout dayTabs, RecyclerView jobList,
      HeightWrappingViewPager monthPager, TabLayout monthTabs,
      ProgressBar progress, TextView selectedDay) {
    this.rootView = rootView;
    this.content = content;
    this.dayPager = dayPager;
    this.dayTabs = dayTabs;
    this.jobList = jobList;
    this.monthPager = monthPager;
    this.monthTabs = monthTabs;
    this.progress = progress;
    this.selectedDay = selectedDay;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static FragmentJobHistoryBinding bind(View rootView) {
    int id;
    // Order matters for errors: when several views are missing, the message names the earliest one
    // checked, e.g. with day_tabs and progress both absent it reports day_tabs.
    missingId: {
      id = R.id.content;
      LinearLayout content = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.day_pager;
      HeightWrappingViewPager dayPager = (HeightWrappingViewPager) ViewBindings.findChildViewById(rootView, id);
      if (dayPager == null) {
        break missingId;
      }

      id = R.id.day_tabs;
      TabLayout dayTabs = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (dayTabs == null) {
        break missingId;
      }

      id = R.id.job_list;
      RecyclerView jobList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (jobList == null) {
        break missingId;
      }

      id = R.id.month_pager;
      HeightWrappingViewPager monthPager = (HeightWrappingViewPager) ViewBindings.findChildViewById(rootView, id);
      if (monthPager == null) {
        break missingId;
      }

      id = R.id.month_tabs;
      TabLayout monthTabs = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (monthTabs == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.selected_day;
      TextView selectedDay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (selectedDay == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView only here, so a root of another type throws
      // ClassCastException after every child was found.
      return new FragmentJobHistoryBinding((NestedScrollView) rootView, content, dayPager, dayTabs,
          jobList, monthPager, monthTabs, progress, selectedDay);
    }
    // getResourceName turns the failing id back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
