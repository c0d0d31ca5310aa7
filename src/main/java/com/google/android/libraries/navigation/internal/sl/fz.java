/*
 * Pairs a bj_2 source with an int index and an f_2 value, returning the index from b() and the
 * source from c(); equals and hashCode both use all three fields.
 */
package com.google.android.libraries.navigation.internal.sl;

import com.google.android.libraries.navigation.internal.rq.bh_2;
import com.google.android.libraries.navigation.internal.rq.bj_2;
import com.google.android.libraries.navigation.internal.hittest.f_2;

import java.util.Arrays;

public class fz implements bh_2 {
   private final bj_2<?> c;
   /**
    * Public and mutable, yet part of equals and hashCode, so changing it while the object is a
    * hash key breaks lookups.
    */
   public int a;
   public final f_2 b;

   fz(bj_2<?> source, int index, f_2 data) {
      this.c = source;
      this.a = index;
      this.b = data;
   }

   @Override
   public final int b() {
      return this.a;
   }

   @Override
   public bj_2<?> c() {
      return this.c;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && other.getClass() == this.getClass()) {
         fz that = (fz)other;
         return this.c().equals(that.c()) && this.a == that.a && this.b.equals(that.b);
      } else {
         return false;
      }
   }

   public int hashCode() {
      return Arrays.hashCode(new Object[] {this.c, this.a, this.b});
   }
}
