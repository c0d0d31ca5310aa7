/*
 * Holds one map tile's building geometry as CPU-side vertex and index batches until attach uploads
 * each non-empty pair into GPU buffers and then drops the CPU lists. The constructor derives the
 * tile's world size and corner from tile coordinates and zoom, and adds this layer's counts into a
 * shared totals object. Detach either deletes the GPU buffers or only forgets them. The pending
 * lists are gone by then, so a detached layer cannot be attached again. Render is empty; the
 * uploaded result is left in the public buffer lists.
 */
package com.google.android.libraries.geo.mapcore.renderer;

import android.opengl.GLES30;
import com.google.android.libraries.navigation.internal.aap.Checks;
import com.google.android.libraries.navigation.internal.ll.IndexData;
import com.google.android.libraries.navigation.internal.ll.VertexData;

import java.util.ArrayList;

/**
 * A renderable that holds the building geometry of a single map tile and uploads it to the GPU
 * when attached.
 */
public final class BuildingLayer implements Renderable {
  private static final Point3 EMPTY_BOUNDS = new Point3(0, 0, 0);
  public final int tileSize;
  public final float scale;
  public final int minX;
  public final int minY;
  public final int tileX;
  public final int tileY;
  private final int zoomLevel;
  /**
   * CPU-side batches waiting for upload. They are set to null once attach has run, which also
   * makes any later attach return without work.
   */
  private ArrayList<VertexData> pendingVertices;
  private ArrayList<IndexData> pendingIndices;
  /**
   * Parallel lists filled by attach: entry k of vertexBuffers, indexBuffers and indexCounts all
   * belong to the same non-empty batch.
   */
  public ArrayList<GlBuffer> vertexBuffers = new ArrayList<>();
  public ArrayList<GlBuffer> indexBuffers = new ArrayList<>();
  public ArrayList<Integer> indexCounts = new ArrayList<>();
  public final ColorTransition timeSource;
  public final boolean solid;
  public final boolean hasAlpha;
  /**
   * Set by attach only when some batch has vertices; isAttached tests it.
   */
  private GlContext gl = null;
  public boolean visible = false;

  public BuildingLayer(
      int tileX,
      int tileY,
      int zoomLevel,
      float scale,
      ArrayList<VertexData> newVertexBuffers,
      ArrayList<IndexData> newIndexBuffers,
      ColorTransition timeSource,
      boolean solid,
      boolean hasAlpha,
      IndexTriple totals) {

    this.tileX = tileX;
    this.tileY = tileY;
    this.zoomLevel = zoomLevel;
    this.scale = scale;
    // The world is 2^30 units wide and each zoom level halves the tile edge, e.g. zoom 2 gives
    // 268435456.
    this.tileSize = 1073741824 >> zoomLevel;
    int halfWorld = 536870912;
    // Shifted so the world is centred on the origin, with Y flipped so tile rows grow downward.
    // Zoom 2, tile (1, 0): minX = 268435456 - 536870912 = -268435456 and minY = -(268435456 -
    // 536870912) = 268435456.
    this.minX = tileX * tileSize - halfWorld;
    this.minY = -((tileY + 1) * tileSize - halfWorld);
    this.timeSource = timeSource;
    this.solid = solid;
    this.hasAlpha = hasAlpha;
    pendingVertices = newVertexBuffers;
    pendingIndices = newIndexBuffers;

    // Each vertex takes 4 components when alpha is present, else 3.
    int componentsPerVertex = hasAlpha ? 4 : 3;
    int totalVertices = 0;
    for (VertexData b : newVertexBuffers) {
      // Integer division per batch drops a partial vertex: a count of 10 with 3 components counts
      // 3 vertices.
      totalVertices += b.count / componentsPerVertex; // number of vertices
    }
    int totalIndices = 0;
    for (IndexData i : newIndexBuffers) {
      totalIndices += i.count;
    }
    // Adds one layer to the tally, plus 4 per vertex component and 2 per index. For example, 100
    // vertices with alpha and 300 indices add 100*4*4 + 300*2 = 2200.
    totals.third++;
    totals.first += totalVertices * componentsPerVertex * 4 + totalIndices * 2;
  }

  @Override
  public BufferHandle getTextureSlot(int slotId) {
    return null;
  }

  @Override
  public void setVisible(boolean visible) {
    this.visible = visible;
  }

  @Override
  public int getSlotCount() {
    return zoomLevel;
  }

  @Override
  public RenderPass2 getPass() {
    return RenderableKind.BUILDING;
  }

  @Override
  public GlRenderObserver getFramebuffer() {
    return null;
  }

  @Override
  public void syncViewKey() {
  }

  @Override
  public boolean areSlotsReady() {
    return true;
  }

  @Override
  public boolean isAttached() {
    return gl != null;
  }

  @Override
  public boolean isReady() {
    return true;
  }

  @Override
  public LayerType getViewKey() {
    return LayerType.BUILDINGS;
  }

  @Override
  public Point3 getBounds() {
    return EMPTY_BOUNDS;
  }

  @Override
  public RenderPass getPassType() {
    return RenderPass.BUILDING_PASS;
  }

  @Override
  public void render(Renderable unused1, Renderable unused2, Camera unused3) {
  }

  @Override
  public void attach(GlContext gl) {
    if (isAttached()) {
      return;
    }

    ArrayList<VertexData> vBufferCopy = pendingVertices;
    ArrayList<IndexData> iBufferCopy = pendingIndices;
    // Nothing is left to upload once an earlier attach has consumed the pending lists.
    if (vBufferCopy == null || iBufferCopy == null) {
      return;
    }

    // Create a vertex buffer and an index buffer for each non-empty batch and upload them to the
    // GPU.
    for (int i = 0; i < vBufferCopy.size(); i++) {
      VertexData vBuffer = vBufferCopy.get(i);
      // Index batch i pairs with vertex batch i, so the index list must be at least as long as the
      // vertex list.
      IndexData iBuffer = iBufferCopy.get(i);

      // Empty vertex batches are skipped together with their index data, which keeps the three
      // buffer lists aligned.
      if (vBuffer.count != 0) {
        this.gl = gl;
        GlBuffer vertexBuffer = gl.createVertexBuffer("building");
        // Each buffer is bound before its upload because the upload targets whichever buffer is
        // bound to that target.
        this.gl.bindVertexBuffer(vertexBuffer);
        this.gl.uploadVertexData(
            GLES30.GL_ARRAY_BUFFER, vBuffer.values, 0, vBuffer.count, GLES30.GL_STATIC_DRAW);

        // Create an index buffer for the new batch and upload it to the GPU.
        GlBuffer indexBuffer = this.gl.createIndexBuffer("building");
        this.gl.bindIndexBuffer(indexBuffer);
        this.gl.uploadIndexData(
            GLES30.GL_ELEMENT_ARRAY_BUFFER, iBuffer.values, 0, iBuffer.count, GLES30.GL_STATIC_DRAW);

        vertexBuffers.add(vertexBuffer);
        indexBuffers.add(indexBuffer);
        indexCounts.add(iBuffer.count);
      }
    }
    // Dropping the CPU copies frees them, but the geometry cannot be uploaded again after detach.
    pendingVertices = null;
    pendingIndices = null;
  }

  @Override
  public void detach(boolean skipRelease) {
    if (!isAttached()) {
      return;
    }

    GlContext glContext = Checks.checkNotNull(this.gl);

    // Only delete GPU buffers when a release is wanted and a GL context is available.
    if (skipRelease || glContext == null) {
      vertexBuffers.clear();
      indexBuffers.clear();
      indexCounts.clear();
      this.gl = null;
      return;
    }

    // Free all associated GPU buffers.
    for (GlBuffer buffer : vertexBuffers) {
      glContext.deleteBuffer(buffer);
    }
    vertexBuffers.clear();
    for (GlBuffer buffer : indexBuffers) {
      glContext.deleteBuffer(buffer);
    }
    indexBuffers.clear();
    indexCounts.clear();
    this.gl = null;
  }

  @Override
  public void setTimestamp(long now) {
    timeSource.advance(now);
  }
}
