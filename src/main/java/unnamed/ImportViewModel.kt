/*
 * Keeps backup work in viewModelScope, so it survives recomposition and rotation and ends only
 * when the view model is cleared. The message flow holds the latest outcome for the UI.
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Backup export and import; message says how the last one went. */
class ImportViewModel : ViewModel() {
    @JvmField var importJob: Job? = null
    val message = MutableStateFlow<String?>(null)

    fun export(context: Context, uri: Uri) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) { FileTransferLambda(3, DataTransfer(context), uri).invoke() }
            // This is set only after the IO write returns, so the UI never reports an export that
            // is still running.
            message.value = "Backup exported"
        }
    }
}
