/*
 * Turns tile polylines and their resolved stroke styles into textured GPU line draws. A Builder
 * gathers StrokeGroup buckets from a style cursor (collectSegments) or as IndexedStroke entries
 * whose style is resolved later (addSegment). flush then resolves pending styles, splits groups
 * into one list of solid groups and batches of consecutive dashed groups with equal LineKey, and
 * builds a LineGroupRenderer per list. Each renderer sizes a stroke bitmap, spreads polyline
 * geometry across vertex builders, draws the bitmap with Canvas and adds one RenderCommand per
 * vertex buffer to the caller's renderables list. applyTransform later writes texture scaling
 * uniforms that depend on how far the view zoom lags the tile zoom.
 */
package com.google.android.libraries.navigation.internal.linerender;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.google.android.libraries.geo.mapcore.renderer.BufferHandle;
import com.google.android.libraries.geo.mapcore.renderer.GlContext;
import com.google.android.libraries.geo.mapcore.renderer.IndoorPass;
import com.google.android.libraries.geo.mapcore.renderer.Point3;
import com.google.android.libraries.geo.mapcore.renderer.Renderable;
import com.google.android.libraries.geo.mapcore.renderer.RenderOwner;
import com.google.android.libraries.geo.mapcore.renderer.RenderPass2;
import com.google.android.libraries.geo.mapcore.renderer.ShaderParams;
import com.google.android.libraries.geo.mapcore.renderer.ShaderProgram2;
import com.google.android.libraries.geo.mapcore.renderer.TransitPass;
import com.google.android.libraries.geo.mapcore.renderer.VertexBuffer;
import com.google.android.libraries.navigation.internal.common.Lookup;
import com.google.android.libraries.navigation.internal.common.StyleDefaults;
import com.google.android.libraries.navigation.internal.labeling.ComputedStyle;
import com.google.android.libraries.navigation.internal.labeling.ComputedStyleBuilder;
import com.google.android.libraries.navigation.internal.labeling.LineToken;
import com.google.android.libraries.navigation.internal.labeling.StrokeDef;
import com.google.android.libraries.navigation.internal.labeling.StyleStream;
import com.google.android.libraries.navigation.internal.labeling.StyleToken;
import com.google.android.libraries.navigation.internal.labeling.Tile;
import com.google.android.libraries.navigation.internal.labeling.TileConfig;
import com.google.android.libraries.navigation.internal.logging.Logger;
import com.google.android.libraries.navigation.internal.math.MathUtil;
import com.google.android.libraries.navigation.internal.render.RenderCommand;
import com.google.android.libraries.navigation.internal.state.RenderState;
import com.google.android.libraries.navigation.internal.style.StyleContext;
import com.google.android.libraries.navigation.internal.uniform.UniformSetter;
import maps.geometry.Point2;
import maps.geometry.Polyline;
import vector.gl.GeometryBuilder;
import vector.gl.VertexBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Implements a renderer for a group of line strokings that share the
 * same texture bitmap.
 */
public class LineGroupRenderer implements LineLayer {
  /**
   * Mutable static shared by all instances; the constructor multiplies pen width by it to get the
   * canvas width, and exceedsScale reads it, so a change only affects renderers built afterwards.
   */
  public static float scale = 1.0f;

  /**
   * Line segment key.
   */
  private static final class LineKey {
    /**
     * Key that flush uses to decide whether consecutive dashed groups share a renderer; width and
     * index are always zero, so equality and the hash depend only on the copied segment list.
     */
    private final int hash;
    private final List<Segment> LEFT_PLACEHOLDER = new ArrayList<>();
    private final float width;
    private final int index;

    public LineKey(StrokeGroup strokes) {
      width = 0.0f;
      index = 0;
      // Copies the group's segments at construction, so segments appended to the group later do
      // not change this key.
      LEFT_PLACEHOLDER.addAll(strokes.segmentList);
      // Cached once; this stays valid because the copied list is private and never changed after
      // the constructor.
      hash = computeHash();
    }

    @Override
    public final boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof LineKey)) return false;
      LineKey k = (LineKey) o;
      if (Float.compare(0.0f, 0.0f) != 0) return false;
      if (!LEFT_PLACEHOLDER.equals(k.LEFT_PLACEHOLDER)) return false;
      return true;
    }

    @Override
    public final int hashCode() {
      return hash;
    }

    private int computeHash() {
      // 961 is 31 * 31; the float term adds floatToIntBits(0.0f), which is 0.
      return LEFT_PLACEHOLDER.hashCode() * 961 + Float.floatToIntBits(0.0f);
    }
  }

  /**
   * Side.
   */
  public static final class Side {
    /**
     * These values are compared with IndexedStroke.index in flush to choose the left or right
     * offset of the resolved style.
     */
    public static final int LEFT = 1;
    public static final int RIGHT = 2;
    private static final int[] VALUES = {LEFT, RIGHT};
  }

  public static final Logger LOG = Logger.forName("com/google/android/libraries/navigation/internal/tf/f");

  /**
   * A group of line strokings that share the same polylines.
   */
  public static class StrokeGroup {
    /**
     * Runs are shared by every segment in the group; collectSegments merges adjacent tokens only
     * when these arrays are equal element by element.
     */
    public final Polyline[] runs;
    public final ArrayList<Segment> segmentList = new ArrayList<>(2);
    private final Point3 style;

    /**
     * Leaves segmentList empty; flush fills it for IndexedStroke once the style has been resolved.
     */
    public StrokeGroup(LineToken token) {
      this.runs = token.runs;
      this.style = new Point3(0, token.getX(), token.getY());
    }

    public StrokeGroup(LineToken token, ComputedStyle style, Point3 styleId) {
      runs = token.runs;
      this.style = styleId;
      addSegments(style);
    }

    public Point3 getStyle() {
      return style;
    }

    /**
     * Appends one Segment per StrokeDef in stroke order, so calling it twice with the same style
     * duplicates the segments.
     */
    protected final void addSegments(ComputedStyle style) {
      StrokeDef[] strokes = style.strokes;
      for (int i = 0; i < strokes.length; ++i) {
        float width = strokes[i].width;
        segmentList.add(new Segment(width, style, i));
      }
    }

    /**
     * Half the offset is added to the absolute width and the widest segment is doubled; for
     * example width -3 and offset 2 give 3 + 1 = 4, so the result is 8. An empty list returns 0.
     */
    public final float getWidth() {
      float width = 0.0f;
      for (Segment s : segmentList) {
        // Offset is relative to width so calculate actual offset here.
        float w = Math.abs(s.width) + s.offset / 2.0f;
        if (w > width) {
          width = w;
        }
      }

      return width * 2.0f;
    }

    /**
     * Returns the dash period of this group.
     */
    public final int getPeriod() {
      int segments = segmentList.size();
      if (segments == 0) {
        return 1;
      }

      // Solid segments count as period 1. With dashes {16,16} the sum is 32; with {16,16,16} the
      // odd length doubles 48 to 96; lcm(32, 96) then gives a group period of 96.
      int[] l = new int[segments];
      for (int i = 0; i < segments; ++i) {
        Segment segment = segmentList.get(i);
        if (segment.dashes == null) {
          l[i] = 1;
        } else {
          int p = 0;
          for (int v : segment.dashes) {
            p += v;
          }
          if ((segment.dashes.length % 2) == 1) {
            // Odd-length dash patterns are repeated once.
            p = p * 2;
          }
          l[i] = p;
        }
      }
      int p = l[0];
      for (int i = 1; i < segments; ++i) {
        p = MathUtil.lcm(p, l[i]);
      }

      return p;
    }

    /**
     * A fixed 208 plus each polyline's byteSize plus 24 per segment; two segments over polylines
     * totalling 100 give 208 + 100 + 48 = 356.
     */
    public final int getByteSize() {
      int slen = segmentList.size();
      int r = 208;

      for (Polyline polyline : runs) {
        r += polyline.byteSize();
      }
      r += 24 * slen;
      return r;
    }
  }


  /**
   * A line stroking with a specific side index whose style is resolved
   * when the builder is flushed.
   */
  public static final class IndexedStroke extends StrokeGroup {
    /**
     * Created by Builder.addSegment; segmentList stays empty and style2 stays Point3.ZERO until
     * flush resolves the style and fills both.
     */
    public final int index;
    public final Lookup<Integer> lookup;
    public final LineToken stroke;
    public Point3 style2;

    public IndexedStroke(LineToken token, int i, Lookup lookup) {
      super(token);
      this.stroke = token;
      this.style2 = Point3.ZERO;
      this.index = i;
      this.lookup = lookup;
    }

    /**
     * Resolves with the lookup stored at construction instead of StyleDefaults.DEFAULT.
     */
    public final ComputedStyle resolveSegment(StyleContext ctx) {
      return ctx.resolve(stroke, lookup);
    }

    @Override
    public final Point3 getStyle() {
      return style2;
    }
  }

  /**
   * Style segment.
   */
  static class Segment {
    public final float width;
    public final float offset;
    public final int color;
    public final int[] dashes;
    private final int hash;

    /**
     * The width is passed separately, while offset, color and dashes come from strokes[index] when
     * the index is in range and are otherwise zero or null. An empty dash array is stored as null
     * so "no dashes" hashes and compares the same way everywhere.
     */
    public Segment(float w, ComputedStyle style, int index) {
      width = w;
      if (style.strokes.length > index) {
        StrokeDef stroke = style.strokes[index];
        offset = stroke.offset;
        color = stroke.color;
        dashes = stroke.dashes.length == 0 ? null : stroke.dashes;
      } else {
        offset = 0;
        color = 0;
        dashes = null;
      }
      hash = computeHash();
    }

    /**
     * Uses the same four fields as equals, so equal segments hash equally; null dashes add nothing
     * after the last multiply.
     */
    private int computeHash() {
      int r = Float.floatToIntBits(width);
      r = r * 31 + Float.floatToIntBits(offset);
      r = r * 31 + color;
      r = r * 31;
      if (dashes != null) {
        r += Arrays.hashCode(dashes);
      }
      return r;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof Segment)) return false;
      Segment s = (Segment) o;
      if (color != s.color) return false;
      if (Float.compare(s.width, width) != 0) return false;
      if (Float.compare(s.offset, offset) != 0) return false;
      if (!Arrays.equals(dashes, s.dashes)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      return hash;
    }

    @Override
    public String toString() {
      return "c:"
        + Integer.toHexString(color)
        + " w:"
        + offset
        + " s:"
        + width
        + " d:"
        + Arrays.toString(dashes);
    }
  }

  /**
   * Builder for line renderers.
   */
  public static final class Builder {
    /**
     * Pending groups in insertion order; flush consumes them and clears the list.
     */
    private ArrayList<StrokeGroup> segments = new ArrayList<>();
    private final GeometryBuilder tileProps;
    private final RenderContext resources;
    private final TileConfig config;

    public Builder(
      TileConfig tileConfig,
      RenderContext resources,
      GeometryBuilder tileProps) {
      this.config = tileConfig;
      this.resources = resources;
      this.tileProps = tileProps;
    }

    /**
     * Collects all line segments that belong together into buckets
     * defined by {@link StrokeGroup} instances.
     */
    public final void collectSegments(StyleStream.Cursor cursor, StyleContext ctx) {
      // Adjacent line tokens with equal runs are merged into one group; tokens with runs A, A, B,
      // A give three groups. Non-line tokens are skipped, and the method returns without advancing
      // the cursor once it meets a token whose type is not 8 or that marks the end.
      StrokeGroup prev = null;

      while (cursor.hasNext()) {
        StyleToken token = cursor.current();

        // Start by resolving the style for this token.
        ComputedStyle style = ctx.resolve(token, StyleDefaults.DEFAULT);

        // Stop here if we've resolved the end for this token.
        if (token.getType() != 8 || LineToken.isEnd(token, style)) {
          return;
        }

        if (!LineToken.isLine(token, style)) {
          // This doesn't look like a token we should render now
          // so continue to next and see what we get.

          cursor.next();
          continue;
        }

        LineToken linetk = (LineToken) token;
        if (prev == null || !Arrays.equals(prev.runs, linetk.runs)) {
          // The origin is computed from a second resolve with default styling, not from the style
          // resolved above.
          prev = new StrokeGroup(linetk, style, RenderCommand.computeOrigin(linetk, ctx.resolve(linetk, StyleDefaults.DEFAULT)));
          segments.add(prev);
        } else {
          prev.addSegments(style);
        }
        cursor.next();
      }
    }

    /**
     * Adds a line segment to the list of segments to be processed.
     */
    public final void addSegment(LineToken stroking, int index, Lookup lookup) {
      // Style resolution is deferred until flush, which uses the stored lookup and the side index.
      IndexedStroke cmd = new IndexedStroke(stroking, index, lookup);
      segments.add(cmd);
    }

    /**
     * Creates renderers for the collected segments and clears them.
     */
    public final void flush(
      RenderPass2 pass,
      RenderState state,
      ShaderProgram2 program,
      StyleContext ctx,
      List<Renderable> renderables, List<LineGroupRenderer> renderers) {
      // Empty input creates no renderer and leaves the output lists untouched.
      if (segments.isEmpty()) {
        return;
      }

      ArrayList<StrokeGroup> layers = segments;
      List<StrokeGroup> previous = new ArrayList<>();
      List<StrokeGroup> currentSegment = new ArrayList<>();
      LineKey refKey = null;
      for (int i = 0, e = layers.size(); i < e; i++) {
        StrokeGroup stroke = layers.get(i);
        if (stroke instanceof IndexedStroke) {
          IndexedStroke indexedStroke = (IndexedStroke) stroke;
          // Indexed strokes that are not visible or not active for their index are dropped here
          // and never reach either output list.
          ComputedStyle strokedStyle = indexedStroke.resolveSegment(ctx);
          int index = indexedStroke.index;

          if (!StyleFilter.isVisible(strokedStyle, index)  ||
            !StyleFilter.isActive(strokedStyle, index)  ) {
            continue;
          }

          // Index LEFT takes leftOffset and RIGHT takes rightOffset; any other index keeps the
          // style's own offset.
          boolean left = index == Side.LEFT;
          boolean right = index == Side.RIGHT;
          if (left) {
            ComputedStyleBuilder styleBuilder = strokedStyle.toBuilder();
            styleBuilder.offset = strokedStyle.leftOffset;
            strokedStyle = styleBuilder.build();
          } else if (right) {
            ComputedStyleBuilder styleBuilder = strokedStyle.toBuilder();
            styleBuilder.offset = strokedStyle.rightOffset;
            strokedStyle = styleBuilder.build();
          }

          indexedStroke.addSegments(strokedStyle);
          LineToken token = indexedStroke.stroke;
          indexedStroke.style2 = RenderCommand.computeOrigin(token,
            ctx.resolve(token, indexedStroke.lookup));
        }
        // Dashed groups are batched only while adjacent dashed groups have equal keys; solid
        // groups do not reset refKey. For dashed g0 (K1), dashed g1 (K1), solid g2, dashed g3
        // (K2): g3 emits [g0,g1], and the end emits [g2] and then [g3].
        if (stroke.getPeriod() > 1) {
          LineKey line = new LineKey(stroke);
          if (refKey != null && !line.equals(refKey)) {
            // Each renderer takes the style of the first group in its list.
            renderers.add(new LineGroupRenderer(tileProps, config, resources, currentSegment, pass, state, program, currentSegment.get(0).getStyle(), renderables));
            currentSegment = new ArrayList<>();
          }
          currentSegment.add(stroke);
          refKey = line;
          continue;
        }
        previous.add(stroke);
      }

      // The solid renderer is added before the last dashed batch.
      if (!previous.isEmpty()) {
        renderers.add(new LineGroupRenderer(tileProps, config, resources, previous, pass, state, program, previous.get(0).getStyle(), renderables));
      }
      if (!currentSegment.isEmpty()) {
        renderers.add(new LineGroupRenderer(tileProps, config, resources, currentSegment, pass, state, program, currentSegment.get(0).getStyle(), renderables));
      }
      // Clearing lets the builder be reused; indexed strokes already consumed will not be resolved
      // again.
      segments.clear();
    }

    public final boolean hasSegments() {
      return !segments.isEmpty();
    }
  }

  /**
   * The list passed in by flush; every group in it is drawn into the same bitmap.
   */
  private final List<StrokeGroup> strokes;
  /**
   * One vertex buffer per vertex builder that produced vertices.
   */
  public final ArrayList<VertexBuffer> parts = new ArrayList<>(2);
  /**
   * Base-2 log of the bitmap height in rows.
   */
  private final int levelCount;
  /**
   * True when the first group is dashed; flush keeps dashed and solid groups in separate lists.
   */
  private final boolean stacked;
  private final int bitmapWidth;
  private final float widthScale;
  /**
   * Set only by buildRenderers; stays null when no vertices were produced, and applyTransform then
   * writes nothing.
   */
  private BufferHandle texture;

  private LineGroupRenderer(
    GeometryBuilder geometryBuilder,
    TileConfig tileConfig,
    RenderContext resources,
    List<StrokeGroup> strokes,
    RenderPass2 pass,
    RenderState renderState,
    ShaderProgram2 program,
    Point3 style,
    List<Renderable> renderables) {

    Tile tile = tileConfig.tile;
    this.strokes = strokes;

    // Only the first group decides stacking, which holds because each list from flush is all
    // dashed or all solid.
    int maxPeriod = strokes.get(0).getPeriod();
    stacked = maxPeriod > 1;

    int period = 0;
    float width = 1.0f;
    if (stacked) {
      // Texture will be stacked top-bottom so we only need to
      // render the largest stack with its period because
      // applyTransform() will take care of the scaling.
      period = maxPeriod / 16 * 2;
      width = Math.max(1, strokes.get(0).getWidth());
    } else {
      // If there are periods and we're not stacking them vertically
      // then we'll have to fetch them all into the texture, next
      // POT.
      for (StrokeGroup stroke : strokes) {
        final int p = stroke.getPeriod();

        width = Math.max(width, stroke.getWidth());
        period += p;
      }
    }

    float canvasWidth;
    int canvasPeriods;
    // Finds the smallest n with 2^n >= period: 12 gives 4 (16 rows), 3 gives 2 (4 rows), and 1 or
    // 0 gives 0 (one row).
    for (canvasPeriods = 0; (1 << canvasPeriods) < period; ++canvasPeriods) {
    }

    levelCount = canvasPeriods;
    canvasWidth = (float) Math.ceil(width * scale);

    // Full width is the pen width padded by a third to fight
    // texture interpolation artifacts.
    float fullWidth = 1.3333334f * canvasWidth;
    bitmapWidth = MathUtil.alignUp((int) fullWidth, 8);
    // Factor drawDashes uses to turn stroke widths and offsets into bitmap pixels.
    widthScale = bitmapWidth / fullWidth;

    // Polyline step size scaled by the tile zoom and the line width.
    float step = 0.5f * canvasWidth * (1 << Math.max(tileConfig.zoom(), 4));

    // Polylines are spread over a chain of builders, each holding
    // fewer than 65536 entries.
    int sizes = 0;
    // The summed size is passed to every vertex builder as its size argument, not divided between
    // them.
    for (StrokeGroup p : this.strokes) {
      for (Polyline q : p.runs) {
        sizes += GeometryBuilder.bufferSize(q);
      }
    }

    ArrayList<VertexBuilder> bs = new ArrayList<>(2);
    // Zoom above 6 selects 1 and otherwise 2, each combined with 0x50.
    int flags = (tileConfig.zoom() > 6 ? 1 : 2) | 0x50;

    int vertexCount = 0;
    VertexBuilder builder = geometryBuilder.createBuilder("line_group", flags, true, 0, sizes);
    bs.add(builder);

    // For each poly line...
    for (int i = 0; i < this.strokes.size(); ++i) {
      StrokeGroup stroke = this.strokes.get(i);
      Polyline[] pl = stroke.runs; // the polylines ...
      for (int j = 0; j < pl.length; ++j) {
        // Points hold x,y pairs, so length / 2 is the vertex count and each of the n - 1 spans
        // needs 5 entries; 4 points (8 floats) need 15. A polyline is never split across builders.
        int required = (pl[j].points.length / 2 - 1) * 5;
        if (required + vertexCount >= 65536) {
          // Main vertex buffer exhausted, new one started.

          builder = geometryBuilder.createBuilder("line_group", flags, true, 0, sizes);
          bs.add(builder);
          vertexCount = 0;
        }
        vertexCount += required;
        // The group index i chooses the texture row when the group is not stacked.
        addStrokeParts(builder, tileConfig, pl[j], i, step, geometryBuilder);
      }
    }

    buildRenderers(bs, pass, tile, resources, renderState, program, style, renderables);
    for (VertexBuilder b : bs) {
      b.release();
    }
  }

  private final void addStrokeParts(VertexBuilder builder, TileConfig tileConfig, Polyline stroke, int index, float step, GeometryBuilder solid) {
    if (stroke.points.length / 2 < 2) {
      // Lines with fewer than two points are skipped.
      return;
    }
    Point2 inout = new Point2(0, 0);
    float span = 0;
    float mu = 0;
    // Stacked: the span follows the first group's period and zoom; period 96 at zoom 3 (raised to
    // 4) gives 2048 / 96 / 4096, about 0.0052. Otherwise mu is the middle of the stroke's row:
    // index 1 with levelCount 2 gives 1.5 / 4 = 0.375.
    if (stacked && strokes != null) {
      // Texture coordinate span along the line, based on the
      // dash period of the group.
      StrokeGroup s = strokes.get(0);
      float dashPeriod = 16 * 128;
      span = dashPeriod
        / s.getPeriod() / (256 << Math.max(tileConfig.zoom(), 4));
    } else {
      // Texture row of this stroke within the bitmap.
      mu = (index + 0.5f) / (1 << (levelCount));
    }

    solid.addPolyline(stroke, step, inout, span, mu, stacked, builder);
  }

  /**
   * Builders without vertices are skipped, and the texture is created only when at least one
   * buffer exists.
   */
  private final void buildRenderers(ArrayList<VertexBuilder> bs, RenderPass2 pass, Tile tile, RenderContext resources, RenderState renderState, ShaderProgram2 program, Point3 style, List<Renderable> renderables) {
    int vertexCount = 0;
    for (VertexBuilder b : bs) {
      if (b.vertexCount > 0) {
        vertexCount += b.vertexCount;

        VertexBuffer v = b.build(4);
        v.setKeepData(true);
        parts.add(v);
      }
    }

    if (vertexCount == 0) {
      // No vertices added because no strokes inside tile.
      return;
    }

    Bitmap bitmap = renderBitmap(strokes, bitmapWidth, levelCount, widthScale, stacked);

    // Transit and indoor-line passes get a non-local command; every other pass gets a local one.
    boolean local = !(pass == TransitPass.TRANSIT ||
      pass == IndoorPass.INDOOR_LINES);

    RenderOwner o = new RenderOwner(bitmap, true);
    BufferHandle texture = this.texture = new BufferHandle("line_group", o, GlContext.BufferUsage.DEFAULT, GlContext.BufferFlags.DEFAULT);

    for (VertexBuffer part : parts) {
      RenderCommand command = new RenderCommand(
        pass, tile, resources.frame, style, local);
      String.valueOf(tile);
      int count = part.vertexCount;

      command.setVertexBuffer(part);
      command.setTexture(0, texture);
      command.setDepthTest(false);
      if (renderState == null) {
        // GL_ONE, GL_ONE_MINUS_SRC_ALPHA
        command.setBlend(1, 771);
      } else {
        // GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA
        command.setBlend(770, 771);
        renderState.apply(command);

        // Once a render state is given, the draw mode and the program's shader parameters come
        // from it as well.
        command.setMode(renderState.mode);

        renderState.apply((ShaderParams) program);
      }

      command.setProgram(program);
      renderables.add(command);
    }
  }

  private static Bitmap renderBitmap(
    List<StrokeGroup> segments,
    int width, int height, float widthScale,
    boolean stacked) {

    // The height is 2^levelCount rows, and eraseColor(0) clears every pixel to fully transparent
    // before drawing.
    Bitmap bitmap = Bitmap.createBitmap(
      width, 1 << height, Bitmap.Config.ARGB_8888);
    bitmap.eraseColor(0);

    drawStrokes(segments, bitmap, widthScale, stacked);
    return bitmap;
  }

  private static void drawStrokes(
    List<StrokeGroup> segments,
    Bitmap bitmap, float widthScale,
    boolean stacked) {

    Canvas canvas = new Canvas(bitmap);
    Paint paint = new Paint();

    paint.setStrokeWidth(1.0f);
    paint.setAntiAlias(true);

    // Stacked groups draw only the first group, starting at row 0; otherwise group i draws at row
    // i, which matches the mu row centers set in addStrokeParts.
    float center = bitmap.getWidth() * 0.5f;
    int segcount = stacked ? 1 : segments.size();

    for (int i = 0; i < segcount; ++i) {
      StrokeGroup segment = segments.get(i);
      int period = segment.getPeriod();
      drawSegments(
        segment.segmentList, canvas, paint,
        center, i, widthScale, period);
    }
  }

  private static void drawSegments(
    ArrayList<Segment> livres,
    Canvas canvas, Paint paint,
    float center, float y, float widthScale,
    int period) {

    // Pixels per 16 dash units; a 16-row bitmap with period 96 gives 16 * 16 / 96, about 2.67.
    float yadd = 16 * (float) canvas.getHeight() / period;
    for (int i = 0; i < livres.size(); ++i) {
      Segment segment = livres.get(i);
      drawDashes(
        canvas, paint, center, y, widthScale,
        period, yadd, segment.width, segment.offset, segment.color,
        segment.dashes);
    }
  }

  private static void drawDashes(Canvas canvas, Paint paint, float center, float y, float widthScale, int period, float yadd, float width, float offset, int color, int[] dashes) {
    // The stroke sits at the center minus the scaled width and extends half the scaled offset to
    // each side.
    float x = center - width * widthScale;
    float offsetScaled = offset * widthScale * 0.5f;
    paint.setColor(color);

    if (dashes == null) {
      // Straight line of simple rect.
      if (period == 1) {
        // Period 1 means one row per group, so a line through the row's middle (y + 0.5) fills it;
        // with a larger period the solid stroke fills the full height.
        canvas.drawLine(
          x - offsetScaled, y + 0.5f,
          x + offsetScaled, y + 0.5f,
          paint);
      } else {
        canvas.drawRect(
          x - offsetScaled, 0,
          x + offsetScaled, canvas.getHeight(),
          paint);
      }
    } else {
      // Odd-length dash patterns are drawn twice per pass so that
      // on and off dashes alternate consistently.

      boolean on = true;
      // Walks the pattern until the summed dash units reach the period, advancing y by yadd * dash
      // / 16 and drawing only "on" dashes. Dashes {16,16}, period 32, height 16 give yadd 8: rows
      // 0 to 8 drawn, 8 to 16 left clear.
      for (int i = 0; i < period; ) {
        for (int k = 0, l = 1 + (dashes.length % 2); k < l; ++k) {
          for (int dash : dashes) {
            float ny = y + yadd * (dash / 16.0f);
            if (on) {
              canvas.drawRect(x - offsetScaled, y,
                x + offsetScaled, ny, paint);
            }
            on = !on;
            i += dash;
            y = ny;
          }
        }
      }
    }
  }

  /**
   * Sums the byte sizes of the vertex buffers.
   */
  @Override
  public final int getSegmentCount() {
    int count = 0;
    for (VertexBuffer part : parts) {
      count += part.byteSize;
    }
    return count;
  }

  @Override
  public final int getMemorySize() {
    // A fixed 19 * 32 = 608 plus each group's getByteSize.
    int size = 19 * 32;
    for (StrokeGroup stroke : strokes) {
      size += stroke.getByteSize();
    }

    return size;
  }

  /**
   * With tileZoom 12 and viewZoom 10, step is 2 and q is 4, so w1 = 4 and py1 = -1.5, scalex =
   * 2^1.5 (about 2.83) and px is about -0.91. Each offset is 0.5 * (1 - scale), so coordinate 0.5
   * maps to itself. A view zoom above the tile zoom clamps step to 0 and leaves the values
   * unscaled.
   */
  public final void applyTransform(UniformSetter setter, int viewZoom, float tileZoom) {
    float step = Math.max(0.0f, tileZoom - viewZoom);
    int q = Math.round(step / 0.5f);

    setter.reset();

    float w1 = 1.0f + q / 1.3333334f;
    float py1 = 0.5f * (1.0f - w1);

    float scalex = (float) Math.pow(2, step / 1.3333334f);
    float px = 0.5f * (1.0f - scalex);

    if (texture != null) {
      setter.set(0, 0, scalex);
      setter.set(2, 0, px);

      if (stacked) {
        setter.set(1, 1, w1);
        setter.set(2, 1, py1);
      } else {
        setter.set(1, 1, 1.0f);
        setter.set(2, 1, 0.0f);
      }

      texture.applyChanges(setter);
    }
  }

  /**
   * Returns whether the width, multiplied by {@link #scale}, exceeds 1.0.
   *
   * @param width Line width.
   */
  static boolean exceedsScale(float width) {
    // With scale 1.0, width 1.0 gives false and width 1.5 gives true.
    return width * scale > 1.0f;
  }
}
