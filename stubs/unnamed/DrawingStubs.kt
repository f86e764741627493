// Stand-in for a library internal that only copied library code uses (Compose runtime composition context, ui drawing and placement, material3 SearchBar shape; Coil registry and disk cache; WindowManager backend)
@file:Suppress("unused", "UNUSED_PARAMETER")

package unnamed

import androidx.compose.ui.unit.LayoutDirection
import java.util.LinkedHashMap

// ui drawing (DrawScope, DrawCallback)
interface Density
/**
 * This is an empty class with no values, whereas Compose's LayoutDirection is an enum with Ltr and
 * Rtl. In Kotlin an explicit import takes precedence over a declaration in the same package, so
 * k74's direction parameter in this file refers to the imported Compose type, not this class.
 */
class LayoutDirection
class Painter
open class ColorFilter
open class OutlineStyle : ColorFilter()
object FillStyle : ColorFilter()
class ImageAsset
class ImageFilter
class PathObject
object SizeMath { @JvmStatic fun center(size: Long): Long = stub() }
abstract class DrawSink : DrawScope { lateinit var drawState: DrawState; fun drawContent(): Unit = stub() }

// runtime composition context (DelegatingComposition)
abstract class CompositionParent {
    abstract fun dispatch(key: CompositionHandle, content: (Any?, Any?) -> Any?)
    abstract fun lookupSlot(handle: CompositionHandle, token: PauseToken, content: (Any?, Any?) -> Any?): ObjectSet
    abstract fun attachSlot(reference: MovableReference)
    abstract fun release()
    abstract fun isAttached(): Boolean
    abstract fun addObserver(set: Set<*>)
    abstract fun track(tracked: Composer)
    abstract fun setListener(listener: RecompositionListener)
    abstract fun remove(handle: CompositionHandle)
    abstract fun createHandle(spec: HandleSpec): HandleResult
    abstract fun retain()
    abstract fun getEager(): Boolean
    abstract fun getCacheKey(): Long
    abstract fun getState(): LocalsMap
    abstract fun getSkippable(): Boolean
    abstract fun getSnapshot(): ContextHolder
    abstract fun isBusy(): Boolean
    abstract fun untrack(tracked: Composer)
    abstract fun getHost(): CompositionHost
    abstract fun resolve(handle: CompositionHandle, token: PauseToken, pending: ObjectSet): ObjectSet
    abstract fun detachSlot(reference: MovableReference)
    abstract fun register(key: CompositionHandle)
    abstract fun flush(key: CompositionHandle)
    abstract fun bindSlot(reference: MovableReference, state: MovableState, applier: SlotApplier)
    abstract fun findSlot(reference: MovableReference): MovableState
}
class Composer {
    lateinit var parentContext: CompositionParent
    lateinit var composition: CompositionHost
    @JvmField var childrenComposing = 0
    fun compositionData(): Any? = stub()
}
interface CompositionHandle
interface CompositionHost : CompositionHandle
class ContextHolder
class HandleResult
class HandleSpec
class MovableReference
class MovableState
class ObserverHolder
class PauseToken
class RecompositionListener
class SlotApplier
class LocalsMap { companion object { @JvmField val EMPTY: LocalsMap? = null } }
object EqualityPolicy { @JvmField val STRUCTURAL: Any? = null }
class ObjectSet {
    @JvmField var elements: Array<Any?> = arrayOf()
    @JvmField var metadata: LongArray = LongArray(0)
    fun isNotEmpty(): Boolean = stub()
    fun add(element: Any?): Boolean = stub()
    fun remove(element: Any?): Boolean = stub()
    fun clear(): Unit = stub()
}
object ObjectSets { @JvmField val EMPTY: ObjectSet? = null }

// ui placement (PlaceableWrapper)
open class zd3 { @JvmField var m = 0; @JvmField var q = 0L; fun b0(position: Long, zIndex: Float, layerBlock: ((Any?) -> Any?)?): Unit = stub() }
class cv2 : zd3() { fun m(visible: Boolean): Unit = stub() }
class mk1
object ht1 { @JvmStatic fun d(offset: Long, delta: Long): Long = stub() }
object ae3 { @JvmField val a: a53? = null }

// core resources (ResourceAttributeReader)
object r22 { @JvmStatic fun l(parser: org.xmlpull.v1.XmlPullParser, name: String): Boolean = stub() }

// Function1 hub (StateUpdater)
class ColorBox { @JvmField var value = 0L }
class LayerScope { @JvmField var strategy = 0; @JvmField var dirtyFlags = 0; fun updateFloat(value: Float): Unit = stub() }
class SuggestionTarget
class Insets
class TriFunction
interface PropertyReceiver { fun set(key: PropertyKey, value: Any?) }
class PropertyKey
class PropertyRef
object PropertyKeys { @JvmField val PROGRESS_RANGE: PropertyKey? = null }
object PropertyRefs { @JvmField val REFS: Array<PropertyRef> = arrayOf() }
class FloatRange(end: Float)
class ProgressRange(current: Float, range: FloatRange)

// material3 SearchBar shape (ContentFadeDrawer)
interface k74 { fun a(size: Long, direction: LayoutDirection, density: fq0): g02 }
abstract class pt3 : k74
object rt3 { @JvmField val a: pt3? = null }
interface u14 { fun c(): Float }
interface dy2 { fun getValue(): Any? }
class qq { @JvmField var c = 0f }
object br { @JvmField val a: br? = null; fun h(value: Float): Float = stub() }
object d14 { @JvmField val a: d14? = null }
open class g02
class h83 : g02() { lateinit var c: to3 }
class i83 : g02() { lateinit var c: mt3 }
class g83 : g02() { lateinit var c: sc }
class to3 { @JvmField var a = 0f; @JvmField var b = 0f; @JvmField var c = 0f; @JvmField var d = 0f }
class mt3(left: Float, top: Float, right: Float, bottom: Float, topLeft: Long, topRight: Long, bottomRight: Long, bottomLeft: Long)
class sc {
    companion object {
        @JvmStatic fun a(path: sc, other: sc): Unit = stub()
        @JvmStatic fun b(path: sc, rect: to3): Unit = stub()
        @JvmStatic fun c(path: sc, rect: mt3): Unit = stub()
    }
}
object c32 { @JvmStatic fun k(offset: Long, size: Long): to3 = stub() }

// Function0 hub (DefaultValueProvider, still excluded until FilePath.java builds): Coil registry and disk cache, WindowManager backend, initial values
class Scheduler
object Schedulers { @JvmField val DEFAULT: Scheduler? = null }
object DefaultDispatcher
object ServiceTargets { @JvmField val typed: Lazy<Any?> = lazy { stub() }; @JvmField val untyped: Lazy<Any?> = lazy { stub() } }
class ServiceComparator(kind: Int) : Comparator<Any?> { override fun compare(a: Any?, b: Any?): Int = stub() }
class TypedServiceTarget
class UntypedServiceTarget
class FactoryLambda(kind: Int)
class FactoryHolder(block: FactoryLambda)
object ClassRefs { @JvmStatic fun of(type: Class<*>): kotlin.reflect.KClass<*> = stub() }
class SourceType
class ServiceFactory
class KeyedStore(map: LinkedHashMap<Any?, Any?>)
class RangeState(first: Float, second: Float, third: Float)
class IteratorSequence(kind: Int, iterator: Iterator<*>)
class OnceSequence(sequence: IteratorSequence)
object Sequences { @JvmStatic fun toList(sequence: OnceSequence): List<Any?> = stub() }
object EmptyValue
class ValueWrapper(value: Any?)
class FloatBox(value: Float)
object DefaultTransform
object DefaultSpec
class FileStore
/**
 * SYSTEM is null here, whereas Okio's FileSystem.SYSTEM, which Coil's disk cache uses by default,
 * is always a non-null file system. cacheRoot is lateinit, so reading it before it is assigned
 * throws UninitializedPropertyAccessException.
 */
object FileStores { @JvmField val SYSTEM: FileStore? = null; lateinit var cacheRoot: FilePath }
class DiskCacheConfig(maxSize: Long, fileSystem: FileStore, directory: FilePath)
class WindowExtensionsHost
interface WindowLayoutComponent
class ConsumerAdapter(loader: ClassLoader, kind: Int)
class LayoutComponentProvider(loader: ClassLoader, adapter: ConsumerAdapter) { fun getLayoutComponent(): WindowLayoutComponent? = stub() }
object ExtensionsInfo { @JvmStatic fun apiLevel(): Int = stub() }
class WindowBackendV9(component: WindowLayoutComponent, adapter: ConsumerAdapter)
class WindowBackendV6(component: WindowLayoutComponent, adapter: ConsumerAdapter)
class WindowBackendV2(component: WindowLayoutComponent, adapter: ConsumerAdapter)
class WindowBackendV1(component: WindowLayoutComponent, adapter: ConsumerAdapter)
class WindowBackend
