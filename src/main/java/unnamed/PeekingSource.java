/*
 * Reads ahead from a buffered upstream source without consuming it, copying bytes from the
 * upstream buffer starting at its own position. It remembers the buffer's head segment and offset,
 * captured at creation or on the first fill. It refuses to read once upstream has consumed data.
 */
package unnamed;

public final class PeekingSource implements ByteSource {
    public final BufferedByteSource source;
    public final SegmentedBuffer buffer;
    public BufferSegment segment;
    public int segmentPos;
    /**
     * Offset into the upstream buffer of the next byte to copy. Only read advances it.
     */
    public long position;
    public boolean closed;

    public PeekingSource(BufferedByteSource source) {
        this.source = source;
        SegmentedBuffer upstream = source.getBuffer();
        this.buffer = upstream;
        BufferSegment head = upstream.head;
        this.segment = head;
        this.segmentPos = head != null ? head.pos : -1;
    }

    @Override
    public final long read(long byteCount, SegmentedBuffer sink) {
        if (byteCount >= 0) {
            if (!this.closed) {
                BufferSegment segment = this.segment;
                SegmentedBuffer buffer = this.buffer;
                // If the head segment or its start offset has moved since it was recorded,
                // upstream has consumed bytes and the peeked offsets no longer line up.
                if (segment != null && (segment != buffer.head || this.segmentPos != buffer.head.pos)) {
                    ErrorUtils.illegalState("Peek source is invalid because upstream source was used");
                    return 0L;
                }
                if (byteCount == 0) {
                    return 0L;
                }
                // Asks upstream to buffer at least one byte past position. If it cannot, the
                // source is exhausted and -1 is returned.
                if (!this.source.request(this.position + 1)) {
                    return -1L;
                }
                // An empty buffer at construction leaves segment null, so the head is captured
                // here after the first successful request.
                if (this.segment == null) {
                    BufferSegment head = buffer.head;
                    if (head != null) {
                        this.segment = head;
                        this.segmentPos = head.pos;
                    }
                }
                // For example, with 100 bytes buffered, position 90 and byteCount 50, the read
                // copies 10 bytes and moves position to 100.
                long min = Math.min(byteCount, buffer.size - this.position);
                this.buffer.copyTo(sink, this.position, min);
                this.position += min;
                return min;
            }
            ErrorUtils.illegalState("closed");
            return 0L;
        }
        ErrorUtils.illegalArgument("byteCount < 0: " + byteCount);
        return 0L;
    }

    @Override
    public final IoTimeout timeout() {
        return this.source.timeout();
    }

    @Override
    public final void close() {
        // Only marks this peek as closed; the upstream source is not closed.
        this.closed = true;
    }
}
