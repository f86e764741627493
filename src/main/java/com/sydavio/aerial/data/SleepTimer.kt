/*
 * Keeps at most one sleep timer in a StateFlow. Observers, such as the player service, react to
 * each new end time or to null.
 */
package com.sydavio.aerial.data

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** A running sleep timer: playback stops at [endsAtMillis] (System.currentTimeMillis time). */
data class SleepTimerState(val endsAtMillis: Long, val durationMinutes: Int) {
    /**
     * Clamps at 0 once the end time has passed.
     */
    val remainingMs: Long get() = (endsAtMillis - System.currentTimeMillis()).coerceAtLeast(0L)
    /**
     * Multiplying by a Long avoids Int overflow for long durations.
     */
    val totalMs: Long get() = durationMinutes * 60_000L
}

/** The one sleep timer of the app; null while none runs. */
object SleepTimerStore {
    private val mutableState = MutableStateFlow<SleepTimerState?>(null)
    val state: StateFlow<SleepTimerState?> = mutableState

    fun start(minutes: Int, nowMillis: Long = System.currentTimeMillis()) {
        // start(30, 1_000) ends at 1_801_000. Any running timer is replaced.
        mutableState.value = SleepTimerState(nowMillis + minutes * 60_000L, minutes)
    }

    fun cancel() {
        mutableState.value = null
    }
}
