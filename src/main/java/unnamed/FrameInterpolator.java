/*
 * Estimates a position within [startValue, endValue) from elapsed time by linear proportion. The
 * constructor computes currentValue once, and nothing in this class recomputes it when the mutable
 * fields change.
 */
package unnamed;

public final class FrameInterpolator {
    public final long baseTime;
    public final long timeOrigin;
    public long elapsed;
    public long startValue;
    public long endValue;
    public long endTime;
    public final long jitter;

    public long currentValue;

    public FrameInterpolator(long baseTime, long timeOrigin, long endTime, long startValue, long endValue, long jitter) {
        this.baseTime = baseTime;
        this.timeOrigin = timeOrigin;
        this.elapsed = 0;
        this.endTime = endTime;
        this.startValue = startValue;
        this.endValue = endValue;
        this.jitter = jitter;
        currentValue = interpolate(timeOrigin, baseTime, endTime, startValue, endValue, jitter);
    }

    // 按比例估算位置，减去偏移后限制在 [startValue, endValue - 1] 之内
    public static long interpolate(long timeOrigin, long baseTime, long endTime, long startValue, long endValue,
                                   long jitter) {
        // A value range or time span of one unit or less falls back to startValue, which also
        // keeps the divisor endTime - baseTime away from zero. Example: start 0, end 1000, base 0,
        // end time 100 and origin 50 give offset 500, then 500 - 25 = 475, minus jitter.
        if (startValue + 1L < endValue && baseTime + 1L < endTime) {
            long offset = (long) ((timeOrigin - baseTime) * ((float) (endValue - startValue) / (endTime - baseTime)));
            return MathUtils.clamp(offset + startValue - jitter - offset / 20L, startValue, endValue - 1L);
        }
        return startValue;
    }
}
