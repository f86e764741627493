// Stand-in for a library internal that only copied library code uses (Media3 internals)
@file:Suppress("unused", "UNUSED_PARAMETER")

package unnamed

open class cu0
