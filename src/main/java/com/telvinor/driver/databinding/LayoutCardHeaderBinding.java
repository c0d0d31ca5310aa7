/*
 * Binds the card header section, a LinearLayout with five text views: delay, time, time label, and
 * the two views for cardTmsId and its title. bind checks them in that order, stops at the first
 * absent one, and throws with its resource name. JobCardLayoutBinding.bind calls this for its
 * times_header child, so a fault here surfaces while binding the full job card.
 */
package com.telvinor.driver.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvinor.driver.R;

public final class LayoutCardHeaderBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView cardHeaderDelay;

  public final TextView cardHeaderTime;

  public final TextView cardHeaderTimeLabel;

  public final TextView cardTmsId;

  public final TextView cardTmsIdTitle;

  private LayoutCardHeaderBinding(LinearLayout rootView, TextView cardHeaderDelay,
      TextView cardHeaderTime, TextView cardHeaderTimeLabel, TextView cardTmsId,
      TextView cardTmsIdTitle) {
    this.rootView = rootView;
    this.cardHeaderDelay = cardHeaderDelay;
    this.cardHeaderTime = cardHeaderTime;
    this.cardHeaderTimeLabel = cardHeaderTimeLabel;
    this.cardTmsId = cardTmsId;
    this.cardTmsIdTitle = cardTmsIdTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Each lookup overwrites id before searching, so after a break id names the view that was
   * missing. Example: if card_header_time_label is absent, two views have been found and the
   * message names card_header_time_label.
   */
  public static LayoutCardHeaderBinding bind(View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.card_header_delay;
      TextView cardHeaderDelay = ViewBindings.findChildViewById(rootView, id);
      if (cardHeaderDelay == null) {
        break missingId;
      }

      id = R.id.card_header_time;
      TextView cardHeaderTime = ViewBindings.findChildViewById(rootView, id);
      if (cardHeaderTime == null) {
        break missingId;
      }

      id = R.id.card_header_time_label;
      TextView cardHeaderTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (cardHeaderTimeLabel == null) {
        break missingId;
      }

      id = R.id.card_tms_id;
      TextView cardTmsId = ViewBindings.findChildViewById(rootView, id);
      if (cardTmsId == null) {
        break missingId;
      }

      id = R.id.card_tms_id_title;
      TextView cardTmsIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTmsIdTitle == null) {
        break missingId;
      }

      // Every argument is non-null at this point, so the header fields never hold null.
      return new LayoutCardHeaderBinding((LinearLayout) rootView, cardHeaderDelay, cardHeaderTime,
          cardHeaderTimeLabel, cardTmsId, cardTmsIdTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
