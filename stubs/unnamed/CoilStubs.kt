// Stand-in for a library internal that only copied library code uses (Coil internals)
package unnamed

interface f51
class ho1
class vi0
/**
 * These methods throw through stub() rather than doing the library's work.
 */
class vy { @JvmField var b: Any? = null; @JvmField var c: Any? = null; fun d(): Unit = stub() }
class yn3 { lateinit var a: yn3; lateinit var c: Any; lateinit var b: u6 }
class yw { fun k(size: Long): Unit = stub(); fun f(): Long = stub() }
class u6() { @JvmField var n = 0; @JvmField var o: Any? = null
    constructor(color: Int, kind: Int, shader: Any?) : this()
    companion object { @JvmStatic fun c(resources: android.content.res.Resources, id: Int, theme: android.content.res.Resources.Theme?): u6 = stub() } }
class xd { fun a(config: Any?): Unit = stub() }
