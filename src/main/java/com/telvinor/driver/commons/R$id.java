/*
 * Holds view identifiers, each matched to an android:id in a layout and passed to view lookups
 * such as findViewById.
 */
package com.telvinor.driver.commons;

public final class R$id {
  public static final int no_btn = 0x7f0a04ae;
  public static final int no_internet_text_view = 0x7f0a04b2;
  public static final int ok_btn = 0x7f0a04c9;
  public static final int title = 0x7f0a068c;
  public static final int warning_image_view = 0x7f0a0753;
  public static final int yes_btn = 0x7f0a076a;
}
