/*
 * Implements one FlowCollector whose four untyped slots are read according to kind. Kind 0 cancels
 * and joins the job from the previous value before launching a new one. Kind 1 chooses between two
 * calls based on a Boolean value. Kind 2 counts press, hover and focus interactions. Any other
 * kind compares version arrays. State that lives across emissions sits in the Ref holders passed
 * in, so one instance has to be reused for all emissions of a flow.
 */
package unnamed

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector shared by several flow-collecting lambdas; [kind] selects which one runs.
 */
class ScopedCollectLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int,
) : FlowCollector<Any?> {

    /**
     * Puts collector in the fourth slot and sets kind to 3, which is the layout emitChangedNames
     * casts to.
     */
    constructor(
        lastVersions: Ref.ObjectRef<IntArray?>,
        collector: FlowCollector<Set<String>>,
        names: Array<String>,
        ids: IntArray,
    ) : this(lastVersions, names, ids, collector, 3)

    /**
     * Emits the names whose version in [versions] differs from the last seen one.
     * The first call emits every name.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun emitChangedNames(versions: IntArray) {
        val lastVersions = first as Ref.ObjectRef<IntArray?>
        val names = second as Array<String>
        val ids = third as IntArray
        val collector = fourth as FlowCollector<Set<String>>
        // A null last-version array marks the first call, which emits every name without
        // comparing.
        if (lastVersions.element == null) {
            collector.emit(names.toSet())
        } else {
            val changed = ArrayList<String>()
            var index = 0
            // names[i] is paired with ids[i], which indexes into both arrays; for names [a, b],
            // ids [0, 2], last [1, 5, 7] and versions [1, 5, 8], only b differs (7 against 8), so
            // {b} is emitted.
            for (name in names) {
                val previous = checkNotNull(lastVersions.element)
                val id = ids[index]
                if (previous[id] != versions[id]) {
                    changed.add(name)
                }
                index++
            }
            // When nothing changed, nothing is emitted, yet the versions are still recorded below.
            if (changed.isNotEmpty()) {
                collector.emit(changed.toSet())
            }
        }
        lastVersions.element = versions
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Cancel the job started for the previous value, then launch one for this value.
                val jobRef = first as Ref.ObjectRef<Any?>
                val previous = jobRef.element as Job?
                if (previous != null) {
                    previous.cancel(z40("Child of the scoped flow was cancelled"))
                    // Joining waits until the previous job has finished, so two launched jobs
                    // never overlap.
                    previous.join()
                }
                jobRef.element = fk0.P(second as fh0, null, p30(third as s30, fourth as FlowCollector<Any?>, value, null), 1)
            }
            1 -> {
                val state = first as r32
                val op = third as op4
                // The value must be a Boolean, or the cast throws.
                if (value as Boolean && state.b()) {
                    bo.O(second as ar4, state, op.l(), fourth as uo1, op.b)
                } else {
                    bo.r(state)
                }
            }
            2 -> {
                // Count active interactions and update the node's flags.
                val pressCount = first as Ref.IntRef
                val hoverCount = second as Ref.IntRef
                val focusCount = third as Ref.IntRef
                // Counters rather than flags let overlapping interactions nest: Press, Press,
                // Release leaves a count of 1, so pressed stays true; Release and Cancel both end
                // a press, and other interaction types leave the counts unchanged.
                when (value as Interaction) {
                    is PressInteraction.Press -> pressCount.element++
                    is PressInteraction.Release -> pressCount.element--
                    is PressInteraction.Cancel -> pressCount.element--
                    is HoverInteraction.Enter -> hoverCount.element++
                    is HoverInteraction.Exit -> hoverCount.element--
                    is FocusInteraction.Focus -> focusCount.element++
                    is FocusInteraction.Unfocus -> focusCount.element--
                }
                val pressed = pressCount.element > 0
                val hovered = hoverCount.element > 0
                val focused = focusCount.element > 0
                val node = fourth as sl0
                var changed = false
                if (node.B != pressed) {
                    node.B = pressed
                    changed = true
                }
                if (node.C != hovered) {
                    node.C = hovered
                    changed = true
                }
                if (node.D != focused) {
                    node.D = focused
                    changed = true
                }
                // ir.G runs only when at least one of the three flags actually changed.
                if (changed) {
                    ir.G(node)
                }
            }
            else -> emitChangedNames(value as IntArray)
        }
    }
}
