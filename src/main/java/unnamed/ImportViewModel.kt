package unnamed

import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Backup export and import; message says how the last one went. */
class ImportViewModel(application: Application) : AndroidViewModel(application) {
    @JvmField var importJob: Job? = null
    val message = MutableStateFlow<String?>(null)

    fun export(uri: Uri) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) { FileTransferLambda(3, DataTransfer(getApplication()), uri).invoke() }
            message.value = "Backup exported"
        }
    }
}
