/*
 * Shows a modal dialog for a directions alert element, acting as a view handler. handle casts the
 * element and calls show. show closes any dialog still open, inflates the directions layout
 * through the anchor view's binding environment, binds a view model built from the alert, and puts
 * the inflated view into a new dialog. The view model gets a runnable that calls back into
 * dismiss, and the dialog's dismiss listener releases the inflated controller.
 */
package com.google.android.libraries.navigation.internal.dialog2;

import android.app.Dialog;
import android.view.View;
import android.view.Window;

import com.google.android.libraries.navigation.internal.alertmodel.DirectionsAlertViewModels;
import com.google.android.libraries.navigation.internal.binding.BindingTarget;
import com.google.android.libraries.navigation.internal.binding.Element;
import com.google.android.libraries.navigation.internal.binding.ViewController;
import com.google.android.libraries.navigation.internal.dialogmodel.DirectionsAlert;
import com.google.android.libraries.navigation.internal.dialogmodel.DirectionsAlertViewModel;
import com.google.android.libraries.navigation.internal.layout.DirectionsLayout;

/**
 * A {@link Element.ViewHandler} that manages displaying a modal {@link Dialog}
 * for a {@link DirectionsAlert} element.
 */
public final class DialogController implements Element.ViewHandler {

  /**
   * Both fields are set only between show and the next dismiss; dismiss treats a non-null dialog
   * as the sign that one is open.
   */
  private Dialog dialog;
  private DirectionsAlertViewModel binding;

  @Override
  public final void handle(Element model, View anchorView) {
    // The cast assumes the element is a DirectionsAlert; any other element type throws
    // ClassCastException.
    show((DirectionsAlert) model, anchorView);
  }

  final void dismiss() {
    if (dialog != null) {
      dialog.dismiss();
      dialog = null;
      binding =  null;
    }
  }

  private final void show(DirectionsAlert model, View anchorView) {
    // Closing the previous dialog first keeps at most one dialog open per controller, and its
    // dismiss listener releases the old controller.
    dismiss();

    BindingTarget target = BindingTarget.from(anchorView);
    ViewController controller =
        target.environment.layoutInflater().inflate(new DirectionsLayout(), null, true);
    View dialogView = controller.getView();

    // The dismiss runnable lets the view model close this dialog by calling dismiss on this
    // controller.
    binding =
        DirectionsAlertViewModels.create(model, new DialogDismissRunnable(this));
    controller.bind(binding);

    dialog = new Dialog(anchorView.getContext(), android.R.style.Theme_Holo_Light_Dialog_NoActionBar_MinWidth);
    // Android requires window features to be requested before setContentView, so this call must
    // stay above the next line.
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.setContentView(dialogView);
    // Releasing the controller on dismiss ties the binding's lifetime to the dialog, however it is
    // closed.
    dialog.setOnDismissListener(new DialogDismissListener(controller));
    dialog.show();
  }
}
