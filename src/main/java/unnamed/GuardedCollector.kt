/*
 * GuardedCollector is one Collector that acts as one of several flow operators, chosen by kind,
 * and keeps that operator's state in the untyped fields source, scope and block, whose meaning
 * changes with kind. emit dispatches on kind: 0 cancels and joins the previous task before
 * launching a new one, 1 writes a combined Boolean, 2 forwards only values whose key changed, 3
 * drops values until a predicate fails, 4 counts values, 5 awaits a recomputed value and emits it,
 * 6 prunes a list and a map down to the current key, and any other kind runs the downstream block
 * in another context. The suspending kinds keep their progress in a per-kind frame, so a resumed
 * call re-enters emit with that frame and jumps by its label.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

class GuardedCollector : Collector {

    /**
     * Selects the branch of emit. Kinds 0 to 6 each have their own case, and every other value,
     * including the 7 set by the context constructor, takes the context-switching branch.
     */
    @JvmField val kind: Int
    /**
     * The three fields must match the casts of the chosen kind's branch. For kind 2, source is an
     * ObjectRef holding the last key, scope is the DistinctFlow and block is the downstream
     * Collector. A mismatch throws ClassCastException at the first cast.
     */
    @JvmField val source: Any?
    @JvmField val scope: Any?
    @JvmField val block: Any?

    constructor(downstream: Collector, context: CoroutineContext) {
        // Kind 7 sends every emit to the else branch, which reads source as the context, scope as
        // its element count and block as the ForwardingBlock wrapping downstream.
        kind = 7
        this.source = context
        scope = ContextTools.countElements(context)
        block = ForwardingBlock(downstream, null, 29)
    }

    /**
     * Returns COROUTINE_SUSPENDED when a downstream call, join, predicate or await suspends.
     * Returns Unit when the value was handled at once, and null after Failures.illegalState for a
     * frame label the branch does not know.
     */
    override fun emit(value: Any?, continuation: Continuation<*>): Any? {
        var owner: GuardedCollector? = this
        var item: Any? = value
        val kind = this.kind
        // Written by kind 1 when its flag is false.
        val fallback = false
        val suspended: Any? = SuspendSignal.COROUTINE_SUSPENDED
        val unit: Any? = Unit
        val block = this.block
        val scope = this.scope
        val source = this.source
        return when (kind) {
            0 -> {
                val ref = source as Ref.ObjectRef<Any?>
                // A frame with the Int.MIN_VALUE bit set in its label is one being resumed. The
                // bit is cleared and the frame is reused, so its label and saved value carry over.
                // Any other continuation gets a fresh frame at label 0. Kinds 2 to 5 use the same
                // test.
                val frame: CancelPreviousFrame =
                    if (continuation is CancelPreviousFrame && (continuation.label and Int.MIN_VALUE) != 0) {
                        continuation.label -= Int.MIN_VALUE
                        continuation
                    } else {
                        CancelPreviousFrame(this, continuation)
                    }
                val frameResult = frame.result
                val label = frame.label
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // After a suspended join, item comes from frame.saved, the value stored before
                    // join suspended.
                    item = frame.saved
                    ResultKt.throwOnFailure(frameResult)
                } else {
                    ResultKt.throwOnFailure(frameResult)
                    // Cancel the previously launched task and wait for it before starting a new one.
                    val previous = ref.element as Task?
                    if (previous != null) {
                        previous.cancel(CancelSignal())
                        // Saving the value and setting label 1 before join lets a resumed call go
                        // on to the launch with the same value.
                        frame.saved = value
                        frame.label = 1
                        // If join finishes without suspending, control falls through and launches
                        // the new task straight away.
                        if (previous.join(frame) === suspended) {
                            return suspended
                        }
                    }
                }
                val taskScope = scope as TaskScope
                // The new task handle replaces the old one in ref, so the next emit cancels it.
                // When ref held null, no cancel or join happens and the value is launched at once.
                ref.element = Launches.launch(taskScope, null, LaunchBlock(block as Function2<Any?, Any?, Any?>, item, taskScope, null, 1), 1)
                unit
            }
            1 -> {
                // When enabled, the function held by block is applied to pair.primary.current()
                // and pair.secondary.value, and its Boolean result is written to source. When
                // disabled, false is written. No downstream call happens, so this branch never
                // suspends.
                val enabled = value as Boolean
                val pair = scope as PairedState
                (source as Settable).value = if (enabled) {
                    ((block as StateHolder).value as Function2<Any?, Any?, Any?>).invoke(pair.primary.current(), pair.secondary.value) as Boolean
                } else {
                    fallback
                }
                unit
            }
            2 -> {
                val ref = source as Ref.ObjectRef<Any?>
                val distinct = scope as DistinctFlow
                val frame: DistinctFrame =
                    if (continuation is DistinctFrame && (continuation.label and Int.MIN_VALUE) != 0) {
                        continuation.label -= Int.MIN_VALUE
                        continuation
                    } else {
                        DistinctFrame(this, continuation)
                    }
                val frameResult = frame.result
                val label = frame.label
                if (label != 0) {
                    if (label != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(frameResult)
                } else {
                    ResultKt.throwOnFailure(frameResult)
                    // Forward only values whose key differs from the previous one.
                    val key = distinct.keySelector.select(value)
                    val previousKey = ref.element
                    if (previousKey === ContextTools.NO_VALUE || !(distinct.equivalence.invoke(previousKey, key) as Boolean)) {
                        // The key is recorded before emitting, so the next comparison uses it even
                        // if this emit suspends.
                        ref.element = key
                        val downstream = block as Collector
                        frame.label = 1
                        if (downstream.emit(value, frame) === suspended) {
                            return suspended
                        }
                    }
                }
                unit
            }
            3 -> {
                val frame: DropWhileFrame =
                    if (continuation is DropWhileFrame && (continuation.label and Int.MIN_VALUE) != 0) {
                        continuation.label -= Int.MIN_VALUE
                        continuation
                    } else {
                        DropWhileFrame(this, continuation)
                    }
                var frameResult = frame.result
                val label = frame.label
                // Labels 1 and 3 are resumes after a downstream emit and simply finish. Label 2 is
                // a resume after the predicate suspended: owner and item come back from the frame,
                // and the predicate's result in frameResult falls through to the check below.
                if (label != 0) {
                    if (label == 1) {
                        ResultKt.throwOnFailure(frameResult)
                        return unit
                    }
                    if (label != 2) {
                        if (label != 3) {
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultKt.throwOnFailure(frameResult)
                        return unit
                    }
                    item = frame.saved
                    owner = frame.owner
                    ResultKt.throwOnFailure(frameResult)
                } else {
                    ResultKt.throwOnFailure(frameResult)
                    // Once the predicate has failed, every value passes straight through.
                    if ((source as Ref.BooleanRef).element) {
                        val downstream = scope as Collector
                        frame.label = 1
                        if (downstream.emit(value, frame) === suspended) {
                            return suspended
                        }
                        return unit
                    }
                    val predicate = block as Function2<Any?, Any?, Any?>
                    // owner and saved are stored before the predicate runs, because a suspension
                    // loses the locals.
                    frame.owner = this
                    frame.saved = value
                    frame.label = 2
                    frameResult = predicate.invoke(value, frame)
                    if (frameResult === suspended) {
                        return suspended
                    }
                }
                // A true predicate result drops the value and emits nothing. The first false sets
                // the flag, so later values take the pass-through path without calling the
                // predicate. With the predicate x < 3 on 1, 2, 5, 1, the branch emits 5 and then
                // 1.
                if (!(frameResult as Boolean)) {
                    (owner!!.source as Ref.BooleanRef).element = true
                    val downstream = owner.scope as Collector
                    // The frame's references are cleared before the final emit, and label 3 marks
                    // that only the resume of that emit remains.
                    frame.owner = null
                    frame.saved = null
                    frame.label = 3
                    if (downstream.emit(item, frame) === suspended) {
                        return suspended
                    }
                }
                unit
            }
            4 -> {
                val frame: TakeFrame =
                    if (continuation is TakeFrame && (continuation.label and Int.MIN_VALUE) != 0) {
                        continuation.label -= Int.MIN_VALUE
                        continuation
                    } else {
                        TakeFrame(this, continuation)
                    }
                val frameResult = frame.result
                val label = frame.label
                if (label != 0) {
                    // Labels 1 and 2 are resumes after the plain emit or after emitLast, and they
                    // only check the result.
                    if (label != 1 && label != 2) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(frameResult)
                } else {
                    ResultKt.throwOnFailure(frameResult)
                    // source counts calls by pre-increment. Whenever the new count is 1 or more,
                    // the value goes to FlowAbort.emitLast with block, and the branch returns
                    // COROUTINE_SUSPENDED whatever emitLast did. Only a count still below 1 uses a
                    // plain downstream emit. For example, a ref starting at -2 passes two values
                    // normally and hands the third to emitLast.
                    val count = ++(source as Ref.IntRef).element
                    val downstream = scope as Collector
                    if (count >= 1) {
                        frame.label = 2
                        FlowAbort.emitLast(downstream, value, block, frame)
                        return suspended
                    }
                    frame.label = 1
                    if (downstream.emit(value, frame) === suspended) {
                        return suspended
                    }
                }
                unit
            }
            5 -> {
                val frame: RecomputeFrame =
                    if (continuation is RecomputeFrame && (continuation.label and Int.MIN_VALUE) != 0) {
                        continuation.label -= Int.MIN_VALUE
                        continuation
                    } else {
                        RecomputeFrame(this, continuation)
                    }
                var frameResult = frame.result
                val label = frame.label
                val downstream: Collector?
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            ResultKt.throwOnFailure(frameResult)
                            return unit
                        }
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    downstream = frame.collector
                    ResultKt.throwOnFailure(frameResult)
                } else {
                    ResultKt.throwOnFailure(frameResult)
                    // Here source is the downstream Collector, scope is the Tracker and block is
                    // the ValueBlock producer.
                    downstream = source as Collector
                    val tracker = scope as Tracker
                    val producer = block as ValueBlock
                    // The downstream is kept in the frame across the await, so a call resumed at
                    // label 1 can still emit. The awaited value arrives there as frameResult.
                    frame.collector = downstream
                    frame.label = 1
                    frameResult = Recompute.await(frame, producer, tracker, true, false)
                    if (frameResult === suspended) {
                        return suspended
                    }
                }
                frame.collector = null
                // Label 2 marks that only the final emit remains, so resuming after it just
                // returns Unit.
                frame.label = 2
                if (downstream!!.emit(frameResult, frame) === suspended) {
                    return suspended
                }
                unit
            }
            6 -> {
                // current wraps the value held by source's secondary. Every list entry not equal
                // to it is removed while iterating the result of snapshotList rather than
                // list.backing itself.
                val current = KeyItem((source as PairedState).secondary.value as ItemValue)
                val list = scope as TrackedList
                for (entry in CollectionTools.snapshotList(list.backing) as List<KeyItem>) {
                    if (entry != current) {
                        list.remove(entry)
                    }
                }
                // Walk the map's metadata groups and drop every key other than the current one.
                val map = block as KeyFloatMap
                val metadata = map.metadata
                // lastGroup is metadata.size - 2, so a metadata array shorter than two words skips
                // the walk and the branch ends with Unit.
                val lastGroup = metadata.size - 2
                if (lastGroup >= 0) {
                    var group = 0
                    while (true) {
                        var word = metadata[group]
                        // Only groups whose word does not match the mask in this test are walked
                        // slot by slot. Other groups go straight to the lastGroup check.
                        if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                            // This gives 8 slots for every group before lastGroup and 7 for
                            // lastGroup itself. With lastGroup 3, group 2 gives (-1).inv() = 0 and
                            // 0 ushr 31 = 0, so 8 slots. Group 3 gives 0.inv() = -1 and -1 ushr 31
                            // = 1, so 7 slots.
                            val slots = 8 - ((group - lastGroup).inv() ushr 31)
                            for (slot in 0 until slots) {
                                // Each slot is the low byte of word, which is shifted right by 8
                                // after every slot. Only slots whose byte is below 128 are read.
                                if ((word and 0xffL) < 128L) {
                                    // index is group * 8 + slot, so group 2, slot 3 is index 19.
                                    val index = (group shl 3) + slot
                                    val key = map.keys[index]
                                    val weight = map.values[index]
                                    if (key as KeyItem != current) {
                                        map.size--
                                        val meta = map.metadata
                                        val capacity = map.capacity
                                        val wordIndex = index shr 3
                                        // For index 19, wordIndex is 2 and shift is 24, so only
                                        // the byte for that slot changes.
                                        val shift = (index and 7) shl 3
                                        // Mark the slot as deleted, mirrored into the cloned tail group.
                                        meta[wordIndex] = (meta[wordIndex] and (255L shl shift).inv()) or (254L shl shift)
                                        // With capacity 15 and index 2, the second write goes to
                                        // word ((-5 and 15) + 7) shr 3 = 2. With index 10 it goes
                                        // to word 1, the same word as wordIndex.
                                        meta[(((index - 7) and capacity) + (capacity and 7)) shr 3] = meta[wordIndex]
                                        // Only the key slot is set to null; values[index] is left
                                        // as it was.
                                        map.keys[index] = null
                                    }
                                }
                                word = word shr 8
                            }
                            // Fewer than 8 slots happens only on lastGroup, so this return ends
                            // the walk there.
                            if (slots != 8) {
                                return unit
                            }
                        }
                        if (group == lastGroup) {
                            return unit
                        }
                        group++
                    }
                }
                unit
            }
            else -> {
                // runUndispatched receives the context, its element count and the ForwardingBlock
                // built by the first constructor, together with the value and the caller's
                // continuation.
                val outcome = ContextSwitch.runUndispatched(source as CoroutineContext, value, scope, block as ForwardingBlock, continuation)
                // A suspension is passed up. Any other result becomes Unit.
                if (outcome === suspended) outcome else unit
            }
        }
    }

    /**
     * The caller must pass fields that fit the casts of the branch selected by kind.
     */
    constructor(source: Any?, scope: Any?, block: Any?, kind: Int) {
        this.kind = kind
        this.source = source
        this.scope = scope
        this.block = block
    }

    /**
     * Fixes kind 2. scope supplies keySelector and equivalence, source holds the last key and
     * block receives the forwarded values.
     */
    constructor(scope: DistinctFlow, source: Ref.ObjectRef<Any?>, block: Collector) {
        kind = 2
        this.scope = scope
        this.source = source
        this.block = block
    }
}
