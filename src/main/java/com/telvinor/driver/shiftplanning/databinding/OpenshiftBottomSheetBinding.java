/*
 * Binds the open shift bottom sheet: a RecyclerView and a header TextView. Unlike the other
 * bindings here, its root is typed as a plain View. inflate adds the layout's content straight
 * into the given parent and then binds against that parent, so the parent becomes the binding's
 * root.
 */
package com.telvinor.driver.shiftplanning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.driver.shiftplanning.R;

public final class OpenshiftBottomSheetBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView openShiftRecyclerview;

  @NonNull
  public final TextView openShiftTvHeader;

  private OpenshiftBottomSheetBinding(@NonNull View rootView,
      @NonNull RecyclerView openShiftRecyclerview, @NonNull TextView openShiftTvHeader) {
    this.rootView = rootView;
    this.openShiftRecyclerview = openShiftRecyclerview;
    this.openShiftTvHeader = openShiftTvHeader;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenshiftBottomSheetBinding bind(@NonNull View rootView) {
    // A missing view leaves the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.open_shift_recyclerview;
      RecyclerView openShiftRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (openShiftRecyclerview == null) {
        break missingId;
      }

      id = R.id.open_shift_tv_header;
      TextView openShiftTvHeader = ViewBindings.findChildViewById(rootView, id);
      if (openShiftTvHeader == null) {
        break missingId;
      }

      // No cast is applied, so any View type is accepted as the root here.
      return new OpenshiftBottomSheetBinding(rootView, openShiftRecyclerview, openShiftTvHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static OpenshiftBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout is inflated into it and then searched.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent, so its views can be found under
    // parent before bind runs.
    inflater.inflate(R.layout.openshift_bottom_sheet, parent);
    return bind(parent);
  }
}
