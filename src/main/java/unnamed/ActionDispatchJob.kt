/*
 * Runs one dispatch of item as a resumable coroutine block. invoke builds a fresh job through
 * create, which copies dispatcher, item and kind, and then starts invokeSuspend. That wraps item
 * in an ActionWrapper whose second argument is 1 for kind 0 and 3 for any other kind, and passes
 * it to dispatch with the job as continuation.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ActionDispatchJob(
    val dispatcher: ActionDispatcher,
    val item: ActionItem,
    continuation: Continuation<*>?,
    val kind: Int,
) : ContinuationImpl(2, continuation), Function2<Any?, Any?, Any?> {
    var state = 0

    override fun create(value: Any?, continuation: Continuation<*>): Continuation<*> =
        when (kind) {
            0 -> ActionDispatchJob(dispatcher, item, continuation, 0)
            else -> ActionDispatchJob(dispatcher, item, continuation, 1)
        }

    override fun invoke(receiver: Any?, continuation: Any?): Any? =
        (create(receiver as CoroutineScope, continuation as Continuation<*>) as ActionDispatchJob)
            .invokeSuspend(Unit)

    override fun invokeSuspend(any: Any?): Any? {
        when (state) {
            0 -> {
                ResultKt.throwOnFailure(any)
                val actionWrapper =
                    if (kind == 0)
                        ActionWrapper(item, 1)
                    else
                        ActionWrapper(item, 3)

                // Set before dispatching, so a resume after suspension enters branch 1 and only
                // checks the result instead of dispatching a second time.
                state = 1
                if (dispatcher.dispatch(actionWrapper, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> {
                ResultKt.throwOnFailure(any)
            }
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
