package com.bumptech.glide.load;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Utils to interact with a list of {@link ImageHeaderParser}s.
 */
public final class d_2 {

  /**
   * Returns the orientation using the given inputStream.
   *
   * @param parsers the List of parsers
   * @param inputStream to get the orientation, can be null
   * @param byteArrayPool to get an byte array
   * @return -1 if parser not found or could not find the Orientation
   * @throws IOException if an IO error occurred
   */
  public static int a(
      @NonNull List<ImageHeaderParser> parsers,
      @Nullable final InputStream inputStream,
      @NonNull final ArrayPool byteArrayPool) throws IOException {

    // A null stream gives -1 without asking any parser, the same result as when no parser
    // recognizes the data.
    if (inputStream == null) {
      return -1;
    }

    // Each parser must read from the same starting byte, so reset() has to work. Streams without
    // mark support are wrapped, and the wrapper borrows from the pool.
    @SuppressWarnings("resource")
    InputStream is = !inputStream.markSupported()
        ? new RecyclableBufferedInputStream(inputStream, byteArrayPool)
        : inputStream;

    // Set the buffer size to 5mb
    final int MARK_POSITION = 5 * 1024 * 1024;
    // The read limit is 5 * 1024 * 1024 = 5,242,880 bytes. A parser that reads past it can make
    // the following reset() throw an IOException.
    is.mark(MARK_POSITION);
    int size = parsers.size();
    int result = -1;
    for (int i = 0; i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);

      try {
        result = parser.getOrientation(is, byteArrayPool);
      } finally {
        // The stream is rewound even when a parser throws. If reset() itself throws, its exception
        // replaces the parser's.
        is.reset();
      }

      // The first parser that returns something other than -1 wins, so list order sets priority.
      // An empty list gives -1.
      if (result != -1) {
        break;
      }
    }
    return result;
  }

  /**
   * Returns the image type from the given InputStream.
   *
   * @param parsers the List of parsers
   * @param inputStream to get the image type, can be null
   * @param byteArrayPool to get an byte array
   * @return {@link ImageHeaderParser.ImageType#UNKNOWN} if the data isn't recognized or a parser isn't found
   * @throws IOException if an IO error occurred
   */
  @NonNull
  public static ImageHeaderParser.ImageType b(
      @NonNull List<ImageHeaderParser> parsers,
      @Nullable InputStream inputStream, @NonNull ArrayPool byteArrayPool) throws IOException {
    if (inputStream == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    }

    @SuppressWarnings("resource")
    InputStream is = !inputStream.markSupported()
        ? new RecyclableBufferedInputStream(inputStream, byteArrayPool)
        : inputStream;

    // Set the buffer size to 5mb
    final int MARK_POSITION = 5 * 1024 * 1024;
    is.mark(MARK_POSITION);
    int size = parsers.size();
    ImageHeaderParser.ImageType type = ImageHeaderParser.ImageType.UNKNOWN;
    for (int i = 0; i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);

      try {
        // Unlike the orientation lookup, getType is not given the pool.
        type = parser.getType(is);
      } finally {
        is.reset();
      }

      // The first non-UNKNOWN answer wins. An empty list gives UNKNOWN.
      if (type != ImageHeaderParser.ImageType.UNKNOWN) {
        break;
      }
    }
    return type;
  }
}
