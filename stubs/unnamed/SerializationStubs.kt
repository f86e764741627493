// Stand-in for a library internal that only copied library code uses (kotlinx.serialization internals)
@file:Suppress("unused", "UNUSED_PARAMETER")

package unnamed

class xh3 { lateinit var a: x50 }
class x50 { fun c(): Any? = stub() }
abstract class l54 : j54 { lateinit var a: String; @JvmField var b: Any? = null; @JvmField var c = 0; lateinit var e: Array<String>; lateinit var f: Array<j54>; lateinit var g: BooleanArray }
interface j54 { fun a(): String; fun b(): Any?; fun c(): Int; fun d(index: Int): String; fun f(): Boolean; fun g(index: Int): j54; fun h(index: Int): Boolean }
object vh3 { @JvmField val c: Any? = null }
class wg1(kind: Int, owner: Any?)
class mf0(descriptor: l54, baseClass: x50)
object li3 { @JvmStatic fun m(value: Any?): Any? = stub() }
object SerialInternals {
    @JvmField val E: Array<pw1> = arrayOf()
    @JvmStatic fun g(name: String, kind: Any?, params: Array<j54>, builder: wg1): l54 = stub()
}
interface pw1 { fun d(encoder: ay3, value: Any?); fun e(): j54; fun a(decoder: ma5): Any? }
abstract class kk3 { abstract fun getSize(): Int; abstract fun ensureCapacity(requested: Int); abstract fun build(): Any }
class iz4(array: ShortArray)
