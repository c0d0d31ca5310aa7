/*
 * Holds the pixels for one texture and uploads them on request. The data comes from a fixed
 * bitmap, a raw byte array, or a BitmapSource or TextureSource that is consulted at draw time.
 * When RenderConfig reports no support for sizes that are not powers of two for the given flipped
 * setting, the bitmap and byte constructors pad to the next power of two and keep both the content
 * size and the padded size. getMaxU, getMaxV and the texel getters turn those two sizes into
 * texture coordinates, and draw picks the upload call from whichever data is present.
 */
package com.google.android.libraries.geo.mapcore.renderer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Image data for a texture, given as a bitmap, raw bytes or a source that supplies it on demand.
 * Sizes are padded to powers of two when the render config requires it.
 */
public final class RenderOwner {
  public final boolean flipped;
  public final int height;
  public final int width;
  private final int channels;
  private final byte[] bytes;
  private final int paddedHeight;
  private final int paddedWidth;
  private Bitmap bitmap;
  private final BitmapSource bitmapSource;
  private final TextureSource textureSource;
  private TextureData textureData;

  /**
   * When flipped and padded, padBitmap stretches the image over the whole padded bitmap, so width
   * and height become the padded size. Otherwise they keep the original size and the image sits in
   * the top-left corner; for example, a 100 by 60 bitmap becomes 128 by 64 but reports width 100
   * and height 60.
   */
  public RenderOwner(Bitmap bitmap, boolean flipped) {
    int width = bitmap.getWidth();
    int height = bitmap.getHeight();
    int paddedWidth = width;
    int paddedHeight = height;
    if (!RenderConfig.get().supportsNonPowerOfTwo(flipped)) {
      bitmap = padBitmap(bitmap, bitmap.getConfig(), flipped);
      paddedWidth = bitmap.getWidth();
      paddedHeight = bitmap.getHeight();
      if (flipped) {
        width = paddedWidth;
        height = paddedHeight;
      }
    }
    this.bitmap = bitmap;
    this.bytes = null;
    this.textureData = null;
    this.bitmapSource = null;
    this.textureSource = null;
    this.channels = 0;
    this.width = width;
    this.height = height;
    this.paddedWidth = paddedWidth;
    this.paddedHeight = paddedHeight;
    this.flipped = flipped;
  }

  public RenderOwner(
      BitmapSource bitmapSource,
      int width,
      int height,
      int paddedWidth,
      int paddedHeight,
      boolean flipped) {
    this.bitmap = null;
    this.bytes = null;
    this.textureData = null;
    this.bitmapSource = bitmapSource;
    this.textureSource = null;
    this.channels = 0;
    this.width = width;
    this.height = height;
    this.paddedWidth = paddedWidth;
    this.paddedHeight = paddedHeight;
    this.flipped = flipped;
  }

  /**
   * The boolean argument is ignored: no padding is done and flipped is always false.
   */
  public RenderOwner(TextureSource textureSource, int width, int height, boolean ignored) {
    this.bitmap = null;
    this.bytes = null;
    this.textureData = null;
    this.bitmapSource = null;
    this.textureSource = textureSource;
    this.channels = 0;
    this.width = width;
    this.height = height;
    this.paddedWidth = width;
    this.paddedHeight = height;
    this.flipped = false;
  }

  /**
   * Byte data is copied into the top-left corner of the padded buffer whether or not flipped is
   * set; flipped only makes width and height report the padded size.
   */
  public RenderOwner(byte[] bytes, int channels, int width, int height, boolean flipped) {
    int paddedWidth;
    int paddedHeight;
    if (!RenderConfig.get().supportsNonPowerOfTwo(flipped)) {
      paddedWidth = nextPowerOfTwo(width, 1);
      paddedHeight = nextPowerOfTwo(height, 1);
      bytes = padBytes(bytes, width, height, paddedWidth, paddedHeight, channels);
      if (flipped) {
        height = paddedHeight;
        width = paddedWidth;
      }
    } else {
      paddedWidth = width;
      paddedHeight = height;
    }
    this.bitmap = null;
    this.bytes = bytes;
    this.textureData = null;
    this.bitmapSource = null;
    this.textureSource = null;
    this.channels = channels;
    this.width = width;
    this.height = height;
    this.paddedWidth = paddedWidth;
    this.paddedHeight = paddedHeight;
    this.flipped = flipped;
  }

  /**
   * Doubles from 1 until the result reaches value: 100 gives 128, 64 gives 64, and 0 or 1 give 1.
   * The second argument is ignored.
   */
  private static int nextPowerOfTwo(int value, int ignored) {
    int result;
    for (result = 1; result < value; result <<= 1) {
    }
    return result;
  }

  public static Bitmap padBitmap(Bitmap bitmap, Bitmap.Config config, boolean flip) {
    // A bitmap whose sides are already powers of two is returned as is, without copying.
    if (isPowerOfTwo(bitmap.getWidth()) && isPowerOfTwo(bitmap.getHeight())) {
      return bitmap;
    }
    final int originalWidth = bitmap.getWidth();
    final int originalHeight = bitmap.getHeight();
    final int newWidth = nextPowerOfTwo(originalWidth, 1);
    final int newHeight = nextPowerOfTwo(originalHeight, 1);
    Bitmap padded = Bitmap.createBitmap(newWidth, newHeight, config);
    if (padded != null) {
      padded.setDensity(bitmap.getDensity());
      padded.eraseColor(0);
      final Canvas canvas = new Canvas(padded);
      final Paint paint = new Paint();
      // With flip set, the source is scaled to fill the whole padded bitmap instead of being
      // placed at the origin.
      if (flip) {
        canvas.drawBitmap(
            bitmap,
            new Rect(0, 0, originalWidth, originalHeight),
            new Rect(0, 0, newWidth, newHeight),
            paint);
        return padded;
      }
      canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint);
      // Repeat the last column and row so that filtering at the edge does not sample empty pixels.
      if (newWidth > originalWidth) {
        // For 100 by 60 padded to 128 by 64, column 99 is copied into column 100, row 59 into row
        // 60, and pixel (99, 59) into (100, 60); the rest of the padding stays cleared.
        canvas.drawBitmap(
            bitmap,
            new Rect(originalWidth - 1, 0, originalWidth, originalHeight),
            new Rect(originalWidth, 0, originalWidth + 1, originalHeight),
            paint);
      }
      if (newHeight > originalHeight) {
        canvas.drawBitmap(
            bitmap,
            new Rect(0, originalHeight - 1, originalWidth, originalHeight),
            new Rect(0, originalHeight, originalWidth, originalHeight + 1),
            paint);
      }
      if (newWidth > originalWidth && newHeight > originalHeight) {
        canvas.drawBitmap(
            bitmap,
            new Rect(originalWidth - 1, originalHeight - 1, originalWidth, originalHeight),
            new Rect(originalWidth, originalHeight, originalWidth + 1, originalHeight + 1),
            paint);
      }
      return padded;
    }
    // If createBitmap returns null, this is reported as an OutOfMemoryError carrying the requested
    // size.
    throw new OutOfMemoryError(
        "Could not allocate new bitmap of size " + newWidth + " * " + newHeight);
  }

  private static boolean isPowerOfTwo(int value) {
    // Subtracting 1 flips the lowest set bit and every bit below it, so the AND is zero only when
    // a single bit is set: 64 & 63 is 0, while 96 & 95 is 64. Zero is excluded explicitly.
    return value != 0 && (value & (value - 1)) == 0;
  }

  private static byte[] padBytes(
      byte[] bytes, int width, int height, int paddedWidth, int paddedHeight, int channels) {
    // Returns the same array when no padding is needed; in that case the padded sizes equal the
    // input sizes, because nextPowerOfTwo leaves powers of two unchanged.
    if (isPowerOfTwo(width) && isPowerOfTwo(height)) {
      return bytes;
    }
    byte[] padded = new byte[channels * paddedWidth * paddedHeight];
    // Each row keeps its width * channels bytes but starts at row * paddedWidth * channels. For
    // width 3, paddedWidth 4 and 4 channels, row 2 moves from byte 24 to byte 32, and the bytes
    // after each row and below the last row stay zero.
    for (int row = 0; row < height; row++) {
      System.arraycopy(
          bytes, row * width * channels, padded, row * paddedWidth * channels, width * channels);
    }
    return padded;
  }

  /**
   * Gives the center of the last content texel, (2 * width - 1) / (2 * paddedWidth); width 100 in
   * 128 gives 199 / 256, about 0.777, so this coordinate stays short of the padding.
   */
  public final float getMaxU() {
    float f = 1.0f / (this.paddedWidth * 2.0f);
    return (this.width * 2.0f - 1.0f) * f;
  }

  public final float getMaxV() {
    float f = 1.0f / (this.paddedHeight * 2.0f);
    return (this.height * 2.0f - 1.0f) * f;
  }

  /**
   * Half a texel of the padded texture, the offset getMaxU subtracts from width / paddedWidth; a
   * padded width of 128 gives 1 / 256.
   */
  public final float getTexelU() {
    return 1.0f / (this.paddedWidth * 2.0f);
  }

  public final float getTexelV() {
    return 1.0f / (this.paddedHeight * 2.0f);
  }

  /**
   * Sources are asked for fresh data on every call. Upload prefers a bitmap, then bytes, then
   * texture data, and with none of them the texture is only allocated at width by height.
   */
  public final void draw(GlContext glContext, GlBuffer texture, int textureIndex, int subIndex) {
    BitmapSource bitmapSource = this.bitmapSource;
    if (bitmapSource != null) {
      this.bitmap = bitmapSource.getBitmap();
    } else {
      TextureSource textureSource = this.textureSource;
      if (textureSource != null) {
        this.textureData = textureSource.loadData();
      }
    }
    Bitmap bitmap = this.bitmap;
    if (bitmap != null) {
      glContext.uploadBitmap(texture, textureIndex, subIndex, bitmap);
      BitmapSource currentSource = this.bitmapSource;
      // A bitmap obtained from a BitmapSource is released and dropped after upload, so it is not
      // held between draws; a bitmap given to the constructor is kept for later draws.
      if (currentSource != null) {
        currentSource.releaseBitmap();
        this.bitmap = null;
      }
    } else {
      byte[] bytes = this.bytes;
      if (bytes != null) {
        int channels = this.channels;
        int format;
        // Channel counts 1 to 4 each select their own pixel format; any other count throws
        // IllegalArgumentException.
        if (channels == 1) {
          format = 6409;
        } else if (channels == 2) {
          format = 6410;
        } else if (channels != 3) {
          if (channels != 4) {
            throw new IllegalArgumentException("Bad number of channels in ImageData buffer");
          }
          format = 6408;
        } else {
          format = 6407;
        }
        // Byte uploads use the padded size, which matches the buffer that padBytes built.
        glContext.uploadPixels(
            texture, format, this.paddedWidth, this.paddedHeight, textureIndex, subIndex, bytes);
      } else {
        TextureData textureData = this.textureData;
        if (textureData != null) {
          glContext.uploadData(
              texture,
              textureIndex,
              subIndex,
              textureData.data);
          // Texture data is dropped after upload, so the next draw loads it again from the source.
          this.textureData = null;
          if (this.textureSource != null) {
            this.textureData = null;
          }
        } else {
          glContext.allocateTexture(texture, this.width, this.height, textureIndex, subIndex);
        }
      }
    }
  }

  /**
   * Counts 4 bytes per pixel over width by height, regardless of channel count or padding; 100 by
   * 60 gives 24000.
   */
  public final int getByteSize() {
    return this.width * this.height * 4;
  }

  final boolean isAvailable() {
    // The bitmap source is checked first, and an owner with neither source always counts as
    // available.
    ChannelManager channelManager = this.bitmapSource;
    if (channelManager != null) {
      return channelManager.isReady();
    }
    ChannelManager channelManager2 = this.textureSource;
    return channelManager2 == null || channelManager2.isReady();
  }
}
