/*
 * Helpers for a pull gesture written as a hand-driven state machine over a lazy list. ScrollSource
 * carries the list state, run fires the refresh callback, and positionDelta gives a change's
 * movement as a raw packed Long. awaitEvent and PointerAwaits.awaitFirstDown expose the suspending
 * pointer waits as plain calls that take the caller's Continuation. Each returns the result at
 * once, or COROUTINE_SUSPENDED and later resumes that continuation with the result.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.input.pointer.positionChangeIgnoreConsumed
import kotlin.coroutines.Continuation

/** The list the pull starts over: a pull only begins while it shows its first item. */
class ScrollSource(@JvmField val listState: LazyListState)

/** The refresh callback, called with no argument. */
fun Function1<Any?, Any?>.run() {
    /**
     * A Function1 needs an argument, so null is passed.
     */
    invoke(null)
}

object ChangeMath {
    /** The change's movement as a packed Offset: x in the upper 32 bits, y in the lower. */
    fun positionDelta(change: PointerInputChange, ignoreConsumed: Boolean): Long =
        (if (ignoreConsumed) change.positionChangeIgnoreConsumed() else change.positionChange()).packedValue
}

/** awaitPointerEvent for state machines that pass their own continuation. */
@Suppress("UNCHECKED_CAST")
fun AwaitPointerEventScope.awaitEvent(pass: PointerEventPass, continuation: Continuation<*>): Any? {
    // Wrapping the suspending call in a lambda gives an object whose JVM shape takes an explicit
    // continuation.
    val await: suspend AwaitPointerEventScope.(PointerEventPass) -> PointerEvent = { awaitPointerEvent(it) }
    // On the JVM a suspend lambda with a receiver and one parameter is a function of receiver,
    // parameter and Continuation. The cast calls it in that shape and returns the PointerEvent or
    // COROUTINE_SUSPENDED.
    return (await as (AwaitPointerEventScope, PointerEventPass, Continuation<*>) -> Any?)(this, pass, continuation)
}

object PointerAwaits {
    /** awaitFirstDown for state machines that pass their own continuation. */
    @Suppress("UNCHECKED_CAST")
    fun awaitFirstDown(scope: AwaitPointerEventScope, requireUnconsumed: Boolean, pass: PointerEventPass, continuation: Continuation<*>): Any? {
        val await: suspend AwaitPointerEventScope.(Boolean, PointerEventPass) -> PointerInputChange = { unconsumed, eventPass -> awaitFirstDown(unconsumed, eventPass) }
        // The same calling shape with two parameters: receiver, requireUnconsumed, pass, then the
        // continuation.
        return (await as (AwaitPointerEventScope, Boolean, PointerEventPass, Continuation<*>) -> Any?)(scope, requireUnconsumed, pass, continuation)
    }
}
