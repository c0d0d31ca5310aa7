package com.google.android.libraries.geo.mapcore.renderer;

import android.graphics.Bitmap;
import android.opengl.GLES20;

import com.google.android.libraries.navigation.internal.base.Checks;
import com.google.android.libraries.navigation.internal.logging.Logger;
import com.google.android.libraries.navigation.internal.tracing.TraceScope;
import com.google.android.libraries.navigation.internal.tracing.Tracer;

/**
 * Handles the OpenGL dirty work of uploading to a texture atlas.
 *
 * <p>Note: All methods except {@link #attachContext(GlContext)} must be run on the render thread.
 */
class TextureAtlasUploader {
  private static final Logger log =
      Logger.forClassName("com/google/android/libraries/geo/mapcore/renderer/ei");

  /** Texture unit taken from the render configuration when a context is attached. */
  public int textureUnit = 0;

  /** The textures used as source/destination. */
  private final GlBuffer[] textures;

  /** The height each texture was allocated with. */
  private final int[] textureGenerations;

  /** Are we using double-buffering? If we are, two textures are used in turn. */
  public final boolean doubleBuffered;

  /** The name of the texture. Useful for debugging. */
  private final String name;

  /**
   * Format of this texture.
   */
  private final int format;

  /** Border to add around each texture, in pixels. */
  private final int border;

  /** The width of the texture, in pixels. */
  public final int width;

  /** The index of the current texture (in the {@link #textures} array). */
  private int currentIndex = 0;

  /**
   * How much of this texture is currently used. If we allocate a new buffer (when we run out of
   * space), we'll need to copy this much to it.
   */
  public int usedHeight = 0;

  /** The context that we're using. Used to allocate textures. */
  private GlContext context;

  /** The {@link #bindForUpload(int)}/{@link #endBind()} depth. */
  private int bindDepth = 0;

  /** The number of successful uploads. */
  private int uploadCount = 0;

  /** Copies data from {@code src} to {@code dst}. */
  private static void copyTexture(GlContext glContext, GlBuffer src, int width, int height, GlBuffer dst) {
    // Both textures must be valid; src is read through a temporary framebuffer and copied into dst
    // from the origin.
    try (TraceScope ignored = Tracer.begin("TextureAtlasUploadManager.copyTexture")) {
      Checks.checkState(src.isValid());
      Checks.checkState(dst.isValid());
      final int prevId = glContext.acquireFramebuffer();
      Checks.checkState(prevId != -1);
      glContext.attachFramebufferTexture(prevId, src);
      glContext.bindTexture(GlContext.TextureUnit.TEXTURE0, dst);
      glContext.copyTexSubImage(0, 0, width, height);
      glContext.flush();
      glContext.releaseFramebuffer(prevId);
    }
  }

  /**
   * @param name A simple name to help identify the texture. Not unique.
   * @param nativeWidth The width of the texture in pixels (the used height starts at 0).
   * @param format The OpenGL texture internal format ({@code GL_RGBA} or {@code GL_ALPHA}).
   * @param border How much to allocate around the texture, in pixels.
   * @param doubleBuffered {@code true} if you want double-buffering, {@code false} if you do not.
   */
  public TextureAtlasUploader(String name, int nativeWidth, int format, int border, boolean doubleBuffered) {
    // Only these two formats are accepted; upload derives bytes per pixel from them, 1 for alpha
    // and 4 otherwise.
    Checks.checkArgument(format == GLES20.GL_RGBA || format == GLES20.GL_ALPHA);

    this.name = name;
    this.format = format;
    this.width = nativeWidth;
    this.border = border;

    this.doubleBuffered = doubleBuffered;
    // One texture normally, two when double-buffered; generations start at 0 so the first bind
    // allocates.
    this.textures = new GlBuffer[doubleBuffered ? 2 : 1];
    this.textureGenerations = new int[this.textures.length];

    for (int i = 0; i < textures.length; ++i) {
      this.textureGenerations[i] = 0;
      this.textures[i] = GlBuffer.NONE;
    }
  }

  /** Returns the current texture. */
  public final GlBuffer getCurrentTexture() {
    return textures[currentIndex];
  }

  /**
   * Starts uploading. Each call must be matched by a call to {@link #endBind()}.
   */
  public final void bindForUpload(int desiredTextureHeight) {
    try (TraceScope ignored = Tracer.begin("TextureAtlasUploadManager.bindForUpload")) {
      if (context == null) {
        return; // Null texture - will fail to upload, not much we can do
      }
      // Nested binds only raise the depth; texture setup happens on the outermost call.
      if (bindDepth != 0) {
        ++bindDepth;
        return;
      }
      bindDepth = 1;
      // Advances on the outermost bind only, so with two textures each upload pass alternates the
      // target and a nested bind keeps the texture that is bound.
      this.currentIndex = (this.currentIndex + 1) % this.textures.length;

      // First time we run this, adjust the height to the one the caller desires.
      if (!textures[0].isValid() || desiredTextureHeight > usedHeight) {
        // The used height only grows; a smaller request keeps it, except before the first texture
        // exists.
        this.usedHeight = desiredTextureHeight;
      }

      // Set-up a texture and bind it.
      if (!textures[currentIndex].isValid()
          || textureGenerations[currentIndex] != this.usedHeight) {
        // Recreated when missing or allocated at a different height; old contents up to the
        // previous height are copied into the new texture.
        GlBuffer prev = textures[currentIndex];
        final int oldHeight = textureGenerations[currentIndex];
        GlBuffer next = context.createTexture(name + currentIndex);
        if (next.isValid()) {
          // Allocate storage for the new texture.
          context.allocateTexture(
              next, width, this.usedHeight, border, GlContext.TextureParams.DEFAULT);

          if (prev.isValid()) {
            // Copy the old contents into the new texture.
            copyTexture(context, prev, this.width, oldHeight, next);
          }
        }
        // The old texture is deleted whether or not the new one was created, and next takes its
        // slot either way.
        if (prev.isValid()) {
          context.deleteTexture(prev);
        }
        textures[currentIndex] = next;
        // Recording the height stops the next bind at the same height from reallocating.
        textureGenerations[currentIndex] = this.usedHeight;
      }

      context.bindTexture(GlContext.TextureUnit.TEXTURE0, getCurrentTexture());
    }
  }

  /** Attaches this manager to a GL context, so we can upload data to its texture. */
  public final void attachContext(GlContext glContext) {
    this.context = glContext;
    // Only the context and unit are set; textures are created by the next bindForUpload.
    this.textureUnit = RenderConfig.get().textureUnit;
  }

  /**
   * Uploads the given segment to the uploader texture.
   *
   * @param dx The x position to upload to (in this uploader).
   * @param dy The y position to upload to (in this uploader).
   * @param maxWidth The maximum width of the cell.
   * @param maxHeight The maximum height of the cell.
   * @param padding How much padding to clear around the segment (on each side).
   * @param offset The offset for the source segment that we use for this frame (in pixels).
   * @param segment The bitmap segment that we are adding to the texture.
   * @return {@code true} if the upload succeeded, {@code false} otherwise.
   */
  public boolean upload(
          int dx, int dy, int maxWidth, int maxHeight, int padding, int offset, Bitmap segment) {
    if (context == null) {
      return false;
    }
    // Requires an open bind from bindForUpload; otherwise nothing is uploaded.
    if (!isBound()) {
      return false;
    }
    if (segment.getWidth() <= 0) {
      return false;
    }
    if (segment.getHeight() <= 0) {
      return false;
    }
    // The segment plus padding, less offset, must fit the cell: width 30, padding 2, offset 0
    // needs maxWidth of at least 32.
    if (segment.getWidth() + padding - offset > maxWidth) {
      return false;
    }
    if (segment.getHeight() + padding - offset > maxHeight) {
      return false;
    }

    try (TraceScope ignored = Tracer.begin("TextureAtlasUploadManager.upload")) {
      // The offset shifts the target up and left only when the coordinate stays non-negative.
      if (dx >= offset) {
        dx -= offset;
      }
      if (dy >= offset) {
        dy -= offset;
      }

      // Check if everything fits.
      if (dx + segment.getWidth() > this.width) {
        return false;
      }
      if (dy + segment.getHeight() > this.usedHeight) {
        return false;
      }

      if (padding > 0) {
        // Upload all four padding sections (note that this can include the corners).
        final int ps = this.format == GLES20.GL_ALPHA ? 1 : 4; // How many bytes per pixel?
        // Example: a 30 by 16 RGBA segment with padding 2 gives a 34 by 20 frame and a 34*2*4 =
        // 272-byte zero buffer.
        int srcX = dx - padding;
        int srcY = dy - padding;
        int width = segment.getWidth() + padding * 2;
        int height = segment.getHeight() + padding * 2;
        int cx = dx + segment.getWidth();
        int cy = dy + segment.getHeight();

        // At the left or top edge the padding on that side is dropped and the strip shrinks by one
        // padding width.
        if (dx < padding) {
          srcX = dx; // We clamp padding to valid locations.
          width -= padding;
        }
        if (dy < padding) {
          srcY = dy; // We clamp padding to valid locations.
          height -= padding;
        }

        // Zero-filled buffer large enough for every padding strip.
        byte[] fakePixelData = new byte[Math.max(width, height) * padding * ps];

        // Top and left strips are skipped at the edge; bottom and right strips are always written.
        if (dy >= padding) {
          context.uploadPixels(srcX, srcY, width, padding, this.format, fakePixelData);
        }
        context.uploadPixels(srcX, cy, width, padding, this.format, fakePixelData);
        if (dx >= padding) {
          context.uploadPixels(srcX, srcY, padding, height, this.format, fakePixelData);
        }
        context.uploadPixels(cx, srcY, padding, height, this.format, fakePixelData);
      }

      // Now upload the actual segment.
      context.uploadBitmap(dx, dy, segment);
      ++uploadCount;
    }
    return true;
  }

  /** Deletes our textures from the context. */
  public final void releaseTextures() {
    if (context == null) {
      return;
    }
    // Destroy the old texture.
    for (int i = 0; i < textures.length; ++i) {
      // Only valid textures are deleted and reset; the next bind then reallocates them.
      if (textures[i].isValid()) {
        context.deleteTexture(textures[i]);
        textures[i] = GlBuffer.NONE;
        textureGenerations[i] = 0;
      }
    }
  }

  private final boolean isBound() {
    return bindDepth > 0;
  }

  /** Detaches the context from our atlas and forgets our textures. */
  public final void detachContext() {
    // No GL calls are made; textures are forgotten, not deleted.
    context = null;
    for (int i = 0; i < textures.length; ++i) {
      textures[i] = GlBuffer.NONE;
      textureGenerations[i] = 0;
    }
  }

  /**
   * Ends uploading to a texture. Will do nothing if we're not currently uploading.
   */
  public void endBind() {
    if (context == null) {
      return;
    }
    if (bindDepth == 0) {
      return;
    }
    // Nested ends only unwind the depth; the bind closes at the outermost end, and calls at depth
    // 0 are ignored.
    if (bindDepth > 1) {
      --bindDepth;
      return;
    }
    bindDepth = 0;
  }
}
