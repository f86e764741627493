// Stand-in for a library internal that only copied library code uses (kotlinx.serialization internals)
@file:Suppress("unused", "UNUSED_PARAMETER")

package unnamed

class xh3 { lateinit var a: x50 }
class x50
class l54
class j54
object vh3 { @JvmField val c: Any? = null }
class wg1(kind: Int, owner: Any?)
class mf0(descriptor: l54, baseClass: x50)
object li3 { @JvmStatic fun m(value: Any?): Any? = stub() }
object SerialInternals {
    @JvmField val E: Array<pw1> = arrayOf()
    @JvmStatic fun g(name: String, kind: Any?, params: Array<j54>, builder: wg1): l54 = stub()
}
interface pw1
