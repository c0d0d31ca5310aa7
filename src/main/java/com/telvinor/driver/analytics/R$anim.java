/*
 * Integer resource identifiers for two animation resources, one per field.
 */
package com.telvinor.driver.analytics;

public final class R$anim {
  public static final int slide_in_right = 2130772037;

  public static final int slide_out_left = 2130772038;
}
