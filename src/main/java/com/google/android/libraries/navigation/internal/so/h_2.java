/*
 * Static factory wrapping an i_2 callback in a new k_2.
 */
package com.google.android.libraries.navigation.internal.so;

final class h_2 {

  public static k_2 a(i_2 callback) {
    return new k_2(callback);
  }
}
