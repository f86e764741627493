// Stand-in for a library internal that only copied library code uses (Media3 internals)
@file:Suppress("unused", "UNUSED_PARAMETER")

package unnamed

open class cu0
class SampleRef { @JvmField var kind: Any? = null }
class lp1
class BlockInfo { @JvmField var enabled = false; @JvmField var size = 0; lateinit var data: ByteArray }
object Platform { @JvmField val NAME: String? = null }
class ServiceOwner {
    lateinit var subscriptions: SubscriptionMap
    lateinit var keyIndex: KeyIndex
    lateinit var dispatcher: ResultDispatcher
    @JvmField var awaitingTarget = false
    @JvmField var callback: Any? = null
    fun isReleased(): Boolean = stub()
    fun tryConnect(target: ServiceTarget): Boolean = stub()
    companion object { @JvmStatic fun isPrimary(target: ServiceTarget): Boolean = stub() }
}
class ServiceTarget { @JvmField var info: TargetInfo? = null }
class TargetInfo
class SubscriptionMap { @JvmField val map = HashMap<Any?, Any?>(); @JvmField var expectedValuesPerKey = 0; @JvmField var totalSize = 0 }
class KeyIndex { fun unsubscribe(key: String, target: ServiceTarget): Unit = stub() }
class SizedSet : java.util.HashSet<Any?>() { companion object { @JvmStatic fun withCapacity(n: Int): SizedSet = stub() } }
class ResultDispatcher { fun sendResult(target: ServiceTarget, seq: Int, code: Int, result: Any?): Unit = stub(); fun sendEmpty(target: ServiceTarget, seq: Int): Unit = stub() }
object Results { @JvmStatic fun wrap(code: StatusCode): Any? = stub() }
class StatusCode(code: Int)
