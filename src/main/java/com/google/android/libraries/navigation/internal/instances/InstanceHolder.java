/*
 * Offers two shared holder objects, primary and secondary, each created once when the class loads.
 */
package com.google.android.libraries.navigation.internal.instances;

public final class InstanceHolder {
  public static final InstanceHolder primary = new InstanceHolder();
  public static final InstanceHolder secondary = new InstanceHolder();
}
