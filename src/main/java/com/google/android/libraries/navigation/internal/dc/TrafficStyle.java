/*
 * Lists four route styles, traffic-colored or uniform, each fixed as selected or unselected.
 */
package com.google.android.libraries.navigation.internal.dc;

/**
 * Named constants for all styles.
 */
public enum TrafficStyle {
  SELECTED_WITH_TRAFFIC(true),
  UNSELECTED_WITH_TRAFFIC(false),
  SELECTED_UNIFORM(true),
  UNSELECTED_UNIFORM(false);
  /**
   * This is true only for the two SELECTED_ constants.
   */
  public final boolean selected;

  TrafficStyle(boolean selected) {
    this.selected = selected;
  }
}
