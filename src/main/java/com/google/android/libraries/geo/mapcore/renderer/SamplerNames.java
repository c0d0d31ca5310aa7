package com.google.android.libraries.geo.mapcore.renderer;

/** Shader variable names used for attribute bindings. */
public final class SamplerNames {
  public final String first;
  public final String second;
  public final String third;

  /**
   * Used as attribute binding names, so each must match a shader variable.
   */
  public SamplerNames() {
    this.first = "e";
    this.second = "f";
    this.third = "g";
  }
}
