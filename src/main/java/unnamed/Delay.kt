package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay

/** kotlinx delay for state machines that pass their own continuation. */
object Delay {
    @Suppress("UNCHECKED_CAST")
    fun delay(timeMillis: Long, continuation: Continuation<*>): Any? {
        val wait: suspend (Long) -> Unit = ::delay
        return (wait as (Long, Continuation<Unit>) -> Any?)(timeMillis, continuation as Continuation<Unit>)
    }
}
