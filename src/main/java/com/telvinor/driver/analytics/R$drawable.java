/*
 * Integer resource identifiers for two drawable resources, one per field.
 */
package com.telvinor.driver.analytics;

public final class R$drawable {
  public static final int analytics_item = 2131230929;

  public static final int ic_analytics_consent = 2131231223;
}
