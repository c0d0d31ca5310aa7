/*
 * Typed view holder for one history row: bind finds the label and value TextViews under a
 * LinearLayout root and keeps them, and FragmentHistoryInfoBinding calls it once per included row.
 */
package com.telvinor.driver.history.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvinor.driver.history.R;

public final class HistoryItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView label;

  public final TextView value;

  private HistoryItemBinding(LinearLayout rootView, TextView label,
      TextView value) {
    this.rootView = rootView;
    this.label = label;
    this.value = value;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static HistoryItemBinding bind(View rootView) {
    int id;
    missingId: {
      // label is checked before value, so if both are missing the exception names label.
      id = R.id.label;
      TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The root cast comes last; a root that is not a LinearLayout fails with ClassCastException
      // after both children are found.
      return new HistoryItemBinding((LinearLayout) rootView, label, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
