// Stand-in for a library internal that only copied library code uses (Guava and kotlin stdlib iterator internals)
@file:Suppress("unused", "UNUSED_PARAMETER")

package unnamed

abstract class AbstractIterator : Iterator<Any?>
class FilterSource { lateinit var elements: Iterable<Any?>; lateinit var retained: Collection<Any?> }
object GuavaInternals { @JvmStatic fun checkState(ok: Boolean): Unit = stub() }
object EnumIndex { @JvmStatic fun ordinalOf(state: Int): Int = stub() }
interface Predicate { fun apply(value: Any?): Boolean }
object IteratorErrors { @JvmStatic fun noSuchElement(): Unit = stub() }
interface ReadOnlyMarker
class SkippingIterable { lateinit var source: Iterable<Any?>; @JvmField var count = 0 }
