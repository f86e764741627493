// Stand-in for a library internal that only copied library code uses (Compose runtime, ui, foundation, material3 internals)
@file:Suppress("unused", "UNUSED_PARAMETER")

package unnamed

import android.view.View
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal fun stub(): Nothing = throw UnsupportedOperationException("library internal")

class ky1 { lateinit var R: oy1; lateinit var Q: oy1 }
class oy1 { lateinit var p: r92; @JvmField var q: r92? = null; @JvmField var g: Any? = null }
class r92 { @JvmField var M = false; @JvmField var G = false }
class qy1 { fun a(): Boolean = stub(); @JvmField var c: ec0? = null }
class ec0 { fun o(): Unit = stub() }
class qz1 { @JvmField var m: Any? = null }
class c02 { lateinit var e: Lazy<Any?> }
class b12 { @JvmField var j: ds0? = null }
class ds0
class s32 { lateinit var a: View }
class m42 { lateinit var a: m42; @JvmField var n: Any? = null }
class eg2 { @JvmField var n = false; @JvmField var o = false; fun a(): Unit = stub() }
object yi3 { @JvmStatic fun a(message: String): Unit = stub() }
class zz0 { lateinit var a: ab3 }
class ab3 { lateinit var b: ab3; fun a(value: Float): Unit = stub(); fun h(value: Float): Unit = stub() }
open class bb3 { fun g(): Int = stub() }
class e84 { lateinit var d: e84; @JvmField var h: Any? = null }
class oq0 { fun getValue(): Any? = stub() }
enum class f84 { Hidden }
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
class un3 { lateinit var a: un3; lateinit var e: Lazy<Any?> }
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
object em { @JvmStatic fun k0(items: Array<Any?>): List<Any?> = stub() }

object ComposeInternals {
    @JvmStatic fun G(job: Any?): Unit = stub()
    @JvmStatic fun requireOwner(node: Any?): Any = stub()
    @JvmStatic fun drawLayer(scope: LayoutDrawScope, layer: LayerHandle): Unit = stub()
}

// PagerOffsetNode (basicMarquee node)
abstract class AbstractNode {
    @JvmField var isAttached = false
    fun getCoroutineScope(): CoroutineScope = stub()
    open fun onAttach() {}
    open fun onDetach() {}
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
object StateFactory { @JvmStatic fun mutableStateOf(value: Any?): MutableState<Any?> = stub() }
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
}
class SuspendBlock(job: Any?, node: Any?, completion: Any?, kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = stub()
}
object ErrorUtils { @JvmStatic fun noWhenBranchMatched(): Unit = stub() }
class LayoutScope { fun layout(width: Int, height: Int, lines: EmptyMaps, block: PlaceLambda): LayoutResult = stub() }
class LayoutResult
object EmptyMaps
class PlacedContent { @JvmField var width = 0; @JvmField var height = 0 }
class PlaceLambda(placed: PlacedContent, kind: Int)
interface Measurable {
    fun measure(constraints: Long): PlacedContent
    fun maxIntrinsicHeight(width: Int): Int
    fun minIntrinsicHeight(width: Int): Int
    fun minIntrinsicWidth(height: Int): Int
}
interface IntrinsicScope
object ConstraintsOps { @JvmStatic fun copy(constraints: Long, a: Int, b: Int, c: Int, d: Int, mask: Int): Long = stub() }
object ConstraintsMath { @JvmStatic fun constrainWidth(width: Int, constraints: Long): Int = stub() }
object MathUtils { @JvmStatic fun compare(a: Float, b: Float): Int = stub() }
class LayoutDrawScope {
    lateinit var canvasScope: CanvasScope
    lateinit var drawNode: DrawScopeHost
    fun getLayoutDirection(): FocusStatus = stub()
    fun drawContent(): Unit = stub()
}
class CanvasScope { lateinit var drawContext: DrawState; fun getSize(): Long = stub() }
class DrawState { @JvmField var transform: Any? = null; fun getSize(): Long = stub(); fun getCanvas(): android.graphics.Canvas = stub() }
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
object vj3 { @JvmStatic fun a(value: Float, hash: Int, factor: Int): Int = stub() }
class zy1(weight: Float, fill: Boolean) : androidx.compose.ui.Modifier.Element
