/*
 * Binds the send-order strip, a ConstraintLayout holding a text view, a button and a divider. bind
 * looks up the three children in order and fails on the first missing one.
 * JobCardLayoutBinding.bind creates this binding for its job_send_order_layout child and fails the
 * whole card if it throws.
 */
package com.telvinor.driver.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telvinor.driver.R;

public final class JobSendOrderLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView jobSendOrderTextView;

  public final ImageButton sendOrderBtn;

  public final View sendOrderDivider;

  private JobSendOrderLayoutBinding(ConstraintLayout rootView, TextView jobSendOrderTextView,
      ImageButton sendOrderBtn, View sendOrderDivider) {
    this.rootView = rootView;
    this.jobSendOrderTextView = jobSendOrderTextView;
    this.sendOrderBtn = sendOrderBtn;
    this.sendOrderDivider = sendOrderDivider;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * All three views are required; the error message carries the id of the first one not found,
   * checked in text, button, divider order.
   */
  public static JobSendOrderLayoutBinding bind(View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.job_send_order_text_view;
      TextView jobSendOrderTextView = ViewBindings.findChildViewById(rootView, id);
      if (jobSendOrderTextView == null) {
        break missingId;
      }

      id = R.id.send_order_btn;
      ImageButton sendOrderBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendOrderBtn == null) {
        break missingId;
      }

      id = R.id.send_order_divider;
      View sendOrderDivider = ViewBindings.findChildViewById(rootView, id);
      if (sendOrderDivider == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException even when every
      // child was found.
      return new JobSendOrderLayoutBinding((ConstraintLayout) rootView, jobSendOrderTextView,
          sendOrderBtn, sendOrderDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
