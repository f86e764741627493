// Stand-in for a library internal that only copied library code uses (animation, semantics, layout and session internals in ActionFunction's library cases)
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.MutableState
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext

open class ValueState { open var value: Any? = null }
class AnimationStateHolder { @JvmField val valueState = ValueState(); @JvmField val running = ValueState() }
class AnimatedValue(value: Any?, converter: ValueConverter?, label: Any?, flags: Int) {
    @JvmField val internalState = AnimationStateHolder()
    /**
     * Returns the value unchanged, whereas Compose's Animatable clamps it into its lower and upper
     * bounds.
     */
    fun clampToBounds(value: Any?): Any? = value
}
class BooleanHolder { @JvmField var value = false }
class AnimationFrameScope { @JvmField val value = ValueState(); fun cancelAnimation() {} }
object ScrollMath {
    @JvmStatic fun updateState(scope: AnimationFrameScope, state: AnimationStateHolder) {}
    /**
     * Always 1 here; Compose reads a MotionDurationScale from the context and uses 1 only when
     * none is present.
     */
    @JvmStatic fun durationScale(context: CoroutineContext): Float = 1f
}
class SourceHandle
class ReferenceHolder
class ActionTarget
class ActionCallback
class ConnectionState {
    fun isConnected() = false
    @JvmField val source = SourceHandle()
    @JvmField val viewRef = ReferenceHolder()
    @JvmField val wrapRef = ReferenceHolder()
    @JvmField var handle: Any? = null
}
class FrameQueue { fun enqueue(target: ActionTarget, callback: ActionCallback, invoker: Invoker, ref: ReferenceHolder) {} }
class ActionChannel { @JvmField val queue = FrameQueue(); @JvmField val slot = AtomicReference<Any?>() }
class Ref { @JvmField var value: Any? = null }
class Invoker(source: SourceHandle, ref: ReferenceHolder, target: Ref, kind: Int)
class Subscription(channel: ActionChannel, queue: FrameQueue)
class Status(code: Int)
class SetEntry(set: Set<*>, element: Any?, other: Set<*>, state: MutableState<*>)
class ScrollOffset { @JvmField var value = 0f }
class ObserverArray<T>() { constructor(size: Int, content: Array<T>) : this(); @JvmField val items = arrayOf<Any?>(); @JvmField val count = 0; fun add(item: T): Unit = stub() }
class Timeline { @JvmField var startTime = 0L; @JvmField val observers = ObserverArray<Any?>(); @JvmField val isRunning = ValueState() }
class MotionSpec { @JvmField val targetValue: Any? = null; fun valueAt(time: Long): Any? = null; fun isFinishedAt(time: Long) = true }
class AnimationEntry {
    @JvmField var needsStart = false
    @JvmField var done = false
    @JvmField var startOffset = 0L
    @JvmField val spec = MotionSpec()
    @JvmField val output = ValueState()
    @JvmField val runner = AnimationStateHolder()
}
class IntHolder(@JvmField var count: Int) { @JvmField var value = 0 }
class LayoutParams { @JvmField val orientation = Orientation.Vertical }
class Measurables { fun count() = 0; fun packedAt(index: Int) = 0L }
class MeasureSource { @JvmField val measurables: Measurables? = null }
class SessionInput
class SessionState
class SessionOptions
class ActiveSession(input: SessionInput, state: SessionState, options: SessionOptions)
class SessionOwner { @JvmField var activeSession: ActiveSession? = null }
class SessionDisposer(kind: Int, owner: SessionOwner)
class ScrollScope
class ScrollHandler { fun scrollBy(scope: ScrollScope, delta: Float) = 0f }
class StopCondition { fun apply(value: Float): Any = true }
object FloatMath { @JvmStatic fun isNearlyZero(value: Float) = true }
class ValueConverter
object Converters { @JvmField val DEFAULT = ValueConverter() }
class DualAnimation(first: AnimatedValue, second: AnimatedValue, a: MotionSpec, b: MotionSpec, c: MotionSpec, d: MotionSpec)
class SinkHandle
class Sink { fun release(handle: SinkHandle) {} }
class ClosableSession { fun close() {} }
