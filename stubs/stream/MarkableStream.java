// Stand-in for Glide's RecyclableBufferedInputStream under the name the code uses; hands on to Glide's class.
package stream;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.InputStream;

import pool.ArrayPool;

public class MarkableStream extends RecyclableBufferedInputStream {
    public MarkableStream(InputStream in, ArrayPool byteArrayPool) {
        super(in, byteArrayPool);
    }
}
