/*
 * Runs one of four scroll actions on owner's scrollLogic as a resumable coroutine block, chosen by
 * kind. Kind 0 scrolls by the offset taken from its Offset receiver and returns the scrollBy
 * result. Kind 1 runs an OffsetScrollJob at UserInput priority. Kinds 2 and 3 fling with the
 * stored offset, passing true and false respectively. Each invoke builds a fresh job carrying
 * owner, offset and kind, and state moves from 0 to 1 before the call that may suspend.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class PointerEventJob : ContinuationImpl, Function2<Any?, Any?, Any?> {

    val kind: Int
    val owner: ScrollableNode
    var state = 0
    /**
     * Holds the packed Offset value for kind 0, and the value handed to the OffsetScrollJob or to
     * fling for the other kinds.
     */
    var offset: Long

    constructor(owner: ScrollableNode, offset: Long, continuation: Continuation<*>?, kind: Int) : super(2, continuation) {
        this.kind = kind
        this.owner = owner
        this.offset = offset
    }
    /**
     * Used for kind 0 only. offset starts at 0 and is then filled in by create or invoke from the
     * Offset they receive.
     */
    constructor(owner: ScrollableNode, continuation: Continuation<*>?) : super(2, continuation){
        this.kind = 0
        this.owner = owner
        this.offset = 0
    }

    override fun create(value: Any?, continuation: Continuation<*>): Continuation<*> =
        when (kind) {
            0 -> {
                val job = PointerEventJob(owner, continuation)
                // For kind 0 the incoming value must be an Offset, not a CoroutineScope. The other
                // kinds ignore value and reuse this job's offset.
                job.offset = (value as Offset).value
                job
            }
            1 -> PointerEventJob(owner, offset, continuation, 1)
            2 -> PointerEventJob(owner, offset, continuation, 2)
            else -> PointerEventJob(owner, offset, continuation, 3)
        }

    override fun invoke(receiver: Any?, continuation: Any?): Any? =
        when (kind) {
            // Kind 0 builds the job directly instead of going through create; both paths copy the
            // Offset's value into offset.
            0 -> {
                val packed = (receiver as Offset).value
                val job = PointerEventJob(owner, continuation as Continuation<*>)
                job.offset = packed
                job.invokeSuspend(Unit)
            }
            else -> (create(receiver as CoroutineScope, continuation as Continuation<*>) as PointerEventJob)
                .invokeSuspend(Unit)
        }

    override fun invokeSuspend(result: Any?): Any? {
        val logic = owner
        when (kind) {
            0 -> {
                when (state) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val value = offset
                        state = 1
                        val outcome = ScrollFunctions.scrollBy(logic.scrollLogic, value, this)
                        if (outcome === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        // Only kind 0 passes back its callee's result, both when the call
                        // completes at once and when it resumes in state 1. The other kinds return
                        // Unit.
                        return outcome
                    }
                    1 -> {
                        ResultKt.throwOnFailure(result)
                        return result
                    }
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
            }
            1 -> {
                when (state) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val scrollLogic = logic.scrollLogic
                        // OffsetScrollJob gets this offset, no continuation and its own kind 1.
                        val job = OffsetScrollJob(offset, null, 1)
                        state = 1
                        if (scrollLogic.runWithPriority(ScrollPriority.UserInput, job, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            2 -> {
                when (state) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val scrollLogic = logic.scrollLogic
                        val value = offset
                        state = 1
                        if (scrollLogic.fling(value, true, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            else -> {
                when (state) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val scrollLogic = logic.scrollLogic
                        val value = offset
                        state = 1
                        // Matches kind 2, except that fling receives false as its second argument.
                        if (scrollLogic.fling(value, false, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
        }
    }
}
