/*
 * Binds the top shift planning screen: a CoordinatorLayout root holding the content layout, an
 * open shift bottom sheet view, an overlay view and a progress bar. The content child is not kept
 * as a raw view. It is wrapped in its own FragmentShiftPlanningContentBinding, so callers reach
 * the inner views through content. A failure in either bind throws a NullPointerException naming a
 * missing id.
 */
package com.telvinor.driver.shiftplanning.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvinor.driver.shiftplanning.R;
import com.telvinor.driver.shiftplanning.v2.view.OpenShiftBottomSheetView;

public final class ShiftPlanningFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FragmentShiftPlanningContentBinding content;

  @NonNull
  public final OpenShiftBottomSheetView openShiftBottomSheetView;

  @NonNull
  public final View shiftPlanningOverlayView;

  @NonNull
  public final ProgressBar shiftPlanningProgressBar;

  private ShiftPlanningFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FragmentShiftPlanningContentBinding content,
      @NonNull OpenShiftBottomSheetView openShiftBottomSheetView,
      @NonNull View shiftPlanningOverlayView,
      @NonNull ProgressBar shiftPlanningProgressBar) {
    this.rootView = rootView;
    this.content = content;
    this.openShiftBottomSheetView = openShiftBottomSheetView;
    this.shiftPlanningOverlayView = shiftPlanningOverlayView;
    this.shiftPlanningProgressBar = shiftPlanningProgressBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShiftPlanningFragmentBinding bind(@NonNull View rootView) {
    // A missing view leaves the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // Binding content here means a view missing inside it throws from the nested bind with the
      // inner id, before this method checks its own later ids; content must also be a
      // RelativeLayout.
      FragmentShiftPlanningContentBinding contentBinding = FragmentShiftPlanningContentBinding.bind(content);

      id = R.id.openShiftBottomSheetView;
      OpenShiftBottomSheetView openShiftBottomSheetView = ViewBindings.findChildViewById(rootView, id);
      if (openShiftBottomSheetView == null) {
        break missingId;
      }

      id = R.id.shiftPlanningOverlayView;
      // Typed as a plain View, so any view type with this id passes.
      View shiftPlanningOverlayView = ViewBindings.findChildViewById(rootView, id);
      if (shiftPlanningOverlayView == null) {
        break missingId;
      }

      id = R.id.shiftPlanningProgressBar;
      ProgressBar shiftPlanningProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (shiftPlanningProgressBar == null) {
        break missingId;
      }

      return new ShiftPlanningFragmentBinding((CoordinatorLayout) rootView, contentBinding,
          openShiftBottomSheetView, shiftPlanningOverlayView, shiftPlanningProgressBar);
    }
    // Reports only ids of this layout; ids inside content are reported by the nested bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
