package com.telvinor.driver.databinding;

import X1.a_2;
import X1.b_2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvinor.driver.R;
import com.telvinor.driver.joblist.JobInfoLayout;

/**
 * The root is typed as JobInfoLayout rather than a plain layout, so getRoot returns that class.
 */
public final class LayoutJobInfoBinding implements a_2 {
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
   * All six children are required, both the containers and their text views. A section that should
   * not show has to stay in the layout, because removing it makes bind throw. The cast to
   * JobInfoLayout happens only after all six children are found, so a wrong root type fails with
   * ClassCastException, not the missing-view error.
   */
  public static LayoutJobInfoBinding bind(View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.additional_info_layout;
      LinearLayout additionalInfoLayout = b_2.a(rootView, id);
      if (additionalInfoLayout == null) {
        break missingId;
      }

      id = R.id.job_additional_info;
      TextView jobAdditionalInfo = b_2.a(rootView, id);
      if (jobAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.location_info;
      TextView locationInfo = b_2.a(rootView, id);
      if (locationInfo == null) {
        break missingId;
      }

      id = R.id.location_info_layout;
      LinearLayout locationInfoLayout = b_2.a(rootView, id);
      if (locationInfoLayout == null) {
        break missingId;
      }

      id = R.id.parking_info;
      TextView parkingInfo = b_2.a(rootView, id);
      if (parkingInfo == null) {
        break missingId;
      }

      id = R.id.parking_info_layout;
      LinearLayout parkingInfoLayout = b_2.a(rootView, id);
      if (parkingInfoLayout == null) {
        break missingId;
      }

      return new LayoutJobInfoBinding((JobInfoLayout) rootView, additionalInfoLayout,
          jobAdditionalInfo, locationInfo, locationInfoLayout, parkingInfo, parkingInfoLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
