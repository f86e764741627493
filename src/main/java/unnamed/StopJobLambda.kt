/*
 * Waits the press timeout from the timing local, then fires the press action; cases 0 and 1 also
 * give optional feedback and clear the primary or secondary press state, while the last case only
 * fires the action.
 */
package unnamed

import kotlinx.coroutines.delay

class StopJobLambda(private val caseIndex: Int, val player: PressHandler) {
    suspend operator fun invoke() {
        when (caseIndex) {
            0 -> {
                val timeout = (player.lookupLocal(LocalKeys.timing) as TimingConfig).pressTimeoutMillis()
                // delay is cancellable, so cancelling this job during the wait skips the action
                // and all the state changes below.
                delay(timeout)
                player.pressAction?.invoke()
                if (player.feedbackEnabled) {
                    ((player.lookupLocal(LocalKeys.feedback) as Feedback) as FeedbackHandler).perform(0)
                }
                // Marking the press consumed and dropping the job and press references leaves the
                // primary slot empty for the next press.
                player.primaryConsumed = true
                player.primaryJob?.cancel(null)
                player.primaryJob = null
                player.primaryPress = null
            }

            1 -> {
                val timeout = (player.lookupLocal(LocalKeys.timing) as TimingConfig).pressTimeoutMillis()
                delay(timeout)
                player.pressAction?.invoke()
                if (player.feedbackEnabled) {
                    ((player.lookupLocal(LocalKeys.feedback) as Feedback) as FeedbackHandler).perform(0)
                }
                player.secondaryConsumed = true
                player.secondaryJob?.cancel(null)
                player.secondaryJob = null
                player.secondaryPress = null
            }

            else -> {
                val timeout = (player.lookupLocal(LocalKeys.timing) as TimingConfig).pressTimeoutMillis()
                delay(timeout)
                player.pressAction?.invoke()
            }
        }
    }
}
