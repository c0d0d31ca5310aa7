/*
 * Binds the expandable job info section, rooted at a custom JobInfoLayout and holding three
 * linear-layout groups, each paired with a text view. bind finds all six children in a fixed order
 * and throws on the first missing one. JobCardLayoutBinding.bind creates this for its
 * expandable_layout child and exposes the result as expandableLayout, so getRoot here returns the
 * view that section sits in.
 */
package com.telvinor.driver.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvinor.driver.R;
import com.telvinor.driver.joblist.JobInfoLayout;

public final class LayoutJobInfoBinding implements ViewBinding {
  /**
   * Typed as JobInfoLayout rather than a platform layout, so getRoot callers get that subclass
   * directly with no extra cast.
   */
  private final JobInfoLayout rootView;

  public final LinearLayout additionalInfoLayout;

  public final TextView jobAdditionalInfo;

  public final TextView locationInfo;

  public final LinearLayout locationInfoLayout;

  public final TextView parkingInfo;

  public final LinearLayout parkingInfoLayout;

  private LayoutJobInfoBinding(JobInfoLayout rootView, LinearLayout additionalInfoLayout,
      TextView jobAdditionalInfo, TextView locationInfo, LinearLayout locationInfoLayout,
      TextView parkingInfo, LinearLayout parkingInfoLayout) {
    this.rootView = rootView;
    this.additionalInfoLayout = additionalInfoLayout;
    this.jobAdditionalInfo = jobAdditionalInfo;
    this.locationInfo = locationInfo;
    this.locationInfoLayout = locationInfoLayout;
    this.parkingInfo = parkingInfo;
    this.parkingInfoLayout = parkingInfoLayout;
  }

  @Override
  public JobInfoLayout getRoot() {
    return rootView;
  }

  /**
   * Lookup order is additional info group, its text, location text, location group, parking text,
   * parking group; the thrown message names the first one absent.
   */
  public static LayoutJobInfoBinding bind(View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.additional_info_layout;
      LinearLayout additionalInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoLayout == null) {
        break missingId;
      }

      id = R.id.job_additional_info;
      TextView jobAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (jobAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.location_info;
      TextView locationInfo = ViewBindings.findChildViewById(rootView, id);
      if (locationInfo == null) {
        break missingId;
      }

      id = R.id.location_info_layout;
      LinearLayout locationInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationInfoLayout == null) {
        break missingId;
      }

      id = R.id.parking_info;
      TextView parkingInfo = ViewBindings.findChildViewById(rootView, id);
      if (parkingInfo == null) {
        break missingId;
      }

      id = R.id.parking_info_layout;
      LinearLayout parkingInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (parkingInfoLayout == null) {
        break missingId;
      }

      // A root that is not a JobInfoLayout fails this cast with ClassCastException after all six
      // lookups have passed.
      return new LayoutJobInfoBinding((JobInfoLayout) rootView, additionalInfoLayout,
          jobAdditionalInfo, locationInfo, locationInfoLayout, parkingInfo, parkingInfoLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
