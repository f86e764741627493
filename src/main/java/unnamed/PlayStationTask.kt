/*
 * A coroutine block that can be launched to play one station through viewModel.playWithQueue.
 * invoke runs the suspend body with the caller's continuation.
 */
package unnamed

import com.sydavio.aerial.data.Station
import kotlin.coroutines.Continuation

/** Plays a chosen station with the saved queue. */
class PlayStationTask(val viewModel: PlayerViewModel, val station: Station, completion: Continuation<*>?, val kind: Int) :
    Function2<Any?, Any?, Any?> {
    private val body: suspend () -> Unit = { viewModel.playWithQueue(station) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = (body as Function1<Any?, Any?>).invoke(continuation)
}
