/*
 * Holds typed references to the phone permission screen layout: a ConstraintLayout root with an
 * access button, a title, a description and an image. inflate creates the layout and hands its
 * root to bind. bind checks the four views by id in a fixed order and stores them in a new
 * binding, or throws a NullPointerException with the name of the first missing id.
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

public final class ActivityPhonePermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScooberButton phoneAccessButton;

  @NonNull
  public final TextView phonePermissionDescription;

  @NonNull
  public final ImageView phonePermissionImage;

  @NonNull
  public final TextView phonePermissionTitle;

  /**
   * Private, so instances exist only once bind has found every view.
   */
  private ActivityPhonePermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScooberButton phoneAccessButton, @NonNull TextView phonePermissionDescription,
      @NonNull ImageView phonePermissionImage, @NonNull TextView phonePermissionTitle) {
    this.rootView = rootView;
    this.phoneAccessButton = phoneAccessButton;
    this.phonePermissionDescription = phonePermissionDescription;
    this.phonePermissionImage = phonePermissionImage;
    this.phonePermissionTitle = phonePermissionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhonePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhonePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here; attaching is done by addView below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_phone_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhonePermissionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still set to the missing view's id, so the
    // constructor is never reached.
    missingId: {
      id = R.id.phone_access_button;
      ScooberButton phoneAccessButton = ViewBindings.findChildViewById(rootView, id);
      if (phoneAccessButton == null) {
        break missingId;
      }

      id = R.id.phone_permission_description;
      TextView phonePermissionDescription = ViewBindings.findChildViewById(rootView, id);
      if (phonePermissionDescription == null) {
        break missingId;
      }

      id = R.id.phone_permission_image;
      ImageView phonePermissionImage = ViewBindings.findChildViewById(rootView, id);
      if (phonePermissionImage == null) {
        break missingId;
      }

      id = R.id.phone_permission_title;
      TextView phonePermissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (phonePermissionTitle == null) {
        break missingId;
      }

      // The given view must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new ActivityPhonePermissionBinding((ConstraintLayout) rootView, phoneAccessButton,
          phonePermissionDescription, phonePermissionImage, phonePermissionTitle);
    }
    // Converts the id to its resource name, so a missing button gives a message ending in the name
    // of phone_access_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
