/*
 * Scroller is the restartable suspend block of a pointer-input handler. It waits for a first down,
 * follows that pointer, and turns a mostly downward drag into growth of progress, clamped at zero,
 * while the list shows its first item. The drag state lives in fields because each await may
 * suspend: state 0 starts, state 1 resumes after the first down, and state 2 resumes after every
 * later event. When the pointer lifts or disappears, progress at or beyond limit calls
 * indicator.run and launches ResetDelayJob; otherwise a drag that started resets progress to 0.
 */
package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class Scroller(
    @JvmField val threshold: Float,
    @JvmField val source: ScrollSource,
    @JvmField val limit: Float,
    @JvmField val indicator: Function1<Any?, Any?>,
    @JvmField val scope: TaskScope,
    @JvmField val progress: MutableFloatState,
    completion: Continuation<*>?
) : ContinuationImpl(completion), Function2<Any?, Any?, Any?> {

    /**
     * These fields mirror the locals of invokeSuspend. They are written before every await and
     * read back in state 2. hasStarted and moved are used as 0/1 flags.
     */
    @JvmField var anchor: PointerInputChange? = null
    @JvmField var hasStarted = 0
    @JvmField var moved = 0
    @JvmField var accumX = 0f
    @JvmField var accumY = 0f
    @JvmField var state = 0
    @JvmField var input: Any? = null

    /**
     * Copies the constructor values into a fresh instance and stores value as its input, which
     * invokeSuspend reads as the AwaitPointerEventScope.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        val scope = this.scope
        val progress = this.progress
        val scroller = Scroller(threshold, source, limit, indicator, scope, progress, completion)
        scroller.input = value
        return scroller
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope as AwaitPointerEventScope, completion as Continuation<*>) as Scroller).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val pointerScope = this.input as AwaitPointerEventScope
        val state = this.state
        val initialPass = PointerEventPass.Initial
        val suspended: Any? = COROUTINE_SUSPENDED
        var accumY: Float
        var accumX: Float
        var moved: Int
        var hasStarted: Int
        var anchor: PointerInputChange?
        var event: Any?
        if (state == 2) {
            accumY = this.accumY
            accumX = this.accumX
            moved = this.moved
            hasStarted = this.hasStarted
            anchor = this.anchor
            ResultKt.throwOnFailure(result)
            event = result
        } else {
            val down: Any?
            if (state != 0) {
                if (state != 1) {
                    ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultKt.throwOnFailure(result)
                down = result
            } else {
                ResultKt.throwOnFailure(result)
                this.input = pointerScope
                this.state = 1
                down = PointerAwaits.awaitFirstDown(pointerScope, false, initialPass, this)
                if (down === suspended) {
                    return suspended
                }
            }
            anchor = down as PointerInputChange
            // Every new down starts with cleared accumulators and flags.
            moved = 0
            hasStarted = 0
            accumY = 0f
            accumX = 0f
            this.input = pointerScope
            this.anchor = anchor
            this.hasStarted = hasStarted
            this.moved = moved
            this.accumX = accumX
            this.accumY = accumY
            this.state = 2
            event = pointerScope.awaitEvent(initialPass, this)
            if (event === suspended) {
                return suspended
            }
        }
        while (true) {
            // Find the change that belongs to the pointer that went down first.
            val iterator = (event as PointerEvent).changes.iterator()
            var found: Any?
            do {
                if (!iterator.hasNext()) {
                    found = null
                    break
                }
                found = iterator.next()
            } while ((found as PointerInputChange).id != anchor!!.id)
            // If no change carries the anchor's id, change stays null and the gesture ends.
            val change = found as PointerInputChange?
            val progress = this.progress
            if (change != null && change.pressed) {
                // The packed delta carries x in the high 32 bits and y in the low 32 bits. Both
                // are added to the running totals, and lowBits is kept as this event's y delta.
                val deltaPacked = ChangeMath.positionDelta(change, false)
                accumX += Float.fromBits((deltaPacked shr 32).toInt())
                val lowBits = (0xffffffffL and deltaPacked).toInt()
                accumY += Float.fromBits(lowBits)
                var abandoned = false
                if (moved == 0) {
                    val threshold = this.threshold
                    // Squared lengths are compared, so no square root is taken. With threshold 10,
                    // accumulated (3, 8) gives 73 < 100 and keeps waiting. (3, 10) gives 109 and
                    // sets moved, while (8, 7) abandons because the x part is larger.
                    if (accumY * accumY + accumX * accumX >= threshold * threshold) {
                        // Give up when the gesture is mostly horizontal or not downward.
                        if (Math.abs(accumX) > Math.abs(accumY) || accumY <= 0f) {
                            // Abandoning can only happen before moved is set, when hasStarted is
                            // still 0, so the end block returns Unit without touching progress.
                            abandoned = true
                        } else {
                            moved = 1
                        }
                    }
                }
                if (!abandoned) {
                    val dragDelta = Float.fromBits(lowBits)
                    // A drag starts only on a positive y delta while the list shows item 0 first.
                    // After it starts, positive deltas keep taking this branch whatever the list
                    // position.
                    if (moved != 0 && dragDelta > 0f && (hasStarted != 0 || source.listState.firstVisibleItemIndex == 0)) {
                        var newProgress = progress.floatValue + dragDelta
                        if (newProgress < 0f) {
                            newProgress = 0f
                        }
                        progress.floatValue = newProgress
                        change.consume()
                        hasStarted = 1
                    } else if (moved != 0 && hasStarted != 0) {
                        var newProgress = progress.floatValue + dragDelta
                        if (newProgress < 0f) {
                            newProgress = 0f
                        }
                        progress.floatValue = newProgress
                        change.consume()
                    }
                    this.input = pointerScope
                    this.anchor = anchor
                    this.hasStarted = hasStarted
                    this.moved = moved
                    this.accumX = accumX
                    this.accumY = accumY
                    this.state = 2
                    // A suspension breaks out of the loop to return COROUTINE_SUSPENDED, and the
                    // resume re-enters through state 2 with the new event.
                    event = pointerScope.awaitEvent(initialPass, this)
                    if (event === suspended) {
                        break
                    }
                    continue
                }
            }
            // With limit 100, progress 120 fires the indicator and launches the reset job, while
            // progress 60 just drops to 0. A gesture that never started leaves progress alone.
            if (hasStarted != 0 && progress.floatValue >= limit) {
                this.indicator.run()
                val release = ResetDelayJob(progress, null, 1)
                Launcher.launch(scope, null, release, 3)
            } else if (hasStarted != 0) {
                progress.floatValue = 0f
            }
            return Unit
        }
        return suspended
    }
}
