/*
 * Asks a list of image header parsers, in list order, for an image's orientation or type, reading
 * from a file descriptor, an input stream or a byte buffer. Each public method wraps its source in
 * a callback that hands one parser the data and then restores the source. A shared loop calls that
 * callback for each parser until one gives a known answer. The stream variants mark once up front
 * and reset after every parser, so each parser reads from the same start.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import util.ByteBufferUtil;
import pool.ArrayPool;

public final class ImageHeaderParserUtils {
  public static int getOrientationFromFile(
      List<ImageHeaderParser> parsers,
      final ParcelFileDescriptorRewinder rewinder,
      final ArrayPool arrayPool)
      throws IOException {
    // Each parser gets its own newly opened FileInputStream on the descriptor from rewinder.a(),
    // buffered through arrayPool, instead of sharing one stream.
    return applyOrientationCallback(
        parsers,
        new OrientationCallback() {
          @Override
          public int parseOrientation(ImageHeaderParser parser) throws IOException {
            RecyclableBufferedInputStream is = null;
            // The stream is built inside try so that a failure while opening still runs finally;
            // is then stays null and release is skipped.
            try {
              is =
                  new RecyclableBufferedInputStream(
                      new FileInputStream(rewinder.a().getFileDescriptor()), arrayPool);
              return parser.getOrientation(is, arrayPool);
            } finally {
              if (is != null) {
                is.release();
              }
              // rewinder.a() is called again after every parser, whether the parser returned or
              // threw.
              rewinder.a();
            }
          }
        });
  }

  public static int getOrientationFromStream(
      List<ImageHeaderParser> parsers, final InputStream is, final ArrayPool arrayPool)
      throws IOException {
    // A null stream gives UNKNOWN_ORIENTATION without consulting any parser.
    if (is == null) {
      return ImageHeaderParser.UNKNOWN_ORIENTATION;
    }
    // Only streams that cannot mark are wrapped; a stream that can mark is used as is, and the
    // mark below replaces any mark the caller had set.
    final InputStream markedIs =
        is.markSupported() ? is : new RecyclableBufferedInputStream(is, arrayPool);
    // 5 MiB read limit for the parsers
    markedIs.mark(5242880);

    return applyOrientationCallback(
        parsers,
        new OrientationCallback() {
          @Override
          public int parseOrientation(ImageHeaderParser parser) throws IOException {
            try {
              return parser.getOrientation(markedIs, arrayPool);
            } finally {
              // Resetting in finally returns to the mark even when a parser throws; under the
              // InputStream contract a reset can fail if a parser read past the mark limit.
              markedIs.reset();
            }
          }
        });
  }

  public static int getOrientationFromBuffer(
      List<ImageHeaderParser> parsers,
      final ByteBuffer buffer,
      final ArrayPool arrayPool)
      throws IOException {
    if (buffer == null) {
      return ImageHeaderParser.UNKNOWN_ORIENTATION;
    }
    return applyOrientationCallback(
        parsers,
        new OrientationCallback() {
          @Override
          public int parseOrientation(ImageHeaderParser parser) throws IOException {
            try {
              return parser.getOrientation(buffer, arrayPool);
            } finally {
              // Called in finally, so the buffer goes through ByteBufferUtil.rewind after each
              // parser whether it returns or throws.
              ByteBufferUtil.rewind(buffer);
            }
          }
        });
  }

  /**
   * Returns the first answer other than UNKNOWN_ORIENTATION; for example, if A gives
   * UNKNOWN_ORIENTATION and B gives 6, the result is 6 and C is never called. An empty list gives
   * UNKNOWN_ORIENTATION, and an IOException from a parser ends the loop and propagates.
   */
  private static int applyOrientationCallback(
      List<ImageHeaderParser> parsers, OrientationCallback callback) throws IOException {
    int result;
    for (int i = 0, size = parsers.size(); i < size; i++) {
      result = callback.parseOrientation(parsers.get(i));
      if (result != ImageHeaderParser.UNKNOWN_ORIENTATION) {
        return result;
      }
    }
    return ImageHeaderParser.UNKNOWN_ORIENTATION;
  }

  /**
   * Same per-parser file handling as getOrientationFromFile, but calls getType, which takes no
   * array pool.
   */
  public static ImageHeaderParser.ImageType getImageTypeFromFile(
      List<ImageHeaderParser> parsers,
      final ParcelFileDescriptorRewinder rewinder,
      final ArrayPool arrayPool)
      throws IOException {
    return applyImageTypeCallback(
        parsers,
        new ImageTypeCallback() {
          @Override
          public ImageHeaderParser.ImageType parseImageType(ImageHeaderParser parser)
              throws IOException {
            RecyclableBufferedInputStream is = null;
            try {
              is =
                  new RecyclableBufferedInputStream(
                      new FileInputStream(rewinder.a().getFileDescriptor()), arrayPool);
              return parser.getType(is);
            } finally {
              if (is != null) {
                is.release();
              }
              rewinder.a();
            }
          }
        });
  }

  public static ImageHeaderParser.ImageType getImageTypeFromStream(
      List<ImageHeaderParser> parsers, final InputStream is, final ArrayPool arrayPool)
      throws IOException {
    if (is == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    }
    final InputStream markedIs =
        is.markSupported() ? is : new RecyclableBufferedInputStream(is, arrayPool);
    // 5 MiB read limit for the parsers
    markedIs.mark(5242880);

    return applyImageTypeCallback(
        parsers,
        new ImageTypeCallback() {
          @Override
          public ImageHeaderParser.ImageType parseImageType(ImageHeaderParser parser)
              throws IOException {
            try {
              return parser.getType(markedIs);
            } finally {
              markedIs.reset();
            }
          }
        });
  }

  /**
   * This variant takes no ArrayPool; getType on a buffer is called without one.
   */
  public static ImageHeaderParser.ImageType getImageTypeFromBuffer(
      List<ImageHeaderParser> parsers, final ByteBuffer buffer) throws IOException {
    if (buffer == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    }
    return applyImageTypeCallback(
        parsers,
        new ImageTypeCallback() {
          @Override
          public ImageHeaderParser.ImageType parseImageType(ImageHeaderParser parser)
              throws IOException {
            try {
              return parser.getType(buffer);
            } finally {
              ByteBufferUtil.rewind(buffer);
            }
          }
        });
  }

  /**
   * Mirrors applyOrientationCallback: the first result other than ImageType.UNKNOWN wins, and an
   * empty list or all-UNKNOWN answers give UNKNOWN.
   */
  private static ImageHeaderParser.ImageType applyImageTypeCallback(
      List<ImageHeaderParser> parsers, ImageTypeCallback callback) throws IOException {
    ImageHeaderParser.ImageType result;
    for (int i = 0, size = parsers.size(); i < size; i++) {
      result = callback.parseImageType(parsers.get(i));
      if (result != ImageHeaderParser.ImageType.UNKNOWN) {
        return result;
      }
    }
    return ImageHeaderParser.ImageType.UNKNOWN;
  }

  /**
   * Lets each source variant decide how one parser reads orientation and how the source is
   * restored, while the loop stays shared.
   */
  private interface OrientationCallback {
    int parseOrientation(ImageHeaderParser parser) throws IOException;
  }

  private interface ImageTypeCallback {
    ImageHeaderParser.ImageType parseImageType(ImageHeaderParser parser)
        throws IOException;
  }
}
