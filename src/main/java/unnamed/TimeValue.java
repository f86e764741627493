/*
 * A cu0 subclass holding one long, timeUs, fixed when it is constructed.
 */
package unnamed;

public final class TimeValue
extends cu0 {
    public final long timeUs;

    public TimeValue(long timeUs) {
        this.timeUs = timeUs;
    }
}
