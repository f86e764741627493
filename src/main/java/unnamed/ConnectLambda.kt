/*
 * Finishes hooking a PlayerViewModel to its media controller once the connection is ready. The
 * controller becomes playerService and gets the view model's listener plus one that forwards
 * metadata changes and player errors. The current playback position is then pushed once.
 */
package unnamed

import androidx.media3.common.MediaMetadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player

/** Runs when the controller has connected: the view model follows the player from then on. */
class ConnectLambda(val kind: Int, val viewModel: PlayerViewModel) : Runnable {
    override fun run() {
        // The !! means this must run only after serviceConnection has been set, or it throws.
        val controller = viewModel.serviceConnection!!.get()
        viewModel.playerService = controller
        controller.addListener(viewModel.playerListener)
        controller.addListener(
            object : Player.Listener {
                override fun onMediaMetadataChanged(metadata: MediaMetadata) =
                    viewModel.handleTrackMetadata(controller.currentMediaItem, metadata.title?.toString(), metadata.artist?.toString())

                override fun onPlayerError(error: PlaybackException) {
                    // An error without a message falls back to its error code name, so this never
                    // writes a null error.
                    viewModel.uiState.value = viewModel.uiState.value.copy(error = error.message ?: error.errorCodeName)
                }
            },
        )
        viewModel.updatePlaybackPosition(controller, null)
    }
}
