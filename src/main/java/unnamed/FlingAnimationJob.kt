/*
 * Animates an anchored drag toward a target from a four-argument coroutine block. invoke builds a
 * new job, stores the drag scope, anchor set and target value in its fields, and runs
 * invokeSuspend. State 0 reads those fields and owner's current float offset, then calls
 * animateToTarget with callback and the job as continuation.
 */
package unnamed

import kotlin.coroutines.Continuation

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class FlingAnimationJob(
    val owner: ScopeHolder,
    val callback: AnimationSettings,
    continuation: Continuation<*>?,
) : ContinuationImpl(4, continuation), Function4<Any?, Any?, Any?, Any?, Any?> {
    var state = 0
    var source: AnchorDragScope? = null
    var target: AnchorSet? = null
    var value: Any? = null

    override fun invokeSuspend(value: Any?): Any? {
        when (state) {
            0 -> {
                ResultKt.throwOnFailure(value)
                val dragScope = source
                val anchors = target
                val targetValue = this.value
                val holder = owner
                // offsetState must be an AnimationState, because the unchecked cast throws
                // otherwise.
                val offset = (holder.offsetState as AnimationState).getFloatValue()

                // Cleared once copied to locals, so the job keeps no reference to them while
                // suspended; value stays set.
                source = null
                target = null

                state = 1
                if (FoundationInternals.animateToTarget(holder, offset, dragScope, anchors, targetValue, callback, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> ResultKt.throwOnFailure(value)
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    override fun invoke(scope: Any?, anchors: Any?, targetValue: Any?, continuation: Any?): Any? {
        val dragScope = scope as AnchorDragScope?
        val anchorSet = anchors as AnchorSet?
        val completion = continuation as Continuation<*>?
        val job = FlingAnimationJob(owner, callback, completion)
        job.source = dragScope
        job.target = anchorSet
        job.value = targetValue
        return job.invokeSuspend(Unit)
    }
}
