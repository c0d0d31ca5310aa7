/*
 * Binds the views of a merge layout that is inflated straight into a parent. inflate requires a
 * parent, attaches the layout to it, then hands that same parent to bind. bind looks up the one
 * required TextView under the parent and wraps both. The parent becomes the binding's root because
 * the layout brings no root view of its own.
 */
package com.telvinor.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.ui.R;

/**
 * View binding of res/layout/scoober_notification.xml (a merge layout), as the build tools would
 * generate it.
 */
public final class ScooberNotificationBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView notificationDescriptionText;

  private ScooberNotificationBinding(@NonNull View rootView,
      @NonNull TextView notificationDescriptionText) {
    this.rootView = rootView;
    this.notificationDescriptionText = notificationDescriptionText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ScooberNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // The parent is mandatory: the layout is attached to it and it becomes the root passed to
    // bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent, so its return value is unused and
    // bind searches parent instead.
    inflater.inflate(R.layout.scoober_notification, parent);
    return bind(parent);
  }

  @NonNull
  public static ScooberNotificationBinding bind(@NonNull View rootView) {
    int id = R.id.notificationDescriptionText;
    TextView notificationDescriptionText = ViewBindings.findChildViewById(rootView, id);
    if (notificationDescriptionText == null) {
      // The failure names the resource as package, type and entry rather than a bare integer id.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ScooberNotificationBinding(rootView, notificationDescriptionText);
  }
}
