/*
 * Offers one static method, noOp(), whose body does nothing.
 */
package com.telvinor.driver.commons.notification;

public final class NotificationNoOp {
  public static void noOp() { }
}
