/*
 * Sets a volume by running the fade animation and returning its result as a Float; when the
 * state's fraction then ends up nonzero but within 0.001 of zero, the state is snapped exactly
 * onto its current index.
 */
package unnamed

import kotlin.math.abs

class VolumeFader(
    val animator : FadeAnimator,
    val volumeState : VolumeState
) : VolumeAdjuster {
    override suspend fun setVolume(scope: AdjustScope, value: Float): Float {
        val result = (animator.animate(scope, value, ScopedCallback(20, this, scope)) as Number).toFloat()
        val state = volumeState
        // A fraction of exactly zero, or one at least 0.001 away from zero, is left as it is; the
        // call in that branch only reads the value.
        if (state.currentFraction() == 0.0f || !(abs(state.currentFraction()) < 0.001)) {
            state.currentFraction()
        } else {
            // A nearly aligned position is settled exactly on its index.
            val index = state.currentIndex()
            // The snap block is launched in the host's scope only while the tracker is tracking;
            // the direct snap below runs in either case.
            if (state.snapTracker.isTracking()) {
                Launcher.launch((state.host.value as VolumeHost).scope, null, SnapBlock(state, null, 2), 3)
            }
            state.snapTo(index, 0.0f, false)
        }
        return result
    }
}
