/*
 * Names three layout resources, each an identifier passed to a layout inflater.
 */
package com.telvinor.driver.commons;

public final class R$layout {
  public static final int fragment_confirmation_dialog = 0x7f0d0045;
  public static final int fragment_push_notification_dialog = 0x7f0d004f;
  public static final int snackbar_layout = 0x7f0d01cc;
}
