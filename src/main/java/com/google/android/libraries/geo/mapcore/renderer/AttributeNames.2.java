package com.google.android.libraries.geo.mapcore.renderer;

/**
 * Used as vertex attribute names; ProgramLayout passes color before alpha.
 */
public final class AttributeNames {

  public final String colorName;
  public final String alphaName;

  public AttributeNames() {
    this.colorName = "c";
    this.alphaName = "d";
  }
}
