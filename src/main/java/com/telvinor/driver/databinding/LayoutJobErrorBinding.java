/*
 * Binds the job error section, whose only required child is the jobErrorJobId text view;
 * JobCardLayoutBinding.bind calls this for its job_card_error_layout child.
 */
package com.telvinor.driver.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvinor.driver.R;

public final class LayoutJobErrorBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView jobErrorJobId;

  private LayoutJobErrorBinding(LinearLayout rootView, TextView jobErrorJobId) {
    this.rootView = rootView;
    this.jobErrorJobId = jobErrorJobId;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a single view to check, this skips the labelled block the other bindings use and throws
   * straight away when the view is absent.
   */
  public static LayoutJobErrorBinding bind(View rootView) {
    int id = R.id.job_error_job_id;
    TextView jobErrorJobId = ViewBindings.findChildViewById(rootView, id);
    if (jobErrorJobId == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new LayoutJobErrorBinding((LinearLayout) rootView, jobErrorJobId);
  }
}
