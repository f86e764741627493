/*
 * Writes and reads a JSON backup. Export takes one snapshot of the preferences and of all saved
 * stations and writes them as a single object. Import parses the whole stream and checks every
 * station first. It then adds those whose stream URL is not yet saved and hands the document to a
 * DataStore edit for the settings. The repositories are looked up through the application object
 * on every access.
 */
package unnamed

import android.content.Context
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import com.sydavio.aerial.AerialApp
import com.sydavio.aerial.data.StationRepository
import com.sydavio.aerial.data.toJsonObject
import com.sydavio.aerial.data.toStation
import java.io.InputStream
import java.io.OutputStream
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.first
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/** A backup: the saved stations and the backed-up settings in one JSON document. */
class DataTransfer(val context: Context) {
    /**
     * This throws ClassCastException if the application object is not an AerialApp.
     */
    private val app get() = context.applicationContext as AerialApp
    private val stations get() = app.stationRepository.value as StationRepository
    private val dataStore get() = (app.preferencesRepository.value as PreferencesRepository).dataStore

    suspend fun exportTo(output: OutputStream) {
        val prefs = dataStore.data.first()
        val json = JSONObject().put("stations", JSONArray(stations.getAll().first().map { it.toJsonObject() }))
        // Settings that were never set are left out of the document rather than written as
        // defaults.
        prefs[SettingsKeys.SHOW_STREAM_BITRATE]?.let { json.put("showStreamBitrate", it) }
        prefs[SettingsKeys.SHOW_HOME]?.let { json.put("showHome", it) }
        // The bytes are UTF-8, which is toByteArray's default, and the stream is not closed here.
        output.write(json.toString().toByteArray())
    }

    /** Restores a backup; false, changing nothing, when the document is not one. */
    suspend fun importFrom(input: InputStream): Boolean {
        val json = try { JSONObject(input.readBytes().decodeToString()) } catch (e: JSONException) { return false }
        val list = json.optJSONArray("stations") ?: return false
        // Every entry is parsed before any insert, so one malformed entry returns false with
        // nothing added.
        val imported = try { List(list.length()) { list.getJSONObject(it).toStation() } } catch (e: JSONException) { return false }
        for (station in imported) {
            // Stations are matched by stream URL and inserted with id 0. Two entries with the same
            // URL insert only once, because each insert finishes before the next lookup.
            if (stations.getByStreamUrl(station.streamUrl) == null) stations.insert(station.copy(id = 0))
        }
        // The settings edit runs only after all stations are in, so if it throws, the stations
        // already added stay.
        dataStore.edit(ServiceSuspendLambda(json, null as Continuation<*>?, 19) as suspend (MutablePreferences) -> Unit)
        return true
    }
}
