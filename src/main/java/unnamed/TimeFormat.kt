/*
 * Formats millisecond durations as minutes and two-digit seconds.
 */
package unnamed

/** Durations as m:ss, e.g. 150000 ms is "2:30". */
object TimeFormat {
    @JvmStatic
    fun formatDuration(ms: Long): String {
        // Negative input clamps to 0:00, leftover milliseconds are dropped, and minutes never roll
        // over: 3600000 ms is 60:00.
        val seconds = ms.coerceAtLeast(0L) / 1000
        return "${seconds / 60}:${(seconds % 60).toString().padStart(2, '0')}"
    }
}
