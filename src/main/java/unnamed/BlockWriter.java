/*
 * Writes per-sample block records to an OutputSink while walking sample positions and run
 * boundaries kept in a BlockTracker. findBlock decides whether the current position has an enabled
 * block. computeFlags marks such a position with bit 0x40000000, and writeBlock emits a header
 * byte, the block bytes and an optional subsample record. advance moves the cursor after each
 * sample, and reset, which the constructor also runs, restarts at position 0 outside any run.
 */
package unnamed;

public final class BlockWriter
{
    public final OutputSink output;
    public TrackConfig config;
    public CodecInfo codec;
    public final BlockTracker tracker;
    public final ByteBuffer2 tempBuffer = new ByteBuffer2();
    public final ByteBuffer2 headerBuffer = new ByteBuffer2(1);
    public final ByteBuffer2 scratchBuffer = new ByteBuffer2();
    public int position;
    public int runIndex;
    /**
     * Counts the samples passed so far in run runIndex; once it equals tracker.runSizes[runIndex],
     * advance resets it to 0 and moves to the next run.
     */
    public int runCount;
    public int lastFlags;
    public boolean inRun;

    public SampleRef primary;
    public SampleRef secondary;
    
    public BlockWriter(OutputSink output, TrackConfig config, CodecInfo hint, SampleRef sampleRef)
    {
        this.output = output;
        this.config = config;
        this.codec = hint;
        this.tracker = new BlockTracker();
        this.primary = sampleRef;
        this.secondary = ActionHandler.accepts(sampleRef.kind) ? sampleRef : null;
        this.config = config;
        this.codec = hint;
        // The sink is told about the primary reference only when ActionHandler rejected its kind,
        // which leaves secondary null.
        if (this.secondary == null) output.declare(this.primary);
        reset();
    }

    public int computeFlags()
    {
        int result;
        if (!this.inRun) {
            result = this.config.flags[this.position];
        } else {
            result = this.tracker.syncFlags[this.position] ? 1 : 0;
        }
        if (findBlock() != null) {
            result |= 0x40000000;
        }
        return result;
    }

    public BlockInfo findBlock()
    {
        if (!this.inRun) return null;
        CodecInfo hint = this.tracker.codecInfo;
        String str = Constants.LABEL;
        int index = hint.index;
        // A tracker override wins over the entry in config.samples.blocks at the tracker's codec
        // index; a null array means there is no block.
        BlockInfo blocks = this.tracker.blockOverride;
        if (blocks == null) {
            SampleList samples = this.config.samples;
            BlockInfo[] blockArray = samples.blocks;
            blocks = blockArray == null ? null : blockArray[index];
        }
        if (blocks != null && blocks.enabled) {
            return blocks;
        }
        return null;
    }

    public boolean advance()
    {
        this.position++;
        if (!this.inRun) {
            return false;
        }
        this.runCount++;
        // With runSizes[runIndex] = 3, successive calls inside the run return true, true, then
        // false, and the third call moves on to the next run.
        if (this.runCount != this.tracker.runSizes[this.runIndex]) {
            return true;
        }
        this.runIndex++;
        this.runCount = 0;
        return false;
    }

    /**
     * Returns the number of bytes written: 0 when there is no block, otherwise one header byte
     * plus the block length plus any subsample record.
     */
    public int writeBlock(int size, int extra)
    {
        boolean extFlags;
        int idx;
        int len;
        ByteBuffer2 buf;
        BlockInfo blocks = findBlock();
        if (blocks == null) return 0;
        if (blocks.size != 0) {
            len = blocks.size;
            buf = this.tracker.sampleData;
        } else {
            byte[] data = blocks.data;
            String str = Constants.LABEL;
            this.scratchBuffer.wrap(data.length, data);
            len = data.length;
            buf = this.scratchBuffer;
        }
        idx = this.position;
        extFlags = this.tracker.hasSubsampleData && this.tracker.subsampleFlags[idx];
        int extendedHeader = (!extFlags && extra == 0) ? 0 : 1;
        this.headerBuffer.data[0] = (byte)((extendedHeader != 0 ? 0x80 : 0) | len);
        this.headerBuffer.setPosition(0);
        OutputSink out = this.output;
        out.write(this.headerBuffer, 1, 1);
        out.write(buf, len, 1);
        if (extendedHeader == 0) {
            return len + 1;
        }
        ByteBuffer2 tmp = this.tempBuffer;
        // The one-entry record holds count 1 in bytes 0-1, the low byte of extra in byte 3 and
        // size big-endian in bytes 4-7, giving 1 * 6 + 2 = 8 bytes in the same layout as the
        // copied form below.
        if (!extFlags) {
            tmp.resize(8);
            byte[] a = tmp.data;
            a[0] = 0;
            a[1] = 1;
            a[2] = 0;
            a[3] = (byte)(extra & 0xFF);
            a[4] = (byte)((size >> 24) & 0xFF);
            a[5] = (byte)((size >> 16) & 0xFF);
            a[6] = (byte)((size >> 8) & 0xFF);
            a[7] = (byte)(size & 0xFF);
            out.write(tmp, 8, 1);
            return len + 9;
        }
        buf = this.tracker.sampleData;
        int cnt = buf.readUnsignedShort();
        // Stepping back two bytes keeps the count inside the copy; cnt 2 gives tot = 2 * 6 + 2 =
        // 14.
        buf.skipBytes(-2);
        int tot = cnt * 6 + 2;
        if (extra != 0) {
            tmp.resize(tot);
            byte[] a = tmp.data;
            buf.readBytes(a, 0, tot);
            // extra is added to the 16-bit value in bytes 2-3, and only the low 16 bits are
            // written back: 0x0010 plus 4 gives 0x0014.
            int basei = ((a[2] & 0xFF) << 8 | a[3] & 0xFF) + extra;
            a[2] = (byte)((basei >> 8) & 0xFF);
            a[3] = (byte)(basei & 0xFF);
        } else {
            tmp = buf;
        }
        out.write(tmp, tot, 1);
        return len + 1 + tot;
    }

    public void reset()
    {
        this.tracker.sampleCount = 0;
        this.tracker.startTime = 0L;
        this.tracker.timeSet = false;
        this.tracker.hasSubsampleData = false;
        this.tracker.ready = false;
        this.tracker.blockOverride = null;
        this.position = 0;
        this.runIndex = 0;
        this.runCount = 0;
        this.lastFlags = 0;
        this.inRun = false;
    }
}
