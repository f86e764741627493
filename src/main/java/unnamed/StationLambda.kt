/*
 * Implements one flow collector whose behavior is picked by an integer kind: data holds that
 * kind's state or function, and next holds its downstream collector, result holder, launch scope
 * or node. Each emit casts data and next to the types its branch expects, so pairing a kind with
 * the wrong data fails with a ClassCastException at the first value. Some branches forward values
 * downstream, some end collection by throwing FlowAbortedException with this collector, and others
 * update a view model, an animator or a node instead of forwarding.
 */
package unnamed

import com.sydavio.aerial.data.FavoritesSort
import com.sydavio.aerial.data.Station
import com.sydavio.aerial.data.sortStations
import kotlinx.coroutines.flow.FlowCollector

// Packed offsets: the unspecified marker, a mask that clears both sign bits, and the y half.
private const val UNSPECIFIED_OFFSET = 0x7FC000007FC00000L
private const val SIGN_CLEAR_MASK = 0x7FFFFFFF7FFFFFFFL
private const val LOW_BITS_MASK = 0xFFFFFFFFL

/**
 * Kinds 0 through 8 each have their own branch; any other kind falls into the press-counting
 * branch at the end.
 */
class StationLambda : FlowCollector<Any?> {
    val next: Any?

    val data: Any?

    val kind: Int

    /**
     * Both constructors only assign the three fields; they differ in parameter order, and this one
     * accepts any next while the other requires a FlowCollector.
     */
    constructor(kind: Int, data: Any?, next: Any?) {
        this.kind = kind
        this.data = data
        this.next = next
    }

    constructor(next: FlowCollector<Any?>, data: Any?, kind: Int) {
        this.kind = kind
        this.next = next
        this.data = data
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Drops the first value and forwards the rest.
                val skipped = data as IntHolder
                // Example: with the holder starting at 0, the first value raises it to 1 and is
                // dropped; after that count >= 1, so every value is forwarded and the holder no
                // longer changes. Because the holder is outside this collector, reusing it for
                // another collection keeps the skip already spent.
                val count = skipped.value
                if (count >= 1) {
                    (next as FlowCollector<Any?>).emit(value)
                } else {
                    skipped.value = count + 1
                }
            }
            1 -> {
                // Forwards values while the predicate holds, then aborts the flow.
                val predicate = data as suspend (Any?) -> Boolean
                if (predicate(value)) {
                    (next as FlowCollector<Any?>).emit(value)
                } else {
                    // After the first failing value nothing more is forwarded, even values that
                    // would pass the predicate again.
                    throw FlowAbortedException(this)
                }
            }
            2 -> {
                // Keeps the first value matching the predicate and aborts the flow.
                val predicate = data as suspend (Any?) -> Boolean
                if (predicate(value)) {
                    (next as ObjectHolder).value = value
                    // Throwing right after the store ends collection, so the holder keeps the
                    // first match rather than a later one; values before it are only tested, never
                    // emitted.
                    throw FlowAbortedException(this)
                }
            }
            3 -> {
                // Runs the action before forwarding the value.
                val downstream = next as FlowCollector<Any?>
                val action = data as suspend (Any?) -> Unit
                // The action finishes before the value goes downstream; if it throws, the value is
                // not forwarded.
                action(value)
                downstream.emit(value)
            }
            4 -> {
                // Each station list is compared with the previous list kept in the holder given as
                // next; that holder is overwritten at the end of this branch, so the next emission
                // compares against this one.
                val list = value as List<Station>
                val previous = next as ObjectHolder
                val model = data as PlayerViewModel
                val currentIdState = model.currentStationId
                val state = model.uiState
                // A null current id skips both station checks but still allows the queue reorder
                // below.
                val currentId = currentIdState.value as Long?
                if (currentId != null && list.none { it.id == currentId }) {
                    // The current station left the list: take its last known entry as an unsaved non-favorite.
                    val station = (previous.value as Iterable<Station>).firstOrNull { it.id == currentId }
                    if (station != null) {
                        model.setNowPlayingStation(station.copy(id = 0L, isFavorite = false))
                    }
                } else if (currentId != null) {
                    val station = list.firstOrNull { it.id == currentId }
                    if (station != null) {
                        // The shown station is replaced with the list's copy only when it already
                        // has the same id.
                        val current = (state.value as NowPlayingInfo).currentStation
                        if (current != null && current.id == station.id) {
                            state.updateState(null, (state.value as NowPlayingInfo).copy(currentStation = station))
                        }
                    }
                }
                val sort = model.favoritesSort.value
                // Only the two play-history sorts trigger a reorder; any other sort value leaves
                // the queue as it is.
                if (sort == FavoritesSort.LAST_PLAYED || sort == FavoritesSort.MOST_PLAYED) {
                    val queue = (state.value as NowPlayingInfo).queue
                    // A queue of fewer than two stations has no order to change.
                    if (queue.size >= 2) {
                        val favorites = list.filter { it.isFavorite }
                        // Reorder only when the queue holds exactly the current favorites.
                        if (favorites.size == queue.size &&
                            favorites.all { favorite -> queue.any { it.matches(favorite) } }
                        ) {
                            // Example: queue [A, B] with favorites A and B, where sortStations
                            // puts B first, gives sortedIds [B, A], which differs from [A, B]; the
                            // order state, ui state, player and saved queue are then all updated.
                            // If the order already matches, nothing is written.
                            val sorted = sortStations(favorites, sort)
                            val sortedIds = sorted.map { it.id }
                            val currentQueueIds = queue.map { it.id }
                            if (sortedIds != currentQueueIds) {
                                // The order state is written before the ui state, and the player
                                // is reordered from the old queue to the sorted list.
                                val order = model.queueOrder
                                val newOrder = sorted.map { it.id }
                                order.updateState(null, newOrder)
                                state.updateState(null, (state.value as NowPlayingInfo).copy(queue = sorted))
                                val controller = model.playerService
                                if (controller != null) {
                                    // Skipped when no player service is attached; the saved queue
                                    // below is still updated.
                                    QueueSync.reorder(controller, queue, sorted)
                                }
                                val current = (state.value as NowPlayingInfo).currentStation
                                if (current != null) {
                                    // Saving needs a current station; without one the new order is
                                    // kept only in state.
                                    model.saveQueue(current, sorted)
                                }
                            }
                        }
                    }
                }
                // Stored even when nothing changed, so the first check can later find a station
                // that has since left the list.
                previous.value = list
            }
            5 -> {
                // Shifts press positions by the current offset and keeps releases and cancels paired with them.
                val mapper = data as PressOffsetMapper
                val shiftedPresses = mapper.shiftedPresses
                val downstream = next as FlowCollector<Any?>
                var interaction = value as UiInteraction
                if (interaction is PressStart) {
                    // The offset is read when the press starts, so the press keeps that shift even
                    // if the offset changes before its release.
                    val shifted = PressStart(interaction.position + (mapper.offset.get() as PackedOffset))
                    shiftedPresses.put(interaction, shifted)
                    interaction = shifted
                } else if (interaction is PressCancel) {
                    // Removing the entry pairs the cancel with its shifted press and clears the
                    // map; a cancel or release with no stored press is forwarded unchanged.
                    val shifted = shiftedPresses.remove(interaction.press) as PressStart?
                    if (shifted != null) {
                        interaction = PressCancel(shifted)
                    }
                } else if (interaction is PressRelease) {
                    val shifted = shiftedPresses.remove(interaction.press) as PressStart?
                    if (shifted != null) {
                        interaction = PressRelease(shifted)
                    }
                }
                // Interactions other than the three press types pass through unchanged.
                downstream.emit(interaction)
            }
            6 -> {
                // Emits the names that match the changed set, if any.
                val downstream = next as FlowCollector<Any?>
                val changed = value as Set<String>
                val names = data as Array<String>
                // Every name is tested against every changed entry; building a set keeps a name
                // once even when several entries match it.
                val matched = buildSet {
                    for (name in names) {
                        for (entry in changed) {
                            if (TextCompare.matches(name, entry)) {
                                add(name)
                            }
                        }
                    }
                }
                // An empty match emits nothing, so downstream only sees changes that touch at
                // least one name.
                if (matched.isNotEmpty()) {
                    downstream.emit(matched)
                }
            }
            7 -> {
                // Both offsets specified with a different y: update in a new coroutine; otherwise update directly.
                val offset = value as PackedOffset
                val target = offset.packed
                val animator = data as OffsetAnimator
                if (((animator.state.offset.value as PackedOffset).packed and SIGN_CLEAR_MASK) != UNSPECIFIED_OFFSET &&
                    (target and SIGN_CLEAR_MASK) != UNSPECIFIED_OFFSET &&
                    Float.fromBits(((animator.state.offset.value as PackedOffset).packed and LOW_BITS_MASK).toInt()) !=
                    Float.fromBits((target and LOW_BITS_MASK).toInt())
                ) {
                    // The launch uses next as its scope, so this kind needs a launch scope as
                    // next; the block is built with the animator and 0, where kind 8 passes the
                    // host and 2.
                    CoroutineLauncher.launch(next as LaunchScope, null, OffsetUpdateBlock(animator, target, null, 0), 3)
                } else {
                    animator.update(offset)
                }
            }
            // Same test as kind 7, but data is a host: its animator is checked and updated, and
            // the launched block gets the host itself.
            8 -> {
                val offset = value as PackedOffset
                val target = offset.packed
                val host = data as OffsetHost
                val animator = host.animator
                if (((animator.state.offset.value as PackedOffset).packed and SIGN_CLEAR_MASK) != UNSPECIFIED_OFFSET &&
                    (target and SIGN_CLEAR_MASK) != UNSPECIFIED_OFFSET &&
                    Float.fromBits(((animator.state.offset.value as PackedOffset).packed and LOW_BITS_MASK).toInt()) !=
                    Float.fromBits((target and LOW_BITS_MASK).toInt())
                ) {
                    CoroutineLauncher.launch(next as LaunchScope, null, OffsetUpdateBlock(host, target, null, 2), 3)
                } else {
                    animator.update(offset)
                }
            }
            else -> {
                // Counts active presses and invalidates the node when the pressed state flips.
                val interaction = value as UiInteraction
                val activePresses = data as IntHolder
                if (interaction is PressStart) {
                    // Example: start, start, release leaves the count at 1, so pressed stays true
                    // and the node is not invalidated again; the next release brings it to 0 and
                    // flips pressed to false. Other interaction types leave the count unchanged.
                    activePresses.value++
                } else if (interaction is PressRelease) {
                    activePresses.value--
                } else if (interaction is PressCancel) {
                    activePresses.value--
                }
                val pressed = activePresses.value > 0
                val node = next as PressStateNode
                // Invalidation runs only when the pressed state flips, not on every interaction.
                if (node.pressed != pressed) {
                    node.pressed = pressed
                    NodeInvalidation.invalidate(node)
                }
            }
        }
    }
}
