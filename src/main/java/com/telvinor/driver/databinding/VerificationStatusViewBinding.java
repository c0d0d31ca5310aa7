/*
 * Gives typed access to a header text view and a secondary text view in a verification-status
 * layout merged into a parent. bind looks both up by id and fails if either is missing. inflate
 * adds the layout's views to a required parent and binds against that parent, which becomes the
 * root.
 */
package com.telvinor.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.driver.R;

public final class VerificationStatusViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView statusViewHeader;

  @NonNull
  public final TextView statusViewecondaryText;

  private VerificationStatusViewBinding(@NonNull View rootView,
      @NonNull TextView statusViewHeader, @NonNull TextView statusViewecondaryText) {
    this.rootView = rootView;
    this.statusViewHeader = statusViewHeader;
    this.statusViewecondaryText = statusViewecondaryText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VerificationStatusViewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding that view's id, so the exception names the
    // first missing view. The header is checked first.
    missingId: {
      id = R.id.status_view_header;
      TextView statusViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (statusViewHeader == null) {
        break missingId;
      }

      id = R.id.status_view_secondary_text;
      TextView statusViewecondaryText = ViewBindings.findChildViewById(rootView, id);
      if (statusViewecondaryText == null) {
        break missingId;
      }

      return new VerificationStatusViewBinding(rootView, statusViewHeader, statusViewecondaryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  // The layout is merged into the parent, so the parent is the bound root
  @NonNull
  public static VerificationStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Parent is required because the merged layout has no root of its own. Its children are
    // attached straight to parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.verification_status_view, parent);
    return bind(parent);
  }
}
