package com.google.android.libraries.geo.mapcore.renderer;

/** Shader variable names whose locations are looked up when a program is linked. */
public final class AttributeNames {
  public final String first;
  public final String second;
  public final String third;
  public final String fourth;
  /** Vertex attribute names; ProgramLayout passes color before alpha. */
  public final String colorName;
  public final String alphaName;

  /**
   * Looked up as uniform locations after linking; each must match a shader variable.
   */
  public AttributeNames() {
    this.first = "c";
    this.second = "d";
    this.third = "h";
    this.fourth = "i";
    this.colorName = "c";
    this.alphaName = "d";
  }
}
