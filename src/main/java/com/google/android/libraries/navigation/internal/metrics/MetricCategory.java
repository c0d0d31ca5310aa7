/*
 * Four performance metric categories, each holding a fixed integer code from 0 to 3.
 */
package com.google.android.libraries.navigation.internal.metrics;

/** Categories of performance metrics. */
public enum MetricCategory {
  NETWORK(0),
  MEMORY(1),
  DISK(2),
  OTHER(3);

  public final int value;

  MetricCategory(int value) {
    this.value = value;
  }
}
