/*
 * Draws groups of textured quads for a single render pass, one draw call per batch entry.
 * Instances start with empty buffers from create, which BatchedRenderableFactory calls. configure
 * must then supply the vertex and index buffers and a ProgramLayout, whose program id and uniform
 * locations render uses. getBatchEntries hands out the live entry list, so whatever callers add to
 * it is what render draws, and an empty list makes the node invisible.
 */
package com.google.android.libraries.geo.mapcore.renderer;

import android.opengl.GLES20;

import com.google.android.libraries.navigation.internal.aap.ba_2;

import java.util.ArrayList;
import java.util.List;

/** Renders batches of textured sprite quads that share one render pass. */
public final class BatchedRenderable extends RenderableNode implements SpriteRenderable {
  private static final LayerType DEFAULT_LAYER_TYPE =
      new LayerType(0L, 0L, 0L, 0L);
  private final ArrayList<BatchEntry> entries;
  private final RenderPass2 layer;
  private GlBuffer vertexBuffer;
  private GlBuffer indexBuffer;
  private int slot;
  private int samplerLocation;
  private int texelSizeLocation;
  private int sizeLocation;

  /**
   * Both buffers start as GlBuffer.EMPTY, so the fields hold a buffer object rather than null
   * before configure runs.
   */
  private BatchedRenderable(RenderPass2 pass) {
    super(pass.getPassType(), DEFAULT_LAYER_TYPE);
    this.entries = new ArrayList<>();
    this.layer = pass;
    this.indexBuffer = GlBuffer.EMPTY;
    this.vertexBuffer = GlBuffer.EMPTY;
  }

  static BatchedRenderable create(RenderPass2 pass) {
    return new BatchedRenderable(pass);
  }

  @Override
  public void render(Renderable previous, Renderable next, Camera camera) {
    GlContext glContext = ba_2.a(this.glContext);
    // Shared state only needs to be set when the previous renderable was not a batch.
    if (!(previous instanceof BatchedRenderable)) {
      // Only the first of a run of back-to-back batched renderables sets program, buffers and
      // attribute layout, so instances drawn consecutively must share them.
      glContext.blendFunc(1, 771);
      glContext.setStencilTest(false, 0, 0, 0);
      glContext.depthFunc(519);
      glContext.cullFace(0);
      glContext.useProgram(this.slot);
      GLES20.glUniform1i(this.samplerLocation, 0);
      glContext.uniform2f(this.sizeLocation, camera.getWidth(), camera.getHeight());
      glContext.bindArrayBuffer(this.vertexBuffer);
      glContext.bindElementArrayBuffer(this.indexBuffer);
      glContext.enableVertexAttribArray(0);
      // Each vertex is 20 bytes: attribute 0 reads three values from byte 0 and attribute 1 reads
      // two values from byte 12, which makes five 4-byte values per vertex.
      glContext.vertexAttribPointer(0, 3, 5126, false, 20, 0);
      glContext.enableVertexAttribArray(1);
      glContext.vertexAttribPointer(1, 2, 5126, false, 20, 12);
      int maxAttribs = RenderConfig.get().maxVertexAttribs;
      // Attribute arrays from 2 up to the device limit are turned off, so arrays left enabled by
      // earlier programs are not read by this one.
      for (int i = 2; i < maxAttribs; i++) {
        glContext.disableVertexAttribArray(i);
      }
    }
    for (int i = 0; i < this.entries.size(); i++) {
      BatchEntry batchEntry = this.entries.get(i);
      LabelTexture labelTexture = batchEntry.texture;
      // Entries with no texture, or whose texture is null or not valid, are skipped without
      // drawing, and the loop goes on to the next entry.
      if (labelTexture != null) {
        GlBuffer texture = labelTexture.getTexture();
        int width = batchEntry.texture.getWidth();
        int height = batchEntry.texture.getHeight();
        if (texture != null && texture.isValid()) {
          glContext.bindTexture(GlContext.TextureUnit.TEXTURE0, texture);
          // Texel size is the reciprocal of the texture size; a 256 by 128 texture gives
          // 0.00390625 and 0.0078125.
          glContext.uniform2f(this.texelSizeLocation, 1.0f / width, 1.0f / height);
          glContext.drawElements(4, batchEntry.offset, 5123, batchEntry.count);
        }
      }
    }
  }

  @Override
  public RenderPass2 getPass() {
    return this.layer;
  }

  @Override
  public boolean isReady() {
    return true;
  }

  @Override
  public List<BatchEntry> getBatchEntries() {
    return this.entries;
  }

  @Override
  public boolean isVisible() {
    return !this.entries.isEmpty();
  }

  /**
   * firstLocation becomes the sampler uniform, secondLocation the texel size and thirdLocation the
   * viewport size that render sets from the camera.
   */
  private void applyLayout(
      GlBuffer vertexBuffer, GlBuffer indexBuffer, ProgramLayout programLayout) {
    this.vertexBuffer = vertexBuffer;
    this.indexBuffer = indexBuffer;
    this.slot = programLayout.programId;
    this.samplerLocation = programLayout.firstLocation;
    this.texelSizeLocation = programLayout.secondLocation;
    this.sizeLocation = programLayout.thirdLocation;
  }

  @Override
  public void configure(GlBuffer vertexBuffer, GlBuffer indexBuffer, ShaderProgram shaderProgram) {
    // The cast requires the shader program to be a ProgramLayout; any other type throws
    // ClassCastException.
    applyLayout(vertexBuffer, indexBuffer, (ProgramLayout) shaderProgram);
  }
}
