/*
 * Holds three one-letter name strings; every instance carries the same fixed values.
 */
package com.google.android.libraries.geo.mapcore.renderer;

public final class VaryingNames {

  public final String firstName;
  public final String secondName;
  public final String thirdName;

  public VaryingNames() {
    this.firstName = "e";
    this.secondName = "f";
    this.thirdName = "g";
  }
}
