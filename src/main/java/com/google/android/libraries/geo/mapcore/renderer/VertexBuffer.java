/*
 * Holds a mesh's vertex data as a byte, int or float array, plus optional short indices. It
 * uploads them into GL buffers through a GlContext, points vertex attributes at them from format
 * bits, and issues draws. The constructor lays out the attribute offsets from the format and
 * rejects a vertexSize that disagrees. upload and release are reference counted: the first upload
 * stores the context and the last release clears it, so bindAttributes and draw work only in
 * between.
 */
package com.google.android.libraries.geo.mapcore.renderer;

import com.google.android.libraries.navigation.internal.base.Checks;
import com.google.android.libraries.navigation.internal.logging.Logger;

import java.util.Arrays;

public class VertexBuffer {

  private static final Logger logger =
      Logger.create("com/google/android/libraries/geo/mapcore/renderer/et");

  public final int vertexCount;
  private final String name;
  private final int format;
  private final int mode;
  private final int vertexSize;
  private short[] indices;
  private final int indexCount;
  public final int byteSize;
  private final boolean hasPosition;
  private final boolean hasShortPosition;
  private final boolean hasFloatColor;
  private final boolean hasByteColor;
  private final boolean hasTexCoords;
  private final boolean is2D;
  /**
   * These are byte offsets within one vertex for each optional attribute, or -1 when the format
   * omits that attribute.
   */
  private final int colorOffset;
  private final int texCoordOffset;
  private final int attribute4Offset;
  private final int attribute5Offset;
  private final int attribute6Offset;
  private final int attribute7Offset;
  /**
   * Counts upload calls not yet matched by release; only the upload that raises the count from
   * zero does any work, and only the return to zero frees the buffers.
   */
  private int bindCount;

  {
    this.bindCount = 0;
    this.vertexBuffer = GlBuffer.NONE;

    this.indexBuffer = GlBuffer.NONE;
    this.keepData = false;
    this.uploaded = false;
  }

  /**
   * One array element per byte, so offset and the capacity check count bytes directly.
   */
  private static final class ByteVertexData extends VertexDataSource {

    private final byte[] bytes;

    ByteVertexData(byte[] data, int byteCount, int vertexSize) {
      super(data.length, 1, byteCount, vertexSize);
      bytes = data;
    }

    @Override
    public final GlBuffer createBuffer(GlContext context, String name) {
      GlBuffer buffer = context.createArrayBuffer(name);
      context.bindArrayBuffer(buffer);
      context.bufferByteData(34962,
             bytes,
             0,
             offset,
             35044);
      context.bindArrayBuffer(GlBuffer.NONE);
      return buffer;
    }
  }

  /**
   * Four bytes per float, so offset counts floats: 10 vertices of 28 bytes give an offset of 70.
   */
  private static final class FloatVertexData extends VertexDataSource {

    private final float[] floats;

    FloatVertexData(float[] data, int byteCount, int vertexSize) {
      super(data.length, 4, byteCount, vertexSize);
      floats = data;
    }

    @Override
    public final GlBuffer createBuffer(GlContext context, String name) {
      GlBuffer buffer;
      buffer = context.createArrayBuffer(name);
      context.bindArrayBuffer(buffer);
      context.bufferFloatData(
             34962,
             floats,
             0,
             offset,
             35044);
      context.bindArrayBuffer(GlBuffer.NONE);
      return buffer;
    }
  }

  private static final class IntVertexData extends VertexDataSource {

    private final int[] ints;

    IntVertexData(int[] data, int byteCount, int vertexSize) {
      super(data.length, 4, byteCount, vertexSize);
      ints = data;
    }

    @Override
    public final GlBuffer createBuffer(GlContext context, String name) {
      GlBuffer buffer = context.createArrayBuffer(name);
      context.bindArrayBuffer(buffer);
      context.bufferIntData(
             34962,
             ints,
             0,
             offset,
             35044);
      context.bindArrayBuffer(GlBuffer.NONE);
      return buffer;
    }
  }

  /**
   * Checks that an array can hold count vertices of vertexSize bytes, and records how many array
   * elements those vertices fill; each subclass uploads exactly that many.
   */
  private abstract static class VertexDataSource {

    public final int count;
    public final int vertexSize;
    public final int offset;

    /**
     * arrayByteSize receives the array length in elements and alignment the bytes per element, so
     * their product is the array's byte capacity.
     */
    VertexDataSource(int arrayByteSize, int alignment, int count, int vertexSize) {
      // vertexSize must divide evenly by the element size and also by four; a byte array passes
      // the first check for any size.
      Checks.checkArgument(vertexSize % alignment == 0,
                                      "Misaligned data; vertices are %s bytes but data is %s-byte aligned",
                                      vertexSize, alignment);
      Checks.checkArgument(vertexSize % 4 == 0,
                                      "Vertex size must be a multiple of integer size; got %s",
                                      vertexSize);
      int actualBytes = arrayByteSize * alignment;
      int desiredBytes = count * vertexSize;
      // A shorter array throws, while a longer one is accepted and only its first offset elements
      // are uploaded; for example, 16 ints with count 3 and vertexSize 20 give 64 bytes against 60
      // needed, and an offset of 15.
      if (actualBytes < desiredBytes) {
        throw new IllegalArgumentException(
            "Byte capacity " + actualBytes + ", count " + count
                + ", size in bytes " + vertexSize);
      }
      this.count = count;
      this.vertexSize = vertexSize;
      this.offset = desiredBytes / alignment;
    }

    abstract GlBuffer createBuffer(GlContext context, String name);
  }

  /**
   * The vertex count comes from the array: format 1|8 gives 28-byte vertices, so 70 floats make 10
   * vertices and leftover floats are ignored. A format with no recognized bits gives size 0, and
   * the division throws ArithmeticException.
   */
  public VertexBuffer(String name, float[] data, int format, int mode) {
    this(name,
         new FloatVertexData(data, data.length * 4 / computeVertexSize(format), computeVertexSize(format)),
         format, mode, null, 0);
  }

  // Sums the byte size of every attribute enabled in the format flags.
  private static int computeVertexSize(int format) {
    int vertexSize = 0;
    boolean is2D = (format & 64) != 0;
    // Bit 1 takes precedence over bit 2; 2D positions take 8 or 4 bytes and 3D positions 12 or 8,
    // matching the constructor's layout.
    if ((format & 1) != 0) {
      vertexSize += is2D ? 8 : 12;
    } else if ((format & 2) != 0) {
      vertexSize += is2D ? 4 : 8;
    }
    if ((format & 8) != 0) {
      vertexSize += 16;
    }
    if ((format & 32) != 0) {
      vertexSize += 4;
    }
    if ((format & 16) != 0) {
      vertexSize += 8;
    }
    // Each of these four masks adds one 4-byte slot, whichever packing bindAttributes later picks
    // for it.
    if ((format & 2176) != 0) {
      vertexSize += 4;
    }
    if ((format & 4352) != 0) {
      vertexSize += 4;
    }
    if ((format & 8704) != 0) {
      vertexSize += 4;
    }
    if ((format & 17408) != 0) {
      vertexSize += 4;
    }
    return vertexSize;
  }

  /**
   * Needs a prior upload for the context, does nothing without a vertex buffer, and skips all work
   * when the context already has this vertex and index buffer bound.
   */
  public void bindAttributes() {
    GlContext context = Checks.checkNotNull(this.context);
    if (!vertexBuffer.isValid()) {
      return;
    }
    if (context.boundArrayBuffer != vertexBuffer
        || context.boundIndexBuffer != indexBuffer) {
      context.bindArrayBuffer(vertexBuffer);
      if (indexBuffer.isValid()) {
        context.bindIndexBuffer(indexBuffer);
      }
      // Every slot from 0 to 7 is explicitly enabled or disabled, so arrays left on by a buffer
      // with another format do not stay enabled; slot 1 is always disabled.
      context.enableVertexAttribArray(0);
      context.disableVertexAttribArray(1);
      if (hasFloatColor || hasByteColor) {
        context.enableVertexAttribArray(2);
      } else {
        context.disableVertexAttribArray(2);
      }
      if (hasTexCoords) {
        context.enableVertexAttribArray(3);
      } else {
        context.disableVertexAttribArray(3);
      }
      if (hasPosition) {
        context.vertexAttribPointer(
            0,
            is2D ? 2 : 3,
            5126,
            false,
            vertexSize,
            0);
      } else if (hasShortPosition) {
        context.vertexAttribPointer(
            0,
            is2D ? 2 : 3,
            5122,
            false,
            vertexSize,
            0);
      }
      if (hasFloatColor) {
        context.vertexAttribPointer(
            2,
            4,
            5126,
            false,
            vertexSize,
            colorOffset);
      }
      // The normalize flag is set here, so GL scales the stored integers to fractions.
      if (hasByteColor) {
        context.vertexAttribPointer(
            2,
            4,
            5121,
            true,
            vertexSize,
            colorOffset);
      }
      if (hasTexCoords) {
        context.vertexAttribPointer(
            3,
            2,
            5126,
            true,
            vertexSize,
            texCoordOffset);
      }
      // For slots 4 to 7, the low bit of each mask (128, 256, 512 or 1024) selects four components
      // of the byte-color type; otherwise the slot gets one component of the float-position type.
      if ((format & 2176) != 0) {
        if ((format & 128) != 0) {
          context.enableVertexAttribArray(4);
          context.vertexAttribPointer(
              4,
              4,
              5121,
              false,
              vertexSize,
              attribute4Offset);
        } else {
          context.enableVertexAttribArray(4);
          context.vertexAttribPointer(
              4,
              1,
              5126,
              false,
              vertexSize,
              attribute4Offset);
        }
      } else {
        context.disableVertexAttribArray(4);
      }
      if ((format & 4352) != 0) {
        if ((format & 256) != 0) {
          context.enableVertexAttribArray(5);
          context.vertexAttribPointer(
              5,
              4,
              5121,
              false,
              vertexSize,
              attribute5Offset);
        } else {
          context.enableVertexAttribArray(5);
          context.vertexAttribPointer(
              5,
              1,
              5126,
              false,
              vertexSize,
              attribute5Offset);
        }
      } else {
        context.disableVertexAttribArray(5);
      }
      if ((format & 8704) != 0) {
        if ((format & 512) != 0) {
          context.enableVertexAttribArray(6);
          context.vertexAttribPointer(
              6,
              4,
              5121,
              false,
              vertexSize,
              attribute6Offset);
        } else {
          context.enableVertexAttribArray(6);
          context.vertexAttribPointer(
              6,
              1,
              5126,
              false,
              vertexSize,
              attribute6Offset);
        }
      } else {
        context.disableVertexAttribArray(6);
      }
      if ((format & 17408) != 0) {
        if ((format & 1024) != 0) {
          context.enableVertexAttribArray(7);
          context.vertexAttribPointer(
              7,
              4,
              5121,
              false,
              vertexSize,
              attribute7Offset);
        } else {
          context.enableVertexAttribArray(7);
          context.vertexAttribPointer(
              7,
              1,
              5126,
              false,
              vertexSize,
              attribute7Offset);
        }
      } else {
        context.disableVertexAttribArray(7);
      }
    }
  }

  /**
   * Fields are copied into locals first because a first upload clears them unless keepData is set;
   * later calls only increment the count.
   */
  public final void upload(GlContext glContext) {
    VertexDataSource dataSource = vertexDataSource;
    short[] indices = this.indices;
    bindCount++;
    if (bindCount == 1) {
      context = glContext;
      // Without keepData, the arrays were dropped after the first upload. A re-upload after a
      // full release therefore creates nothing, and the buffers stay NONE.
      if (uploaded && !keepData) {
        return;
      }
      uploaded = true;
      if (dataSource != null) {
        vertexBuffer = dataSource.createBuffer(glContext, name);
      }
      // The index buffer is filled from the whole indices array and left bound afterwards.
      if (indices != null) {
        indexBuffer = glContext.createIndexBuffer(name);
        glContext.bindIndexBuffer(indexBuffer);
        glContext.bufferShortData(
            34963,
            indices,
            0,
            indices.length,
            35044);
      }
      // Unless keepData is set, the CPU-side arrays are dropped here.
      if (!keepData) {
        vertexDataSource = null;
        this.indices = null;
      }
    }
  }

  /**
   * On the last release, both handles return to NONE and the context is cleared even when
   * skipDelete is set; skipDelete only suppresses the GL deletes. draw and bindAttributes then
   * fail until the next upload.
   */
  public final void release(boolean skipDelete) {
    Checks.checkState(bindCount > 0);
    bindCount--;
    if (bindCount == 0) {
      GlContext context = Checks.checkNotNull(this.context);
      if (!skipDelete && vertexBuffer.isValid()) {
        context.deleteBuffer(vertexBuffer);
      }
      if (!skipDelete && indexBuffer.isValid()) {
        context.deleteBuffer(indexBuffer);
      }
      vertexBuffer = GlBuffer.NONE;
      indexBuffer = GlBuffer.NONE;
      this.context = null;
    }
  }

  /**
   * With an index buffer it draws indexCount indices from offset 0; otherwise it draws vertexCount
   * vertices from vertex 0, in both cases using the mode given at construction.
   */
  public final void draw() {
    GlContext context = Checks.checkNotNull(this.context);
    if (indexBuffer.isValid()) {
      context.drawElements(mode, indexCount, 5123, 0);
    } else {
      context.drawArrays(mode, 0, vertexCount);
    }
  }

  /**
   * byteCount is passed to the data source as the vertex count, so the array must hold byteCount
   * times vertexSize bytes; indexCount is used as given, whatever the length of indices.
   */
  public VertexBuffer(String name, byte[] data, int byteCount, int format, int mode,
                      int vertexSize, short[] indices, int indexCount) {
    this(name, new ByteVertexData(data, byteCount, vertexSize), format, mode, indices, indexCount);
  }

  public VertexBuffer(String name, int[] data, int byteCount, int format, int mode,
                      int vertexSize, short[] indices, int indexCount) {
    this(name, new IntVertexData(data, byteCount, vertexSize), format, mode, indices, indexCount);
  }

  private VertexBuffer(String name, VertexDataSource vertexDataSource, int format, int mode,
                       short[] indices, int indexCount) {
    this.name = name;
    this.vertexDataSource = vertexDataSource;
    this.vertexCount = vertexDataSource.count;
    this.format = format;
    this.mode = mode;
    this.vertexSize = vertexDataSource.vertexSize;
    this.vertexBuffer = GlBuffer.NONE;
    this.indices = indices;
    this.indexCount = indexCount;
    this.indexBuffer = GlBuffer.NONE;
    // Example: 10 vertices of 28 bytes and 30 indices give 280 + 60 = 340 bytes.
    this.byteSize = (vertexCount * vertexSize) + (indexCount * 2);
    hasShortPosition = (format & 2) != 0;
    hasPosition = (format & 1) != 0;
    hasFloatColor = (format & 8) != 0;
    hasByteColor = (format & 32) != 0;
    hasTexCoords = (format & 16) != 0;
    is2D = (format & 64) != 0;
    // The order is fixed: position, color, texture coordinates, then the four extra slots; for
    // example, format 1|32|16 puts color at 12 and texture coordinates at 16, and needs vertexSize
    // 24.
    int offset = 0;
    if (hasPosition) {
      offset += (is2D ? 2 : 3) * 4;
    } else if (hasShortPosition) {
      offset += (is2D ? 2 : 4) * 2;
    }
    if (hasFloatColor) {
      colorOffset = offset;
      offset += 16;
    } else if (hasByteColor) {
      colorOffset = offset;
      offset += 4;
    } else {
      colorOffset = -1;
    }
    if (hasTexCoords) {
      texCoordOffset = offset;
      offset += 8;
    } else {
      texCoordOffset = -1;
    }
    if ((format & 2176) != 0) {
      attribute4Offset = offset;
      offset += 4;
    } else {
      attribute4Offset = -1;
    }
    if ((format & 4352) != 0) {
      attribute5Offset = offset;
      offset += 4;
    } else {
      attribute5Offset = -1;
    }
    if ((format & 8704) != 0) {
      attribute6Offset = offset;
      offset += 4;
    } else {
      attribute6Offset = -1;
    }
    if ((format & 17408) != 0) {
      attribute7Offset = offset;
      offset += 4;
    } else {
      attribute7Offset = -1;
    }
    if (offset != vertexSize) {
      throw new IllegalArgumentException("Mismatched vertex format and vertex size bytes");
    }
  }

  /**
   * Equality and hashCode use only the two GL handles, so instances that were never uploaded or
   * were fully released both hold NONE and compare equal.
   */
  @Override
  public boolean equals(Object object) {
    if (!(object instanceof VertexBuffer)) {
      return false;
    }
    VertexBuffer other = (VertexBuffer) object;
    return vertexBuffer == other.vertexBuffer
        && indexBuffer == other.indexBuffer;
  }

  /**
   * With keep set, the arrays survive uploads, so an upload after a full release builds the
   * buffers again.
   */
  public final void setKeepData(boolean keep) {
    Checks.checkState(!uploaded);
    keepData = keep;
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(
        new Object[] {vertexBuffer, indexBuffer});
  }

  /**
   * Non-null only from the first upload until the last release.
   */
  private GlContext context;
  private GlBuffer vertexBuffer;
  private VertexDataSource vertexDataSource;
  private GlBuffer indexBuffer;
  private boolean keepData;
  private boolean uploaded;
}
