/*
 * Runs the render loop of one EglGlViewThread on its own named thread. It applies the stored
 * priority first, then on every way out of the loop sets exited and notifies under the owner's
 * monitor, so callers blocked in stop, pause or the surface methods wake up.
 */
package com.google.android.libraries.geo.mapcore.renderer;

import android.os.Process;

import com.google.android.libraries.navigation.internal.diagnostics.Logs;

final class GlViewThreadRunner extends Thread {
   private final EglGlViewThread glViewThread;

   GlViewThreadRunner(EglGlViewThread glViewThread, String className) {
      super(className);
      this.glViewThread = glViewThread;
   }

   @Override
   public final void run() {
      try {
         // A SecurityException is reported, and the loop still starts at the thread's current
         // priority.
         Process.setThreadPriority(this.glViewThread.priority);
      } catch (SecurityException e) {
         Logs.report(new IllegalArgumentException("You don't have permission to set thread GlViewThreadImpl to 0"));
      }

      try {
         this.glViewThread.runRenderLoop();
      } catch (InterruptedException e) {
         // Interruption ends the thread quietly; other throwables are rethrown after exited is
         // set.
         synchronized(this.glViewThread) {
            this.glViewThread.exited = true;
            this.glViewThread.notifyAll();
            return;
         }
      } catch (Throwable e) {
         synchronized(this.glViewThread) {
            this.glViewThread.exited = true;
            this.glViewThread.notifyAll();
         }

         throw e;
      }

      synchronized(this.glViewThread) {
         this.glViewThread.exited = true;
         this.glViewThread.notifyAll();
      }
   }
}
