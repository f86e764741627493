package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState

/**
 * Waits for [scope] to hide, then sets [isLoading] to false and clears [message].
 */
@OptIn(ExperimentalMaterial3Api::class)
suspend fun ResetStateAction(scope: SheetState, isLoading: MutableState<Boolean>, message: MutableState<String>) {
    scope.hide()
    // Both values change only after scope.hide() returns.
    isLoading.value = false
    message.value = ""
}
