/*
 * Wraps a DialogController's dismiss in a Runnable, so code holding only a Runnable can close that
 * dialog.
 */
package com.google.android.libraries.navigation.internal.dialog2;

final class DialogDismissRunnable implements Runnable {

  @Override
  public final void run() {
    owner.dismiss();
  }

  private final DialogController owner;

  DialogDismissRunnable(DialogController owner) {
    this.owner = owner;
  }
}
