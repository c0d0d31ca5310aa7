/*
 * Wraps a fragment layout whose root is itself a VacationView; bind casts the given view once and
 * stores it in both fields, with no child lookups.
 */
package com.telvinor.driver.shiftplanning.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.telvinor.driver.shiftplanning.view.VacationView;

public final class FragmentAddVacationBinding implements ViewBinding {
  @NonNull
  private final VacationView rootView;

  @NonNull
  public final VacationView vvVacation;

  private FragmentAddVacationBinding(@NonNull VacationView rootView,
      @NonNull VacationView vvVacation) {
    this.rootView = rootView;
    this.vvVacation = vvVacation;
  }

  @Override
  @NonNull
  public VacationView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddVacationBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is what stops a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails this cast with a ClassCastException.
    VacationView vvVacation = (VacationView) rootView;

    return new FragmentAddVacationBinding((VacationView) rootView, vvVacation);
  }
}
