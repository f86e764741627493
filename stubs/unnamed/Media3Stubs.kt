// Stand-in for a library internal that only copied library code uses (Media3 internals)
@file:Suppress("unused", "UNUSED_PARAMETER")

package unnamed

open class cu0
class SampleRef
class lp1
class BlockInfo
object Platform { @JvmField val NAME: String? = null }
