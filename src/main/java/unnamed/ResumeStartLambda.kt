/*
 * Either runs a scoped transition block or restarts a transition session toward the input value,
 * resetting timing and fraction and passing the new target to the controller.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

class ResumeStartLambda(
    private val session: TransitionSession,
    private val input: Any?,
    private val controller: TransitionController,
    private val caseIndex: Int,
) {

    suspend fun invoke(): Any {
        when (caseIndex) {
            0 -> {
                // coroutineScope returns only after the scoped lambda and any children it launches
                // have finished.
                coroutineScope(ScopedTransitionLambda(session, input, controller, null))
                return Unit
            }

            else -> {
                session.endAnimations()
                val targetHolder = session.targetState
                session.lastFrameTime     = Long.MIN_VALUE
                session.setFraction(0.0f)
                // Marker for whether the new value is the current one, the target one, or neither.
                val f = if (input == session.currentState.getValue()) {
                    -4.0f
                } else if (input == targetHolder.getValue()) {
                    -5.0f
                } else {
                    -3.0f
                }
                controller.updateTarget(input)
                controller.setPlayTime(0L)
                targetHolder.setValue(input)
                session.setFraction(0.0f)
                session.applyTarget(input)
                controller.resetFraction(f)
                // The animation is started only when the input matched neither the current state
                // nor the previous target.
                if (f == -3.0f) session.runAnimation()
                controller.finishReset()
                return Unit
            }
        }
    }
}
