// Stand-in for a library internal that only copied library code uses (AndroidSVG internals)
@file:Suppress("unused", "UNUSED_PARAMETER")

package unnamed

open class tv3
interface xu3 { fun getName(): String }
class Visitor
class VisitException : Exception()
open class nv3 { @JvmField var parent: Any? = null; open fun getName(): String = stub() }
interface i00 { fun matches(node: nv3): Boolean }
