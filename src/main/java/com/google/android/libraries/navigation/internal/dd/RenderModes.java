/*
 * Defines three integer mode constants, 1 to 3, and a private array holding them in ascending
 * order.
 */
package com.google.android.libraries.navigation.internal.dd;

/**
 * Integer mode constants.
 */
final class RenderModes {

  public static final int MODE_ONE = 1;

  public static final int MODE_THREE = 3;

  public static final int MODE_TWO = 2;

  /**
   * Filled once during class initialization.
   */
  private static final int[] MODES = buildModes();
  private static int[] buildModes() {
    return new int[] {MODE_ONE, MODE_TWO, MODE_THREE};
  }
}
