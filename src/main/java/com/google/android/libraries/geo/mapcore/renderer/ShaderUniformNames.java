/*
 * Holds two fixed one-letter name strings, set in the constructor and exposed as final fields.
 */
package com.google.android.libraries.geo.mapcore.renderer;

public final class ShaderUniformNames {
   public final String uniformI;
   public final String uniformJ;

   public ShaderUniformNames() {
      this.uniformI = "i";
      this.uniformJ = "j";
   }
}
