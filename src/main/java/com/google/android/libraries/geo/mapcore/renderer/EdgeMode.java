/*
 * Maps a boolean to one of two fixed flags per constant: NONE gives false either way, FULL gives
 * true either way, and CLAMP gives true only for false input, so CLAMP.resolve(true) is false.
 */
package com.google.android.libraries.geo.mapcore.renderer;

enum EdgeMode {
   NONE(false, false),
   CLAMP(true, false),
   FULL(true, true);

   private final boolean whenFalse;
   private final boolean whenTrue;

   private EdgeMode(boolean whenFalse, boolean whenTrue) {
      this.whenFalse = whenFalse;
      this.whenTrue = whenTrue;
   }

   final boolean resolve(boolean resolveTo) {
      return resolveTo ? this.whenTrue : this.whenFalse;
   }
}
