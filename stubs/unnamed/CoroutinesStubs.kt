// Stand-in for a library internal that only copied library code uses (kotlinx.coroutines internals)
@file:Suppress("unused", "UNUSED_PARAMETER")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

class df { fun k(value: Any?, continuation: Continuation<*>): Any? = stub() }
object FetchOperations { @JvmStatic fun fetch(flow: Any?, timeout: Long, callback: Any?, continuation: Continuation<*>): Any? = stub() }
class ClientOwner { companion object { @JvmStatic fun load(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Long, continuation: Continuation<*>): Any? = stub() } }
class ScopeHandle
abstract class AbstractCoroutine(continuation: Continuation<*>, context: CoroutineContext) {
    @JvmField var delegate: Any? = null
    open fun nameString(): String = stub()
    fun cancelCoroutine(cause: Throwable): Boolean = stub()
}
object CoroutineSupport { @JvmStatic fun delayFor(delegate: Any?): Unit = stub() }
/**
 * Derives from Exception here, whereas kotlinx.coroutines' TimeoutCancellationException is a
 * CancellationException; the coroutine argument is also ignored and not stored.
 */
class TimeoutCancellation(message: String, coroutine: Any?) : Exception(message)
abstract class h2 { abstract fun a(pool: Any?): Boolean; abstract fun b(pool: Any?): Array<Continuation<Any?>?> }
class gi4(replay: Int, capacity: Int, overflow: dy) { fun x(delta: Int): Unit = stub(); fun m(count: Int): Unit = stub() }
enum class dy { DROP_OLDEST }
