/*
 * Pairs a packed colour int with an optional integer bound that starts absent; getBoundValue
 * unwraps the bound through or, with 0 as the fallback.
 */
package com.google.android.libraries.geo.mapcore.renderer;

import com.google.android.libraries.navigation.internal.base.AbsentValue;
import com.google.android.libraries.navigation.internal.base.OptionalValue;

public final class ColorStop {
   public OptionalValue<Integer> boundValue;
   public int argb;

   public ColorStop() {
      // Retypes the shared absent instance to fit the Integer-typed field.
      this.boundValue = (OptionalValue<Integer>) (OptionalValue) AbsentValue.INSTANCE;
      this.argb = 0;
   }

   public final int getBoundValue() {
      return this.boundValue.or(Integer.valueOf(0)).intValue();
   }

   public final void setBoundValue(int newValue) {
      this.boundValue = OptionalValue.of(Integer.valueOf(newValue));
   }
}
