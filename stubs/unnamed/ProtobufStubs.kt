// Stand-in for a library internal that only copied library code uses (protobuf-lite internals)
@file:Suppress("unused", "UNUSED_PARAMETER")

package unnamed

abstract class GeneratedMessage {
    fun isMutable(): Boolean = stub()
    fun copyInstance(): GeneratedMessage = stub()
    fun markImmutable(): Unit = stub()
    fun dynamicMethod(method: Int): Any? = stub()
    companion object { @JvmStatic fun isInitialized(message: GeneratedMessage, memoize: Boolean): Boolean = stub() }
}
object SchemaRegistry { fun schemaFor(type: Class<*>): Schema = stub() }
interface Schema { fun makeImmutable(message: Any?); fun mergeFrom(message: Any?, other: Any?) }
/**
 * Protobuf's version names missing required fields; this carries no message.
 */
class UninitializedMessageException : RuntimeException()
