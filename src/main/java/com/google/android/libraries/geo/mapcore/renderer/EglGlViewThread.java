/*
 * Owns an EGL display, config, context and window surface on one dedicated thread and draws frames
 * for a RenderTarget. Other threads call the public methods, which change flags under this
 * object's monitor, call notifyAll, and usually wait until the loop answers through paused,
 * surfaceAcknowledged, surfaceReady, frameDone or exited. runRenderLoop, run by
 * GlViewThreadRunner, reconciles those flags under the lock and creates EGL state lazily once
 * drawing is possible. It then makes the surface EGL calls and draws outside the lock. Each wait
 * loop checks started, so the waits block only after start has run.
 */
package com.google.android.libraries.geo.mapcore.renderer;

import android.os.Process;

import com.google.android.libraries.navigation.internal.base.Checks;
import com.google.android.libraries.navigation.internal.diagnostics.Logs;
import com.google.android.libraries.navigation.internal.logging.Logger;
import com.google.android.libraries.navigation.internal.tracing.TraceScope;
import com.google.android.libraries.navigation.internal.tracing.Tracer;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGL11;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

public class EglGlViewThread implements GlRenderThreadApi {
   private static final Logger logger = Logger.forClassName("com/google/android/libraries/geo/mapcore/renderer/bk");
   private Thread renderThread;
   private EGLSurface eglSurface;
   private EGLContext eglContext;
   private EGLDisplay eglDisplay;
   private EGLConfig eglConfig;
   private EGL10 egl;
   private boolean hasSurface;
   /**
    * Atomic so the loop can flip it around the draw without taking the lock; isIdle reads it.
    */
   private final AtomicBoolean inFrame = new AtomicBoolean(false);
   private boolean paused;
   private boolean pauseRequested;
   private final ArrayList<Runnable> queuedEvents = new ArrayList<>();
   private boolean renderRequested;
   private boolean started;
   /**
    * Set by the loop once it has seen the surface go away and dropped its EGL surface;
    * onSurfaceDestroyed waits for it.
    */
   private boolean surfaceAcknowledged;
   private Object surface;
   /**
    * Blocks drawing after a failed surface creation or swap, until the surface is removed and the
    * loss acknowledged.
    */
   private boolean surfaceLost;
   private boolean surfaceReady;
   private boolean frameDone;
   private boolean stopRequested;
   private final RenderTarget renderer;
   private final String threadName;
   private boolean eglReady;
   private boolean surfaceActive;
   /**
    * Starts true so the first drawn frame passes the current size to the renderer.
    */
   private boolean sizeDirty = true;
   private int width;
   private int height;
   private boolean releaseRequested;
   /**
    * Written by setPriority and applied to the render thread by the loop when it differs from
    * priority.
    */
   private int pendingPriority;
   public int priority;
   public boolean exited;

   private final EGLConfig chooseConfig(int red, int green, int blue) {
      EGL10 egl = Checks.checkNotNull(this.egl);
      // RGB sizes, no alpha, 16-bit depth, 8-bit stencil, ES 2 renderable.
      int[] attribList = new int[]{12324, red, 12323, green, 12322, blue, 12321, 0, 12325, 16, 12326, 8, 12352, 4, 12344};
      // Asks for at most one matching config; when none matches, configs[0] keeps its default
      // null, which initEgl uses to try a smaller colour depth.
      EGLConfig[] configs = new EGLConfig[1];
      int[] numConfigs = new int[1];
      egl.eglChooseConfig(Checks.checkNotNull(this.eglDisplay), attribList, configs, 1, numConfigs);
      return configs[0];
   }

   private final EGLContext createContext(EGL10 egl, EGLConfig configOld, int otherid) {
      // EGL_CONTEXT_CLIENT_VERSION
      int[] contextAttrs = new int[]{12440, otherid, 12344};
      // otherid goes in as the client version, and the context shares objects with no other
      // context; the result is also stored in eglContext as a side effect.
      this.eglContext = egl.eglCreateContext(Checks.checkNotNull(this.eglDisplay), configOld, EGL11.EGL_NO_CONTEXT, contextAttrs);
      return this.eglContext;
   }

   /** Returns 12288 (EGL_SUCCESS), the EGL error, or 12302 (EGL_CONTEXT_LOST) without a valid surface. */
   private final int swapBuffers() {
      EGL10 egl = this.egl;
      if (egl != null) {
         EGLDisplay display = this.eglDisplay;
         if (display != null) {
            EGLSurface surface = this.eglSurface;
            if (surface != null) {
               if (!egl.eglSwapBuffers(display, surface)) {
                  return this.egl.eglGetError();
               }
               return 12288;
            }
         }
      }

      Object eglArg = egl == null ? "<null>" : egl;
      Object display = this.eglDisplay;
      Object displayArg = display == null ? "<null>" : display;
      EGLSurface surface = this.eglSurface;
      Logs.logf("swap() called without a valid egl / display / surface - %s %s %s",
            eglArg, displayArg, surface != null ? surface : "<null>");
      // Reporting 12302 here makes the loop tear down and rebuild both surface and context, just
      // as it does for a real context loss.
      return 12302;
   }

   private final void initEgl() {
      // Creates the display, config and context in that order, throwing at the first failure; the
      // window surface is left for createSurface.
      EGL10 egl = (EGL10) EGLContext.getEGL();
      this.egl = egl;
      if (egl == null) {
         throw new RuntimeException("EGLContext.getEGL failed");
      }
      EGLDisplay display = egl.eglGetDisplay(EGL11.EGL_DEFAULT_DISPLAY);
      this.eglDisplay = display;
      if (display == EGL11.EGL_NO_DISPLAY) {
         throw new RuntimeException("eglGetDisplay failed");
      }
      if (!egl.eglInitialize(display, new int[2])) {
         throw new RuntimeException("eglInitialize failed");
      }
      // Tries 8 bits per colour channel first and falls back to 5-6-5 when no such config exists.
      this.eglConfig = this.chooseConfig(8, 8, 8);
      if (this.eglConfig == null) {
         this.eglConfig = this.chooseConfig(5, 6, 5);
      }
      EGLConfig config = this.eglConfig;
      if (config == null) {
         throw new IllegalArgumentException("eglChooseConfig failed");
      }
      // The renderer's getFrameCount value is tried as the client version first, with 2 as the
      // fallback when that context cannot be made.
      EGLContext context = this.createContext(egl, config, this.renderer.getFrameCount());
      this.eglContext = context;
      if (context == null || context == EGL11.EGL_NO_CONTEXT) {
         this.eglContext = this.createContext(egl, this.eglConfig, 2);
      }
      EGLContext fallbackContext = this.eglContext;
      if (fallbackContext == null || fallbackContext == EGL11.EGL_NO_CONTEXT) {
         // Cleared before throwing so later teardown does not try to destroy an invalid context.
         this.eglContext = null;
         throw new AssertionError("eglCreateContext failed, error " + egl.eglGetError());
      }
      this.eglSurface = null;
   }

   private final void destroyEglContext() {
      // Does nothing unless egl, display and context are all set. After destroying the context it
      // also terminates the display, so initEgl must run again before the next frame. A failed
      // destroy throws and leaves the fields unchanged.
      EGL10 egl = this.egl;
      if (egl != null) {
         EGLDisplay display = this.eglDisplay;
         if (display != null) {
            EGLContext context = this.eglContext;
            if (context != null) {
               if (!egl.eglDestroyContext(display, context)) {
                  throw new RuntimeException("eglDestroyContext failed: " + this.egl.eglGetError());
               }
               this.eglContext = null;
               this.egl.eglTerminate(this.eglDisplay);
               this.eglDisplay = null;
            }
         }
      }
   }

   private final void destroyEglSurface() {
      EGL10 egl = this.egl;
      if (egl != null) {
         EGLDisplay display = this.eglDisplay;
         if (display != null) {
            EGLSurface surface = this.eglSurface;
            if (surface != null) {
               EGLSurface noSurface = EGL11.EGL_NO_SURFACE;
               if (surface != noSurface) {
                  // Unbinds the surface from the thread before destroying it, so it is not left
                  // current.
                  egl.eglMakeCurrent(display, noSurface, noSurface, EGL11.EGL_NO_CONTEXT);
                  this.egl.eglDestroySurface(this.eglDisplay, Checks.checkNotNull(this.eglSurface));
                  this.eglSurface = null;
               }
            }
         }
      }
   }

   /** Runs queued events, keeps the EGL state in step with the requests and draws frames until stopped. */
   final void runRenderLoop() throws InterruptedException {
      // Each local flag carries work from the locked phase to the unlocked phase of one pass, or
      // from one pass to the next: contextLost and frameDoneToReport come back from drawing, and
      // the others go out to it.
      this.eglReady = false;
      this.surfaceActive = false;
      boolean firstPass = true;
      boolean contextLost = false;
      boolean frameDoneToReport = false;
      boolean contextCreated = false;
      boolean needSurface = false;
      boolean sizeChanged = false;
      boolean reportFrameDone = false;
      int frameWidth = 0;
      int frameHeight = 0;
      try {
         while (true) {
            Runnable event = null;
            synchronized (this) {
               while (true) {
                  // A stop request wins over queued events and drawing, and the finally block then
                  // releases EGL.
                  if (this.stopRequested) {
                     return;
                  }
                  if (!this.queuedEvents.isEmpty()) {
                     // Events are taken one per pass and run outside the lock, before any drawing.
                     event = this.queuedEvents.remove(0);
                     break;
                  }
                  // pausing stays true only on the pass where paused changes to true; a change to
                  // false, or no change, leaves it false.
                  boolean pausing = this.pauseRequested;
                  if (this.paused != pausing) {
                     this.paused = pausing;
                     this.notifyAll();
                  } else {
                     pausing = false;
                  }
                  int newPriority = this.pendingPriority;
                  if (newPriority != this.priority) {
                     this.priority = newPriority;
                     // The thread priority is changed only here, on the render thread itself.
                     Process.setThreadPriority(newPriority);
                  }
                  // A lost context or a release request destroys both surface and context; the
                  // next drawable pass rebuilds them through initEgl.
                  if (contextLost || this.releaseRequested) {
                     this.destroyEglSurfaceIfActive();
                     this.destroyEglContextIfReady();
                     this.releaseRequested = false;
                     contextLost = false;
                  }
                  // Entering pause drops the window surface but keeps the context.
                  if (pausing && this.surfaceActive) {
                     this.destroyEglSurfaceIfActive();
                  }
                  // Once the surface is gone, the loop drops the EGL surface and acknowledges the
                  // loss once, which releases onSurfaceDestroyed and clears surfaceLost so a new
                  // surface can be tried.
                  if (!this.hasSurface && !this.surfaceAcknowledged) {
                     if (this.surfaceActive) {
                        this.destroyEglSurfaceIfActive();
                     }
                     this.surfaceAcknowledged = true;
                     this.surfaceLost = false;
                     this.notifyAll();
                  }
                  // A new surface withdraws the acknowledgment, which lets a waiting setSurface
                  // return.
                  if (this.hasSurface && this.surfaceAcknowledged) {
                     this.surfaceAcknowledged = false;
                     this.notifyAll();
                  }
                  // A frame drawn after a size change is reported here on the next pass, waking
                  // setSize and start.
                  if (frameDoneToReport) {
                     this.frameDone = true;
                     this.notifyAll();
                     frameDoneToReport = false;
                     reportFrameDone = false;
                  }
                  // shouldRender needs an unpaused, unlost surface with positive size and a
                  // pending request; otherwise the loop waits at the bottom.
                  if (this.shouldRender()) {
                     if (firstPass) {
                        firstPass = false;
                     }
                     if (!this.eglReady) {
                        TraceScope eglScope = Tracer.begin("GLViewThreadImpl.getEglContext");
                        // A failure here closes the trace scope, attaches any close error to the
                        // original as suppressed, and rethrows, which ends the loop.
                        try {
                           this.initEgl();
                           this.eglReady = true;
                           this.notifyAll();
                        } catch (Throwable t) {
                           if (eglScope != null) {
                              try {
                                 eglScope.close();
                              } catch (Throwable closeError) {
                                 SuppressedExceptions.addSuppressed(t, closeError);
                              }
                           }
                           throw t;
                        }
                        if (eglScope != null) {
                           eglScope.close();
                        }
                        // Marks that renderer.release runs once, outside the lock, for the new
                        // context.
                        contextCreated = true;
                     }
                     if (this.eglReady && !this.surfaceActive) {
                        // A new or rebuilt context always needs a window surface and a size push.
                        this.surfaceActive = true;
                        needSurface = true;
                        sizeChanged = true;
                     }
                     if (this.surfaceActive) {
                        if (this.sizeDirty) {
                           // Width and height are copied while locked so the draw uses a matching
                           // pair even if setSize runs meanwhile.
                           frameWidth = this.width;
                           frameHeight = this.height;
                           this.sizeDirty = false;
                           needSurface = true;
                           sizeChanged = true;
                           reportFrameDone = true;
                        }
                        this.notifyAll();
                        // Clearing the request means each requestRender yields one frame, after
                        // which the loop waits again.
                        this.renderRequested = false;
                        break;
                     }
                  }
                  TraceScope waitScope = Tracer.begin("waitForFrame");
                  try {
                     // An interrupt here propagates to GlViewThreadRunner, which marks the thread
                     // exited.
                     this.wait();
                  } catch (Throwable t) {
                     if (waitScope != null) {
                        try {
                           waitScope.close();
                        } catch (Throwable closeError) {
                           SuppressedExceptions.addSuppressed(t, closeError);
                        }
                     }
                     throw t;
                  }
                  if (waitScope != null) {
                     waitScope.close();
                  }
               }
            }

            if (event != null) {
               event.run();
               continue;
            }

            if (needSurface) {
               Object windowSurface = this.surface;
               if (windowSurface != null) {
                  // Surface creation runs outside the lock. On failure, surfaceReady still wakes
                  // setSurface, surfaceLost stops drawing until the surface is removed, and
                  // needSurface stays set for the next try.
                  if (!this.createSurface(windowSurface)) {
                     synchronized (this) {
                        this.surfaceReady = true;
                        this.surfaceLost = true;
                        this.notifyAll();
                     }
                     continue;
                  }
                  synchronized (this) {
                     this.surfaceReady = true;
                     this.notifyAll();
                     needSurface = false;
                  }
               }
            }

            // renderer.release is called after each new context, before the first setSize for it.
            if (contextCreated) {
               this.renderer.release();
               contextCreated = false;
            }

            if (sizeChanged) {
               this.renderer.setSize(frameWidth, frameHeight);
               sizeChanged = false;
            }

            // inFrame brackets the draw so isIdle reports busy while the renderer and the swap
            // run.
            this.inFrame.set(true);
            if (this.renderer.isValid()) {
               this.renderer.onPause();
               int swapResult = this.swapBuffers();
               // A result of 12302 sets contextLost for teardown on the next pass; any other error
               // marks the surface lost and wakes waiters.
               if (swapResult != 12288) {
                  if (swapResult != 12302) {
                     synchronized (this) {
                        this.surfaceLost = true;
                        this.notifyAll();
                     }
                  } else {
                     contextLost = true;
                  }
               }
               this.renderer.onResume();
               // A size-triggered frame counts as done only when the renderer was valid and the
               // frame was drawn.
               if (reportFrameDone) {
                  frameDoneToReport = true;
               }
            }
            this.inFrame.set(false);
         }
      } finally {
         // Surface and context are released under the lock whether the loop stopped or threw.
         synchronized (this) {
            this.destroyEglSurfaceIfActive();
            this.destroyEglContextIfReady();
         }
      }
   }

   private final void destroyEglContextIfReady() {
      if (this.eglReady) {
         this.destroyEglContext();
         this.eglReady = false;
      }

   }

   private final void destroyEglSurfaceIfActive() {
      if (this.surfaceActive) {
         this.surfaceActive = false;
         this.destroyEglSurface();
      }

   }

   /**
    * setSize uses this to wait only while a frame can actually be drawn; otherwise nothing would
    * ever set frameDone.
    */
   private final boolean isReadyToDraw() {
      return !this.eglReady || !this.surfaceActive ? false : this.shouldRender();
   }

   /**
    * The loop also calls this while already holding the lock, which works because Java monitors
    * are reentrant.
    */
   private final synchronized boolean shouldRender() {
      return !this.paused && this.hasSurface && !this.surfaceLost && this.width > 0 && this.height > 0 && this.renderRequested;
   }

   /**
    * Asks the loop to pause and blocks until it has paused, or the thread has exited or was never
    * started; an interrupt only restores the interrupt flag before the wait goes on.
    */
   @Override
   public final synchronized void pause() {
      this.pauseRequested = true;
      this.notifyAll();

      while (this.started && !this.exited && !this.paused) {
         try {
            this.wait();
         } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
         }
      }
   }

   @Override
   public final synchronized void requestRender() {
      this.renderRequested = true;
      this.notifyAll();
   }

   /**
    * Blocks until the loop has dropped its EGL surface and acknowledged the loss.
    */
   @Override
   public final synchronized void onSurfaceDestroyed() {
      this.surface = null;
      this.hasSurface = false;
      this.notifyAll();

      while (this.started && !this.surfaceAcknowledged && !this.exited) {
         try {
            this.wait();
         } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
         }
      }
   }

   @Override
   public final synchronized boolean hasExited() {
      return this.exited;
   }

   @Override
   public final boolean isIdle() {
      boolean busy;
      synchronized (this) {
         busy = this.inFrame.get();
      }
      return !busy;
   }

   /**
    * Creates and starts the render thread on the first call only; every call clears a pause,
    * requests a frame, and waits while the loop is still paused and no frame has been reported.
    */
   @Override
   public final synchronized void start() {
      if (!this.started) {
         Thread thread = this.renderThread = new GlViewThreadRunner(this, this.threadName);
         this.started = true;
         thread.start();
      }

      this.pauseRequested = false;
      this.renderRequested = true;
      this.frameDone = false;
      this.notifyAll();

      while (this.started && !this.exited && this.paused && !this.frameDone) {
         try {
            this.wait();
         } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
         }
      }
   }

   /**
    * Does nothing if the thread has exited or was never started; otherwise asks the loop to stop
    * and blocks until GlViewThreadRunner sets exited.
    */
   @Override
   public final synchronized void stop() {
      if (!this.hasExited()) {
         if (!this.started) {
            return;
         }

         this.stopRequested = true;
         this.notifyAll();

         while (this.started && !this.exited) {
            try {
               this.wait();
            } catch (InterruptedException e) {
               Thread.currentThread().interrupt();
            }
         }

         this.renderThread = null;
      }
   }

   private boolean createSurface(Object newSurface) {
      EGL10 egl = Checks.checkNotNull(this.egl);
      EGLDisplay display = Checks.checkNotNull(this.eglDisplay);
      EGLConfig config = Checks.checkNotNull(this.eglConfig);
      EGLContext context = Checks.checkNotNull(this.eglContext);
      // Any earlier surface is destroyed first, so at most one window surface exists at a time.
      this.destroyEglSurface();

      EGLSurface created;
      try {
         created = egl.eglCreateWindowSurface(display, config, newSurface, new int[]{12344});
         this.eglSurface = created;
      } catch (IllegalArgumentException e) {
         Logs.logThrowable("Could not create window surface.", e);
         return false;
      }

      if (created != null && created != EGL11.EGL_NO_SURFACE) {
         if (!egl.eglMakeCurrent(display, created, created, context)) {
            // Reading the error clears it so a later check does not pick it up.
            egl.eglGetError();
            return false;
         } else {
            return true;
         }
      } else {
         this.eglSurface = null;
         egl.eglGetError();
         return false;
      }
   }

   /**
    * The loop performs the release on its next locked pass; requesting a render only wakes it.
    */
   @Override
   public final synchronized void requestRelease() {
      this.releaseRequested = true;
      this.requestRender();
   }

   /**
    * Does not notify, so the new priority takes effect the next time the loop passes through its
    * locked phase.
    */
   @Override
   public final synchronized void setPriority(int newPriority) {
      this.pendingPriority = newPriority;
   }

   /**
    * Stores the window and, if the loop had acknowledged a missing surface, waits until it
    * withdraws that acknowledgment or has tried to create the EGL surface.
    */
   @Override
   public final synchronized void setSurface(Object newSurface) {
      this.surface = newSurface;
      this.hasSurface = true;
      this.surfaceReady = false;
      this.notifyAll();

      while (this.started && this.surfaceAcknowledged && !this.surfaceReady && !this.exited) {
         try {
            this.wait();
         } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
         }
      }
   }

   /**
    * Records the size and requests a frame, then waits until that frame is reported done, as long
    * as the loop is unpaused and can draw.
    */
   @Override
   public final synchronized void setSize(int width, int height) {
      this.width = width;
      this.height = height;
      this.sizeDirty = true;
      this.renderRequested = true;
      this.frameDone = false;
      this.notifyAll();

      while (this.started && !this.exited && !this.paused && !this.frameDone && this.isReadyToDraw()) {
         try {
            this.wait();
         } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
         }
      }
   }

   /**
    * renderRequested starts true so the first frame is drawn as soon as a surface and a positive
    * size exist, with no extra requestRender.
    */
   EglGlViewThread(RenderTarget renderer, String threadName) {
      this.threadName = threadName;
      this.width = 0;
      this.height = 0;
      this.renderRequested = true;
      this.renderer = renderer;
      this.priority = 0;
      this.pendingPriority = 0;
   }
}
