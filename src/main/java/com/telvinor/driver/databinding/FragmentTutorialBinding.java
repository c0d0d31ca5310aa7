/*
 * Holds typed references to the tutorial layout's image, text and title views under a LinearLayout
 * root. It is built only by bind, which looks up each child by id and fails with the resource name
 * of the first one it cannot find.
 */
package com.telvinor.driver.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telvinor.driver.R;

public final class FragmentTutorialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView tutorialImage;

  @NonNull
  public final TextView tutorialText;

  @NonNull
  public final TextView tutorialTitle;

  private FragmentTutorialBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView tutorialImage, @NonNull TextView tutorialText,
      @NonNull TextView tutorialTitle) {
    this.rootView = rootView;
    this.tutorialImage = tutorialImage;
    this.tutorialText = tutorialText;
    this.tutorialTitle = tutorialTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorialBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it still names the missing view. The
    // block only ends normally by returning a binding.
    missingId: {
      id = R.id.tutorial_image;
      ImageView tutorialImage = ViewBindings.findChildViewById(rootView, id);
      if (tutorialImage == null) {
        break missingId;
      }

      id = R.id.tutorial_text;
      TextView tutorialText = ViewBindings.findChildViewById(rootView, id);
      if (tutorialText == null) {
        break missingId;
      }

      id = R.id.tutorial_title;
      TextView tutorialTitle = ViewBindings.findChildViewById(rootView, id);
      if (tutorialTitle == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentTutorialBinding((LinearLayout) rootView, tutorialImage, tutorialText,
          tutorialTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing title view gives a message ending in the name getResourceName returns
    // for tutorial_title, in package:id/tutorial_title form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
