// Stand-in for a library internal that only copied library code uses (foundation, animation, DataStore and kotlinx internals of the Kotlin files)
@file:Suppress("unused", "UNUSED_PARAMETER")

package unnamed

import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

// DataStore SingleProcessCoordinator
class SuspendLock { suspend fun lock(): Unit = stub(); fun unlock(owner: Any?): Unit = stub(); fun tryLock(): Boolean = stub() }
class SharedCell(value: Int) { @JvmField var content: Any? = null }
class ScopeConfig(a: Int, b: Any?, c: Int)
class CallbackScope(kind: Int, config: ScopeConfig)

// pager fling
interface VolumeAdjuster { suspend fun setVolume(scope: AdjustScope, value: Float): Float }
class AdjustScope
class FadeAnimator { suspend fun animate(scope: AdjustScope, value: Float, callback: ScopedCallback): Any = stub() }
class ScopedCallback(kind: Int, owner: Any?, scope: AdjustScope)
class SnapTracker { fun isTracking(): Boolean = stub() }
class VolumeState {
    lateinit var snapTracker: SnapTracker
    lateinit var host: State<Any?>
    fun currentFraction(): Float = stub()
    fun currentIndex(): Int = stub()
    suspend fun snapTo(index: Int, fraction: Float, animate: Boolean): Unit = stub()
}
class VolumeHost { lateinit var scope: CoroutineScope }
class SnapBlock(state: VolumeState, completion: Any?, kind: Int) : Function2<Any?, Any?, Any?> by stub()

// Compose ui session (text input)
class SessionListener
class SessionConfig
class SessionRepository
class SessionDispatcher { suspend fun collect(collector: SessionCollector): Unit = stub() }
class Navigator
class TimingConfig { fun pressTimeoutMillis(): Long = stub() }
class SessionSyncLambda(owner: Any?, repository: SessionRepository, completion: Any?, kind: Int) : Function2<Any?, Any?, Any?> by stub()
class SessionStopper(state: SessionState, config: SessionConfig, repository: SessionRepository, scope: CoroutineScope)
class SessionCollector(
    state: SessionState, navigator: Navigator, repository: SessionRepository, action: Function1<*, *>, stopper: SessionStopper,
    config: SessionConfig, ticker: Function0<*>, timing: TimingConfig, finisher: Function1<*, *>,
)
object LaunchHelper { fun launch(scope: CoroutineScope, context: Any?, block: Any?, mode: Int): Job = stub() }

// kotlinx flow launch
class ScopeValue
class MutableValue
class LaunchHost
open class ResumableFrame
class LaunchFrame(owner: ScopedLauncher, completion: ResumableFrame) : ResumableFrame() { @JvmField var label = 0; @JvmField var result: Any? = null }
object NothingGuard { fun unreachable(): Unit = stub() }
class LaunchBlock(collector: Function2<Any?, Any?, Any?>, owner: Any?, completion: Any?, kind: Int) {
    constructor(collector: Function2<Any?, Any?, Any?>, value: Any?, scope: Any?, completion: Any?, kind: Int) : this(collector, value, completion, kind)
}
object ScopeRunner { fun runWithin(host: LaunchHost, parent: ScopedLauncher?, block: LaunchBlock, frame: LaunchFrame): Any? = stub() }

// press interactions
class ActionDispatcher { fun dispatch(action: ActionWrapper, continuation: Continuation<*>): Any? = stub() }
class ActionItem
class ActionWrapper(item: ActionItem, kind: Int)
class PressHandler {
    fun lookupLocal(key: Any?): Any? = stub()
    @JvmField var pressAction: (() -> Unit)? = null
    @JvmField var feedbackEnabled = false
    @JvmField var primaryConsumed = false
    @JvmField var secondaryConsumed = false
    @JvmField var primaryJob: Job? = null
    @JvmField var secondaryJob: Job? = null
    @JvmField var primaryPress: Any? = null
    @JvmField var secondaryPress: Any? = null
}
object LocalKeys { val timing: Any? = null; val feedback: Any? = null }
open class Feedback
interface FeedbackHandler { fun perform(kind: Int) }

// animation SeekableTransitionState
class ValueHolder { fun getValue(): Any? = stub(); fun setValue(value: Any?): Unit = stub() }
class TransitionSession {
    lateinit var targetState: ValueHolder
    lateinit var currentState: ValueHolder
    var lastFrameTime = 0L
    fun endAnimations(): Unit = stub()
    fun setFraction(fraction: Float): Unit = stub()
    fun applyTarget(target: Any?): Unit = stub()
    suspend fun runAnimation(): Unit = stub()
}
class TransitionController {
    fun updateTarget(target: Any?): Unit = stub()
    fun setPlayTime(time: Long): Unit = stub()
    fun resetFraction(fraction: Float): Unit = stub()
    fun finishReset(): Unit = stub()
}
fun ScopedTransitionLambda(session: TransitionSession, input: Any?, controller: TransitionController, completion: Any?): suspend CoroutineScope.() -> Unit = stub()

// anchored drag
class ScopeHolder { @JvmField var offsetState: Any? = null }
class AnimationState { fun getFloatValue(): Float = stub() }
class AnimationSettings
class AnchorDragScope
class AnchorSet
object FoundationInternals {
    fun animateToTarget(holder: ScopeHolder, offset: Float, scope: AnchorDragScope?, anchors: AnchorSet?, target: Any?, settings: AnimationSettings, continuation: Continuation<*>): Any? = stub()
}
