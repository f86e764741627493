/*
 * One recorded play: a station's provider and provider id, with the play time in epoch
 * milliseconds.
 */
package com.sydavio.aerial.data

data class PlayHistoryEntry(
    val provider: String,
    val providerId: String,
    val playedAt: Long,
)
