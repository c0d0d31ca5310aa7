/*
 * Implements n_2 by passing each Runnable or call straight to the o_2 obtained from the wrapped
 * a_2 at call time; a, c, d and the no-argument b hold this object's lock while forwarding, while
 * b(Runnable) and a() do not.
 */
package com.google.android.libraries.navigation.internal.sl;

import com.google.android.libraries.geo.mapcore.renderer.o_2;
import com.google.android.libraries.navigation.internal.ahd.a_2;
import com.google.android.libraries.navigation.internal.rm.n_2;

public final class ga_2 implements n_2 {
   private final a_2<o_2> a;

   public ga_2(a_2<o_2> renderer) {
      this.a = renderer;
   }

   @Override
   public final synchronized void a(Runnable runnable) {
      this.a.a().m(runnable);
   }

   @Override
   public final void b(Runnable runnable) {
      this.a.a().u(runnable);
   }

   @Override
   public final synchronized void c(Runnable runnable) {
      this.a.a().w(runnable);
   }

   @Override
   public final synchronized void d(Runnable runnable) {
      this.a.a().z(runnable);
   }

   public final synchronized void b() {
      this.a.a().B();
   }

   @Override
   public final void a() {
      this.a.a().h();
   }
}
