/*
 * Gives typed access to the activity_edit_vacations layout, a LinearLayout holding a progress bar,
 * a toolbar and a VacationView. inflate builds the tree and passes it to bind, which looks up the
 * three children by id in order. It builds the binding only if none is missing; otherwise it
 * throws a NullPointerException naming the first absent id.
 */
package com.telvinor.driver.shiftplanning.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.telvinor.driver.shiftplanning.R;
import com.telvinor.driver.shiftplanning.view.VacationView;

public final class ActivityEditVacationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pgProgress;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final VacationView vvVacation;

  private ActivityEditVacationsBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar pgProgress, @NonNull Toolbar toolbar, @NonNull VacationView vvVacation) {
    this.rootView = rootView;
    this.pgProgress = pgProgress;
    this.toolbar = toolbar;
    this.vvVacation = vvVacation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditVacationsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditVacationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_vacations, parent, false);
    // When attachToParent is true, parent must be non-null, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditVacationsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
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

      // The lookup assigns into the app's own VacationView type, so the view under this id must be
      // of that class.
      id = R.id.vv_vacation;
      VacationView vvVacation = ViewBindings.findChildViewById(rootView, id);
      if (vvVacation == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of another type throws ClassCastException here,
      // after all three lookups have succeeded.
      return new ActivityEditVacationsBinding((LinearLayout) rootView, pgProgress, toolbar,
          vvVacation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
