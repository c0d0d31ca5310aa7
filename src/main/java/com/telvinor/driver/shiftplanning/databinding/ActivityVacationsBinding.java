/*
 * Gives typed access to the activity_vacations layout: a LinearLayout root with a floating action
 * button, a progress bar, a RecyclerView, a toolbar and a toolbar title text view. inflate builds
 * the tree and passes it to bind, which resolves the five children by id and builds the binding
 * only when all are present.
 */
package com.telvinor.driver.shiftplanning.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telvinor.driver.shiftplanning.R;

public final class ActivityVacationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton btAddVacation;

  @NonNull
  public final ProgressBar pgProgress;

  /**
   * Only the RecyclerView itself is bound; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvVacations;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private ActivityVacationsBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton btAddVacation, @NonNull ProgressBar pgProgress,
      @NonNull RecyclerView rvVacations, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.btAddVacation = btAddVacation;
    this.pgProgress = pgProgress;
    this.rvVacations = rvVacations;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVacationsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVacationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching is done below, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.activity_vacations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVacationsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order shown and the first null ends the block. With every view present
    // except rv_vacations and toolbar_title, id is left at R.id.rv_vacations and only that id is
    // reported.
    missingId: {
      id = R.id.bt_add_vacation;
      FloatingActionButton btAddVacation = ViewBindings.findChildViewById(rootView, id);
      if (btAddVacation == null) {
        break missingId;
      }

      id = R.id.pg_progress;
      ProgressBar pgProgress = ViewBindings.findChildViewById(rootView, id);
      if (pgProgress == null) {
        break missingId;
      }

      id = R.id.rv_vacations;
      RecyclerView rvVacations = ViewBindings.findChildViewById(rootView, id);
      if (rvVacations == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ActivityVacationsBinding((LinearLayout) rootView, btAddVacation, pgProgress,
          rvVacations, toolbar, toolbarTitle);
    }
    // The resource name of the failed id, in the form package:id/entry, makes the thrown message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
