// Stand-in for a library internal that only copied library code uses (Compose ui nested scroll and node traversal, foundation scrollable node and press interactions, kotlinx flow operators, Room table observation)
@file:Suppress("unused", "UNUSED_PARAMETER")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

// NestedScrollNode
interface ScrollConnection {
    fun onPreScroll(source: Int, available: Long): Long
    fun onPostScroll(source: Int, consumed: Long, available: Long): Long
    suspend fun onPreFling(available: Long): Velocity
    suspend fun onPostFling(consumed: Long, available: Long): Velocity
}
interface TypedNode { val typeName: Any }
class NestedScrollDispatcher(kind: Int) {
    var connection: NestedScrollNode? = null
    var parentNode: NestedScrollNode? = null
    var scopeProvider: Any? = null
    var scope: Any? = null
}
class Offset(val value: Long) { companion object { fun plus(a: Long, b: Long): Long = stub(); fun minus(a: Long, b: Long): Long = stub() } }
class Velocity(val value: Long) { companion object { fun plus(a: Long, b: Long): Long = stub(); fun minus(a: Long, b: Long): Long = stub() } }
class NodeLambda(kind: Int, node: Any?)
object DefaultLambdas { val nullScope: Any? = null }
class CaptureLambda(ref: Ref.ObjectRef<Any?>, kind: Int)
object NodeTraversal { fun visitAncestors(node: AbstractNode, visitor: CaptureLambda): Unit = stub() }
object Preconditions { fun fail(message: String): Unit = stub() }
/**
 * Both ends here are always null, whereas in Compose a node chain's head and tail are never null.
 */
class NodeChain { val head: Any? = null; val tail: Any? = null }
class LayoutNode { val nodes = NodeChain(); fun parent(): LayoutNode? = stub() }
abstract class TailNode : AbstractNode()
abstract class DelegatingNode : AbstractNode() { val firstDelegate: AbstractNode? = null }
object NodeUtils {
    fun requireLayoutNode(node: AbstractNode): LayoutNode = stub()
    fun pop(branches: ObserverArray<AbstractNode>?): AbstractNode? = stub()
}

// PointerEventJob
class ScrollLogic {
    fun runWithPriority(priority: ScrollPriority, block: OffsetScrollJob, continuation: Continuation<*>): Any? = stub()
    fun fling(velocity: Long, flag: Boolean, continuation: Continuation<*>): Any? = stub()
}
/**
 * Compose's MutatePriority also has Default and PreventUserInput; this stub keeps only UserInput.
 */
enum class ScrollPriority { UserInput }
class OffsetScrollJob(offset: Long, completion: Any?, kind: Int)
object ScrollFunctions { fun scrollBy(logic: ScrollLogic, offset: Long, continuation: Continuation<*>): Any? = stub() }

// StationLambda's library cases
class FlowAbortedException(owner: Any?) : RuntimeException()
object TextCompare { fun matches(name: String, entry: String): Boolean = stub() }
interface UiInteraction
class PackedOffset { val packed = 0L; operator fun plus(other: PackedOffset): PackedOffset = stub() }
class PressStart(val position: PackedOffset) : UiInteraction
class PressRelease(val press: PressStart) : UiInteraction
class PressCancel(val press: PressStart) : UiInteraction
class OffsetSource { fun get(): Any? = stub() }
class PressOffsetMapper { val shiftedPresses = HashMap<Any?, Any?>(); val offset = OffsetSource() }
class OffsetCell { val value: Any? = null }
class OffsetAnimState { val offset = OffsetCell() }
class OffsetAnimator { val state = OffsetAnimState(); fun update(offset: PackedOffset): Unit = stub() }
class OffsetHost { val animator = OffsetAnimator() }
interface LaunchScope
class OffsetUpdateBlock(owner: Any?, target: Long, completion: Any?, kind: Int)
object CoroutineLauncher { fun launch(scope: LaunchScope, context: Any?, block: OffsetUpdateBlock, mode: Int): Any? = stub() }
class PressStateNode { var pressed = false }
object NodeInvalidation { fun invalidate(node: PressStateNode): Unit = stub() }
