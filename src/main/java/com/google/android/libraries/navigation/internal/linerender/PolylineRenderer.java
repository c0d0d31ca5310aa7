/*
 * Turns styled polylines into GPU vertex buffers and one renderable node per frame, using a
 * GeometryBuilder that writes into a shared VertexBuilder. StyledPolyline reads int or float
 * coordinates from a PolylineData source and splits them at the proto's break indices into
 * PolylineSegment pieces; when the proto enables stitching, breaks whose point repeats its
 * predecessor are merged. PolylineSegment adds points along long int steps through
 * interpolateVertices. The batch builders resolve end caps against the first style layer, collect
 * widths, extrude the geometry and build a buffer only when vertices were written. renderPolylines
 * picks the shader origin from the first drawable run, builds the layered node, then passes each
 * non-empty batch to PolylineBatcher.
 */
package com.google.android.libraries.navigation.internal.linerender;

import android.opengl.GLES20;

import com.google.android.libraries.geo.mapcore.renderer.BufferHandle;
import com.google.android.libraries.geo.mapcore.renderer.IndexTriple;
import com.google.android.libraries.geo.mapcore.renderer.Point3;
import com.google.android.libraries.geo.mapcore.renderer.RenderPass2;
import com.google.android.libraries.geo.mapcore.renderer.Renderable;
import com.google.android.libraries.geo.mapcore.renderer.RenderableNode;
import com.google.android.libraries.geo.mapcore.renderer.ShaderProgram2;
import com.google.android.libraries.geo.mapcore.renderer.TextureBinding;
import com.google.android.libraries.geo.mapcore.renderer.VertexBuffer;
import com.google.android.libraries.navigation.internal.collect.Lists;
import com.google.android.libraries.navigation.internal.common.Checks;
import com.google.android.libraries.navigation.internal.common.Supplier;
import com.google.android.libraries.navigation.internal.input.TouchSource;
import com.google.android.libraries.navigation.internal.labeling.ComputedStyle;
import com.google.android.libraries.navigation.internal.labeling.LayerStyle;
import com.google.android.libraries.navigation.internal.labeling.LineStyle;
import com.google.android.libraries.navigation.internal.labeling.RenderFrame;
import com.google.android.libraries.navigation.internal.labeling.StyleKeys;
import com.google.android.libraries.navigation.internal.labeling.StyledRun;
import com.google.android.libraries.navigation.internal.logging.Logger;
import com.google.android.libraries.navigation.internal.proto.JoinType;
import com.google.android.libraries.navigation.internal.proto.PolylineProto;
import com.google.android.libraries.navigation.internal.registry.StyleRegistry;
import com.google.android.libraries.navigation.internal.render.PolylineRenderable;
import com.google.android.libraries.navigation.internal.render.TileBounds;
import com.google.android.libraries.navigation.internal.style.StyleContext;
import com.google.android.libraries.navigation.internal.styleproto.StyleExtensions;
import com.google.android.libraries.navigation.internal.util.IntList;
import com.google.android.libraries.navigation.internal.util.Logs;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import maps.geometry.FlatPolylineData;
import maps.geometry.FloatPoint2;
import maps.geometry.Point2;
import maps.geometry.Polyline;
import maps.geometry.PolylineData;
import maps.geometry.PolylineStitcher;
import vector.gl.GeometryBuilder;
import vector.gl.VertexBuilder;

/**
 * Builds vertex buffers and renderable nodes for styled polylines.
 */
public final class PolylineRenderer {
  private static final Logger logger = Logger.forName("com/google/android/libraries/navigation/internal/tf/h");
  /**
   * The empty arrays serve as sentinels that StyledPolyline compares by identity (!= EMPTY_INTS)
   * to tell which coordinate form was read, so a separately allocated zero-length array would not
   * count as "absent".
   */
  public static final int[] EMPTY_INTS = new int[0];
  public static final float[] EMPTY_FLOATS = new float[0];

  // Resets a cap type of 4 to 0 when the first layer has no decoration for that end.
  private static EndCaps resolveCaps(StyleContext style, LineStyle lineStyle, float zoom, int startCap, int endCap) {
    ComputedStyle computedStyle = lineStyle.styleAt(zoom);
    EndCaps capTypes = new EndCaps(startCap, endCap);

    // With no layers there is nothing to check decorations against, so the requested caps pass
    // through unchanged.
    if (style.countLayers(computedStyle) <= 0) {
      return capTypes;
    }

    // Only layer 0 decides. Example: caps (4, 4) where layer 0 has end decoration items but none
    // at the start resolve to (0, 4).
    LayerStyle layer = style.layerAt(computedStyle, 0);
    if (capTypes.startType == 4 && layer.startDecoration.items().isEmpty()) {
      capTypes.startType = 0;
    }
    if (capTypes.endType == 4 && layer.endDecoration.items().isEmpty()) {
      capTypes.endType = 0;
    }

    return capTypes;
  }

  /**
   * Appends to a builder that may already hold vertices, so the emptiness test counts everything
   * accumulated so far and null means nothing at all was written. The selected flag picks buffer
   * type 4 over 5 and is also what the add helpers receive as their isLine argument, which
   * controls whether layer offsets are used. The buffer keeps its data only for the first batch.
   */
  public static VertexBuffer buildSegmentBatch(
      Map<StyledRun, List<Polyline>> segments,
      int startCap,
      int endCap,
      Point2 origin,
      float zoom,
      float screenScale,
      StyleContext style,
      VertexBuilder builder,
      GeometryBuilder geomBuilder,
      boolean isLine,
      boolean selected,
      boolean isFirst) {
    // The line path joins touching pieces across all styles before extrusion; the other path
    // extrudes each style entry's polylines separately.
    if (isLine) {
      addStitchedSegments(
          segments, startCap, endCap, origin, zoom, screenScale, style, builder, geomBuilder, selected);
    } else {
      addUnstitchedSegments(segments, origin, zoom, screenScale, style, builder, geomBuilder, selected);
    }
    if (builder.vertexCount > 0) {
      int bufferType = selected ? 4 : 5;
      VertexBuffer buffer = builder.build(bufferType);
      buffer.setKeepData(isFirst);
      return buffer;
    }
    return null;
  }

  /**
   * Each polyline needs at least one segment with styles[0] set, since caps are resolved from it;
   * StyledPolyline always creates one or more segments. Caps and the line-width extension are read
   * once per polyline and shared by all of its segments. This method's startCap and endCap
   * arguments are forwarded into drawSegmentRun's originX and originY positions, from which it
   * builds the base point.
   */
  public static VertexBuffer buildPolylineBatch(
      List<StyledPolyline> polylines,
      int startCap,
      int endCap,
      float zoom,
      boolean isLine,
      boolean selected,
      float[] cameraLabels,
      float[] cameraPosAndRot,
      float[] prevData,
      float clampedXScale,
      VertexBuilder builder,
      GeometryBuilder geomBuilder,
      StyleContext style) {
    for (StyledPolyline polyline : polylines) {
      EndCaps capTypes = resolveCaps(style, polyline.segments.get(0).styles[0], zoom, polyline.startCap, polyline.endCap);
      float lineWidth = polyline.proto.getExtension(StyleExtensions.LINE_STYLE);
      for (PolylineSegment segment : polyline.segments) {
        drawSegmentRun(
            segment.intCoords,
            segment.breakIndices,
            segment.pointCounts,
            segment.styles,
            capTypes.startType,
            capTypes.endType,
            polyline.joinType,
            startCap,
            endCap,
            zoom,
            isLine,
            selected,
            cameraLabels,
            cameraPosAndRot,
            prevData,
            clampedXScale,
            builder,
            geomBuilder,
            lineWidth,
            segment.stitchIndices,
            segment.stitchOffsets);
      }
    }
    return finishBatch(builder, selected);
  }

  /**
   * Float-coordinate counterpart of buildPolylineBatch; the float startCap and endCap land in
   * drawFloatSegmentRun's originX and originY, and no stitch arrays are forwarded.
   */
  public static VertexBuffer buildScaledPolylineBatch(
      List<StyledPolyline> polylines,
      float startCap,
      float endCap,
      float zoom,
      boolean isLine,
      boolean selected,
      float[] cameraLabels,
      float[] cameraPosAndRot,
      float[] prevData,
      float clampedXScale,
      VertexBuilder builder,
      GeometryBuilder geomBuilder,
      StyleContext style) {
    for (StyledPolyline polyline : polylines) {
      EndCaps capTypes = resolveCaps(style, polyline.segments.get(0).styles[0], zoom, polyline.startCap, polyline.endCap);
      float lineWidth = polyline.proto.getExtension(StyleExtensions.LINE_STYLE);
      for (PolylineSegment segment : polyline.segments) {
        drawFloatSegmentRun(
            segment.floatCoords,
            segment.breakIndices,
            segment.pointCounts,
            segment.styles,
            capTypes.startType,
            capTypes.endType,
            polyline.joinType,
            startCap,
            endCap,
            zoom,
            isLine,
            selected,
            cameraLabels,
            cameraPosAndRot,
            prevData,
            clampedXScale,
            builder,
            geomBuilder,
            lineWidth);
      }
    }
    return finishBatch(builder, selected);
  }

  /**
   * The flag chooses buffer type 4 over 5; unlike buildSegmentBatch the buffer never keeps its
   * data. Returns null when the builder is empty.
   */
  private static VertexBuffer finishBatch(VertexBuilder builder, boolean isFirst) {
    if (builder.vertexCount > 0) {
      int bufferType = isFirst ? 4 : 5;
      VertexBuffer buffer = builder.build(bufferType);
      buffer.setKeepData(false);
      return buffer;
    }
    return null;
  }

  private static void drawSegmentRun(
      int[] intCoords,
      int[] breakIndices,
      int[] pointCounts,
      LineStyle[] styles,
      int startCapType,
      int endCapType,
      int joinType,
      int originX,
      int originY,
      float zoom,
      boolean isLine,
      boolean selected,
      float[] cameraLabels,
      float[] cameraPosAndRot,
      float[] prevData,
      float clampedXScale,
      VertexBuilder builder,
      GeometryBuilder geomBuilder,
      float lineWidth,
      int[] stitchIndices,
      int[] stitchOffsets) {
    // An empty coordinate array or an unfilled first style slot produces no geometry; the styles
    // array starts with all slots null.
    if (intCoords.length == 0) {
      return;
    }
    if (styles[0] == null) {
      return;
    }

    // collectWidths reads every styles entry, not only the first, so every slot covered by
    // pointCounts must be filled.
    float[] widths = collectWidths(pointCounts, styles, zoom, isLine);

    Point2 baseOrigin = new Point2(originX, originY);

    geomBuilder.addExtrudedRoads(
        intCoords,
        breakIndices,
        baseOrigin,
        widths,
        builder,
        startCapType,
        endCapType,
        joinType,
        0.0f,
        pointCounts,
        selected,
        cameraLabels,
        cameraPosAndRot,
        prevData,
        true,
        clampedXScale,
        lineWidth,
        stitchIndices,
        stitchOffsets);
  }

  private static void drawFloatSegmentRun(
      float[] floatCoords,
      int[] breakIndices,
      int[] pointCounts,
      LineStyle[] styles,
      int startCapType,
      int endCapType,
      int joinType,
      float originX,
      float originY,
      float zoom,
      boolean isLine,
      boolean selected,
      float[] cameraLabels,
      float[] cameraPosAndRot,
      float[] prevData,
      float clampedXScale,
      VertexBuilder builder,
      GeometryBuilder geomBuilder,
      float lineWidth) {
    if (floatCoords.length == 0) {
      return;
    }
    if (styles[0] == null) {
      return;
    }

    // Same precondition as the int path: every style slot counted by pointCounts must be set.
    float[] widths = collectWidths(pointCounts, styles, zoom, isLine);

    geomBuilder.addRoadSegments(
        floatCoords,
        breakIndices,
        originX,
        originY,
        widths,
        builder,
        startCapType,
        endCapType,
        joinType,
        0.0f,
        pointCounts,
        selected,
        cameraLabels,
        cameraPosAndRot,
        prevData,
        clampedXScale,
        0,
        lineWidth);
  }

  /**
   * Re-adds an already built vertex span for an extra style layer. Without vertex texture fetch
   * the per-vertex widths are refilled for this layer and sent along; with it only the layer index
   * is recorded.
   */
  private static void drawStyleLayers(
      int layerIndex,
      StyleContext style,
      GeometryBuilder geomBuilder,
      float[] widths,
      VertexBuilder builder,
      int startVertex,
      int vertexCount,
      LineStyle lineStyle) {
    if (!geomBuilder.isVertexTextureFetchEnabled()) {
      // The shared widths array is only partly overwritten by fillStyleSizes, so slots it skips
      // keep values from the previous run or layer.
      int slotCount = style.baseZoom;
      fillStyleSizes(lineStyle, slotCount, layerIndex, widths);
    }

    if (geomBuilder.isVertexTextureFetchEnabled()) {
      geomBuilder.addVertexRun(builder, startVertex, vertexCount, layerIndex);
    } else {
      geomBuilder.addVertexRunWithData(builder, startVertex, vertexCount, layerIndex, widths);
    }
  }

  private static void addUnstitchedSegments(
      Map<StyledRun, List<Polyline>> segments,
      Point2 baseOrigin,
      float zoom,
      float screenScale,
      StyleContext style,
      VertexBuilder builder,
      GeometryBuilder geomBuilder,
      boolean isLine) {
    // Polylines and styles are collected per map entry; the two lists stay index-aligned.
    if (segments.isEmpty()) {
      return;
    }
    List<Polyline> subsetPolylines = new ArrayList<>();
    List<LineStyle> subsetStyles = new ArrayList<>();

    for (Map.Entry<StyledRun, List<Polyline>> entry : segments.entrySet()) {
      // Cleared at the start of each entry so one entry's polylines are never emitted with another
      // entry's caps and join.
      subsetPolylines.clear();
      subsetStyles.clear();

      List<Polyline> polylineList = entry.getValue();
      StyledRun key = entry.getKey();
      LineStyle lineStyle = key.style;
      if (lineStyle == null) {
        Logs.reportError("segment style entry is null");
      }

      int count = polylineList.size();
      for (int i = 0; i < count; i++) {
        Polyline polyline = polylineList.get(i);
        // Coordinates are interleaved x,y, so half the length is the point count; fewer than two
        // points cannot form a segment.
        int pointCount = polyline.coords.length / 2;
        if (pointCount >= 2 && lineStyle.isDrawable()) {
          subsetPolylines.add(polyline);
          subsetStyles.add(lineStyle);
        }
      }

      ComputedStyle computedStyle = lineStyle.styleAt(zoom);
      if (computedStyle != null) {
        int layerCount = style.countLayers(computedStyle);
        // An entry whose style resolves to no layers at this zoom adds nothing, even when it had
        // drawable polylines.
        if (layerCount == 0) {
          continue;
        }

        int startCapType = key.startType;
        int endCapType = key.endType;
        int joinType = key.joinType;
        float zoomFloat = key.width();

        LayerStyle layerStyle = style.layerAt(computedStyle, 0);
        float highlightWidth = 0.0f;
        float renderPriority = 0.0f;
        float effectBits = 0.0f;
        // Offsets from layer 0 are used only when the flag is set; otherwise all three stay zero.
        if (isLine) {
          highlightWidth = layerStyle.lineOffset;
          renderPriority = layerStyle.lineOffsetX;
          effectBits = layerStyle.lineOffsetY;
        }

        float offsetValue = layerStyle.width;
        for (int i = 0; i < subsetPolylines.size(); i++) {
          Polyline polyline = subsetPolylines.get(i);
          LineStyle stroke = subsetStyles.get(i);
          // The style index is looked up per polyline but every polyline here shares the entry's
          // style.
          int styleIndex = style.indexOf(stroke);
          geomBuilder.addPolylineSegments(
              polyline.coords,
              null,
              baseOrigin,
              offsetValue,
              builder,
              startCapType,
              endCapType,
              joinType,
              zoomFloat,
              styleIndex,
              isLine,
              highlightWidth,
              renderPriority,
              effectBits,
              screenScale,
              0,
              polyline.flags);
        }
      }
    }
  }

  public static void renderPolylines(
      RenderFrame frame,
      RenderOptions options,
      List<List<StyledRun>> batches,
      ShaderProgram2 shader,
      BufferHandle textures,
      StyleContext style,
      TextureBinding binding,
      RenderPass2 pass,
      GeometryBuilder geomBuilder,
      List<Renderable> renderables,
      TouchSource touchSource,
      StyleRegistry registry,
      IndexTriple indexTriple,
      Supplier<Boolean> textScaleFactor) {
    // The labeled break leaves both loops at the first run whose registered style is drawable; if
    // none exists nothing is added to renderables.
    StyledRun firstRun = null;
    blockLoop:
    for (List<StyledRun> batch : batches) {
      for (StyledRun run : batch) {
        if (registry.lookup(run.styleKey).isDrawable()) {
          firstRun = run;
          break blockLoop;
        }
      }
    }
    if (firstRun == null) {
      return;
    }

    // Every node and batch built below shares this single origin taken from the first drawable
    // run.
    Point3 shaderOrigin = PolylineRenderable.originOf(firstRun, registry.styleFor(firstRun));

    // The shader, textures and binding must be non-null, but this is only checked once a drawable
    // run has been found.
    renderPolylineLayers(
        frame,
        options.bounds,
        batches,
        Checks.checkNotNull(shader),
        Checks.checkNotNull(textures),
        style,
        registry,
        Checks.checkNotNull(binding),
        pass,
        shaderOrigin,
        geomBuilder,
        renderables,
        indexTriple);

    for (List<StyledRun> batch : batches) {
      if (!batch.isEmpty()) {
        PolylineBatcher.batch(
            batch,
            frame.id,
            pass,
            shaderOrigin,
            registry,
            options.bounds,
            touchSource,
            renderables,
            indexTriple,
            textScaleFactor);
      }
    }
  }

  private static void renderPolylineLayers(
      RenderFrame frame,
      TileBounds tileBounds,
      List<List<StyledRun>> batches,
      ShaderProgram2 shader,
      BufferHandle textures,
      StyleContext style,
      StyleRegistry registry,
      TextureBinding textureBinding,
      RenderPass2 pass,
      Point3 origin,
      GeometryBuilder geomBuilder,
      List<Renderable> renderables,
      IndexTriple indexTriple) {
    // The zoom threshold picks one of two base attribute flags, and more bits are added when
    // vertex texture fetch is off, since widths then travel with the vertices.
    boolean isLineRendering = frame.getZoom() > 6;
    int attrFlags = isLineRendering ? 1 : 2;
    attrFlags |= 0x1c0;

    if (!geomBuilder.isVertexTextureFetchEnabled()) {
      attrFlags |= 0x7c0;
    }

    // Pre-sizes the builder: each polyline contributes its strip vertex count times its layer
    // count, with at least one layer. Example: a run with 2 layers and polylines of 5 and 3 points
    // adds (stripVertexCount(5) + stripVertexCount(3)) × 2.
    int totalVertexCount = 0;
    for (List<StyledRun> batch : batches) {
      for (StyledRun run : batch) {
        int layerCount = registry.styleFor(run).layers.length;
        if (layerCount == 0) {
          layerCount = 1;
        }

        Polyline[] segments = run.segments;
        for (Polyline polyline : segments) {
          int pointCount = polyline.coords.length / 2;
          int vertexCount = GeometryBuilder.stripVertexCount(pointCount, run.joinType, 0);
          totalVertexCount += vertexCount * layerCount;
        }
      }
    }

    Point2 baseOrigin = new Point2(0, 0);

    VertexBuilder builder = geomBuilder.createBuilder("road", attrFlags, false, 0, totalVertexCount);

    float[] widths = new float[4];

    for (List<StyledRun> batch : batches) {
      // Holds each run's starting position in builder.vertexEnds plus one final entry, so run i
      // spans [offsets[i], offsets[i+1]).
      int[] segmentVertexOffsets = new int[batch.size() + 1];

      for (int i = 0; i < batch.size(); i++) {
        StyledRun run = batch.get(i);
        // Recorded even for non-drawable runs, which then get an empty span and are skipped in the
        // layer pass.
        segmentVertexOffsets[i] = builder.vertexEnds.size();
        LineStyle lineStyle = registry.lookup(run.styleKey);
        if (lineStyle.isDrawable()) {
          addSegmentGeometry(run, style, geomBuilder, baseOrigin, widths, builder, lineStyle);
        }
      }
      // All layer-0 geometry of a batch is written before any extra layer, so extra layers draw
      // over the whole batch rather than interleaving per run.
      segmentVertexOffsets[batch.size()] = builder.vertexEnds.size();

      // Layers 1 to 3 repeat each run's layer-0 span; layers beyond index 3 are never drawn here.
      for (int layerIndex = 1; layerIndex < 4; layerIndex++) {
        for (int i = 0; i < batch.size(); i++) {
          StyledRun run = batch.get(i);
          LineStyle lineStyle = registry.lookup(run.styleKey);
          ComputedStyle computedStyle = lineStyle.styleAt((float) run.zoom);
          LayerStyle[] layers = computedStyle.layers;
          if (lineStyle.isDrawable() && layerIndex < layers.length) {
            int vertexOffset = segmentVertexOffsets[i];
            int nextOffset = segmentVertexOffsets[i + 1];
            // Example: offsets [0, 12, 12, 20] means the second run wrote nothing and is skipped,
            // while the third repeats the 8 entries from 12.
            if (vertexOffset < nextOffset) {
              drawStyleLayers(layerIndex, style, geomBuilder, widths, builder, vertexOffset, nextOffset - vertexOffset, lineStyle);
            }
          }
        }
      }
    }

    if (builder.vertexCount > 0) {
      VertexBuffer buffer = builder.build(5);
      buffer.setKeepData(true);

      RenderableNode node = new PolylineRenderable(pass, frame.id, tileBounds, origin.get(0), true);
      String.valueOf(frame.id);
      node.setVertexBuffer(buffer);
      node.setTextureSlot(0, textures);
      node.setTextureSlot(1, textureBinding);
      node.setShader(shader);
      // Depth testing always passes and standard alpha blending is used, so draw order alone
      // decides overlap.
      node.depthFunc = GLES20.GL_ALWAYS;
      node.setBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
      node.setTileAware(false);
      renderables.add(node);

      // Running totals for the frame: one more node, the buffer's byte size, and a fixed per-node
      // amount.
      indexTriple.third++;
      indexTriple.first += buffer.byteSize;
      indexTriple.second += 464;
    }

    // Released whether or not a buffer was built.
    builder.release();
  }

  // ─── Stitched segment path ───────────────────────────────────────────────────

  private static void addStitchedSegments(
      Map<StyledRun, List<Polyline>> segments,
      int startCap,
      int endCap,
      Point2 baseOrigin,
      float zoom,
      float screenScale,
      StyleContext style,
      VertexBuilder builder,
      GeometryBuilder geomBuilder,
      boolean isLine) {
    // Unlike the unstitched path, polylines from all entries are pooled so the stitcher can join
    // pieces across styles.
    List<Polyline> subsetPolylines = new ArrayList<>();

    if (segments.isEmpty()) {
      return;
    }

    List<LineStyle> subsetStyles = new ArrayList<>();
    List<Integer> joinTypes = new ArrayList<>();
    // The first key in the map's iteration order supplies the style used for cap resolution below;
    // a null there stops the whole call.
    LineStyle firstStyle = segments.keySet().iterator().next().style;
    if (firstStyle == null) {
      return;
    }

    for (Map.Entry<StyledRun, List<Polyline>> entry : segments.entrySet()) {
      List<Polyline> polylineList = entry.getValue();
      StyledRun key = entry.getKey();
      if (key.style == null) {
        Logs.reportError("null style entry for a segment.");
      }

      LineStyle lineStyle = key.style;
      ComputedStyle computedStyle = lineStyle.styleAt(zoom);
      if (computedStyle == null) {
        continue;
      }

      int count = polylineList.size();
      for (int i = 0; i < count; i++) {
        Polyline polyline = polylineList.get(i);
        int pointCount = polyline.coords.length / 2;
        if (pointCount >= 2 && lineStyle.isDrawable()) {
          subsetPolylines.add(polyline);
          subsetStyles.add(lineStyle);
          joinTypes.add(key.joinType);
        }
      }
    }

    if (subsetPolylines.isEmpty()) {
      return;
    }

    // The stitcher returns merged polylines and, in the same order, the subset indices each one
    // was built from; the loop below relies on that index alignment.
    List<List<Integer>> stitchGroups = new ArrayList<>();
    List<Polyline> stitchedPolylines = PolylineStitcher.stitch(subsetPolylines, stitchGroups);

    List<int[]> stitchStyleIndexes = new ArrayList<>();
    List<float[]> stitchWidths = new ArrayList<>();
    List<int[]> stitchCumulativeIndexes = new ArrayList<>();
    List<float[]> stitchOffsets = new ArrayList<>();
    List<float[]> stitchOffsetsX = new ArrayList<>();
    List<float[]> stitchOffsetsY = new ArrayList<>();
    List<Integer> stitchJoinTypes = new ArrayList<>();

    // For each stitched polyline, builds parallel per-piece arrays of style index, width, offsets
    // and cumulative point end.
    for (List<Integer> group : stitchGroups) {
      int groupSize = group.size();
      int[] styleIndexes = new int[groupSize];
      float[] widths = new float[groupSize];
      int[] cumulativeIndexes = new int[groupSize];
      float[] offsets = new float[groupSize];
      float[] offsetsX = new float[groupSize];
      float[] offsetsY = new float[groupSize];
      int lastIdx = groupSize - 1;
      int joinType = 0;
      int cumulative = 0;
      int n = 0;

      for (int i = 0; i < group.size(); i++) {
        int idx = group.get(i);
        LineStyle lineStyle = subsetStyles.get(idx);
        styleIndexes[n] = style.indexOf(lineStyle);
        ComputedStyle computedStyle = lineStyle.styleAt(zoom);

        float offset = 0.0f;
        float offsetX = 0.0f;
        float offsetY = 0.0f;
        float width = 0.0f;
        // A piece whose style has no layers at this zoom keeps zero width and zero offsets.
        if (style.countLayers(computedStyle) > 0) {
          LayerStyle layerStyle = style.layerAt(computedStyle, 0);
          if (isLine) {
            offset = layerStyle.lineOffset;
            offsetX = layerStyle.lineOffsetX;
            offsetY = layerStyle.lineOffsetY;
          }
          width = layerStyle.width;
        }

        offsets[n] = offset;
        offsetsX[n] = offsetX;
        offsetsY[n] = offsetY;
        widths[n] = width;

        // Stitched neighbours share their joining point, so only the last one counts it.
        cumulative += subsetPolylines.get(idx).coords.length / 2 - (i == lastIdx ? 0 : 1);
        // Example: pieces of 3, 4 and 2 points give 2, 5, 7, matching a stitched polyline of 7
        // points where shared endpoints appear once.
        cumulativeIndexes[n] = cumulative;

        // Overwritten on each piece, so the group uses the join type of its last piece.
        joinType = joinTypes.get(idx);
        n++;
      }

      stitchStyleIndexes.add(styleIndexes);
      stitchWidths.add(widths);
      stitchCumulativeIndexes.add(cumulativeIndexes);
      stitchOffsets.add(offsets);
      stitchOffsetsX.add(offsetsX);
      stitchOffsetsY.add(offsetsY);
      stitchJoinTypes.add(joinType);
    }

    // Caps come from the first collected style only and apply to every stitched group.
    EndCaps capTypes = resolveCaps(style, firstStyle, zoom, startCap, endCap);

    for (int g = 0; g < stitchGroups.size(); g++) {
      Polyline stitched = stitchedPolylines.get(g);
      geomBuilder.addExtrudedRoads(
          stitched.coords,
          stitchCumulativeIndexes.get(g),
          baseOrigin,
          stitchWidths.get(g),
          builder,
          capTypes.startType,
          capTypes.endType,
          stitchJoinTypes.get(g),
          0.0f,
          stitchStyleIndexes.get(g),
          isLine,
          stitchOffsets.get(g),
          stitchOffsetsX.get(g),
          stitchOffsetsY.get(g),
          false,
          screenScale,
          stitchedPolylines.get(g).flags,
          null,
          null);
    }
  }

  // ─── Per-run geometry path ───────────────────────────────────────────────────

  private static void addSegmentGeometry(
      StyledRun run,
      StyleContext style,
      GeometryBuilder geomBuilder,
      Point2 baseOrigin,
      float[] widthsOut,
      VertexBuilder builder,
      LineStyle lineStyle) {
    // Writes layer 0 only; renderPolylineLayers repeats the resulting span for higher layers.
    int styleIndex = style.indexOf(lineStyle);
    if (!geomBuilder.isVertexTextureFetchEnabled()) {
      // Without vertex texture fetch the widths must be baked into the vertices, so they are
      // filled before the normals-and-widths variant is used.
      fillStyleSizes(lineStyle, style.baseZoom, 0, widthsOut);
    }
    if (geomBuilder.isVertexTextureFetchEnabled()) {
      for (Polyline polyline : run.segments) {
        geomBuilder.addPolylineSegments(
            polyline.coords,
            null,
            baseOrigin,
            0.0f,
            builder,
            run.startType,
            run.endType,
            run.joinType,
            run.width(),
            styleIndex,
            false,
            0.0f,
            0.0f,
            0.0f,
            0.0f,
            0,
            0.0f);
      }
    } else {
      for (Polyline polyline : run.segments) {
        geomBuilder.addExtrudedRoadsWithNormalsAndWidths(
            polyline.coords,
            null,
            baseOrigin,
            0.0f,
            builder,
            run.startType,
            run.endType,
            run.joinType,
            run.width(),
            styleIndex,
            0,
            widthsOut);
      }
    }
  }

  /**
   * Samples up to four consecutive integer zooms from startZoom. Example: startZoom 10 with
   * slotCount 6 fills sizes[0..3] from zooms 10 to 13; a zoom whose style lacks the layer leaves
   * its slot unchanged.
   */
  private static void fillStyleSizes(LineStyle lineStyle, int startZoom, int layerIndex, float[] sizes) {
    int size = lineStyle.slotCount(startZoom);
    int slotCount = Math.min(4, size);

    for (int i = 0; i < slotCount; i++) {
      int zoom = i + startZoom;
      ComputedStyle styleAtZoom = lineStyle.styleAt((float) zoom);
      LayerStyle[] layers = styleAtZoom.layers;
      if (layers.length > layerIndex) {
        sizes[i] = layers[layerIndex].lineOffset;
      }
    }
  }

  /**
   * Returns one width per pointCounts entry, taken from layer 0 of that entry's style, or 0 when
   * the style has no layers.
   */
  private static float[] collectWidths(int[] pointCounts, LineStyle[] styles, float zoom, boolean isLine) {
    int length = pointCounts.length;
    float[] widths = new float[length];
    for (int i = 0; i < pointCounts.length; i++) {
      LineStyle lineStyle = styles[i];
      // The zoom is truncated before lookup, so 14.7 uses the style for 14.
      ComputedStyle styleAtZoom = lineStyle.styleAt((float) ((int) zoom));
      // The line path reads the stitched layer list, the other path the plain one.
      LayerStyle[] layers = isLine ? styleAtZoom.stitchedLayers : styleAtZoom.layers;
      int layerCount = layers.length;
      if (layerCount > 0) {
        widths[i] = layers[0].width;
      }
    }
    return widths;
  }

  // Inserts evenly spaced points into steps that span a large x distance and shifts the
  // break indexes that lie after each inserted point.
  static int[] interpolateVertices(int[] coords, int[] indexes) {
    // An empty input returns a new empty array; a single point skips the loop and is returned as
    // is.
    if (coords.length == 0) {
      return new int[0];
    }

    int nextIndex = indexes.length == 0 ? coords.length / 2 : indexes[0];
    int currentIndex = 0;
    IntList points = new IntList(coords.length);
    IntList extraPoints = new IntList();

    for (int i = 0; i < coords.length - 2; i += 2) {
      int px0 = coords[i];
      int py0 = coords[i + 1];
      points.add(px0);
      points.add(py0);

      int pointIndex = (i / 2) + 1;
      // Reaching the next break means the following point starts a new piece, so no points are
      // added across that gap; the next break is then read, or the point count when none remain.
      if (pointIndex == nextIndex) {
        currentIndex++;
        nextIndex = currentIndex < indexes.length ? indexes[currentIndex] : (coords.length / 2);
      } else {
        int px1 = coords[i + 2];
        int py1 = coords[i + 3];
        // x goes through wrapDelta, both for the step and for the new point, while y is used
        // directly.
        int dx = Point2.wrapDelta(px1 - px0);
        int dy = py1 - py0;
        // One extra point per whole multiple of the threshold. Example: |dx| of 2.5 times the
        // threshold gives maxDiff 2, so points are placed at 1/3 and 2/3 of the step.
        int maxDiff = Math.abs(dx) / 153391689;
        if (maxDiff > 0) {
          float invSplits = 1.0f / (maxDiff + 1);
          for (int j = 1; j <= maxDiff; j++) {
            float deltaX = invSplits * j;
            int newX = (int) (deltaX * dx);
            newX = Point2.wrapDelta(newX + px0);
            int newY = (int) (deltaX * dy);
            newY = newY + py0;
            points.add(newX);
            points.add(newY);
            // Stores the point count right after the inserted point, which the shifting pass below
            // compares against.
            extraPoints.add(points.size / 2);
          }
        }
      }
    }

    int lastPx = coords[coords.length - 2];
    int lastPy = coords[coords.length - 1];
    points.add(lastPx);
    points.add(lastPy);

    // Shifting is deferred until the walk ends because the walk compares against unshifted break
    // values. The caller's indexes array is changed in place; each break moves up once per
    // inserted point that lands before it.
    for (int ei = 0; ei < extraPoints.size; ei++) {
      int insertPos = extraPoints.data[ei];
      for (int bi = 0; bi < indexes.length; bi++) {
        if (indexes[bi] >= insertPos) {
          indexes[bi] = indexes[bi] + 1;
        }
      }
    }

    return points.toArray();
  }

  // ─── Helper classes ──────────────────────────────────────────────────────────

  private static final class EndCaps {
    /**
     * Mutable so resolveCaps can clear either end independently.
     */
    public int startType;
    public int endType;

    EndCaps(int startType, int endType) {
      this.startType = startType;
      this.endType = endType;
    }
  }

  public static final class PolylineSegment {
    private float cachedLength;
    /**
     * Point positions where pieces join; for int coordinates they are shifted in place when points
     * are inserted.
     */
    public final int[] breakIndices;
    public final int[] pointCounts;
    public final LineStyle[] styles;
    public final int[] intCoords;
    public final float[] floatCoords;
    /**
     * Set by StyledPolyline after construction: stitchIndices only on the first segment,
     * stitchOffsets only on the last; otherwise they stay null.
     */
    public int[] stitchIndices;
    public int[] stitchOffsets;

    public PolylineSegment(int[] breakIndices, int[] pointCounts, int[] intCoords, float[] floatCoords) {
      this.breakIndices = breakIndices;
      this.pointCounts = pointCounts;
      // Style slots start empty and must be filled before the segment is drawn.
      this.styles = new LineStyle[pointCounts.length];
      if (intCoords.length > 0) {
        // Only int coordinates are densified; float coordinates are stored as given.
        intCoords = interpolateVertices(intCoords, breakIndices);
      }
      this.intCoords = intCoords;
      this.floatCoords = floatCoords;
    }

    public final float getLength() {
      // A zero result is never treated as cached, so a zero-length segment is measured again on
      // each call.
      if (cachedLength > 0.0f) {
        return cachedLength;
      }

      // Int coordinates take priority when present and are widened to floats for measuring.
      if (intCoords.length != 0) {
        float[] coords = new float[intCoords.length];
        for (int i = 0; i < intCoords.length; i++) {
          coords[i] = intCoords[i];
        }
        float cached = computeLength(coords);
        cachedLength = cached;
      } else if (floatCoords.length != 0) {
        float cached = computeLength(floatCoords);
        cachedLength = cached;
      }

      return cachedLength;
    }

    /**
     * Sums straight-line step lengths with no x wrap-around. Example: (0,0), (3,4), (3,10) gives 5
     * + 6 = 11.
     */
    private static float computeLength(float[] coords) {
      FloatPoint2 p0 = new FloatPoint2();
      FloatPoint2 p1 = new FloatPoint2();
      FloatPoint2 delta = new FloatPoint2();
      float length = 0.0f;

      for (int i = 0; i < coords.length - 2; i += 2) {
        p0.x = coords[i];
        p0.y = coords[i + 1];
        p1.x = coords[i + 2];
        p1.y = coords[i + 3];
        FloatPoint2.subtract(p1, p0, delta);
        length += delta.length();
      }

      return length;
    }
  }

  public static final class StyledPolyline {
    private float cachedLength = 0.0f;
    public final int startCap;
    public final int endCap;
    public final int joinType;
    public final PolylineProto proto;
    public final List<PolylineSegment> segments;

    /**
     * Reads coordinates as floats for FlatPolylineData and as ints otherwise, then splits them
     * into segments and decodes caps and join.
     */
    public StyledPolyline(PolylineProto proto, PolylineData polyLine) {
      int[] intStitchIndexes = null;
      int[] floatStitchOffsets = null;

      this.proto = proto;
      boolean flatPolyline = polyLine instanceof FlatPolylineData;
      int[] intCoords = EMPTY_INTS;
      float[] floatCoords = EMPTY_FLOATS;
      boolean readFailed = false;

      try {
        if (flatPolyline) {
          floatCoords = polyLine.readFloats(proto.coordsRef, 0);
          if (proto.hasExtension(StyleKeys.OFFSET_STYLE)) {
            polyLine.readFloats(proto.getExtension(StyleKeys.OFFSET_STYLE), 1);
          }
          if (proto.hasExtension(StyleKeys.DASH_STYLE)) {
            polyLine.readFloats(proto.getExtension(StyleKeys.DASH_STYLE), 1);
          }
        } else {
          intCoords = polyLine.readInts(proto.coordsRef, 0);
          if (proto.hasExtension(StyleKeys.OFFSET_STYLE)) {
            intStitchIndexes = polyLine.readInts(proto.getExtension(StyleKeys.OFFSET_STYLE), 1);
          }
          if (proto.hasExtension(StyleKeys.DASH_STYLE)) {
            floatStitchOffsets = polyLine.readInts(proto.getExtension(StyleKeys.DASH_STYLE), 1);
          }
        }
      } catch (IOException ioException) {
        // On a read failure everything falls back to the sentinels and no stitch arrays are kept,
        // which yields one empty segment below.
        intCoords = EMPTY_INTS;
        floatCoords = EMPTY_FLOATS;
        intStitchIndexes = null;
        floatStitchOffsets = null;
        readFailed = true;
        Logs.reportError("failed to read polyline coordinates");
        ioException.printStackTrace();
      }

      int pointCount = 0;
      // Uses the int count unless the flat path actually produced floats; identity against the
      // sentinels tells whether anything was read.
      if (!flatPolyline || floatCoords == EMPTY_FLOATS) {
        if (intCoords != EMPTY_INTS) {
          pointCount = intCoords.length / 2;
        }
      } else {
        pointCount = floatCoords.length / 2;
      }

      if (readFailed) {
        // A single empty segment keeps segments non-empty, which the first and last lookups below
        // and the batch builders rely on.
        this.segments = new ArrayList<>();
        this.segments.add(buildSegment(0, 0, new ArrayList<Integer>(), intCoords, floatCoords));
      } else {
        this.segments = splitSegments(proto, pointCount, intCoords, floatCoords);
      }
      PolylineSegment firstSegment = segments.get(0);
      firstSegment.stitchIndices = intStitchIndexes;
      PolylineSegment lastSegment = Lists.getLast(segments);
      lastSegment.stitchOffsets = floatStitchOffsets;

      // Unknown enum numbers fall back to CAP_ROUNDED_OUT for caps and BEVEL for the join.
      PolylineProto.CapType startCapType = PolylineProto.CapType.forNumber(proto.startCapValue);
      startCap = (startCapType == null ? PolylineProto.CapType.CAP_ROUNDED_OUT : startCapType).number;
      PolylineProto.CapType endCapType = PolylineProto.CapType.forNumber(proto.endCapValue);
      endCap = (endCapType == null ? PolylineProto.CapType.CAP_ROUNDED_OUT : endCapType).number;
      JoinType join = JoinType.forNumber(proto.joinTypeValue);
      joinType = (join == null ? JoinType.BEVEL : join).number;
    }

    public final float getLength() {
      // Summed across all segments on first use; a zero total is recomputed on each call.
      if (cachedLength > 0.0f) {
        return cachedLength;
      }
      for (PolylineSegment segment : segments) {
        cachedLength += segment.getLength();
      }
      return cachedLength;
    }

    // Copies the points from startIndex to endIndex, dropping the duplicated point at each stitch.
    private static PolylineSegment buildSegment(
        int startIndex, int endIndex, List<Integer> stitchPoints, int[] intCoords, float[] floatCoords) {
      int[] intBuffer = EMPTY_INTS;
      float[] floatBuffer = EMPTY_FLOATS;
      boolean hasIntCoords = intCoords != EMPTY_INTS;

      // Without stitches the range [startIndex, endIndex) is copied as is and one point-count slot
      // is created.
      if (stitchPoints.isEmpty()) {
        if (hasIntCoords) {
          intBuffer = Arrays.copyOfRange(intCoords, startIndex * 2, endIndex * 2);
        } else {
          floatBuffer = Arrays.copyOfRange(floatCoords, startIndex * 2, endIndex * 2);
        }
        return new PolylineSegment(new int[0], new int[1], intBuffer, floatBuffer);
      }

      if (hasIntCoords) {
        // Each stitch point duplicates the point before it and is dropped, so the buffer is
        // shorter by one point per stitch.
        intBuffer = new int[((endIndex - startIndex) * 2) - (stitchPoints.size() * 2)];
      } else {
        floatBuffer = new float[((endIndex - startIndex) * 2) - (stitchPoints.size() * 2)];
      }

      int targetOffset = 0;
      int sourceStart = 0;
      int copyLength = (stitchPoints.get(0) - startIndex) * 2;
      System.arraycopy(hasIntCoords ? intCoords : floatCoords, startIndex * 2, hasIntCoords ? intBuffer : floatBuffer, 0, copyLength);

      // Each pass skips the stitch point and copies up to the next stitch or the end. Example:
      // range 0 to 10 with stitches [4, 7] copies points 0–3, 5–6 and 8–9, giving 8 points.
      for (int i = 0; i < stitchPoints.size(); i++) {
        int nextStop = stitchPoints.get(i);
        sourceStart = (nextStop * 2) + 2;
        targetOffset = ((nextStop - startIndex) * 2) - (i * 2);
        copyLength = (i == stitchPoints.size() - 1 ? endIndex : stitchPoints.get(i + 1)) - nextStop - 1;
        System.arraycopy(
            hasIntCoords ? intCoords : floatCoords,
            sourceStart,
            hasIntCoords ? intBuffer : floatBuffer,
            targetOffset,
            copyLength * 2);
      }

      int[] splitIndexes = new int[stitchPoints.size()];
      for (int i = 0; i < stitchPoints.size(); i++) {
        // Marks where each shared joining point lands in the compacted array; in the example above
        // [4, 7] becomes [3, 5], the positions of source points 3 and 6.
        splitIndexes[i] = stitchPoints.get(i) - startIndex - i - 1;
      }

      return new PolylineSegment(splitIndexes, new int[stitchPoints.size() + 1], intBuffer, floatBuffer);
    }

    private static List<PolylineSegment> splitSegments(
        PolylineProto proto, int pointCount, int[] intCoords, float[] floatCoords) {
      int prevPointIndex = 0;

      List<PolylineSegment> segments = new ArrayList<>();
      List<Integer> breakIndices = new ArrayList<>(proto.breakList);

      // The point count is appended as a final break when missing, so the last break always closes
      // a segment and at least one segment is returned.
      if (breakIndices.isEmpty() || Lists.getLast(breakIndices).intValue() != pointCount) {
        breakIndices.add(pointCount);
      }

      // Merging requires both a bit in proto.bits and the ATTRIBUTES_STITCH_SEGMENTS flag;
      // otherwise every break starts a new segment.
      boolean explicitSegmentation = (proto.bits & 0x20) != 0
          && (proto.flagBits & PolylineProto.PolylineFlag.ATTRIBUTES_STITCH_SEGMENTS.number) != 0;

      List<Integer> stitchBreaks = new ArrayList<>();

      for (int i = 0; i < breakIndices.size(); i++) {
        Integer breakValue = breakIndices.get(i);
        int breakIndex = breakValue.intValue();

        // A break whose point repeats the previous one can be stitched to its neighbour.
        boolean shouldStitch = false;
        // The final break equals the point count, so it is never stitched and always flushes any
        // pending stitches.
        if (breakIndex < pointCount) {
          if (intCoords != EMPTY_INTS) {
            int idx = 2 * breakIndex;
            shouldStitch = intCoords[idx] == intCoords[idx - 2] && intCoords[idx + 1] == intCoords[idx - 1];
          } else {
            int idx = 2 * breakIndex;
            shouldStitch = floatCoords[idx] == floatCoords[idx - 2] && floatCoords[idx + 1] == floatCoords[idx - 1];
          }
        }

        // Example: 10 points with duplicated breaks at 4 and 7 become one segment with stitches
        // [4, 7] when merging is on, or segments [0,4), [4,7), [7,10) when it is off.
        if (!explicitSegmentation || !shouldStitch) {
          segments.add(buildSegment(prevPointIndex, breakIndex, stitchBreaks, intCoords, floatCoords));
          stitchBreaks.clear();
          prevPointIndex = breakIndex;
          continue;
        }

        stitchBreaks.add(breakValue);
      }

      return segments;
    }
  }
}
