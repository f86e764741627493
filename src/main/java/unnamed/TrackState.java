/*
 * Plain mutable record with public fields for positions, durations, counts, two lp1 loaders, a
 * format and a BlockInfo array, and no methods.
 */
package unnamed;

public final class TrackState {
    public long bufferedUs;
    public long durationUs;
    public int errorCount;
    public SampleRef format;
    public int sampleCount;
    public lp1 primaryLoader;
    public lp1 secondaryLoader;
    public long positionUs;
    public int selectedIndex;
    public BlockInfo[] tracks;
    public int trackCount;
    public int trackType;
    public boolean released;
    public long startTimeUs;
}
