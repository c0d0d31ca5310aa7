/*
 * Binds the map info card: the RelativeLayout root, which doubles as infoCardHolder, and a nested
 * JobCardLayoutBinding built from the child view jobCardLayout. If that child is absent, bind
 * throws NullPointerException naming it.
 */
package com.telvinor.driver.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.RelativeLayout;

import com.telvinor.driver.R;

public final class FragmentMapCardLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout infoCardHolder;

  @NonNull
  public final JobCardLayoutBinding jobCardLayout;

  private FragmentMapCardLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout infoCardHolder, @NonNull JobCardLayoutBinding jobCardLayout) {
    this.rootView = rootView;
    this.infoCardHolder = infoCardHolder;
    this.jobCardLayout = jobCardLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapCardLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      RelativeLayout infoCardHolder = (RelativeLayout) rootView;

      id = R.id.jobCardLayout;
      View jobCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (jobCardLayout == null) {
        break missingId;
      }
      // The card child is bound through JobCardLayoutBinding.bind and exposed as that binding
      // rather than as a raw View.
      JobCardLayoutBinding binding_jobCardLayout = JobCardLayoutBinding.bind(jobCardLayout);

      return new FragmentMapCardLayoutBinding((RelativeLayout) rootView, infoCardHolder,
          binding_jobCardLayout);
    }
    // Only jobCardLayout can reach this point, since it is the only lookup that can break out of
    // the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
