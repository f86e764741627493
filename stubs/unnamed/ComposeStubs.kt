// Stand-in for a library internal that only copied library code uses (Compose runtime, ui, foundation, material3 internals)
@file:Suppress("unused", "UNUSED_PARAMETER")

package unnamed

import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.LayoutDirection
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope

/**
 * Every member that calls this throws UnsupportedOperationException when reached, so these types
 * only let code compile. A run that touches one fails where the library would have done its work.
 */
internal fun stub(): Nothing = throw UnsupportedOperationException("library internal")

class ky1 { lateinit var R: oy1; lateinit var Q: oy1; fun Z(error: Throwable): Unit = stub() }
class oy1 { lateinit var p: r92; @JvmField var q: r92? = null; @JvmField var g: Any? = null }
class r92 { @JvmField var M = false; @JvmField var G = false }
class qy1 { fun a(): Boolean = stub(); @JvmField var c: ec0? = null }
class ec0 { fun o(): Unit = stub() }
class qz1 { @JvmField var m: Any? = null }
class c02 { lateinit var e: Lazy<Any?>; @JvmField var q: Any? = null }
class b12 { @JvmField var j: ds0? = null }
class ds0
class s32 { lateinit var a: View }
class m42 { lateinit var a: m42; @JvmField var n: Any? = null }
class eg2 { @JvmField var n = false; @JvmField var o = false; fun a(): Unit = stub() }
object yi3 { @JvmStatic fun a(message: String): Unit = stub() }
class zz0 { lateinit var a: ab3 }
class ab3 { lateinit var b: ab3; fun a(value: Float): Unit = stub(); fun h(value: Float): Unit = stub() }
open class bb3 { fun g(): Int = stub() }
class e84 { lateinit var d: e84; @JvmField var h: Any? = null; fun c(): f84 = stub(); fun i(): e84 = stub(); fun c(value: f84): Boolean = stub() }
class oq0 { fun getValue(): Any? = stub() }
enum class f84 { Hidden, PartiallyExpanded }
class iu2 {
    @JvmField var f = false
    @JvmField var b: px2? = null
    @JvmField var c: px2? = null
    @JvmField var d: px2? = null
    @JvmField var e: px2? = null
    companion object { @JvmStatic fun b(node: gu2, key: em3?): Unit = stub() }
}
class px2 { @JvmField var a: Array<Any?> = arrayOf(); @JvmField var b = 0; fun f(index: Int): Any? = stub(); fun d(): Unit = stub() }
class em3
open class gu2 { @JvmField var z = false }
class pr : gu2() { fun e1(): Unit = stub() }
class p13(state: q13) { lateinit var a: p13; lateinit var c: p13; lateinit var n: Lazy<Any?> }
enum class q13 { Visible, Hidden }
class vo { @JvmField var q: Any? = null }
class fh0
class c23 { fun c1(): Any? = stub() }
class un3 { lateinit var a: sn3; fun c(): yn3? = stub() }
class sn3 { lateinit var e: Lazy<Any?>; @JvmField var a: Any? = null }
class rn3
class z5 { lateinit var n: z5; lateinit var m: u53 }
class u53
class g10(state: u53)
class f63
class d63(owner: f63)
class xb3 { lateinit var m: xb3; @JvmField var n: Any? = null; fun b(value: Any?): Any? = stub() }
class vo3 { @JvmField var i: Any? = null; fun a(): Unit = stub() }
class n6
class rc4 : java.util.HashSet<Any?>()
class hz2<T>(set: Set<Any?>)
object em { @JvmStatic fun k0(items: Array<Any?>): List<Any?> = stub()
    @JvmStatic fun V(source: LongArray, target: LongArray, offset: Int, start: Int, end: Int): Unit = stub()
    @JvmStatic fun W(offset: Int, start: Int, mask: Int, source: IntArray, target: IntArray): Unit = stub() }

object ComposeInternals {
    @JvmStatic fun G(job: Any?): Unit = stub()
    @JvmStatic fun c(): Unit = stub()
    @JvmStatic fun Q(key: Int, block: Any?, composer: androidx.compose.runtime.Composer): Any? = stub()
    @JvmStatic fun requireOwner(node: Any?): Any = stub()
    @JvmStatic fun drawLayer(scope: LayoutDrawScope, layer: LayerHandle): Unit = stub()
}

// PagerOffsetNode (basicMarquee node)
abstract class AbstractNode {
    @JvmField var isAttached = false
    val node: AbstractNode get() = stub()
    val parent: AbstractNode? get() = stub()
    val child: AbstractNode? get() = stub()
    val kindSet: Int get() = stub()
    val aggregateChildKindSet: Int get() = stub()
    fun getCoroutineScope(): CoroutineScope = stub()
    fun getNodeScope(): Any? = stub()
    open fun onAttach() {}
    open fun onDetach() {}
    open fun isRetained(): Boolean = stub()
}
interface MeasureNode {
    fun measure(scope: LayoutScope, measurable: Measurable, constraints: Long): LayoutResult
    fun maxIntrinsicHeight(scope: IntrinsicScope, measurable: Measurable, width: Int): Int
    fun maxIntrinsicWidth(scope: IntrinsicScope, measurable: Measurable, height: Int): Int
    fun minIntrinsicHeight(scope: IntrinsicScope, measurable: Measurable, width: Int): Int
    fun minIntrinsicWidth(scope: IntrinsicScope, measurable: Measurable, height: Int): Int
}
interface DrawScopeHost { fun draw(drawScope: LayoutDrawScope) }
interface DensityAware { fun onGestureChanged(focusStatus: FocusStatus) }
enum class FocusStatus { Active }
class IntState(value: Int) : bb3() { fun setIntValue(value: Int): Unit = stub(); fun getIntValue(): Int = stub() }
object StateFactory { @JvmStatic fun mutableStateOf(value: Any?): MutableState<Any?> = stub(); fun mutableOf(value: ScopeValue): MutableValue = stub()
    @JvmStatic fun newState(value: Any?): Any? = stub() }
interface DerivedState { fun getValue(): Any? }
object Snapshots { @JvmStatic fun derivedStateOf(block: ComputeLambda): DerivedState = stub() }
class ComputeLambda(kind: Int, spacing: GapSpec, node: PagerOffsetNode)
class GapSpec
class ScrollMode
class LayerHandle { fun record(scope: LayoutDrawScope, direction: Any?, size: Long, block: LayerRecordLambda): Unit = stub() }
class LayerFactory { fun create(): LayerHandle = stub(); fun release(layer: LayerHandle): Unit = stub() }
class OwnerView { fun getGraphicsContext(): LayerFactory = stub() }
class FloatAnimatable { lateinit var state: FloatAnimatable; lateinit var valueState: Lazy<Any?> }
object CommonUtils {
    @JvmStatic fun animatable(value: Float): FloatAnimatable = stub()
    @JvmStatic fun roundToInt(value: Float): Int = stub()
    @JvmField val DEFAULT_VALUE: Any? = null
}
class SuspendBlock(job: Any?, node: Any?, completion: Any?, kind: Int) : Function2<Any?, Any?, Any?> {
    fun run(): Any? = stub()
    override fun invoke(p1: Any?, p2: Any?): Any? = stub()
}
object ErrorUtils { @JvmStatic fun noWhenBranchMatched(): Unit = stub(); @JvmStatic fun fail(message: String): Unit = stub()
    @JvmStatic fun illegalState(message: String): Unit = stub(); @JvmStatic fun illegalArgument(message: String): Unit = stub() }
class LayoutScope { fun layout(width: Int, height: Int, lines: EmptyMaps, block: PlaceLambda): LayoutResult = stub() }
class LayoutResult
object EmptyMaps
open class Placeable { @JvmField var width = 0; @JvmField var height = 0 }
class PlacedContent : Placeable()
class PlaceLambda(placed: PlacedContent, kind: Int)
interface Measurable {
    fun measure(constraints: Long): PlacedContent
    fun maxIntrinsicHeight(width: Int): Int
    fun minIntrinsicHeight(width: Int): Int
    fun minIntrinsicWidth(height: Int): Int
    fun maxIntrinsicWidth(height: Int): Int
}
interface IntrinsicScope
object ConstraintsOps { @JvmStatic fun copy(constraints: Long, a: Int, b: Int, c: Int, d: Int, mask: Int): Long = stub() }
object ConstraintsMath { @JvmStatic fun constrainWidth(width: Int, constraints: Long): Int = stub() }
object MathUtils { @JvmStatic fun compare(a: Float, b: Float): Int = stub(); @JvmStatic fun clamp(value: Long, min: Long, max: Long): Long = stub() }
class LayoutDrawScope {
    lateinit var canvasScope: CanvasScope
    lateinit var drawNode: DrawScopeHost
    fun getLayoutDirection(): FocusStatus = stub()
    fun drawContent(): Unit = stub()
}
class CanvasScope { lateinit var drawContext: DrawState; fun getSize(): Long = stub() }
class DrawState { @JvmField var transform: Any? = null; lateinit var drawParams: DrawParams; fun getSize(): Long = stub(); fun getCanvas(): android.graphics.Canvas = stub()
    fun configurePaint(brush: Any?, style: ColorFilter, alpha: Float, filter: ImageFilter?, blendMode: Int, quality: Int): Any? = stub() }
class TransformOps { fun clipRect(l: Float, t: Float, r: Float, b: Float, op: Int): Unit = stub(); fun translate(x: Float, y: Float): Unit = stub() }
class ContentDrawLambda(kind: Int, scope: LayoutDrawScope)
class LayerRecordLambda(scope: LayoutDrawScope, node: DrawScopeHost, block: ContentDrawLambda, kind: Int)
object DrawStates { @JvmStatic fun restore(state: DrawState, size: Long): Unit = stub() }

// animation, layout
interface n61 { fun a(rule: ey4): w15 }
class ey4 { lateinit var a: ey4; fun b(value: Any?): Any? = stub() }
open class w15
class hh
class lj4(x: Float, y: Float, blur: hh?) : w15()
object vj3 { @JvmStatic fun a(value: Float, hash: Int, factor: Int): Int = stub(); @JvmStatic fun g(a: String, b: Any?, c: String, d: Any?, e: String): String = stub(); @JvmStatic fun q(hash: Int, composer: Composer, setter: qa0?, target: Composer): Unit = stub() }
/**
 * weight and fill are dropped, so an instance carries no settings and, as a plain class, equals
 * only itself.
 */
class zy1(weight: Float, fill: Boolean) : androidx.compose.ui.Modifier.Element

// runtime snapshots, remember observers, text, vector paths, magnifier, lazy layouts
interface wp3 { fun a(); fun c(); fun d() }
class ze1 { fun z(): Unit = stub() }
abstract class qf4(seed: Long) { abstract fun a(other: qf4); abstract fun b(): qf4; abstract fun c(counter: Long): qf4 }
object gc4 { @JvmStatic fun h(): gc4 = stub(); fun g(): Long = stub() }
class AttachmentOwner { lateinit var registry: MutableSet<Any?> }
interface ke3 {
    fun a(): Boolean
    fun b(view: android.view.View, useTextDefault: Boolean, size: Long, cornerRadius: Float, elevation: Float, clippingEnabled: Boolean, density: androidx.compose.ui.unit.Density, scale: Float): je3
}
open class je3
class le3(magnifier: android.widget.Magnifier) : je3()
class gu { @JvmField var a = false }
object i7 { @JvmField val B: gu? = null; @JvmField val n: Any? = null; @JvmField val O: qa0? = null; @JvmField val N: qa0? = null; @JvmField val P: qa0? = null; @JvmField val M: qa0? = null }
class w65 { lateinit var a: h95; lateinit var b: gu }
class h95 { @JvmField var a = 0f; @JvmField var b = 0f; companion object { @JvmField var c = 0 } }
object et0 { @JvmStatic fun b(a: Float, b: Float): Boolean = stub(); @JvmStatic fun c(value: Float): Any? = stub() }
class yh2 { fun R(value: Int): Int = stub() }
class h22 { lateinit var B: h22; fun a(): Int = stub(); fun b(): Any? = stub(); fun e(): Int = stub(); fun f(): Any? = stub() }
open class uc3(kind: Int)
class hn4
class qt1
class cw0 { @JvmField var a: Any? = null; @JvmField var b: Any? = null }
class dw0 { fun O(a: Any?, b: Any?): Unit = stub(); fun z(a: Any?, b: Any?): Unit = stub() }
interface ResultFactory { fun create(context: FactoryContext): KeyedValue }
class FactoryContext
open class KeyedValue
class IntValue(value: Int) : KeyedValue()
abstract class dm3(comparator: ic0) { abstract fun a(key: Any?): gm3; abstract fun b(): l15 }
class ic0(kind: Int)
open class l15
class nc0(callback: (Any?) -> Any?) : l15()
class gm3(owner: dm3, key: Any?, flag: Boolean, a: Any?, b: Any?, c: Boolean)
/**
 * Null here, so reading this local yields nothing where the library holds a real CompositionLocal.
 */
object CompositionLocals { @JvmField val viewConfig: androidx.compose.runtime.CompositionLocal<Any?>? = null }
class ViewConfigHolder { fun getDensity(): Float = stub() }
class FrictionDecay(holder: ViewConfigHolder)
class FlingDecayState(decay: FrictionDecay)

// ui: component callbacks, constraints, draw params, measure policies, persistent collections
class nb0 { fun f(configuration: android.content.res.Configuration): Unit = stub(); lateinit var g: nb0; lateinit var t: nb0; lateinit var h: xq3; lateinit var a: HashMap<Any?, Any?>; lateinit var c: MutableState<Any?> }
class xq3 { lateinit var a: xq3; fun c(): Unit = stub() }
interface fq0 { fun J0(value: Int): Float = stub(); fun D(value: Float): Float = stub() }
class ci4 : fq0
interface cx { fun a(modifier: androidx.compose.ui.Modifier, alignment: iu): androidx.compose.ui.Modifier }
class iu
/**
 * alignment and flag are dropped, so an instance carries no settings and equals only itself.
 */
class pw(alignment: iu, flag: Boolean) : androidx.compose.ui.Modifier.Element
object ce0 {
    @JvmStatic fun b(a: Long, b: Long): Boolean = stub()
    @JvmStatic fun c(c: Long): Boolean = stub()
    @JvmStatic fun d(c: Long): Boolean = stub()
    @JvmStatic fun g(c: Long): Int = stub()
    @JvmStatic fun h(c: Long): Int = stub()
    @JvmStatic fun l(c: Long): String = stub()
}
class e20 { fun drawImage(image: ImageAsset, paint: Any?): Unit = stub() }
class da4 { @JvmField var a = 0L; companion object { @JvmStatic fun a(a: Long, b: Long): Boolean = stub(); @JvmStatic fun d(size: Long): String = stub() } }
interface h75 {
    fun getMinIntrinsicWidth(scope: fq0): Int
    fun getMaxIntrinsicWidth(scope: fq0): Int
    fun getMinIntrinsicHeight(scope: fq0, direction: LayoutDirection): Int
    fun getMaxIntrinsicHeight(scope: fq0, direction: LayoutDirection): Int
}
class ju1
class ei2
class di2
object e12 { @JvmStatic fun p(scope: Any?): List<Any?> = stub() }
interface MultiContentPolicy {
    fun a(scope: ju1, list: List<Any?>, i: Int): Int
    fun b(scope: ju1, list: List<Any?>, i: Int): Int
    fun c(scope: ei2, list: List<Any?>, j: Long): di2
    fun d(scope: ju1, list: List<Any?>, i: Int): Int
    fun e(scope: ju1, list: List<Any?>, i: Int): Int
}
/**
 * Kotlin evaluates the delegate while the object is constructed, so creating an ew2 throws, not
 * merely calling its methods.
 */
class ew2 : MultiContentPolicy by stub()
interface jw1
class nf4 { lateinit var p: Map.Entry<Any?, Any?>; lateinit var m: tc4; @JvmField var o: Any? = null }
class tc4 : HashMap<Any?, Any?>() { @JvmField var d: Any? = null; fun e(): tc4 = stub() }
interface wp1
class fd3 : HashMap<Any?, Any?>() { @JvmField var n = 0; lateinit var m: cx4 }
class cx4
open class dx4
class ex4(kind: Int) : dx4()
/**
 * As with ew2, the delegate is built in the constructor, so creating an nd3 throws.
 */
class nd3(root: cx4, path: Array<dx4>) : Iterator<Any?> by stub()
abstract class PersistentSetBase : java.util.AbstractSet<Any?>() { abstract fun a(): Int; override val size: Int get() = a() }

// kotlin reflect (kotlinx.serialization enum lookup)
class ValueOwner { @JvmField var strings: StringSource? = null; lateinit var entriesLazy: Lazy<Any?> }
interface StringSource { fun defaultValue(): Any?; fun entries(): Array<Entry> }
interface Entry { fun value(): Any? }
class Parameter
object ListUtils { @JvmStatic fun wrap(list: ArrayList<Any?>?): Any? = stub() }
object ReflectInternals { @JvmStatic fun resolve(owner: Any?, parameters: Array<Parameter>): Any? = stub() }

// text toolbar, view configuration, typefaces, window layout, navigation scenes, flows
class TextToolbarHost { lateinit var view: android.view.View; @JvmField var actionMode: android.view.ActionMode? = null; lateinit var textActions: TextToolbarHost; fun reset(): Unit = stub() }
/**
 * Creating one throws because of the delegate, and the action passed in is never kept or run.
 */
class ActionRunnable(kind: Int, action: () -> Any?) : Runnable by stub()
class ToolbarDisposable(kind: Int, host: TextToolbarHost)
interface ViewConfigurationSpec {
    fun getMaximumFlingVelocity(): Float; fun getDoubleTapTimeout(): Long; fun getLongPressTimeout(): Long
    fun getTouchSlop(): Float; fun getHandwritingSlop(): Float; fun getHandwritingGestureLineMargin(): Float
}
abstract class iy4 {
    @JvmField var b: Class<*>? = null
    @JvmField var h: java.lang.reflect.Method? = null
    abstract fun createTypeface(family: Any?): android.graphics.Typeface
    @Throws(NoSuchMethodException::class)
    abstract fun getCreateMethod(cls: Class<*>): java.lang.reflect.Method
}
class d41
/**
 * The delegate makes construction throw; observer and callback are never stored.
 */
class ke0(observer: x50, callback: d41) : java.lang.reflect.InvocationHandler by stub()
class le0(remove: java.lang.reflect.Method, component: Any, proxy: Any)
class fz3 { fun d(): Map<Any?, Any?> = stub() }
class x14
class w14
class d24(first: x14, second: w14)
class p64
class z64(@JvmField val a: Any?, @JvmField val b: Any?, update: p64)

// layout placement, fragment listeners
object PlacementDefaults { @JvmField val DEFAULT_CONSTRAINTS = 0L }
class AlignmentKey
object KeyCodeUtil { @JvmStatic fun clampInt(value: Int, min: Int, max: Int): Int = stub(); @JvmStatic fun clampLong(value: Long, min: Long, max: Long): Long = stub() }
object ConstraintOps {
    @JvmStatic fun minWidth(c: Long): Int = stub()
    @JvmStatic fun maxWidth(c: Long): Int = stub()
    @JvmStatic fun minHeight(c: Long): Int = stub()
    @JvmStatic fun maxHeight(c: Long): Int = stub()
    @JvmStatic fun equal(a: Long, b: Long): Boolean = stub()
}
object SizeOps { @JvmStatic fun equal(a: Long, b: Long): Boolean = stub() }
interface je0 { fun accept(event: Any?) }
class rc1 { lateinit var c: rc1; fun C(): List<Any?> = stub() }
object ml2 { @JvmStatic fun b(): Unit = stub() }
class tw2 { @JvmField var a = false }
class wd3 { @JvmField var a = false }

// semantics (bottom sheet actions), animations
object o44 {
    @JvmField val a: Array<KProperty<*>> = arrayOf()
    @JvmStatic fun m(receiver: SemanticsPropertyReceiver): Unit = stub(); @JvmStatic fun j(receiver: SemanticsPropertyReceiver, role: Int): Unit = stub(); @JvmStatic fun n(receiver: SemanticsPropertyReceiver, value: Float): Unit = stub()
}
/**
 * All three keys are null here, where a semantics key in the library is a real object; code
 * passing them on passes null.
 */
object c44 { @JvmField val t: SemanticsPropertyKey<Any?>? = null; @JvmField val u: SemanticsPropertyKey<Any?>? = null; @JvmField val v: SemanticsPropertyKey<Any?>? = null }
class o2(label: String, action: Any?)
class di(kind: Int, owner: () -> Any?)
class lq(state: e84, listener: fh0, target: e84, kind: Int)
class k3(kind: Int, state: e84, listener: fh0)
class AnimState { fun c(): Unit = stub() }
class mn4 { lateinit var G: mn4; lateinit var t: MutableState<Any?> }

// lazy list item provider, measure policies
interface f12 {
    fun getItemCount(): Int; fun getItemKey(index: Int): Any?; fun getItemType(index: Int): Any?
    fun Item(index: Int, key: Any?, composer: androidx.compose.runtime.Composer, changed: Int); fun getIndexOf(key: Any?): Int
}
class iz1 { @JvmField var n = 0; fun p(): iz1 = stub(); fun q(index: Int): Any? = stub(); fun m(index: Int): Any? = stub() }
class dd1 { fun v(index: Int): Any? = stub(); fun u(key: Any?): Int = stub() }
object r12 { @JvmStatic fun g(key: Any?, index: Int, state: Any?, content: Any?, composer: androidx.compose.runtime.Composer, changed: Int): Unit = stub() }
class l5(index: Int, kind: Int, owner: Any?)
/**
 * Construction throws because of the delegate, so no instance can be made.
 */
class j20(owner: Any?, index: Int, key: Any?, changed: Int, kind: Int) : Function2<androidx.compose.runtime.Composer, Int, Unit> by stub()
abstract class NamedMeasurePolicy(message: String) { abstract fun measure(scope: MeasureScope, list: List<Any?>, constraints: Long): MeasureResult }
class MeasureResult
class MeasureScope { fun layout(width: Int, height: Int, lines: Alignment, block: Any?): MeasureResult = stub() }
enum class Alignment { NONE }
object ConstraintMath { @JvmStatic fun constrainWidth(w: Int, c: Long): Int = stub(); @JvmStatic fun constrainHeight(h: Int, c: Long): Int = stub() }
object ConstraintBits { @JvmStatic fun minWidth(c: Long): Int = stub(); @JvmStatic fun minHeight(c: Long): Int = stub() }
class ListPlacementLambda(kind: Int, list: ArrayList<Any?>)
class SinglePlacementLambda(placeable: Placeable, kind: Int)
class EmptyPlacementLambda(kind: Int)
class bg { fun a(transform: hf0, sizeTransform: ka4): Any? = stub() }
class hf0(enter: p01, exit: m21)
class at2 { companion object { @JvmField val r: Any? = null; @JvmField val s: Any? = null; @JvmField val t: Any? = null } }

// runtime persistent map views
abstract class AbstractSetView(kind: Int) : AbstractMutableSet<Any?>()
class BackingMap {
    @JvmField var size = 0
    fun clear(): Unit = stub()
    fun get(key: Any?): Any? = stub()
    fun containsKey(key: Any?): Boolean = stub()
    fun remove(key: Any?): Any? = stub()
    fun remove(key: Any?, value: Any?): Boolean = stub()
}
/**
 * Creating an EntryIterator throws through its delegate, so no iteration ever starts.
 */
class EntryIterator(map: BackingMap) : MutableIterator<Any?> by stub()
open class TrieNodeIterator
class TrieKeyIterator(kind: Int) : TrieNodeIterator()
/**
 * Construction throws through the delegate, and map and path are ignored.
 */
class ConcurrentKeyIterator(map: BackingMap, path: Array<TrieNodeIterator>) : MutableIterator<Any?> by stub()

// text field input connection
interface af3 { fun a(outInfo: android.view.inputmethod.EditorInfo): android.view.inputmethod.InputConnection }
class hw4 { fun d(): hw4 = stub(); @JvmField var p: Any? = null }
class uo1
class ci0
class kr4
class z35
class lc(repository: hw4)
class q8(info: lc, repository: hw4, scope: ho2, onCommit: (Any?) -> Any?, options: ci0, keyEvents: kr4, onKey: () -> Any?, state: z35, onClose: (Any?) -> Any?)
object ig4 { @JvmStatic fun T(info: android.view.inputmethod.EditorInfo, a: Any?, b: Any?, window: uo1): Unit = stub(); @JvmStatic fun w(type: x50): Class<*> = stub() }
/**
 * connection and info are ignored, and the wrapper is built with a null target, so its inherited
 * InputConnection methods have nothing to delegate to.
 */
class sf4(connection: q8, info: android.view.inputmethod.EditorInfo) : android.view.inputmethod.InputConnectionWrapper(null, false)
object LocalReads { @JvmStatic fun v(node: Any?, local: Any?): Any? = stub() }
