/*
 * Chooses between a texture-backed and a surface-backed GL view and returns it set to transparent,
 * all inside a trace scope.
 */
package com.google.android.libraries.geo.mapcore.renderer;

import android.content.Context;
import com.google.android.libraries.navigation.internal.lk.TraceScope;
import com.google.android.libraries.navigation.internal.lk.Tracer;
import com.google.android.libraries.navigation.internal.ug.RendererFlags;

/**
 * A factory that creates either a {@link GLSurfaceView} or a {@link GLTextureView}.
 */
public final class GlViewFactory {
  public static GlView createGlView(Context context, GlRendererCallback callback,
      boolean useTextureViewRequested, boolean forceTextureView, String applicationName) {
    try (TraceScope traceScope = Tracer.begin("GLViewFactory.createGLView")) {
      final GlView view;
      // 536870912 is the hardware-accelerated application flag.
      boolean textureViewAllowed =
          forceTextureView || (context.getApplicationInfo().flags & 536870912) != 0;
      // The global disable flag wins even over forceTextureView. Otherwise a texture view needs
      // forcing or a hardware-accelerated app.
      if (RendererFlags.disableTextureView || !textureViewAllowed) {
        GLSurfaceView surfaceView = new GLSurfaceView(context, callback, applicationName);
        view = surfaceView;
        // Keeps the surface view beneath the window rather than on top of other views.
        surfaceView.setZOrderOnTop(false);
      } else {
        view = new GLTextureView(context, callback, applicationName);
      }
      view.setTransparent(true);
      return view;
    }
  }
}
