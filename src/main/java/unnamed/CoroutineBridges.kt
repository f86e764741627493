/*
 * Lets hand-written state machines call kotlinx suspend functions directly. Each function
 * reference is cast to its compiled shape, which takes the continuation as one extra last
 * parameter and returns either COROUTINE_SUSPENDED or the result. The file also adds a state flow
 * update that sets the value unconditionally when no expected value is given.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

/** kotlinx delay for state machines that pass their own continuation. */
object Delay {
    @Suppress("UNCHECKED_CAST")
    fun delay(timeMillis: Long, continuation: Continuation<*>): Any? {
        val wait: suspend (Long) -> Unit = ::delay
        // The return is either COROUTINE_SUSPENDED, after which continuation is resumed once the
        // delay ends, or the finished result.
        return (wait as (Long, Continuation<Unit>) -> Any?)(timeMillis, continuation as Continuation<Unit>)
    }
}

/** kotlinx withContext for state machines: block runs as (scope, continuation) in context. */
object ContextRunner {
    @Suppress("UNCHECKED_CAST")
    fun runOn(context: CoroutineContext, block: Function2<*, *, *>, continuation: Continuation<*>): Any? {
        val run: suspend (CoroutineContext, suspend CoroutineScope.() -> Any?) -> Any? = ::withContext
        // At runtime block must already take a CoroutineScope and a continuation, as a compiled
        // suspend CoroutineScope.() -> Any? does. It is passed on without a check.
        return (run as (CoroutineContext, Any?, Continuation<*>) -> Any?)(context, block, continuation)
    }
}

/** kotlinx coroutineScope for state machines. */
object CommonKt {
    @Suppress("UNCHECKED_CAST")
    fun runScoped(block: Function2<*, *, *>, continuation: Continuation<*>): Any? {
        val run: suspend (suspend CoroutineScope.() -> Any?) -> Any? = ::coroutineScope
        return (run as (Any?, Continuation<*>) -> Any?)(block, continuation)
    }
}

/** StateFlowImpl.updateState: with no expected value the new value is set as it is. */
fun <T> MutableStateFlow<T>.updateState(expected: T?, value: T): Boolean {
    // For example, updateState(null, 5) sets 5 and returns true whatever the flow held.
    // updateState(3, 5) changes the value only if it currently equals 3, and returns false
    // otherwise.
    if (expected == null) {
        this.value = value
        return true
    }
    return compareAndSet(expected, value)
}
