/*
 * Holds one Android boolean resource identifier for a layout-direction flag.
 */
package com.telvinor.driver.commons;

public final class R$bool {
  public static final int is_right_to_left = 0x7f05000c;
}
