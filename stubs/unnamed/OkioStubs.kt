// Stand-in for a library internal that only copied library code uses (Okio internals)
@file:Suppress("unused", "UNUSED_PARAMETER")

package unnamed

open class w51
class ga5 : w51()
class yb3
class pa3(system: w51, root: yb3)
class a53(kind: Int)
class wq3 {
    lateinit var o: ClassLoader
    lateinit var p: w51
    companion object { @JvmField val r: yb3? = null }
}
object sf1 { @JvmStatic fun A(path: String): yb3 = stub() }
object ih4 { @JvmStatic fun L(text: String, prefix: String, ignoreCase: Boolean): Boolean = stub() }
object j70 { @JvmStatic fun u0(first: Collection<Any?>, second: Iterable<Any?>): List<Any?> = stub() }
object OkioInternals { @JvmStatic fun B(path: yb3, system: w51, filter: a53): ga5 = stub() }
