/*
 * Turns polylines and road vertex arrays into vertex data by passing them to GeometryWriter along
 * with a VertexBuilder, and also offers static helpers for sizing that data. Positions arrive as
 * flat int arrays of x, y pairs, so a point count is length / 2 and an offset is doubled. The
 * segment methods cut one vertex array into runs that end at the vertices listed in an index
 * array, and make one GeometryWriter call per run. Builders come from VertexBuilder.obtain.
 */
package vector.gl;

import com.google.android.libraries.geo.mapcore.renderer.T_2;
import com.google.android.libraries.navigation.internal.aat.c_2;
import com.google.android.libraries.navigation.internal.ll.o_2;
import maps.geometry.Point2;
import maps.geometry.Polyline;

public class GeometryBuilder {
  private static final c_2 logger = c_2.a("com/google/android/libraries/geo/mapcore/internal/vector/gl/GeometryUtil");
  
  public static final float DIAGONAL_SCALE = (float) Math.sqrt(2.0) * 255f;
  
  private static Factory factory = new DefaultFactory();
  
  public static Factory getFactory() { return factory; }
  
  /**
   * Returns 0 for a count of 0; otherwise each point after the first adds 6, 8 or 24 for mode 0, 1
   * or any other value, plus 6, plus two per extra. Example: count 3, mode 1 and extra 2 give 2 *
   * 8 + 6 + 4 = 26.
   */
  public static int stripVertexCount(int count, int mode, int extra) { return count == 0 ? 0 : (count - 1) * (mode == 0 ? 6 : mode == 1 ? 8 : 24) + 6 + extra * 2; }
  
  /**
   * Example: f 10, f1 2 and f2 1 give ceil(5.5) = 6, so (6 + 1) * 6 = 42; any f2 of 0 or less
   * returns 25.
   */
  public static int segmentVertexCount(float f, float f1, float f2) { return f2 > 0 ? (((int) Math.ceil(((f * 1.1f) / (f1 * f2)))) + 1) * 6 : 25; }
  
  /**
   * Eight per point plus six, so 10 ints (5 points) give 46; integer division drops an odd
   * trailing int.
   */
  public static int bufferSize(Polyline polyline) { return polyline.points.length / 2 * 8 + 6; }
  
  /**
   * The straight path truncates 4 * pixelRatio to an int, so 1.5 gives 6 and 0.2 gives 0.
   * Parameters that only the other path uses are ignored.
   */
  public void addRoadSegments( float[] vertices, int[] verticesCount, float width, float scale, float[] perVertParams, VertexBuilder vertexBuilder, int flags, int coordMode, int buffersAllocated, float pixelRatio, int[] indices, boolean curved, float[] curveControlPoints, float[] startEnds, float[] bezierPoints, float curverence, int segmentCount, float strokeWidth) {
    if (curved) {
      GeometryWriter.addFetchedFloatLines(vertices, width, scale, verticesCount, curveControlPoints, startEnds,
      bezierPoints, curverence, strokeWidth, vertexBuilder);
    } else {
      GeometryWriter.addFloatLines(vertices, verticesCount, width, scale, perVertParams,
      flags, coordMode, buffersAllocated,
      ((int) (4.0f * pixelRatio)), indices, segmentCount, strokeWidth, vertexBuilder);
    }
    }
  
  /**
   * Uses the same curved or straight split as addRoadSegments. The straight path passes the whole
   * array, with roadVertices.length as the int count and offset 0, and puts roadIndices in the
   * slot that addPolylineSegments fills with its per-run counts.
   */
  public void addExtrudedRoads( int[] roadVertices, int[] roadIndices, Point2 origin, float[] params, VertexBuilder vertexBuilder, int flags, int coordMode, int buffersAllocated, float pixelRatio, int[] indices, boolean curved, float[] bezierPoints, float[] startEnds, float[] curveControlPoints, boolean requireWidthInfo, float curverence, float segmentCount, int[] startIndices, int[] endIndices) {
    if (curved) {
      GeometryWriter.addFetchedIntLines( roadVertices, origin.x, origin.y, roadIndices, bezierPoints,
      startEnds, curveControlPoints, curverence, segmentCount, vertexBuilder);
    } else {
      GeometryWriter.addIntLines(roadVertices.length, roadVertices, 0, origin.x,
      origin.y, params, flags, coordMode, buffersAllocated,
       ((int) (4.0f * pixelRatio)), indices,  0, null,
      roadIndices, requireWidthInfo, segmentCount, startIndices, endIndices,
      vertexBuilder);
    }
    }
  
  public void addPolyline( Polyline polyline, float width, Point2 origin, float outlineWidth, float miterLimit,  boolean closed,
  VertexBuilder builder) {
    int[] vertices = polyline.points;
    // Nothing to draw without at least one segment.
    if (vertices.length / 2 - 1 <= 0) {
      return;
    }
    GeometryWriter.addPolylineStrip(vertices, vertices.length / 2, width, origin.x, 
    origin.y, outlineWidth, miterLimit, closed, builder);
    }
  
  public void addPolylineSegments( int[] vertices, int[] indices, Point2 origin, float scale, VertexBuilder builder, int flags,
  int coordMode, int bufferCount, float dotDensity,  int indicesPerVertex,   boolean dotted,
  float miterLimit, float internalWidth, float sign, float extrusionWidth, int startIndex, float antialiasing) {

    int vertexCount = vertices.length / 2;
    int start = 0;
    int i = 0;
    int total = indices != null ? indices.length : 0;
    float[] scratch = {scale};
    int[] perVertexIndices = {indicesPerVertex};
    float[] miterLimits = {miterLimit};
    float[] internalWidths = {internalWidth};
    float[] signs = {sign};
    // Runs total + 1 times: each index entry ends a run at that vertex, and the last pass ends at
    // vertexCount. Example: indices {3, 5} with 8 vertices give runs [0,3), [3,5) and [5,8); null
    // indices give one run over all vertices.
    while (i <= total) {
      int end = i < total ? indices[i] : vertexCount;

      {
        int[] counts = {end - start};
        // The dotted path makes a single call over the whole array with the full index array and
        // returns, so it never splits runs.
        if (dotted) {
          GeometryWriter.addFetchedIntLines(vertices, origin.x, origin.y, indices, miterLimits, internalWidths, signs, extrusionWidth, antialiasing, builder);
          return;
        } else {
          GeometryWriter.addIntLines(counts[0] * 2, vertices, 
          start * 2, origin.x, origin.y, scratch, flags, coordMode,
          bufferCount, ((int) (4.0f * dotDensity)), perVertexIndices, startIndex, null, counts, false, antialiasing, null, null,
          builder);
        }
        i++;
        // Runs are contiguous, so indices must ascend and stay within vertexCount, or a count goes
        // negative.
        start = end;
      }
    }
  }
  
  /**
   * Splits runs exactly as addPolylineSegments does, without a dotted branch. featureId,
   * verticesCount and perVertexParams fill the slots that addPolylineSegments uses for
   * indicesPerVertex, startIndex and null.
   */
  public void addExtrudedRoadsWithNormalsAndWidths( int[] roadVertices, int[] roadIndices, Point2 origin, float scale, VertexBuilder builder, int flags, int coordMode, int bufferCount, float dotDensity, int featureId, int verticesCount, float[] perVertexParams) {
    if (T_2.b().a()) {
      o_2.b("addExtrudedRoadsWithNormalsAndWidths called with vertex shader texture fetching enabled");
    }
    int vertexCount = roadVertices.length / 2;
    int start = 0;
    int i = 0;
    int total = roadIndices != null ? roadIndices.length : 0;
    float[] scratch = {scale};
    int[] featureIds = {featureId};
    while (i <= total) {
      int end = i < total ? roadIndices[i] : vertexCount;
      {
        int[] counts = new int[1];
        counts[0] = end - start;
        GeometryWriter.addIntLines(counts[0] * 2, roadVertices, 
        start * 2, origin.x, origin.y, scratch, flags, coordMode,
        bufferCount, ((int) (4.0f * dotDensity)), featureIds, verticesCount, perVertexParams, counts, false, 0.0f, null, null,
        builder);
        i++;
        start = end;
      }
    }
  }
  
  /**
   * Makes one addIndexRun call for each index from start to start + count - 1; a count of 0 or
   * less adds nothing.
   */
  public void addVertexRun(VertexBuilder vertexBuilder, int start, int count, int extraParam) {
    for (int i = 0; i < count; i++) {
      GeometryWriter.addIndexRun(start + i, extraParam, vertexBuilder);
    }
  }
  
  public void addVertexRunWithData( VertexBuilder vertexBuilder, int start, int count, int extraParam, float[] values) {
    for (int i = 0; i < count; i++) {
      GeometryWriter.addIndexRunWithData(start + i, extraParam, values, vertexBuilder);
    }
  }
  
  /**
   * The arguments are reordered for obtain: count becomes the size, options the flags,
   * isVertexFloatType the indexed flag and scale the shift. indexShared is false here and true in
   * createBuilderShort.
   */
  public VertexBuilder createBuilder(String label, int options, boolean isVertexFloatType, int scale, int count) { return VertexBuilder.obtain(label, count, options, isVertexFloatType, scale, false); }
  
  public VertexBuilder createBuilderShort(String label, int options, boolean isVertexFloatType, int scale, int count) { return VertexBuilder.obtain(label, count, options, isVertexFloatType, scale, true); }
  
  public boolean isVertexTextureFetchEnabled() { return T_2.b().a(); }
  
  private static final class DefaultFactory implements Factory {
    DefaultFactory() {
      }
    
    @Override
    public final GeometryBuilder create() { return new GeometryBuilder(); }
    }
  
  public interface Factory {
    GeometryBuilder create();
    }
  
  public GeometryBuilder() {}
  }
