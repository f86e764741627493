// Stand-in for a library internal that only copied library code uses (unidentified library internals)
@file:Suppress("unused", "UNUSED_PARAMETER")

package unnamed

class op0(kind: Int)
open class ContentBase
open class NamedEntry(name: String, ordinal: Int)
interface FunctionBase
open class bv1(name: String)
abstract class FrameListener { abstract fun onFrame(viewHolder: ViewHolder, sink: FrameSink, layout: Layout, flag: Boolean) }
class ViewHolder
class FrameSink
class Layout
interface g42
class tu2
interface rf1
class e83
class TaskResult
enum class gy1 { A }
