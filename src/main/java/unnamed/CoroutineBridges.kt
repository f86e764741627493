package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

/** kotlinx delay for state machines that pass their own continuation. */
object Delay {
    @Suppress("UNCHECKED_CAST")
    fun delay(timeMillis: Long, continuation: Continuation<*>): Any? {
        val wait: suspend (Long) -> Unit = ::delay
        return (wait as (Long, Continuation<Unit>) -> Any?)(timeMillis, continuation as Continuation<Unit>)
    }
}

/** Kotlin's Result check for state machines written out in Kotlin. */
object ResultChecks {
    fun throwOnFailure(result: Any?) = ResultKt.throwOnFailure(result)
}

/** kotlinx withContext for state machines: block runs as (scope, continuation) in context. */
object ContextRunner {
    @Suppress("UNCHECKED_CAST")
    fun runOn(context: CoroutineContext, block: Function2<*, *, *>, continuation: Continuation<*>): Any? {
        val run: suspend (CoroutineContext, suspend CoroutineScope.() -> Any?) -> Any? = ::withContext
        return (run as (CoroutineContext, Any?, Continuation<*>) -> Any?)(context, block, continuation)
    }
}

/** kotlinx coroutineScope and isActive for state machines. */
object CommonKt {
    @Suppress("UNCHECKED_CAST")
    fun runScoped(block: Function2<*, *, *>, continuation: Continuation<*>): Any? {
        val run: suspend (suspend CoroutineScope.() -> Any?) -> Any? = ::coroutineScope
        return (run as (Any?, Continuation<*>) -> Any?)(block, continuation)
    }

    fun isActive(scope: CoroutineScope): Boolean = scope.isActive
}

/** The kotlinx dispatchers under the names the state machines read them by. */
object DispatcherRegistry {
    val defaultDispatcher: CoroutineDispatcher get() = Dispatchers.Default
}

object MainDispatchers {
    val loaded: MainCoroutineDispatcher get() = Dispatchers.Main
}

object BackgroundDispatcher {
    val instance: CoroutineDispatcher get() = Dispatchers.IO
}

/** StateFlowImpl.updateState: with no expected value the new value is set as it is. */
fun <T> MutableStateFlow<T>.updateState(expected: T?, value: T): Boolean {
    if (expected == null) {
        this.value = value
        return true
    }
    return compareAndSet(expected, value)
}
