/*
 * Gives typed access to a job card body: the LinearLayout root, a divider, a navigate button, and
 * restaurant name and address text views. bind resolves each child by id in a fixed order and
 * throws a NullPointerException naming the first missing one, so a binding only exists when all
 * four children are present.
 */
package com.telvinor.driver.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telvinor.driver.R;

public final class JobCardBodyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout jobCardBody;

  @NonNull
  public final View jobCardBodyDivider;

  @NonNull
  public final Button navigateBtn;

  @NonNull
  public final TextView restaurantAddress;

  @NonNull
  public final TextView restaurantName;

  private JobCardBodyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout jobCardBody,
      @NonNull View jobCardBodyDivider, @NonNull Button navigateBtn,
      @NonNull TextView restaurantAddress, @NonNull TextView restaurantName) {
    this.rootView = rootView;
    this.jobCardBody = jobCardBody;
    this.jobCardBodyDivider = jobCardBodyDivider;
    this.navigateBtn = navigateBtn;
    this.restaurantAddress = restaurantAddress;
    this.restaurantName = restaurantName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobCardBodyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The body is the root view itself, so it needs no lookup and no id. jobCardBody and
      // getRoot() return the same object.
      LinearLayout jobCardBody = (LinearLayout) rootView;

      // id is set before each lookup, so a break leaves it holding the id of the view that was not
      // found. The message below turns that id into a resource name.
      id = R.id.job_card_body_divider;
      View jobCardBodyDivider = ViewBindings.findChildViewById(rootView, id);
      if (jobCardBodyDivider == null) {
        break missingId;
      }

      id = R.id.navigate_btn;
      Button navigateBtn = ViewBindings.findChildViewById(rootView, id);
      if (navigateBtn == null) {
        break missingId;
      }

      id = R.id.restaurant_address;
      TextView restaurantAddress = ViewBindings.findChildViewById(rootView, id);
      if (restaurantAddress == null) {
        break missingId;
      }

      id = R.id.restaurant_name;
      TextView restaurantName = ViewBindings.findChildViewById(rootView, id);
      if (restaurantName == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views.
      return new JobCardBodyBinding((LinearLayout) rootView, jobCardBody, jobCardBodyDivider,
          navigateBtn, restaurantAddress, restaurantName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
