/*
 * A ByteArrayOutputStream whose backing array is taken from and returned to a ByteArrayPool;
 * writes grow it through the pool and close hands it back.
 */
package app.net;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class PooledByteArrayOutputStream extends ByteArrayOutputStream {
    public final ByteArrayPool pool;

    public PooledByteArrayOutputStream(ByteArrayPool byteArrayPool, int size) {
        this.pool = byteArrayPool;
        this.buf = byteArrayPool.get(Math.max(size, 256));
    }

    /**
     * Example: with count 200, a 256-byte buffer and len 100, 300 bytes are needed, so a 600-byte
     * array is requested, 200 bytes are copied and the old array is released.
     */
    public final void ensureCapacity(int len) {
        int currentCount = this.count;
        byte[] oldBuffer = this.buf;
        if (currentCount + len > oldBuffer.length) {
            byte[] newBuffer = this.pool.get((currentCount + len) * 2);
            System.arraycopy(oldBuffer, 0, newBuffer, 0, this.count);
            this.pool.release(oldBuffer);
            this.buf = newBuffer;
        }
    }

    @Override
    public void close() throws IOException {
        this.pool.release(this.buf);
        this.buf = null;
        super.close();
    }

    @Override
    public void finalize() {
        this.pool.release(this.buf);
    }

    @Override
    public synchronized void write(int b) {
        // Growing first leaves room, so super.write does not allocate its own array outside the
        // pool.
        ensureCapacity(1);
        super.write(b);
    }

    @Override
    public synchronized void write(byte[] buffer, int offset, int len) {
        ensureCapacity(len);
        super.write(buffer, offset, len);
    }
}
