/*
 * Waits 500 milliseconds and then sets progress to 0, as a resumable coroutine block started
 * through invoke and create. kind only selects which copy create builds, and invokeSuspend behaves
 * the same for 0, 1, 2 and any other kind.
 */
package unnamed

import androidx.compose.runtime.MutableFloatState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class ResetDelayJob(
    val progress: MutableFloatState,
    continuation: Continuation<*>?,
    val kind: Int,
) : ContinuationImpl(2, continuation), Function2<Any?, Any?, Any?> {
    var state = 0

    override fun create(value: Any?, continuation: Continuation<*>): Continuation<*> =
        when (kind) {
            0 -> ResetDelayJob(progress, continuation, 0)
            1 -> ResetDelayJob(progress, continuation, 1)
            else -> ResetDelayJob(progress, continuation, 2)
        }

    override fun invoke(receiver: Any?, continuation: Any?): Any? =
        (create(receiver as CoroutineScope, continuation as Continuation<*>) as ResetDelayJob)
            .invokeSuspend(Unit)

    override fun invokeSuspend(any: Any?): Any? {
        when (state) {
            0 -> {
                ResultKt.throwOnFailure(any)
                state = 1
                if (Delay.delay(500L, this) === COROUTINE_SUSPENDED)
                    return COROUTINE_SUSPENDED
            }
            1 -> {
                ResultKt.throwOnFailure(any)
            }
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
        // Reached both when delay returns without suspending and after resumption in state 1, so
        // the reset happens exactly once per run.
        progress.floatValue = 0.0f
        return Unit
    }
}
