/*
 * Holds typed references to the job list screen's views, all found once under a RelativeLayout
 * root. bind checks each required child in turn and throws NullPointerException naming the first
 * one missing; getRoot returns that root, which also serves as the container field.
 */
package com.telvinor.driver.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telvinor.driver.R;
import com.telvinor.driver.ui.ScooberNotification;

public final class FragmentJobListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ComposeView emptyStateView;

  @NonNull
  public final RecyclerView jobsRv;

  @NonNull
  public final ScooberNotification locationPermissionNotification;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private FragmentJobListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull ComposeView emptyStateView,
      @NonNull RecyclerView jobsRv, @NonNull ScooberNotification locationPermissionNotification,
      @NonNull ProgressBar progress, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.container = container;
    this.emptyStateView = emptyStateView;
    this.jobsRv = jobsRv;
    this.locationPermissionNotification = locationPermissionNotification;
    this.progress = progress;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJobListBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block: any failed lookup breaks out to the throw below, with id still holding the
    // view that could not be found.
    missingId: {
      // The root itself is the container, so a root that is not a RelativeLayout throws
      // ClassCastException before any lookup.
      RelativeLayout container = (RelativeLayout) rootView;

      // id is set before each lookup so the error path can report which view was missing.
      id = R.id.emptyStateView;
      ComposeView emptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateView == null) {
        break missingId;
      }

      id = R.id.jobsRv;
      RecyclerView jobsRv = ViewBindings.findChildViewById(rootView, id);
      if (jobsRv == null) {
        break missingId;
      }

      id = R.id.locationPermissionNotification;
      ScooberNotification locationPermissionNotification = ViewBindings.findChildViewById(rootView, id);
      if (locationPermissionNotification == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new FragmentJobListBinding((RelativeLayout) rootView, container, emptyStateView,
          jobsRv, locationPermissionNotification, progress, swipeRefreshLayout);
    }
    // getResourceName turns the failing numeric id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
