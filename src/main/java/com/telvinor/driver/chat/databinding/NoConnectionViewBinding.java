/*
 * Wraps a no-connection view, which holds an image, a text and a retry button inside a
 * ConstraintLayout root, for typed access. bind looks up each required child by id in a fixed
 * order and returns a binding only when every lookup succeeds; otherwise it throws, naming the
 * first id it could not find. SendbirdActivityBinding uses bind to wrap its included
 * no_connection_view.
 */
package com.telvinor.driver.chat.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telvinor.driver.chat.R;

public final class NoConnectionViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView noConnectionIV;

  @NonNull
  public final TextView noConnectionTV;

  /**
   * Points at the same object as rootView, because bind fills both from the root it is given.
   */
  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final Button tryAgainConnectionButton;

  private NoConnectionViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView noConnectionIV, @NonNull TextView noConnectionTV,
      @NonNull ConstraintLayout relativeLayout, @NonNull Button tryAgainConnectionButton) {
    this.rootView = rootView;
    this.noConnectionIV = noConnectionIV;
    this.noConnectionTV = noConnectionTV;
    this.relativeLayout = relativeLayout;
    this.tryAgainConnectionButton = tryAgainConnectionButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoConnectionViewBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, for the error message
    int id;
    // Any failed lookup breaks out of this labeled block to the shared error path below, with id
    // still holding the id that failed.
    missingId: {
      id = R.id.no_connection_IV;
      ImageView noConnectionIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (noConnectionIV == null) {
        break missingId;
      }

      id = R.id.no_connection_TV;
      TextView noConnectionTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noConnectionTV == null) {
        break missingId;
      }

      // No lookup happens here; the root itself is cast, so a root that is not a ConstraintLayout
      // throws ClassCastException instead of reaching the error path.
      ConstraintLayout relativeLayout = (ConstraintLayout) rootView;

      id = R.id.try_again_connection_button;
      Button tryAgainConnectionButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (tryAgainConnectionButton == null) {
        break missingId;
      }

      return new NoConnectionViewBinding((ConstraintLayout) rootView, noConnectionIV, noConnectionTV,
          relativeLayout, tryAgainConnectionButton);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing text
    // view gives a message ending in id/no_connection_TV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
