/*
 * Holds typed references to the location permission screen layout, a ConstraintLayout root with an
 * access button, a title, a description and an image. inflate builds the layout and passes its
 * root to bind. bind looks up each child by id in a fixed order and throws a NullPointerException
 * naming the first id it cannot find. Once built, the binding only hands out the stored views.
 */
package com.telvinor.driver.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telvinor.driver.R;
import com.telvinor.driver.ui.ScooberButton;

public final class ActivityLocationPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScooberButton locationAccessButton;

  @NonNull
  public final TextView locationPermissionDescription;

  @NonNull
  public final ImageView locationPermissionImage;

  @NonNull
  public final TextView locationPermissionTitle;

  /**
   * Private, so every instance comes from bind after all four lookups have succeeded.
   */
  private ActivityLocationPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScooberButton locationAccessButton,
      @NonNull TextView locationPermissionDescription, @NonNull ImageView locationPermissionImage,
      @NonNull TextView locationPermissionTitle) {
    this.rootView = rootView;
    this.locationAccessButton = locationAccessButton;
    this.locationPermissionDescription = locationPermissionDescription;
    this.locationPermissionImage = locationPermissionImage;
    this.locationPermissionTitle = locationPermissionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params, and attaching happens through addView below;
    // with attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_location_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationPermissionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first lookup that returns null breaks out of this block with id still holding that
    // view's id, so the constructor call is skipped.
    missingId: {
      id = R.id.location_access_button;
      ScooberButton locationAccessButton = ViewBindings.findChildViewById(rootView, id);
      if (locationAccessButton == null) {
        break missingId;
      }

      id = R.id.location_permission_description;
      TextView locationPermissionDescription = ViewBindings.findChildViewById(rootView, id);
      if (locationPermissionDescription == null) {
        break missingId;
      }

      id = R.id.location_permission_image;
      ImageView locationPermissionImage = ViewBindings.findChildViewById(rootView, id);
      if (locationPermissionImage == null) {
        break missingId;
      }

      id = R.id.location_permission_title;
      TextView locationPermissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (locationPermissionTitle == null) {
        break missingId;
      }

      // The cast requires the given view to be a ConstraintLayout; binding any other view type
      // throws ClassCastException.
      return new ActivityLocationPermissionBinding((ConstraintLayout) rootView, locationAccessButton,
          locationPermissionDescription, locationPermissionImage, locationPermissionTitle);
    }
    // Turns the numeric id into its resource name, so a missing title gives a message ending in
    // the full name of location_permission_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
