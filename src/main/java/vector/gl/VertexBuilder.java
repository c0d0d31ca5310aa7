/*
 * Packs vertex attributes into a native-order ByteBuffer whose stride comes from a flag word, and
 * can also collect short triangle indices. obtain takes a builder from builderPool under its lock
 * and runs init. The add methods append vertices, and markBoundary records cumulative counts in
 * vertexEnds, so copyRange can duplicate a recorded range. build passes the bytes to a y1_2 and
 * resets, and release resets and hands the builder back to the pool. Because reset leaves the
 * buffer null, ensureCapacity or init must run before more vertices are written.
 */
package vector.gl;

import com.google.android.libraries.geo.mapcore.renderer.y1_2;
import com.google.android.libraries.navigation.internal.aap.ba_2;
import com.google.android.libraries.navigation.internal.aat.c_2;
import com.google.android.libraries.navigation.internal.jg.o_2;
import com.google.android.libraries.navigation.internal.ll.y_2;
import maps.geometry.Point2;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;

/** Helper class for building vertex buffers with 32-bit floats or 16-bit fixed-point values. */
public class VertexBuilder {
  private static final c_2 logger = c_2.a("com/google/android/libraries/geo/mapcore/internal/vector/gl/i");

  private static final o_2<VertexBuilder> builderPool = new VertexBuilderPool(3, "VertexBuilders");

  private String name;

  public int flags;
  private boolean hasColors;
  private boolean hasNormals;
  private boolean hasTangents;
  private int coordMode = 0;
  private int shift;
  private float scale;
  private int colorType;
  private int normalType;
  private int texType;
  private int extraType;
  private boolean packedAlpha;
  private boolean twoDimensional;
  private boolean indexed;
  public boolean indexShared;
  private int vertexStride;
  private int extraOffset;
  private int tailOffset;
  private byte[] lastVertex;
  private ByteBuffer buffer;
  private y_2 indexBuffer;
  private final byte[] scratch = new byte[8];
  public int vertexCount = 0;
  private int indexCount = 0;
  public float invScale = 1f;
  /**
   * Range i covers the vertices from entry i - 1 (or 0) up to entry i.
   */
  public final ArrayList<Integer> vertexEnds = new ArrayList<Integer>();

  private static final class Presence {
    public static final int ABSENT = 1;
    public static final int PRESENT = 2;
    private static final int[] VALUES = buildValues();

    private static int[] buildValues() {
      return new int[] {
        ABSENT, PRESENT,
      };
    }
  }

  VertexBuilder(String name) {
    this.colorType = Presence.ABSENT;
    this.normalType = Presence.ABSENT;
    this.texType = Presence.ABSENT;
    this.extraType = Presence.ABSENT;

    this.name = name;
  }

  public static VertexBuilder obtain(
      String name, int size, int flags, boolean indexed, int shift, boolean indexShared) {
    synchronized (builderPool) {
      VertexBuilder builder = builderPool.b();
      builder.init(name, size, flags, indexed, shift, indexShared);
      return builder;
    }
  }

  /**
   * Stores loPart and then hiPart, least significant byte first, in the eight bytes at tailOffset
   * of every vertex; when tex and extra are both present, those bytes are exactly those two
   * fields.
   */
  private final void repeatScratch(int loPart, int hiPart, byte[] bytes) {
    scratch[0] = (byte) loPart;
    scratch[1] = (byte) (loPart >>> 8);
    scratch[2] = (byte) (loPart >>> 16);
    scratch[3] = (byte) (loPart >>> 24);

    scratch[4] = (byte) hiPart;
    scratch[5] = (byte) (hiPart >>> 8);
    scratch[6] = (byte) (hiPart >>> 16);
    scratch[7] = (byte) (hiPart >>> 24);

    for (int i = tailOffset; i < bytes.length; i += vertexStride) {
      bytes[i] = scratch[0];
      bytes[(i + 1)] = scratch[1];
      bytes[(i + 2)] = scratch[2];
      bytes[(i + 3)] = scratch[3];
      bytes[(i + 4)] = scratch[4];
      bytes[(i + 5)] = scratch[5];
      bytes[(i + 6)] = scratch[6];
      bytes[(i + 7)] = scratch[7];
    }
  }

  private final void fillByte(int value, byte[] bytes) {
    // Writes the low byte of value at byte extraOffset + 2 of each vertex, so 300 becomes 44;
    // bytes must begin on a vertex boundary.
    for (int i = extraOffset + 2; i < bytes.length; i += vertexStride) {
      bytes[i] = (byte) value;
    }
  }

  /**
   * Mode 1 writes shifted shorts and pads z with a zero to make four shorts. Other modes write
   * floats times scale, so shift 3 turns x = 100 into 12.5.
   */
  private final void putPosition(ByteBuffer sink, float x, float y, float z) {
    if (coordMode == 1) {
      sink.putShort(toShortFixed((int) x));
      sink.putShort(toShortFixed((int) y));
      if (!twoDimensional) {
        sink.putShort(toShortFixed((int) z));
        sink.putShort((short) 0);
      }
    } else {
      sink.putFloat(x * scale);
      sink.putFloat(y * scale);
      if (!twoDimensional) {
        sink.putFloat(z * scale);
      }
    }
  }

  /**
   * Makes the copied vertices a range of their own. It does not grow the buffer, so ByteBuffer.put
   * throws BufferOverflowException when space runs out.
   */
  private final void appendBytes(byte[] bytes) {
    ByteBuffer sink = ba_2.a(this.buffer);
    sink.put(bytes);
    int added = bytes.length / vertexStride;
    vertexCount += added;
    markBoundary();
  }

  private void init(
      String name, int size, int flags, boolean indexed, int shift, boolean indexShared) {
    this.name = name;
    this.flags = flags;
    this.indexed = indexed;
    this.indexShared = indexShared;
    // Bit 0x2 wins over 0x1, so setting both gives mode 1.
    int newCoordMode =
        (flags & 0x2) != 0
            ? (int) 1
            : (flags & 0x1) != 0 ? (int) 2 : (int) 0;
    this.coordMode = newCoordMode;
    this.shift = shift;
    this.invScale = 1f;
    // Shift 3 gives scale and invScale of 0.125; shift -2 gives scale 4, and invScale stays 1 for
    // any shift of 0 or below.
    this.scale = shift < 0 ? 1 << -shift : 1f / (1 << shift);
    if (shift > 0) {
      this.invScale = 1f / (1 << shift);
    }
    this.hasNormals = ((flags & 0x10) != 0);
    this.hasColors = ((flags & 0x8) != 0);
    this.hasTangents = ((flags & 0x20) != 0);

    // When only the upper flag bit is set, the previous attribute type is kept.
    {
      // Because builders are pooled, the kept type is whatever an earlier init of the same
      // instance set.
      boolean hasAny = (flags & 0x880) != 0;
      if (hasAny) {
        if ((flags & 0x80) != 0) {
          this.colorType = Presence.PRESENT;
        }
      } else {
        this.colorType = Presence.ABSENT;
      }
    }
    {
      boolean hasAny = (flags & 0x1100) != 0;
      if (hasAny) {
        if ((flags & 0x100) != 0) {
          this.normalType = Presence.PRESENT;
        }
      } else {
        this.normalType = Presence.ABSENT;
      }
    }
    {
      boolean hasAny = (flags & 0x2200) != 0;
      if (hasAny) {
        if ((flags & 0x200) != 0) {
          this.texType = Presence.PRESENT;
        }
      } else {
        this.texType = Presence.ABSENT;
      }
    }
    {
      boolean hasAny = (flags & 0x4400) != 0;
      if (hasAny) {
        if ((flags & 0x400) != 0) {
          this.extraType = Presence.PRESENT;
        }
      } else {
        this.extraType = Presence.ABSENT;
      }
    }

    this.packedAlpha = (flags & 0x8000) != 0;
    this.twoDimensional = (flags & 0x40) != 0;

    // Example: flags 0x91 select mode 2 with z (12 bytes), normals add 8 so extraOffset is 20, and
    // colorType PRESENT adds 4, so tailOffset and vertexStride are both 24.
    if (this.coordMode == 1) {
      this.vertexStride = 2 * (this.twoDimensional ? 2 : 4);
    } else if (this.coordMode == 2) {
      this.vertexStride = 4 * (this.twoDimensional ? 2 : 3);
    } else {
      this.vertexStride = 0;
    }

    // With bit 0x8 set, the tangent bit 0x20 adds nothing.
    if (this.hasColors) {
      this.vertexStride += 16;
    } else if (this.hasTangents) {
      this.vertexStride += 4;
    }

    if (this.hasNormals) {
      this.vertexStride += 8;
    }

    this.extraOffset = vertexStride;

    if (this.colorType == Presence.PRESENT) {
      this.vertexStride += 4;
    }

    if (this.normalType == Presence.PRESENT) {
      this.vertexStride += 4;
    }

    this.tailOffset = vertexStride;

    if (this.texType == Presence.PRESENT) {
      this.vertexStride += 4;
    }

    if (this.extraType == Presence.PRESENT) {
      this.vertexStride += 4;
    }

    this.lastVertex = new byte[vertexStride];

    // The index buffer outlives reuse: only the first indexed init creates it, with half of size.
    if (indexed && indexBuffer == null) {
      indexBuffer = new y_2(size / 2);
    }

    ensureCapacity(size);
  }

  /**
   * Shifts left for a shift of 0 or below and arithmetically right otherwise, so with shift 3, 100
   * becomes 12 and -100 becomes -13.
   */
  private final int toFixed(int value) {
    return shift <= 0
        ? value << -shift
        : value >> shift;
  }

  private final short toShortFixed(int value) {
    return (short) (shift <= 0 ? value << -shift : value >> shift);
  }

  /**
   * With vertexEnds {4, 10} and index 1, copies vertices 4 to 9 (six strides), then restores the
   * write position.
   */
  private final byte[] sliceBytes(int index) {
    int start = index == 0 ? 0 : vertexEnds.get(index - 1).intValue();

    int end = vertexEnds.get(index).intValue();
    byte[] bytes = new byte[vertexStride * (end - start)];

    ByteBuffer src = ba_2.a(buffer);
    int savedPos = src.position();
    ((Buffer) src).position(start * vertexStride);
    src.get(bytes);
    ((Buffer) src).position(savedPos);
    return bytes;
  }

  private final short[] getIndices() {
    if (!indexed) {
      return null;
    }
    return ba_2.a(indexBuffer).a();
  }

  /**
   * Closes the last range and passes the whole backing array, unused capacity included, with
   * vertexCount marking the valid part; the reset that follows drops the buffer.
   */
  public final y1_2 build(int maxOverlap) {
    markBoundary();
    byte[] bytes = ba_2.a(buffer).array();

    y1_2 vb =
        new y1_2(
            name, bytes, vertexCount, flags, maxOverlap, vertexStride, getIndices(), indexCount);
    reset();
    return vb;
  }

  public final void reset() {
    if (indexBuffer != null) {
      indexBuffer.b = 0;
    }
    indexCount = 0;
    vertexCount = 0;
    vertexEnds.clear();
    buffer = null;
  }

  public final void addVertex(float x, float y, float z, int depthOrZ, int featureId) {
    ByteBuffer bb = ba_2.a(buffer);
    putPosition(bb, x, y, z);
    bb.putInt(depthOrZ);
    bb.putInt(featureId);
    ++vertexCount;
  }

  public final void addVertexFull(
      float x, float y, float z, int depthOrZ, int featureId, int colorFrom, int colorTo) {
    ByteBuffer bb = ba_2.a(buffer);
    putPosition(bb, x, y, z);
    bb.putInt(depthOrZ);
    bb.putInt(featureId);
    bb.putInt(colorFrom);
    bb.putInt(colorTo);
    ++vertexCount;
  }

  public final void addPoint(float x, float y, int depthOrZ, int featureId) {
    ByteBuffer bb = ba_2.a(buffer);
    putPosition(bb, x, y, 0f);
    bb.putInt(depthOrZ);
    bb.putInt(featureId);
    ++vertexCount;
  }

  public final void addPointFull(
      float x, float y, int depthOrZ, int featureId, int colorFrom, int colorTo) {
    ByteBuffer bb = ba_2.a(buffer);
    putPosition(bb, x, y, 0f);
    bb.putInt(depthOrZ);
    bb.putInt(featureId);
    bb.putInt(colorFrom);
    bb.putInt(colorTo);
    ++vertexCount;
  }

  final void copyRange(int index, int featureId) {
    byte[] bytes = sliceBytes(index);
    fillByte(featureId, bytes);
    appendBytes(bytes);
  }

  /**
   * Indices from 32768 to 65535 keep their 16-bit pattern but read as negative. The index buffer
   * exists only after an init with indexed set.
   */
  public final void addTriangle(int a, int b, int c) {
    y_2 ib = ba_2.a(indexBuffer);
    ib.a((short) a);
    ib.a((short) b);
    ib.a((short) c);
    indexCount += 3;
  }

  final void copyRangeWithData(int index, int featureId, int loPart, int hiPart) {
    byte[] bytes = sliceBytes(index);
    fillByte(featureId, bytes);
    repeatScratch(loPart, hiPart, bytes);
    appendBytes(bytes);
  }

  /**
   * Unlike putPosition, the float path writes the integer result of toFixed and leaves z
   * unshifted; in mode 1, z is shifted only when packedAlpha is set.
   */
  public final void addPositionVertex(Point2 position, float depthOrZ, float left) {
    ByteBuffer bb = ba_2.a(buffer);
    if (coordMode == 1) {
      bb.putShort(toShortFixed(position.x));
      bb.putShort(toShortFixed(position.y));
      if (!twoDimensional) {
        bb.putShort(packedAlpha ? toShortFixed(position.z) : ((short) position.z));
        bb.putShort((short) 0);
      }
    } else {
      bb.putFloat(toFixed(position.x));
      bb.putFloat(toFixed(position.y));
      if (!twoDimensional) {
        bb.putFloat(position.z);
      }
    }
    bb.putFloat(depthOrZ);
    bb.putFloat(left);
    ++vertexCount;
  }

  public final void markBoundary() {
    vertexEnds.add(vertexCount);
  }

  /**
   * Always writes five floats (20 bytes), whatever the stride; ints above 2^24 can lose precision
   * when converted.
   */
  public final void addFloatVertex(float x, float y, float z, int depthOrZ, int featureId) {
    ByteBuffer bb = ba_2.a(buffer);
    bb.putFloat(x);
    bb.putFloat(y);
    bb.putFloat(z);
    bb.putFloat(depthOrZ);
    bb.putFloat(featureId);
    ++vertexCount;
  }

  /**
   * Grows only when stride * size exceeds the capacity, and copies the written bytes so writing
   * resumes at the same position; it never shrinks.
   */
  public void ensureCapacity(int size) {
    if (buffer == null) {
      buffer = ByteBuffer.allocate(vertexStride * size).order(ByteOrder.nativeOrder());
    } else {
      if (vertexStride * size > buffer.capacity()) {
        ByteBuffer old = ba_2.a(buffer);
        ByteBuffer result = ByteBuffer.allocate(vertexStride * size).order(ByteOrder.nativeOrder());
        if (old.position() != 0) {
          ((Buffer) old).flip();
          result.put(old);
        }
        buffer = result;
      }
    }
  }

  /**
   * With stride 24 and position 48, reads bytes 24 to 47 and writes them at 48. Without a written
   * vertex, Buffer.position throws IllegalArgumentException.
   */
  public final void duplicateLast() {
    ByteBuffer bb = ba_2.a(buffer);
    ((Buffer) bb).position(bb.position() - vertexStride);
    bb.get(lastVertex);
    bb.put(lastVertex);
    ++vertexCount;
  }

  /**
   * The caller must not touch the builder after release.
   */
  public final void release() {
    reset();
    synchronized (builderPool) {
      builderPool.a(this);
    }
  }
}
