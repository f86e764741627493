/*
 * Runs a backup import as a coroutine block that can be launched. It reads the document at uri off
 * the main thread, then reports the outcome in the view model's message flow.
 */
package unnamed

import android.content.Context
import android.net.Uri
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The import job: reads the backup at uri and reports the outcome on the view model. */
class ImportTask(val viewModel: ImportViewModel, val context: Context, val uri: Uri, completion: Continuation<*>?, val kind: Int) :
    Function2<Any?, Any?, Any?> {
    /**
     * The transfer must yield a Boolean, and the message is set only after the IO work has
     * finished.
     */
    private val body: suspend () -> Unit = {
        val restored = withContext(Dispatchers.IO) { FileTransferLambda(4, DataTransfer(context), uri).invoke() } as Boolean
        viewModel.message.value = if (restored) "Backup imported" else "Not a backup: nothing changed"
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = (body as Function1<Any?, Any?>).invoke(continuation)
}
