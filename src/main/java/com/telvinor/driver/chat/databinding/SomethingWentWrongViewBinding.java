/*
 * Wraps an error-state view, which holds an image, a text and a retry button inside a
 * ConstraintLayout root, for typed access. bind takes the root as the layout, then looks up each
 * required child by id in a fixed order and returns a binding only when every lookup succeeds.
 * Otherwise it throws a NullPointerException naming the first id it could not find.
 * SendbirdActivityBinding calls bind to wrap its included something_went_wrong_view.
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

public final class SomethingWentWrongViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Points at the same object as rootView, because bind fills both from the root it is given.
   */
  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final ImageView somethingWentWrongIV;

  @NonNull
  public final TextView somethingWentWrongTV;

  @NonNull
  public final Button tryAgainSomethingWentWrongButton;

  private SomethingWentWrongViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout relativeLayout, @NonNull ImageView somethingWentWrongIV,
      @NonNull TextView somethingWentWrongTV, @NonNull Button tryAgainSomethingWentWrongButton) {
    this.rootView = rootView;
    this.relativeLayout = relativeLayout;
    this.somethingWentWrongIV = somethingWentWrongIV;
    this.somethingWentWrongTV = somethingWentWrongTV;
    this.tryAgainSomethingWentWrongButton = tryAgainSomethingWentWrongButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SomethingWentWrongViewBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, for the error message
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below, with id still
    // holding the id that failed.
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any child is checked.
      ConstraintLayout relativeLayout = (ConstraintLayout) rootView;

      id = R.id.something_went_wrong_IV;
      ImageView somethingWentWrongIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (somethingWentWrongIV == null) {
        break missingId;
      }

      id = R.id.something_went_wrong_TV;
      TextView somethingWentWrongTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (somethingWentWrongTV == null) {
        break missingId;
      }

      id = R.id.try_again_something_went_wrong_button;
      Button tryAgainSomethingWentWrongButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (tryAgainSomethingWentWrongButton == null) {
        break missingId;
      }

      // The root is cast a second time for rootView; both fields end up holding that same root
      // object.
      return new SomethingWentWrongViewBinding((ConstraintLayout) rootView, relativeLayout,
          somethingWentWrongIV, somethingWentWrongTV, tryAgainSomethingWentWrongButton);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing button
    // gives a message ending in id/try_again_something_went_wrong_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
