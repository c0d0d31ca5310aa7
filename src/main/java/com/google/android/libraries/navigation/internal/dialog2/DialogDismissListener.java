/*
 * Releases the view controller inflated for a dialog once that dialog is dismissed, so the
 * controller's bindings end with the dialog.
 */
package com.google.android.libraries.navigation.internal.dialog2;

import android.content.DialogInterface;

import com.google.android.libraries.navigation.internal.binding.ViewController;

final class DialogDismissListener implements DialogInterface.OnDismissListener {

  private final ViewController controller;

  DialogDismissListener(ViewController controller) {
    this.controller = controller;
  }

  @Override
  public final void onDismiss(DialogInterface dialog) {
    controller.release();
  }
}
