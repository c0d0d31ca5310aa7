/*
 * Holds typed references to the map view layout: a RelativeLayout root with a job card holder, a
 * tab-layout indicator, a height-wrapping pager and a progress bar. inflate builds the layout and
 * passes its root to bind. bind looks up the four views by id in order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.telvinor.driver.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;
import com.telvinor.driver.R;
import com.telvinor.driver.commons.ui.HeightWrappingRtlViewPager;

public final class ActivityMapViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout jobCardHolder;

  @NonNull
  public final TabLayout mapviewJobcardIndicator;

  @NonNull
  public final HeightWrappingRtlViewPager pager;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Private, so every instance comes from bind after all four lookups have succeeded.
   */
  private ActivityMapViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout jobCardHolder, @NonNull TabLayout mapviewJobcardIndicator,
      @NonNull HeightWrappingRtlViewPager pager, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.jobCardHolder = jobCardHolder;
    this.mapviewJobcardIndicator = mapviewJobcardIndicator;
    this.pager = pager;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; when attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_map_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first null lookup breaks out here, leaving id at that view's id for the error message.
    missingId: {
      id = R.id.job_card_holder;
      LinearLayout jobCardHolder = ViewBindings.findChildViewById(rootView, id);
      if (jobCardHolder == null) {
        break missingId;
      }

      id = R.id.mapview_jobcard_indicator;
      TabLayout mapviewJobcardIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mapviewJobcardIndicator == null) {
        break missingId;
      }

      id = R.id.pager;
      HeightWrappingRtlViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Casts the root, so passing a view that is not a RelativeLayout throws ClassCastException.
      return new ActivityMapViewBinding((RelativeLayout) rootView, jobCardHolder,
          mapviewJobcardIndicator, pager, progressBar);
    }
    // For example, if the pager is absent, id holds R.id.pager and the message ends with its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
