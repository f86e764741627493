// Stand-in for a library internal that only copied library code uses (foundation anchored drag, MutatorMutex, tooltip input; coroutine and Compose internals of the playback hubs)
package unnamed

import androidx.compose.runtime.Composer
import kotlinx.coroutines.CoroutineScope

/**
 * Each member whose body is no() throws UnsupportedOperationException on every call, including the
 * property getters and the default lambdas stored in fields.
 */
private fun no(): Nothing = throw UnsupportedOperationException()

class DragState {
    val requestedValue: Any? = null
    val confirmChange: (Any?) -> Any? = { no() }
    val dragger: Any? = null
    val velocity: Any? = null
    val targetValue: Any? = null
    val currentValue: Any? = null
    fun anchors(): DragAnchors = no()
}
class DragAnchors { fun positionOf(value: Any?): Float = no() }
class DragBlock
open class StateHolder(value: Any?, policy: Any?) { val value: Any? get() = no(); fun setValue(value: Any?): Unit = no() }
interface Dragger { fun dragTo(position: Float, velocity: Float) }
interface FloatHolder { fun floatValue(): Float }
fun restartOnInputChange(inputs: Any?, block: Any?): Unit = no()
class DragInputsLambda(a: Any?, kind: Int)
class DragBlockLambda(a: Any?, b: Any?, c: Any?, kind: Int)
class BlockRunner { fun execute(mode: RunMode, block: Function2<*, *, *>): Any? = no() }
class RunMode
class InputSession { fun finish(): Unit = no() }
class InputWaiter { suspend fun await(): Unit = no() }
/**
 * MutatorMutex's MutatePriority has Default, UserInput and PreventUserInput. This enum has only
 * UserInput and PreventUserInput, so there is no Default priority here.
 */
enum class InputPriority { UserInput, PreventUserInput }
fun TimedWaitLambda(waiter: Any?, completion: Any?, kind: Int): suspend CoroutineScope.() -> Unit = { no() }

class SingleJobHolder { @JvmField val jobRef = java.util.concurrent.atomic.AtomicReference<Any?>() }
class StandaloneJob
object Coroutines {
    @JvmStatic fun launch(scope: CoroutineScope?, context: Any?, block: Any?, flags: Int): StandaloneJob = no()
    @JvmStatic fun startCoroutine(scope: Any?, dispatcher: Any?, mode: Any?, block: Any?): Unit = no()
}
class ChainedBlock(a: Any?, b: Any?, c: Any?, kind: Int)
interface ReceiverScope
class ScopeTarget
class ReceiverScopeImpl : ReceiverScope { fun receiver(): ScopeTarget = no() }
open class StateToken
class OrderedToken : StateToken() { @JvmField var order = 0 }
class WorkerOwner
class WorkerBlock(a: Any?, b: Any?, kind: Int)
class InterruptibleState {
    @JvmField var handle: Any? = null
    fun clear(): Unit = no()
    companion object {
        @JvmField val STATE_OFFSET = 0L
        @JvmStatic fun failInvalidState(state: Int): Unit = no()
    }
}
object JobUtils {
    @JvmStatic fun jobOf(context: Any?): Any? = no()
    @JvmStatic fun invokeOnCompletion(job: Any?, flag: Boolean, handler: Any?): Any? = no()
}
object UnsafeAccess { @JvmField val UNSAFE: sun.misc.Unsafe? = null }
class StateList { fun size(): Int = no(); fun get(index: Int): Any = no() }
object Failures { @JvmStatic fun fail(): Unit = no(); @JvmStatic fun illegalState(message: String): Unit = no() }
abstract class BlockingDispatcher : kotlin.coroutines.CoroutineContext.Element
class JobBase { fun isCompleted(): Boolean = no(); fun getCompletedValue(): Any? = no() }
object Toolkit { @JvmStatic fun newDeferred(): JobBase = no() }
class RelayBlock(a: Any?, b: Any?, c: Any?, kind: Int)
class AwaitBlock(a: Any?, b: Any?, kind: Int)
object AppScope
/**
 * kotlinx.coroutines CoroutineStart has DEFAULT, LAZY, ATOMIC and UNDISPATCHED. This enum has only
 * UNDISPATCHED.
 */
enum class StartMode { UNDISPATCHED }
object Support {
    @JvmStatic @Throws(InterruptedException::class)
    fun runBlocking(dispatcher: Any?, block: Any?): Any? = no()
}
class SheetState { fun getCurrentValue(): SheetValue = no() }
enum class SheetValue { Collapsed }
interface KeyboardControl
class KeyboardControlImpl : KeyboardControl { fun hide(): Unit = no() }
class DragHelper {
    @JvmField val anchors = DragHelperAnchors()
    fun currentOffset(): Any? = no()
}
class DragHelperAnchors { @JvmField val status: Any? = null }
interface ObservableState { fun getValue(): Any? }
enum class SettleState { Settled }
class TaskOwner
class LoopBlock(a: Any?, b: Any?, kind: Int)

interface Action0 : Function0<Any?>
class PendingQueue { @JvmField val items = ArrayList<Any?>() }
class EntryOwner
class PendingEntry(value: Any?, owner: EntryOwner?)
class OffsetNode { @JvmField var rtlAware = false; @JvmField var x = 0f; @JvmField var y = 0f }
class PixelOffsetNode { @JvmField var rtlAware = false; @JvmField var x = 0f; @JvmField var y = 0f }
class PlaceableItem
class PlacementContext {
    @JvmField var recordingPlacement = false
    fun roundToPx(value: Float): Int = no()
    fun place(placeable: PlaceableItem?, x: Int, y: Int, z: Float): Unit = no()
    companion object {
        @JvmStatic fun placeRelative(context: PlacementContext?, placeable: PlaceableItem?, x: Int, y: Int): Unit = no()
        @JvmStatic fun placeWithLayer(context: PlacementContext?, placeable: PlaceableItem?, x: Int, y: Int, block: Any?, flags: Int): Unit = no()
    }
}
class PackedSize(@JvmField val packed: Long)
interface StateReader { fun get(): Any? }
class DrawingScope {
    @JvmField val drawContext = CanvasContext()
    fun toPx(value: Float): Float = no()
    fun getLayoutDirection(): LayoutDir = no()
    fun drawContent(): Unit = no()
    companion object { @JvmStatic fun drawRect(scope: DrawingScope, color: Long, topLeft: Long, size: Long, alpha: Float, mask: Int): Unit = no() }
}
class CanvasContext { @JvmField val transform = CanvasTransform(); fun size(): Long = no(); fun getSize(): Long = no() }
class CanvasTransform {
    @JvmField val clipper: Any? = null
    fun currentSize(): Long = no()
    fun canvas(): CanvasTransform = no()
    fun save(): Unit = no()
}
interface ClipTarget { fun clipRect(left: Float, top: Float, right: Float, bottom: Float, op: Int) }
/**
 * Compose's LayoutDirection has Ltr and Rtl. This enum has only Ltr, so no right-to-left direction
 * can reach the start/end inset or drawing calls that take it.
 */
enum class LayoutDir { Ltr }
interface HorizontalInsets { fun start(direction: LayoutDir): Float; fun end(direction: LayoutDir): Float }
object MathHelpers { @JvmStatic fun roundToInt(value: Float): Int = no() }
object DrawHelpers { @JvmStatic fun restore(transform: CanvasTransform?, size: Long): Unit = no() }
class PositionWrapper { @JvmField val value: Any? = null }
class LayoutCoordinatesHolder { @JvmField val coordinates: Any? = null }
interface LayoutHolder { fun layout(): LayoutCoordinatesHolder }
class PlacementLambda(kind: Int, children: Any?) { fun invoke(context: Any?): Unit = no() }
interface CallbackRegistry { fun register(callback: Any?) }
class RegisteredCallback
class DisposableScope
class DisposeLambda(kind: Int, a: Any?, b: Any?)
interface ValueSink { fun accept(value: Any?) }
interface ValueListener { fun onValue(value: Any?) }
class RecomposerStateHolder { fun update(expected: Any?, value: Any?): Unit = no() }
class RecomposerCore {
    @JvmField val stateLock = Any()
    @JvmField var closeCause: Throwable? = null
    @JvmField val state = RecomposerStateHolder()
}
/**
 * Compose's Recomposer.State has ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle and
 * PendingWork. This enum keeps only ShutDown.
 */
enum class RecomposerState { ShutDown }
/**
 * Kotlin's addSuppressed attaches error to cause as a suppressed exception. Here the call throws
 * instead, so nothing is recorded.
 */
object RuntimeHelpers { @JvmStatic fun addSuppressed(cause: Throwable?, error: Throwable?): Unit = no() }
interface LifecycleTracker { fun addObserver(observer: Any?) }
interface LifecycleSource { fun lifecycle(): LifecycleTracker? }
class EffectController { @JvmField var currentState: Any? = null; fun update(): Unit = no() }
class ObserverLambda(kind: Int, controller: Any?)
/**
 * Lifecycle.Event has ON_CREATE through ON_DESTROY plus ON_ANY, and getTargetState() gives RESUMED
 * for ON_RESUME. This enum has only ON_RESUME, and targetState() throws.
 */
enum class LifecycleEvent { ON_RESUME; fun targetState(): Any? = no() }
class DisposeAction(a: Any?, b: Any?, c: Any?, kind: Int)
class EntryMap { fun get(key: Any?): Any? = no(); fun set(key: Any?, value: Any?): Unit = no() }
class EntryRegistryState { @JvmField val entries = EntryMap() }
open class EntryRegistry { fun state(): EntryRegistryState = no() }
class RefCountedEntry(key: Any?) { @JvmField var refCount = 0 }
class DisposeHandle(kind: Int, value: Any?)
class EntryReleaser(entry: RefCountedEntry?, registry: EntryRegistry?, key: Any?)
enum class SharedKey { DEFAULT }
interface SemanticsReceiver { fun set(key: Any?, value: Any?) }
object SemanticsHelpers {
    @JvmStatic fun setFloatValue(receiver: SemanticsReceiver?, value: Float): Unit = no()
    @JvmStatic fun setLabel(receiver: SemanticsReceiver?, label: String?): Unit = no()
}
class ActionLambda(kind: Int, action: Any?)
object SemanticsKeys { @JvmField val ACTION: Any? = null }
class LabeledAction(label: String?, action: Any?)
class DeltaEvent { @JvmField val reverse = false; @JvmField val delta = 0L }
class ScrollableNode { @JvmField val orientation: ScrollOrientation? = null; val scrollLogic: ScrollLogic get() = no() }
/**
 * Compose's Orientation has Vertical and Horizontal. This enum has only Horizontal.
 */
enum class ScrollOrientation { Horizontal }
object OffsetMath {
    @JvmStatic fun copy(offset: Long, value: Float, flags: Int): Long = no()
    @JvmStatic fun times(factor: Float, offset: Long): Long = no()
}
interface ScrollDispatcher { fun dispatch(source: Int, delta: Long): Any? }
class DecoderConfig
class Deserializer
class BundleDecoder(bundle: android.os.Bundle?, config: DecoderConfig?) { fun decode(deserializer: Deserializer?): Any? = no() }
class LayerNode { @JvmField val layerBlock: Any? = null }
class OutlineShape
interface ShapeSource { fun createOutline(size: Long, direction: LayoutDir, scope: Any?): OutlineShape }
interface ColorSource { fun color(): Long }
class CacheParams { fun size(): Long = no(); fun getLayoutDirection(): LayoutDir = no() }
class CacheScope { @JvmField val cacheParams = CacheParams(); fun onDrawBehind(block: Any?): Any? = no() }
class DrawLambda(kind: Int, block: Any?)
class DrawTarget
object OutlineHelpers { @JvmStatic fun drawOutline(target: DrawTarget?, outline: OutlineShape?, color: Long): Unit = no() }
class PointerTracker
interface Dismissable { fun close() }
interface TaskScope : CoroutineScope
class TransitionHolder { @JvmField val animations = ArrayList<Any?>(); @JvmField val children = ArrayList<Any?>() }
class TransitionTask(transition: TransitionHolder?, completion: Any?) : Function2<Any?, Any?, Any?> { override fun invoke(a: Any?, b: Any?): Any? = no() }
class NoOpDisposable(kind: Int)
class TransitionAnimation
class TransitionChild
interface JobHandle
open class JobCore : JobHandle { fun addCompletionHandler(node: Any?): Unit = no() }
class CompletionNode(handler: Any?)
class InterruptLambda(kind: Int, thread: Thread?, scope: Any?)

class yr4
object bo {
    @JvmStatic fun B(kind: Int, composer: androidx.compose.runtime.Composer?): yr4 = no()
    @JvmStatic fun O(owner: ar4, state: r32, value: Any?, window: uo1, extra: Any?): Unit = no()
    @JvmStatic fun r(state: r32): Unit = no()
}
class fr4 {
    fun a(key: yr4?): Any? = no()
    companion object {
        @JvmField val a = fr4()
    }
}
object ir {
    @JvmField val i: Any? = null
    @JvmStatic fun Q(key: Int, block: Any?, composer: androidx.compose.runtime.Composer?): Any? = no()
    @JvmStatic fun c(effect: (Any?, Any?) -> Any?, composer: Composer, key: Any?): Unit = no()
    @JvmStatic fun e(target: nh, value: qr4, block: (Any?, Any?) -> Any?, composer: Composer): Unit = no()
    @JvmStatic fun G(node: sl0): Unit = no()
}
class kb4(header: ((Any?, Any?) -> Any?)?, row: ComposableContent?, content: ((Any?, Any?) -> Any?)?, rowKey: yr4?, headerId: Long, rowId: Long)
class TextModel
class ElementModifier
class TextAppearance
class ColorSpec
object TextWidgets {
    @JvmStatic fun text(model: TextModel?, text: String?, modifier: ElementModifier?, scale: Float, appearance: TextAppearance?, color: Long, secondaryColor: Long, colorSpec: ColorSpec?, composer: androidx.compose.runtime.Composer?, changed: Int): Unit = no()
}
