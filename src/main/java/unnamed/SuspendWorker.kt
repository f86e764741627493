/*
 * SuspendWorker is a two-argument suspend block whose caseIndex picks one action on its
 * SheetController: hide for 0, 5 and 9; partialExpand for 1, 6, 8 and every index outside 0 to 9;
 * animateTo Expanded for 2 and 4 when that anchor exists; show for 3; and show only from Hidden
 * for 7. invoke builds a fresh worker through create and runs invokeSuspend, which makes the
 * single sheet call with the worker itself as the continuation. label is 0 before that call and 1
 * after it, and a resume at label 1 ends the block.
 */
package unnamed

import kotlin.coroutines.Continuation

class SuspendWorker(
    @JvmField val flow: SheetController,
    completion: Continuation<*>?,
    @JvmField val caseIndex: Int
) : ContinuationImpl(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Set to 1 just before the sheet call, so a resume after suspension takes the label-1 branch.
     * It stays 0 only in case 7 when the sheet is not Hidden.
     */
    @JvmField var label = 0

    /**
     * Copies caseIndex into the new worker. Any index outside 0 to 9, negative ones included, is
     * created as 10, which invokeSuspend handles like any other out-of-range index, with
     * partialExpand.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        val caseIndex = this.caseIndex
        val flow = this.flow
        return when (caseIndex) {
            0 -> SuspendWorker(flow, completion, 0)
            1 -> SuspendWorker(flow, completion, 1)
            2 -> SuspendWorker(flow, completion, 2)
            3 -> SuspendWorker(flow, completion, 3)
            4 -> SuspendWorker(flow, completion, 4)
            5 -> SuspendWorker(flow, completion, 5)
            6 -> SuspendWorker(flow, completion, 6)
            7 -> SuspendWorker(flow, completion, 7)
            8 -> SuspendWorker(flow, completion, 8)
            9 -> SuspendWorker(flow, completion, 9)
            else -> SuspendWorker(flow, completion, 10)
        }
    }

    /**
     * The scope must be a TaskScope, or the cast throws. Every case starts a new instance with
     * Unit rather than reusing this one, so a running instance's label is never reset.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        // All eleven branches below are identical, so caseIndex only matters later, in create and
        // invokeSuspend.
        val caseIndex = this.caseIndex
        val unit = Unit
        // create ignores its value argument, so the new worker does not keep the scope.
        val taskScope = scope as TaskScope
        // The caller's continuation becomes the completion of the new worker.
        val resumable = completion as Continuation<*>
        return when (caseIndex) {
            0 -> (create(taskScope, resumable) as SuspendWorker).invokeSuspend(unit)
            1 -> (create(taskScope, resumable) as SuspendWorker).invokeSuspend(unit)
            2 -> (create(taskScope, resumable) as SuspendWorker).invokeSuspend(unit)
            3 -> (create(taskScope, resumable) as SuspendWorker).invokeSuspend(unit)
            4 -> (create(taskScope, resumable) as SuspendWorker).invokeSuspend(unit)
            5 -> (create(taskScope, resumable) as SuspendWorker).invokeSuspend(unit)
            6 -> (create(taskScope, resumable) as SuspendWorker).invokeSuspend(unit)
            7 -> (create(taskScope, resumable) as SuspendWorker).invokeSuspend(unit)
            8 -> (create(taskScope, resumable) as SuspendWorker).invokeSuspend(unit)
            9 -> (create(taskScope, resumable) as SuspendWorker).invokeSuspend(unit)
            else -> (create(taskScope, resumable) as SuspendWorker).invokeSuspend(unit)
        }
    }

    /**
     * Returns COROUTINE_SUSPENDED when the sheet call suspends, and Unit when it finished at
     * once. Resuming at label 1 only rethrows a failed result, because the sheet call is the last
     * step.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val caseIndex = this.caseIndex
        // Read for every case but used only by cases 2 and 4.
        val expanded = SheetPosition.Expanded
        // Stays Unit unless the sheet call suspends or the label is unknown. In those cases it
        // becomes COROUTINE_SUSPENDED, or null after Failures.illegalState.
        var outcome: Any? = Unit
        val flow = this.flow
        val suspended: Any? = SuspendSignal.COROUTINE_SUSPENDED
        return when (caseIndex) {
            // Case 0 hides the sheet. hide receives this worker as its continuation, so when it
            // finishes later, invokeSuspend is resumed at label 1.
            0 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        // Any label other than 0 or 1 reports an illegal state and returns null.
                        // Every case uses this same check.
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    this.label = 1
                    // If hide completes without suspending, outcome stays Unit and the block
                    // finishes at once with label left at 1.
                    if (flow.hide(this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            // Calls partialExpand; otherwise the steps are the same as in case 0.
            1 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    this.label = 1
                    if (flow.partialExpand(this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            2 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    this.label = 1
                    // Animate only when the sheet has an expanded position to move to.
                    var awaited: Any? = outcome
                    // hasAnchorFor's result is cast to Boolean. Because of the &&, animateTo runs
                    // only when it is true, and it uses flow.animationSpec.
                    if ((flow.anchors.hasAnchorFor(expanded) as Boolean) &&
                        flow.animateTo(expanded, flow.animationSpec, this) === suspended
                    ) {
                        awaited = suspended
                    }
                    // awaited keeps Unit when no Expanded anchor exists or when animateTo
                    // completed at once. In both situations the case finishes without suspending.
                    if (awaited === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            // Calls show, with the same label handling as case 0.
            3 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    this.label = 1
                    if (flow.show(this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            // Uses the same anchor check and animateTo call as case 2, so the two cases behave
            // alike.
            4 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    this.label = 1
                    var awaited: Any? = outcome
                    // When the anchor is missing, the short-circuit skips animateTo and outcome
                    // remains Unit.
                    if ((flow.anchors.hasAnchorFor(expanded) as Boolean) &&
                        flow.animateTo(expanded, flow.animationSpec, this) === suspended
                    ) {
                        awaited = suspended
                    }
                    if (awaited === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            // Another hide, matching cases 0 and 9.
            5 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    this.label = 1
                    if (flow.hide(this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            // Calls partialExpand, as cases 1 and 8 and the default branch do.
            6 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    this.label = 1
                    if (flow.partialExpand(this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            // Unlike the other cases, this one reads flow.draggableState.currentValue first and
            // may end without any sheet call.
            7 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    // Only show the sheet when it is currently hidden.
                    if ((flow.draggableState.currentValue as ObservedState).value as SheetPosition == SheetPosition.Hidden) {
                        // The label is set only on this path. If the sheet is not Hidden, label
                        // stays 0 and the case returns Unit without calling show.
                        this.label = 1
                        if (flow.show(this) === suspended) {
                            outcome = suspended
                        }
                    }
                }
                outcome
            }
            // Calls partialExpand again. A suspension here returns COROUTINE_SUSPENDED to the
            // caller of invoke.
            8 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    this.label = 1
                    if (flow.partialExpand(this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            // Calls hide, matching cases 0 and 5.
            9 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    this.label = 1
                    if (flow.hide(this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            else -> {
                // The default branch serves indices 10 and above and below 0, calling
                // partialExpand.
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    this.label = 1
                    if (flow.partialExpand(this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
        }
    }
}
