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

/** Kotlin's Result check for state machines written out in Kotlin. */
object ResultChecks {
    fun throwOnFailure(result: Any?) = ResultKt.throwOnFailure(result)
}

/** The invoke of a suspend lambda with a receiver, under the name the Kotlin state machines use. */
typealias PairFunction = Invokable2
