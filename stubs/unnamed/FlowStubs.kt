// Stand-in for a library internal that only copied library code uses (kotlinx.coroutines flow operators, Compose internals, material3 bottom sheet)
@file:Suppress("unused", "UNUSED_PARAMETER")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector

// coroutine state machines
object SuspendSignal { @JvmField val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED }

// kotlinx flow operators
interface Collector { fun emit(value: Any?, continuation: Continuation<*>): Any? }
open class CollectFrame(completion: Continuation<*>) : ContinuationImpl(completion) {
    @JvmField var label = 0
    @JvmField var result: Any? = null
    override fun invokeSuspend(result: Any?): Any? = stub()
}
class CancelPreviousFrame(owner: GuardedCollector, completion: Continuation<*>) : CollectFrame(completion) { @JvmField var saved: Any? = null }
class DistinctFrame(owner: GuardedCollector, completion: Continuation<*>) : CollectFrame(completion)
class DropWhileFrame(owner: GuardedCollector, completion: Continuation<*>) : CollectFrame(completion) {
    @JvmField var saved: Any? = null
    @JvmField var owner: GuardedCollector? = null
}
class TakeFrame(owner: GuardedCollector, completion: Continuation<*>) : CollectFrame(completion)
class RecomputeFrame(owner: GuardedCollector, completion: Continuation<*>) : CollectFrame(completion) { @JvmField var collector: Collector? = null }
// the job of the previous value in GuardedCollector kind 0 (Task there is a kotlinx Job)
fun Task.cancel(cause: CancelSignal): Unit = stub()
fun Task.join(continuation: Continuation<*>): Any? = stub()
/**
 * A plain class with no message or cause, whereas kotlinx's Job.cancel takes a nullable
 * CancellationException.
 */
class CancelSignal
object Launches { @JvmStatic fun launch(scope: TaskScope, context: Any?, block: Any?, mode: Int): Job = stub() }
class ForwardingBlock(downstream: Collector, owner: Any?, kind: Int)
object ContextTools {
    @JvmField val NO_VALUE: Any? = null
    @JvmStatic fun countElements(context: CoroutineContext): Any? = stub()
}
object ContextSwitch { @JvmStatic fun runUndispatched(context: CoroutineContext, value: Any?, count: Any?, block: ForwardingBlock, continuation: Continuation<*>): Any? = stub() }
interface KeySelector { fun select(value: Any?): Any? }
class DistinctFlow { lateinit var keySelector: KeySelector; lateinit var equivalence: Function2<Any?, Any?, Any?> }
object FlowAbort { @JvmStatic fun emitLast(downstream: Collector, value: Any?, owner: Any?, continuation: Continuation<*>): Any? = stub() }
interface Settable { var value: Any? }
interface CurrentValue { fun current(): Any? }
class PairedState { lateinit var primary: CurrentValue; lateinit var secondary: StateHolder }
class Tracker
class ValueBlock
object Recompute { @JvmStatic fun await(continuation: Continuation<*>, producer: ValueBlock, tracker: Tracker, a: Boolean, b: Boolean): Any? = stub() }
class ItemValue
class KeyItem(value: ItemValue)
class TrackedList { @JvmField val backing: Any? = null; fun remove(item: KeyItem): Boolean = stub() }
object CollectionTools { @JvmStatic fun snapshotList(list: Any?): List<Any?> = stub() }
class KeyFloatMap {
    @JvmField val metadata = LongArray(0)
    @JvmField val keys = arrayOfNulls<Any?>(0)
    @JvmField val values = FloatArray(0)
    @JvmField var size = 0
    @JvmField val capacity = 0
}

// Compose: flow-collecting lambdas
class z40(message: String) : java.util.concurrent.CancellationException(message)
class s30
class p30(scope: s30, collector: FlowCollector<Any?>, value: Any?, completion: Any?)
object fk0 { @JvmStatic fun P(scope: fh0, context: Any?, block: p30, mode: Int): Job = stub() }
class r32 { fun b(): Boolean = stub() }
class op4 { @JvmField val b: Any? = null; fun l(): Any? = stub() }
class ar4
class sl0 { @JvmField var B = false; @JvmField var C = false; @JvmField var D = false }

// material3 bottom sheet
enum class SheetPosition { Hidden, Expanded }
interface ObservedState { val value: Any? }
class SheetAnchors { fun hasAnchorFor(value: SheetPosition): Boolean = stub() }
class SheetController {
    @JvmField val anchors = SheetAnchors()
    @JvmField val animationSpec: Any? = null
    @JvmField val draggableState = DragState()
    fun hide(continuation: Continuation<*>): Any? = stub()
    fun show(continuation: Continuation<*>): Any? = stub()
    fun partialExpand(continuation: Continuation<*>): Any? = stub()
    fun animateTo(target: SheetPosition, spec: Any?, continuation: Continuation<*>): Any? = stub()
}
