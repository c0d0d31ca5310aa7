/*
 * Inflates the job_list_item layout and binds it, giving typed access to the outer LinearLayout
 * and to the card inside it. Inflate builds the view tree and then hands it to bind, which finds
 * the card_layout child and delegates it to JobCardLayoutBinding.bind.
 */
package com.telvinor.driver.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.telvinor.driver.R;

public final class JobListItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final JobCardLayoutBinding cardLayout;

  public final LinearLayout rootContainer;

  private JobListItemBinding(LinearLayout rootView, JobCardLayoutBinding cardLayout,
      LinearLayout rootContainer) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.rootContainer = rootContainer;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Always inflates without attaching, then adds the view to parent itself when attachToParent is
   * true; in that case parent must be non-null.
   */
  public static JobListItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.job_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static JobListItemBinding bind(View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.card_layout;
      View cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }
      // Any missing view inside the card makes this call throw, naming the card's own missing id.
      JobCardLayoutBinding binding_cardLayout = JobCardLayoutBinding.bind(cardLayout);

      // rootContainer and rootView are the same object, the root cast to LinearLayout.
      LinearLayout rootContainer = (LinearLayout) rootView;

      return new JobListItemBinding((LinearLayout) rootView, binding_cardLayout, rootContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
