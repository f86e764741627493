/*
 * Coroutine that also serves as a Runnable and adds its time limit to its debug name, for example
 * (timeMillis=500).
 */
package unnamed;

/**
 * 这个类代表一个协程，在一段时间后超时。
 */
public final class TimeoutCoroutine extends AbstractCoroutine implements Runnable {
    public final long timeMillis;

    public TimeoutCoroutine(long timeMillis, ContinuationImpl uncompletedContinuation) {
        super(uncompletedContinuation, uncompletedContinuation.getContext());
        this.timeMillis = timeMillis;
    }

    @Override
    public final String nameString() {
        return super.nameString() + "(timeMillis=" + timeMillis + ')';
    }

    @Override
    public final void run() {
        // When run, it calls delayFor on the delegate and then cancels itself with a
        // TimeoutCancellation whose message names the limit, such as "Timed out waiting for 500
        // ms".
        CoroutineSupport.delayFor(this.delegate);
        StringBuilder sb = new StringBuilder();
        sb.append("Timed out waiting for ");
        sb.append(timeMillis);
        sb.append(" ms");
        cancelCoroutine(new TimeoutCancellation(sb.toString(), this));
    }
}
