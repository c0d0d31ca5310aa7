package com.google.android.libraries.geo.mapcore.renderer;

/** An object that can draw itself using OpenGL. */
public interface Renderable {
  /*
   * Returns the specified texture slot.
   */
  public abstract BufferHandle getTextureSlot(int index);

  /**
   * Optional per implementation; RenderableNode ignores it.
   */
  public abstract void setTimestamp(long timestamp);

  /** Draws the {@link Renderable} object. */
  public abstract void render(Renderable prev, Renderable next, Camera camera);

  /**
   * In RenderableNode a hidden object reports not ready through isReady.
   */
  public abstract void setVisible(boolean visible);

  public abstract void attach(GlContext glContext);

  /**
   * In RenderableNode detaching when not attached is a no-op, and shutdown is forwarded to
   * resource release.
   */
  public abstract void detach(boolean shutdown);

  /** Returns {@code true} if this object is ready to be rendered. */
  public abstract boolean isReady();

  public abstract int getSlotCount();

  /**
   * Gives the local and global indices of this object's pass, alongside the coarser getPassType.
   */
  public abstract RenderPass2 getPass();

  /** Gets the actual locations to render to. See {@link GlRenderObserver} for details. */
  public abstract GlRenderObserver getFramebuffer();

  /** Synchronizes internal state corresponding to {@link #getViewKey}. */
  public abstract void syncViewKey();

  /** Returns {@code true} if all texture slots of this object are ready. */
  public abstract boolean areSlotsReady();

  /** Returns {@code true} if this object is currently attached to the GL renderer. */
  public abstract boolean isAttached();

  /** Returns the key of the layer to which this renderable belongs. */
  public abstract LayerType getViewKey();

  /** Returns the bounding cube of this object in the local coordinate system. */
  public abstract Point3 getBounds();

  /** Returns the pass in which this object is rendered. */
  public abstract RenderPass getPassType();
}
