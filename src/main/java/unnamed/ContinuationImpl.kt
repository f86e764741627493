/*
 * Base for hand-written coroutine state machines. resumeWith boxes the incoming result, moves to
 * the dispatcher when one asks for it, then runs the body and passes its outcome or exception on
 * to completion.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The state machine of a suspend lambda or function: invokeSuspend runs the body from its saved
 * state with the value it was resumed with (a failure as Kotlin's failed-result box, which
 * ResultKt.throwOnFailure rethrows) and returns COROUTINE_SUSPENDED while it waits. Resumptions
 * are dispatched through the coroutine's dispatcher; a finished body resumes its completion.
 */
abstract class ContinuationImpl(val arity: Int, val completion: Continuation<Any?>?) : Continuation<Any?> {
    constructor(completion: Continuation<*>?) : this(-1, completion as Continuation<Any?>?)

    /**
     * The trailing Unit parameter only keeps this signature apart from the primary constructor's.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(arity: Int, completion: Continuation<*>?, unused: Unit = Unit) : this(arity, completion as Continuation<Any?>?)

    abstract fun invokeSuspend(result: Any?): Any?

    open fun create(value: Any?, continuation: Continuation<*>): Continuation<*> = throw UnsupportedOperationException("create(value, continuation)")

    open fun create(continuation: Continuation<*>): Continuation<*> = throw UnsupportedOperationException("create(continuation)")

    /**
     * The !! means a continuation built with a null completion throws here, and so throws on every
     * resumeWith, which reads context first.
     */
    override val context: CoroutineContext
        get() = completion!!.context

    override fun resumeWith(result: Result<Any?>) {
        // A failure becomes the box that invokeSuspend rethrows through ResultKt.throwOnFailure,
        // and a success passes its plain value. A successful null and a failure therefore stay
        // distinct.
        val value = result.exceptionOrNull()?.let { ResultKt.failure(it) } ?: result.getOrNull()
        val dispatcher = context[ContinuationInterceptor] as? CoroutineDispatcher
        // With no dispatcher, or one that needs no dispatch, the body runs on the caller's thread,
        // inside resumeWith.
        if (dispatcher != null && dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context, Runnable { run(value) })
        } else {
            run(value)
        }
    }

    private fun run(value: Any?) {
        val outcome =
            try {
                // Returning on COROUTINE_SUSPENDED leaves completion untouched: whatever the body
                // waits on resumes this object again later.
                invokeSuspend(value).also { if (it === COROUTINE_SUSPENDED) return }
            } catch (e: Throwable) {
                // With no completion the exception propagates to whoever called resumeWith, or to
                // the dispatcher's thread.
                val done = completion ?: throw e
                done.resumeWith(Result.failure(e))
                return
            }
        // A null completion simply drops the outcome.
        completion?.resumeWith(Result.success(outcome))
    }
}
