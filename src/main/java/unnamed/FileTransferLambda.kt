/*
 * Runs one of five suspend actions chosen by caseIndex, reading its inputs from the untyped
 * target, source and extra slots by cast. Case 0 settles a drag on a value, case 1 delegates to a
 * runner, case 2 waits on an input waiter, and the other two export or import a data transfer
 * through a content Uri.
 */
package unnamed

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.withTimeout

class FileTransferLambda(private val caseIndex: Int, private var target: Any?, private val source: Any?, private val extra: Any?) {

    /**
     * Used for the file cases: the transfer goes in source and the Uri in extra, leaving target
     * null since those branches never read it.
     */
    constructor(caseIndex: Int, transfer: DataTransfer, uri: Uri) : this(caseIndex, null, transfer, uri)

    suspend fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                val player = target as DragState
                val it = extra as DragBlock
                val value = source
                val flow = player.requestedValue as StateHolder
                flow.setValue(value)
                restartOnInputChange(DragInputsLambda(player, 2), DragBlockLambda(it, player, null, 4))
                val confirm = player.confirmChange
                // Anchors, dragging and the target and current values are touched only when
                // confirmChange accepts the value; otherwise only requestedValue holds it.
                if ((confirm(value) as Boolean)) {
                    val anchors = player.anchors()
                    val position = anchors.positionOf(value)
                    val dragger = player.dragger as Dragger
                    val velocity = player.velocity as FloatHolder
                    dragger.dragTo(position, velocity.floatValue())
                    (player.targetValue as StateHolder).setValue(value)
                    (player.currentValue as StateHolder).setValue(value)
                }
                return Unit
            }

            1 -> {
                val runner = target as BlockRunner
                val mode = source as RunMode
                val block = extra as Function2<*, *, *>
                return runner.execute(mode, block)
            }

            2 -> {
                val target = target as InputSession
                val uiFlow = extra as InputWaiter
                val value = source as InputPriority
                val preventInput = InputPriority.PreventUserInput
                // The finally block runs even when the wait is cancelled or times out, so finish
                // happens for every priority except PreventUserInput.
                try {
                    if (value == InputPriority.UserInput) {
                        uiFlow.await()
                    } else {
                        // Non-user priorities wait at most 1500 ms; past that withTimeout throws
                        // TimeoutCancellationException.
                        withTimeout(1500L, TimedWaitLambda(uiFlow, null, 19))
                    }
                    return Unit
                } finally {
                    if (value != preventInput) {
                        target.finish()
                    }
                }
            }

            3 -> {
                // use closes the stream after export, also on failure; a null stream from the
                // resolver aborts with IllegalStateException through error.
                val transfer = source as DataTransfer
                val uri = extra as Uri
                ((transfer.context as Context).getContentResolver().openOutputStream(uri)
                    ?: error("Could not open export file")).use { output ->
                    transfer.exportTo(output)
                    return Unit
                }
            }

            else -> {
                // The result is whatever importFrom returns, read from a stream that use closes
                // afterwards.
                val transfer = source as DataTransfer
                val uri = extra as Uri
                ((transfer.context as Context).getContentResolver().openInputStream(uri)
                    ?: error("Could not open import file")).use { input ->
                    return transfer.importFrom(input)
                }
            }
        }
    }
}
