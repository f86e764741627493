/*
 * Sink that keeps nothing: close and flush are empty, writeSample only passes byteCount to
 * source.U, and the correction is always jt4.d.
 */
package unnamed;

public final class NullSink
implements aa4 {
    @Override
    public final void close() {
    }

    @Override
    public final void flush() {
    }

    @Override
    public final jt4 getTimestampCorrection() {
        return jt4.d;
    }

    @Override
    public final void writeSample(long byteCount, zx source) {
        source.U(byteCount);
    }
}
