/*
 * Wraps a pn2 period and moves it along the timeline by offsetUs. Positions sent to source have
 * offsetUs subtracted, and positions it returns have offsetUs added, while Long.MIN_VALUE results
 * pass through unchanged. As the source's callback, it forwards each event to the outer callback
 * with itself as the period. Because prepare stores that callback, prepare must run before any
 * event arrives. selectTracks unwraps zs4 streams for the source and wraps the source's streams
 * again afterwards.
 */
package unnamed;

public final class OffsetPeriod
implements pn2, on2 {
    public on2 callback;
    public final long offsetUs;
    public final pn2 source;

    public OffsetPeriod(pn2 source, long offsetUs) {
        this.source = source;
        this.offsetUs = offsetUs;
    }

    @Override
    public final void onSourceUpdated(d54 loader) {
        loader = (pn2)loader;
        on2 callback = this.callback;
        // getClass acts as the null check: an event that arrives before prepare throws
        // NullPointerException here.
        callback.getClass();
        callback.onSourceUpdated(this);
    }

    @Override
    public final boolean isLoading() {
        return this.source.isLoading();
    }

    @Override
    public final void onContinueLoadRequested(pn2 period) {
        on2 callback = this.callback;
        callback.getClass();
        callback.onContinueLoadRequested(this);
    }

    @Override
    public final long selectTracks(w31[] selections, boolean[] retainFlags, kx3[] streams, boolean[] resetFlags, long positionUs) {
        kx3[] childStreams = new kx3[streams.length];
        int first = 0;
        for (int i = 0; i < streams.length; ++i) {
            kx3 stream = null;
            // Each outer slot is a zs4 wrapper or null. The inner stream m is what is handed to
            // the source, and null slots stay null.
            zs4 wrapped = (zs4)streams[i];
            if (wrapped != null) {
                stream = wrapped.m;
            }
            childStreams[i] = stream;
        }
        // Example: offsetUs 5_000_000 and positionUs 7_000_000 give the source 2_000_000, and a
        // returned 2_000_000 goes back out as 7_000_000.
        long childPositionUs = positionUs - this.offsetUs;
        long selectedPositionUs = this.source.selectTracks(selections, retainFlags, childStreams, resetFlags, childPositionUs);
        // Rewrap the child's streams so their timestamps carry the offset again
        for (int i = first; i < streams.length; ++i) {
            kx3 stream = childStreams[i];
            if (stream == null) {
                streams[i] = null;
                continue;
            }
            kx3 existing = streams[i];
            // A slot that already wraps the same inner stream keeps its wrapper, so only new or
            // replaced streams get a new zs4.
            if (existing != null && ((zs4)existing).m == stream) continue;
            streams[i] = new zs4(stream, this.offsetUs);
        }
        return selectedPositionUs + this.offsetUs;
    }

    @Override
    public final void maybeThrowPrepareError() {
        String string = b15.a;
        this.source.maybeThrowPrepareError();
    }

    @Override
    public final long getBufferedPositionUs() {
        long positionUs = this.source.getBufferedPositionUs();
        // Long.MIN_VALUE is kept as is, because adding the offset would turn it into an ordinary
        // position.
        if (positionUs != Long.MIN_VALUE) {
            positionUs += this.offsetUs;
        } else {
            positionUs = Long.MIN_VALUE;
        }
        return positionUs;
    }

    @Override
    public final long getNextLoadPositionUs() {
        long positionUs = this.source.getNextLoadPositionUs();
        // The end-of-source sentinel is passed through unchanged and is never offset.
        if (positionUs != Long.MIN_VALUE) {
            positionUs += this.offsetUs;
        } else {
            positionUs = Long.MIN_VALUE;
        }
        return positionUs;
    }

    @Override
    public final long getAdjustedSeekPositionUs(long positionUs, k24 seekParameters) {
        // Seek requests shift in and out the same way. For example, offset 1_000 and position
        // 4_500 ask the source about 3_500.
        return this.source.getAdjustedSeekPositionUs(positionUs - this.offsetUs, seekParameters) + this.offsetUs;
    }

    @Override
    public final void prepare(on2 callback, long positionUs) {
        // The callback is stored before the source is prepared, so events the source sends back
        // through this object can reach it.
        this.callback = callback;
        this.source.prepare(this, positionUs - this.offsetUs);
    }

    @Override
    public final gv4 getTrackGroups() {
        return this.source.getTrackGroups();
    }

    @Override
    public final boolean continueLoading(r72 request) {
        q72 builder = new q72(0);
        long requestPositionUs = request.a;
        builder.b = request.b;
        builder.c = request.c;
        // Only the position field a moves into the source timeline. b and c are copied unchanged
        // into a new r72.
        builder.a = requestPositionUs - this.offsetUs;
        r72 shifted = new r72(builder);
        return this.source.continueLoading(shifted);
    }

    @Override
    public final long getBufferedPositionUsLegacy() {
        long positionUs = this.source.getBufferedPositionUsLegacy();
        if (positionUs != Long.MIN_VALUE) {
            positionUs += this.offsetUs;
        } else {
            positionUs = Long.MIN_VALUE;
        }
        return positionUs;
    }

    @Override
    public final void reevaluateBuffer() {
        this.source.reevaluateBuffer();
    }

    @Override
    public final long seekToUs(long positionUs) {
        return this.source.seekToUs(positionUs - this.offsetUs) + this.offsetUs;
    }

    @Override
    public final void discardBuffer(long positionUs) {
        this.source.discardBuffer(positionUs - this.offsetUs);
    }

    @Override
    public final void reevaluateBufferAt(long positionUs) {
        this.source.reevaluateBufferAt(positionUs - this.offsetUs);
    }
}
