/*
 * Turns label geometry into vertices. Each draw method asks a cache for a vertex writer for a
 * texture and pass, writes one quad of four five-float vertices, and submits the writer back. A
 * quad can be given as a center and size, as a center with a direction, or as four explicit
 * corners, and every form ends in writeQuad, which culls and then writes the data. setViewport
 * stores the screen size used for culling and starts a new frame in the label cache and, when
 * present, the text atlas cache; reset and clearAll reach the same two caches.
 */
package com.google.android.libraries.geo.mapcore.renderer;

import com.google.android.libraries.navigation.internal.aap.ax;

import java.util.List;

/**
 * Writes label quads into batched vertex buffers. Quads that lie entirely outside the viewport
 * are skipped.
 */
public final class LabelRenderer {

  private final TextAtlas atlas;
  private final ObjectCache<BatchedRenderable, ProgramLayout> cache;
  private int width;
  private int height;

  public LabelRenderer(RenderItemHelper renderItemHelper, GlContext glContext) {
    ProgramLayout programLayout = new ProgramLayout(glContext);
    // Every later use of atlas checks it for null, and hasAtlas reports whether one exists.
    this.atlas = TextAtlas.create(renderItemHelper, glContext);
    this.cache =
        new ObjectCache<>(
            4096,
            5,
            BatchedRenderableFactory.INSTANCE,
            glContext,
            programLayout,
            renderItemHelper,
            "label");
  }

  /**
   * Culls first, then appends 20 floats starting at writer.position and leaves position 20 further
   * on; the data array must have that room. Vertex 0 gets texture coordinates (u, v + vSize),
   * vertex 1 gets (u, v), vertex 2 gets (u + uSize, v) and vertex 3 gets (u + uSize, v + vSize).
   */
  private void writeQuad(
      float x0,
      float y0,
      float x1,
      float y1,
      float x2,
      float y2,
      float x3,
      float y3,
      float u,
      float v,
      float uSize,
      float vSize,
      float depth,
      VertexWriter writer) {
    // A quad is dropped only when all four corners lie past the same viewport edge. With width
    // 100, x values 120 to 150 are dropped, but a quad straddling an edge is kept. Before
    // setViewport, width and height are 0, so any quad whose x values are all above 0, or whose y
    // values are all above 0, is dropped.
    if (x0 < 0.0f && x1 < 0.0f && x2 < 0.0f && x3 < 0.0f) {
      return;
    }
    if (y0 < 0.0f && y1 < 0.0f && y2 < 0.0f && y3 < 0.0f) {
      return;
    }
    if (x0 > this.width && x1 > this.width && x2 > this.width && x3 > this.width) {
      return;
    }
    if (y0 > this.height && y1 > this.height && y2 > this.height && y3 > this.height) {
      return;
    }
    // Each vertex is x, y, depth, u, v.
    float[] data = writer.data;
    // position is advanced before each store, so each value goes into the slot just claimed.
    int i = writer.position;
    writer.position = i + 1;
    data[i] = x0;
    writer.position = i + 2;
    data[writer.position - 1] = y0;
    writer.position = i + 3;
    data[writer.position - 1] = depth;
    writer.position = i + 4;
    data[writer.position - 1] = u;
    writer.position = i + 5;
    data[writer.position - 1] = v + vSize;
    writer.position = i + 6;
    data[writer.position - 1] = x1;
    writer.position = i + 7;
    data[writer.position - 1] = y1;
    writer.position = i + 8;
    data[writer.position - 1] = depth;
    writer.position = i + 9;
    data[writer.position - 1] = u;
    writer.position = i + 10;
    data[writer.position - 1] = v;
    writer.position = i + 11;
    data[writer.position - 1] = x2;
    writer.position = i + 12;
    data[writer.position - 1] = y2;
    writer.position = i + 13;
    data[writer.position - 1] = depth;
    writer.position = i + 14;
    data[writer.position - 1] = u + uSize;
    writer.position = i + 15;
    data[writer.position - 1] = v;
    writer.position = i + 16;
    data[writer.position - 1] = x3;
    writer.position = i + 17;
    data[writer.position - 1] = y3;
    writer.position = i + 18;
    data[writer.position - 1] = depth;
    writer.position = i + 19;
    data[writer.position - 1] = u + uSize;
    writer.position = i + 20;
    data[writer.position - 1] = v + vSize;
  }

  private void writeQuadUv(
      float x0,
      float y0,
      float x1,
      float y1,
      float x2,
      float y2,
      float x3,
      float y3,
      float unusedDepth,
      VertexWriter writer) {
    // The depth argument is ignored. The quad always gets depth 1.0 and a zero-sized texture
    // rectangle, so all four vertices carry texture coordinate (0, 0).
    writeQuad(x0, y0, x1, y1, x2, y2, x3, y3, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, writer);
  }

  private void writeSimpleRect(
      float centerX,
      float centerY,
      float width,
      float height,
      float unusedDepth,
      VertexWriter writer) {
    // Works like writeQuadUv but takes a center and size; the depth argument is likewise ignored.
    writeRect(centerX, centerY, width, height, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, writer);
  }

  private void writeRect(
      float centerX,
      float centerY,
      float width,
      float height,
      float u,
      float v,
      float uSize,
      float vSize,
      float depth,
      VertexWriter writer) {
    // Example: center (10, 20), width 4 and height 2 give left 8, right 12, lower 19 and upper 21,
    // so the upper-left corner is written first and receives v + vSize.
    float halfWidth = width * 0.5f;
    float halfHeight = 0.5f * height;
    float left = centerX - halfWidth;
    float upper = centerY + halfHeight;
    float lower = centerY - halfHeight;
    float right = centerX + halfWidth;
    writeQuad(
        left,
        upper,
        left,
        lower,
        right,
        lower,
        right,
        upper,
        u,
        v,
        uSize,
        vSize,
        depth,
        writer);
  }

  /**
   * Passes a caller-chosen count to the cache, whereas the draw methods always ask for 1; the
   * filled writer goes back through release, which submits it.
   */
  public ax<VertexWriter> lookup(LabelTexture labelTexture, RenderPass2 pass, int count) {
    return this.cache.acquire(labelTexture, pass, count);
  }

  public void reset() {
    this.cache.reset();
    if (this.atlas != null) {
      this.atlas.cache.reset();
    }
  }

  public void writeRotated(
      float centerX,
      float centerY,
      float dirX,
      float dirY,
      float width,
      float height,
      float u,
      float v,
      float uSize,
      float vSize,
      float depth,
      VertexWriter writer) {
    // The long side runs along (dirX, dirY) and the short side across it. dir is not normalized
    // here, so its length scales both sides. With dir (1, 0), along is (halfWidth, 0) and across
    // is (0, halfHeight), which gives the same corners as writeRect; with dir (0, 1) the quad is
    // turned a quarter turn.
    float halfWidth = width * 0.5f;
    float halfHeight = 0.5f * height;
    float alongX = halfWidth * dirX;
    float alongY = halfWidth * dirY;
    float acrossX = -dirY * halfHeight;
    float acrossY = halfHeight * dirX;
    float startX = centerX - alongX;
    float startY = centerY - alongY;
    float endX = centerX + alongX;
    float endY = centerY + alongY;
    writeQuad(
        startX + acrossX,
        startY + acrossY,
        startX - acrossX,
        startY - acrossY,
        endX - acrossX,
        endY - acrossY,
        endX + acrossX,
        endY + acrossY,
        u,
        v,
        uSize,
        vSize,
        depth,
        writer);
  }

  /**
   * Call before drawing each frame: the stored size drives culling in writeQuad, and beginFrame
   * runs on the label cache and, when present, the atlas cache.
   */
  public void setViewport(int width, int height) {
    this.width = width;
    this.height = height;
    this.cache.beginFrame();
    if (this.atlas != null) {
      this.atlas.cache.beginFrame();
    }
  }

  public void release(VertexWriter writer) {
    this.cache.submit(writer);
  }

  public void drawRect(RenderPass2 pass, float centerX, float centerY, float width, float height) {
    // Untextured shapes pass a null texture and a count of 1; the quad is written and submitted
    // only inside the guard.
    ax<VertexWriter> writer = this.cache.acquire(null, pass, 1);
    if (writer.c()) {
      writeSimpleRect(centerX, centerY, width, height, 1.0f, writer.a());
      this.cache.submit(writer.a());
    }
  }

  public void drawQuad(
      RenderPass2 pass,
      float x0,
      float y0,
      float x1,
      float y1,
      float x2,
      float y2,
      float x3,
      float y3) {
    ax<VertexWriter> writer = this.cache.acquire(null, pass, 1);
    if (writer.c()) {
      writeQuadUv(x0, y0, x1, y1, x2, y2, x3, y3, 1.0f, writer.a());
      this.cache.submit(writer.a());
    }
  }

  public void drawSprite(
      LabelSprite labelSprite,
      RenderPass2 pass,
      float centerX,
      float centerY,
      float width,
      float height,
      float u,
      float v,
      float uSize,
      float vSize,
      float depth) {
    // Unlike drawRect, this passes the sprite's texture to the cache and takes the texture
    // rectangle and depth from the caller.
    ax<VertexWriter> writer = this.cache.acquire(labelSprite.texture, pass, 1);
    if (writer.c()) {
      writeRect(centerX, centerY, width, height, u, v, uSize, vSize, depth, writer.a());
      this.cache.submit(writer.a());
    }
  }

  public void drawRotatedSprite(
      LabelSprite labelSprite,
      RenderPass2 pass,
      float centerX,
      float centerY,
      float dirX,
      float dirY,
      float width,
      float height,
      float u,
      float v,
      float uSize,
      float vSize,
      float depth) {
    ax<VertexWriter> writer = this.cache.acquire(labelSprite.texture, pass, 1);
    if (writer.c()) {
      writeRotated(
          centerX,
          centerY,
          dirX,
          dirY,
          width,
          height,
          u,
          v,
          uSize,
          vSize,
          depth,
          writer.a());
      this.cache.submit(writer.a());
    }
  }

  public void drawSpriteQuad(
      LabelSprite labelSprite,
      RenderPass2 pass,
      float x0,
      float y0,
      float x1,
      float y1,
      float x2,
      float y2,
      float x3,
      float y3,
      float u,
      float v,
      float uSize,
      float vSize,
      float depth) {
    // Corners are passed through unchanged, so the caller decides the winding and which corner
    // receives v + vSize.
    ax<VertexWriter> writer = this.cache.acquire(labelSprite.texture, pass, 1);
    if (writer.c()) {
      writeQuad(
          x0,
          y0,
          x1,
          y1,
          x2,
          y2,
          x3,
          y3,
          u,
          v,
          uSize,
          vSize,
          depth,
          writer.a());
      this.cache.submit(writer.a());
    }
  }

  /**
   * Without an atlas, the sprite list is ignored.
   */
  public void addBatch(List<SpriteEntry> list, RenderPass2 pass, float scale) {
    if (this.atlas != null) {
      this.atlas.addSprites(list, pass, scale);
    }
  }

  public void clearAll() {
    this.cache.clear();
    if (this.atlas != null) {
      this.atlas.cache.clear();
    }
  }

  public boolean hasAtlas() {
    return this.atlas != null;
  }
}
