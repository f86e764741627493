// Stand-in for a library internal that only copied library code uses (Okio internals)
@file:Suppress("unused", "UNUSED_PARAMETER")

package unnamed

open class w51
class ga5 : w51()
class yb3
class pa3(system: w51, root: yb3)
class a53(kind: Int) : (Any?) -> Any? { override fun invoke(p1: Any?): Any? = stub() }
class wq3 {
    lateinit var o: ClassLoader
    lateinit var p: w51
    companion object { @JvmField val r: yb3? = null }
}
object sf1 { @JvmStatic fun A(path: String): yb3 = stub() }
object ih4 { @JvmStatic fun L(text: String, prefix: String, ignoreCase: Boolean): Boolean = stub() }
object j70 { @JvmStatic fun u0(first: Collection<Any?>, second: Iterable<Any?>): List<Any?> = stub() }
object OkioInternals { @JvmStatic fun B(path: yb3, system: w51, filter: a53): ga5 = stub() }
interface aa4 { fun close(); fun flush(); fun getTimestampCorrection(): jt4; fun writeSample(byteCount: Long, source: zx) }
class jt4 { companion object { @JvmField val d: jt4? = null } }
class zx { fun U(byteCount: Long): Unit = stub() }
class b00
abstract class WatchdogTimeout { open fun timedOut() {} }
object SocketUtil {
    @JvmStatic fun isAndroidGetsocknameError(e: AssertionError): Boolean = stub()
    @JvmField val logger: java.util.logging.Logger? = null
}
interface rx4 { fun findIssuer(certificate: java.security.cert.X509Certificate): java.security.cert.X509Certificate? }
interface ByteSource { fun read(byteCount: Long, sink: SegmentedBuffer): Long; fun timeout(): IoTimeout; fun close() }
class BufferedByteSource { fun getBuffer(): SegmentedBuffer = stub(); fun request(byteCount: Long): Boolean = stub(); fun timeout(): IoTimeout = stub() }
class SegmentedBuffer { @JvmField var head: BufferSegment? = null; @JvmField var size = 0L; fun copyTo(out: SegmentedBuffer, offset: Long, byteCount: Long): Unit = stub() }
class BufferSegment { @JvmField var pos = 0 }
class IoTimeout
