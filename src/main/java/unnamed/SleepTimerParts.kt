/*
 * Compose pieces of the sleep-timer sheet: two fixed button labels, exposed to Java as static
 * fields, and one filter chip per offered duration.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.sydavio.aerial.data.SleepTimerState

/** The sleep-timer sheet's button labels. */
object SleepTimerLabels {
    @JvmField
    val cancel: @Composable RowScope.() -> Unit = { Text("Cancel") }

    @JvmField
    val restart: @Composable RowScope.() -> Unit = { Text("Restart") }
}

/** The durations offered, in minutes. */
private val durations = listOf(1, 15, 30, 60)

/** One chip per duration; the running timer's duration is selected. Picking one starts it and closes the sheet. */
@Composable
fun SleepDurations(timer: SleepTimerState?, onSelect: (Any?) -> Any?, onDismiss: () -> Any?) {
    for (minutes in durations) {
        // Chips come in list order, 1, 15, 30 and 60 minutes; with a null timer none is selected,
        // and clicking 30 min calls onSelect(30) and then onDismiss.
        FilterChip(
            selected = timer?.durationMinutes == minutes,
            onClick = {
                onSelect(minutes)
                onDismiss()
            },
            label = { Text("$minutes min") },
        )
    }
}
