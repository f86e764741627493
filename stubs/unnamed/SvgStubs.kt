// Stand-in for a library internal that only copied library code uses (AndroidSVG internals)
@file:Suppress("unused", "UNUSED_PARAMETER")

package unnamed

open class tv3
interface xu3 { fun getName(): String }
class Visitor
class VisitException : Exception()
