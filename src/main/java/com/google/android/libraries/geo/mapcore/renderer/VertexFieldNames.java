/*
 * Holds five fixed one-letter strings, one per vertex field, assigned in the constructor; every
 * instance carries the same values, so the class only groups them under readable names.
 */
package com.google.android.libraries.geo.mapcore.renderer;

public final class VertexFieldNames {
   public final String position;
   public final String regionParams;
   public final String color;
   public final String borderParams;
   public final String orientation;

   public VertexFieldNames() {
      this.position = "c";
      this.regionParams = "d";
      this.color = "e";
      this.borderParams = "f";
      this.orientation = "j";
   }
}
