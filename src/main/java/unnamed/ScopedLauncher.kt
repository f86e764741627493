/*
 * ScopedLauncher holds a mutable state built from its initial ScopeValue and a link to an optional
 * parent. collectSafely wraps the given collector in a LaunchBlock and runs it through
 * ScopeRunner.runWithin with that parent.
 */
package unnamed

public class ScopedLauncher(
    n: ScopeValue,
    @JvmField val parent: ScopedLauncher?
) {

    @JvmField val stateFlow: MutableValue = StateFactory.mutableOf(n)

    public fun collectSafely(shape: LaunchHost, collector: Function2<Any?, Any?, Any?>, continuation: ResumableFrame) {
        // Reuse the caller's frame when it is being resumed, otherwise start a new one.
        val frame: LaunchFrame =
            if (continuation is LaunchFrame && (continuation.label and Int.MIN_VALUE) != 0) {
                continuation.label -= Int.MIN_VALUE
                continuation
            } else {
                LaunchFrame(this, continuation)
            }
        val result = frame.result
        val phase = frame.label
        if (phase != 0) {
            if (phase != 1) {
                ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                return
            }
            ResultKt.throwOnFailure(result)
            NothingGuard.unreachable()
            return
        }
        ResultKt.throwOnFailure(result)
        val launchBlock = LaunchBlock(collector, this, null, 14)
        // Label 1 is set before runWithin, so a resume lands in the phase-1 branch, which only
        // checks the result before calling NothingGuard.unreachable.
        frame.label = 1
        ScopeRunner.runWithin(shape, this.parent, launchBlock, frame)
    }
}
