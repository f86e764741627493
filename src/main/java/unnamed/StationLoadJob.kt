/*
 * Loads the media for a station or a station list and passes it to the player view model. Which
 * body runs depends only on which constructor built the job, because each constructor sets kind
 * and create rebuilds with the same one. Kind 0 chooses between a single-station load and a list
 * load by whether stationId is null. The state field numbers each suspension point, so a resume
 * skips straight to the step after it.
 */
package unnamed

import androidx.media3.common.MediaItem
import com.sydavio.aerial.data.Station
import com.sydavio.aerial.data.StationRepository
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Kind 1 runs the kind 0 body on Dispatchers.IO and then calls prepare and play. Kind 0
 * loads media and applies it on the main dispatcher.
 */
class StationLoadJob : ContinuationImpl, Function2<Any?, Any?, Any?> {

    var state = 0
    /**
     * Set to 1 by the constructor taking viewModel first and to 0 by the one taking it last; no
     * argument sets it directly.
     */
    val kind: Int

    val viewModel: PlayerViewModel
    val stationId: Int?
    val station: Station?
    val repository: StationRepository
    val stations: List<Station>?

    constructor(
        viewModel: PlayerViewModel,
        stationId: Int?,
        station: Station?,
        repository: StationRepository,
        stations: List<Station>?,
        continuation: Continuation<*>?
    ) : super(2, continuation) {
        this.kind = 1
        this.viewModel = viewModel
        this.stationId = stationId
        this.station = station
        this.repository = repository
        this.stations = stations
    }

    constructor(
        stationId: Int?,
        station: Station?,
        repository: StationRepository,
        stations: List<Station>?,
        viewModel: PlayerViewModel,
        continuation: Continuation<*>?
    ) : super(2, continuation) {
        this.kind = 0
        this.stationId = stationId
        this.station = station
        this.repository = repository
        this.stations = stations
        this.viewModel = viewModel
    }

    override fun create(value: Any?, continuation: Continuation<*>): Continuation<*> =
        when (kind) {
            0 -> StationLoadJob(stationId, station, repository, stations, viewModel, continuation)
            else -> StationLoadJob(viewModel, stationId, station, repository, stations, continuation)
        }

    override fun invoke(receiver: Any?, continuation: Any?): Any? =
        (create(receiver as CoroutineScope, continuation as Continuation<*>) as StationLoadJob)
            .invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        // Holds the resumed value or a callee's direct return, and is then reused below as the
        // loaded media or list.
        var outcome = result
        when (kind) {
            0 -> {
                val player = viewModel
                val id = stationId
                // true when `outcome` holds the media of a single station
                var loadedSingle = false
                when (state) {
                    0 -> {
                        ResultKt.throwOnFailure(outcome)
                        val owner = repository
                        // Without a stationId, only station is loaded, as one MediaItem. With one,
                        // a StationsJob built from stations and repository runs through runScoped,
                        // and its result is later cast to List.
                        if (id == null) {
                            val application = player.getApplication<android.app.Application>()
                            // State 3 marks a suspended single load. The resume at branch 3 sets
                            // loadedSingle again, because the local resets to false on each entry.
                            state = 3
                            outcome = StationLoader.loadStation(station, application, this)
                            if (outcome === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            loadedSingle = true
                        } else {
                            val loadJob = StationsJob(stations, owner, null, 28)
                            state = 1
                            outcome = CommonKt.runScoped(loadJob, this)
                            if (outcome === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    }
                    1 -> ResultKt.throwOnFailure(outcome)
                    // States 2 and 4 follow the final hand-off to the main dispatcher, so nothing
                    // is left but checking the result.
                    2, 4 -> {
                        ResultKt.throwOnFailure(outcome)
                        return Unit
                    }
                    3 -> {
                        ResultKt.throwOnFailure(outcome)
                        loadedSingle = true
                    }
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                if (loadedSingle) {
                    val media = outcome as MediaItem
                    val defaultDispatcher = Dispatchers.Default
                    val mainDispatcher = Dispatchers.Main.immediate
                    val update = MediaUpdateJob(player, media, null, 0)
                    state = 4
                    // The comparison is inverted relative to the list path, yet both return Unit
                    // when runOn completes at once and COROUTINE_SUSPENDED otherwise.
                    if (ContextRunner.runOn(mainDispatcher, update, this) !== COROUTINE_SUSPENDED) {
                        return Unit
                    }
                    return COROUTINE_SUSPENDED
                }
                val list = outcome as List<*>
                val defaultDispatcher = Dispatchers.Default
                val mainDispatcher = Dispatchers.Main.immediate
                // The playlist update also receives id, the requested stationId, alongside the
                // loaded list.
                val update = PlaylistUpdateJob(player, list, id, null, 0)
                state = 2
                if (ContextRunner.runOn(mainDispatcher, update, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }
            else -> {
                when (state) {
                    0 -> {
                        ResultKt.throwOnFailure(outcome)
                        val defaultDispatcher = Dispatchers.Default
                        val backgroundDispatcher = Dispatchers.IO
                        val player = viewModel
                        // The inner kind 0 job is created without a continuation and passed to
                        // runOn with Dispatchers.IO; this job then resumes at state 1.
                        val job = StationLoadJob(stationId, station, repository, stations, player, null)
                        state = 1
                        if (ContextRunner.runOn(backgroundDispatcher, job, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> ResultKt.throwOnFailure(outcome)
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                // prepare and play run only after runOn has returned or this job has resumed, so
                // the kind 0 body has finished before playback starts.
                val player = viewModel
                player.prepare()
                player.play()
                return Unit
            }
        }
    }
}
