/*
 * Wraps a fragment layout whose root is itself an AvailabilityView. bind performs no child lookups
 * and just casts the given view, so rootView and avAddAvailability are the same object.
 */
package com.telvinor.driver.shiftplanning.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.telvinor.driver.shiftplanning.view.AvailabilityView;

public final class FragmentAddAvailabilityBinding implements ViewBinding {
  @NonNull
  private final AvailabilityView rootView;

  @NonNull
  public final AvailabilityView avAddAvailability;

  private FragmentAddAvailabilityBinding(@NonNull AvailabilityView rootView,
      @NonNull AvailabilityView avAddAvailability) {
    this.rootView = rootView;
    this.avAddAvailability = avAddAvailability;
  }

  @Override
  @NonNull
  public AvailabilityView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddAvailabilityBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at runtime and casting null succeeds, so without this check a
    // null root would yield a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AvailabilityView avAddAvailability = (AvailabilityView) rootView;

    return new FragmentAddAvailabilityBinding((AvailabilityView) rootView, avAddAvailability);
  }
}
