/*
 * Runs a DataStore edit as a resumable coroutine block. invoke gets a fresh job from create and
 * starts invokeSuspend, which in state 0 builds the FlagUpdateJob and calls FlowOperations.edit
 * with the job as continuation. The edit's result is not returned: state 1 only checks it, and the
 * block yields Unit.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

/**
 * Edits the settings DataStore of flow with a FlagUpdateJob that carries enabled. kind picks the block
 * variant, and create passes kind on unchanged.
 */
class FlowCollectionJob(
    val flow: SecondaryViewModel,
    val enabled: Boolean,
    continuation: Continuation<*>?,
    val kind: Int,
) : ContinuationImpl(2, continuation), Function2<Any?, Any?, Any?> {
    var state = 0

    override fun create(value: Any?, continuation: Continuation<*>): Continuation<*> =
        when (kind) {
            0 -> FlowCollectionJob(flow, enabled, continuation, 0)
            else -> FlowCollectionJob(flow, enabled, continuation, 1)
        }

    override fun invoke(receiver: Any?, continuation: Any?): Any? =
        (create(receiver as CoroutineScope, continuation as Continuation<*>) as FlowCollectionJob)
            .invokeSuspend(Unit)

    override fun invokeSuspend(any: Any?): Any? {
        when (state) {
            0 -> {
                ResultKt.throwOnFailure(any)
                val stateFlow = flow.dataStore
                // The FlagUpdateJob gets enabled, no continuation and the same kind, so any kind
                // other than 0 maps to 1.
                val block =
                    when (kind) {
                        0 -> FlagUpdateJob(enabled, null, 0)
                        else -> FlagUpdateJob(enabled, null, 1)
                    }
                // Advanced before edit, so a resumed call lands in branch 1 instead of editing
                // again.
                state = 1
                if (FlowOperations.edit(stateFlow, block, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> ResultKt.throwOnFailure(any)
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
