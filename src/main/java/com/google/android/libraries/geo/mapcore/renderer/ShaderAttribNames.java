/*
 * Holds three fixed one-letter name strings, assigned in the constructor and read through final
 * fields.
 */
package com.google.android.libraries.geo.mapcore.renderer;

public final class ShaderAttribNames {
   public final String UNSET;
   public final String attribH;
   public final String attribI;

   public ShaderAttribNames() {
      this.UNSET = "g";
      this.attribH = "h";
      this.attribI = "i";
   }
}
