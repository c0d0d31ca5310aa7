/*
 * Turns two lists of colour stops into flat RGBA float arrays and tracks how far a transition
 * between them has run. setFromColors and setToColors each unpack at most 16 stops, four floats
 * per stop, into 64-float arrays. configure switches the transition on and stamps the start time
 * only when it goes from off to on, and advance then turns elapsed time into progress. isActive
 * needs the transition enabled and at least one stop with a nonzero top byte in either list.
 */
package com.google.android.libraries.geo.mapcore.renderer;

import android.view.animation.AnimationUtils;

import com.google.android.libraries.navigation.internal.logging.Logger;

import java.util.List;

public class ColorTransition {
   private static final Logger logger = Logger.forClassName("com/google/android/libraries/geo/mapcore/renderer/v");
   private boolean enabled = false;
   private boolean hasFromColors = false;
   private boolean hasToColors = false;
   public float progress = 0.0F;
   private boolean oneShot = false;
   private long startTimeMillis = 0L;
   public final float[] fromColors = new float[64];
   public int fromCount;
   public final float[] toColors = new float[64];
   public int toCount;

   public final void advance(long t) {
      if (this.oneShot) {
         // Progress runs linearly over 500 ms of animation time from the moment configure enabled
         // it; for example, 250 ms after the start gives 0.5, and 800 ms is clamped to 1.
         this.progress = (t - this.startTimeMillis) / 500.0F;
         if (this.progress > 1.0F) {
            this.progress = 1.0F;
         }
      } else {
         // Without oneShot the transition jumps straight to its end.
         this.progress = 1.0F;
      }

   }

   public void setToColors(List<ColorStop> toStops) {
      this.hasToColors = false;
      // At most 16 stops fit, since each takes four of the 64 floats; extra stops are ignored, and
      // slots past toCount keep values from earlier calls.
      this.toCount = Math.min(toStops.size(), 16);
      int j = 0;

      for(int i = 0; i < this.toCount; ++i) {
         int c = toStops.get(i).argb;
         // Bytes are reordered from ARGB to R, G, B, A and scaled to 0..1; 0x80FF0000 gives 1.0,
         // 0.0, 0.0 and about 0.502.
         this.toColors[j] = (c >> 16 & 255) / 255.0F;
         this.toColors[j + 1] = (c >> 8 & 255) / 255.0F;
         this.toColors[j + 2] = (c & 255) / 255.0F;
         this.toColors[j + 3] = (c >> 24 & 255) / 255.0F;
         // Set when any stop has a nonzero top byte, the same byte stored in slot j+3.
         this.hasToColors |= (c & -16777216) != 0;
         j += 4;
      }

   }

   public final void configure(boolean enabled, boolean oneshot) {
      // Only the off-to-on edge restarts the clock, so repeated enabling calls keep progress
      // counting from the first one.
      if (!this.enabled && enabled) {
         this.startTimeMillis = AnimationUtils.currentAnimationTimeMillis();
      }

      this.enabled = enabled;
      this.oneShot = oneshot;
   }

   public final boolean isActive() {
      return this.enabled && (this.hasFromColors || this.hasToColors);
   }

   public void setFromColors(List<ColorStop> fromStops) {
      this.hasFromColors = false;
      this.fromCount = Math.min(fromStops.size(), 16);
      int j = 0;

      for(int i = 0; i < this.fromCount; ++i) {
         int c = fromStops.get(i).argb;
         this.fromColors[j] = (c >> 16 & 255) / 255.0F;
         this.fromColors[j + 1] = (c >> 8 & 255) / 255.0F;
         this.fromColors[j + 2] = (c & 255) / 255.0F;
         this.fromColors[j + 3] = (c >> 24 & 255) / 255.0F;
         this.hasFromColors |= (c & -16777216) != 0;
         j += 4;
      }

   }
}
