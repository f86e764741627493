/*
 * Robolectric tests for backing up and restoring, where the pick helper answers each document
 * picker with a file in the cache folder. One test round-trips stations, a favourite flag and two
 * settings through a backup after wiping the app's data; the other imports three non-backup
 * documents and checks that each is rejected with nothing changed.
 */
package com.sydavio.aerial.backup

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import com.sydavio.aerial.AerialApp
import com.sydavio.aerial.MainActivity
import com.sydavio.aerial.data.Station
import com.sydavio.aerial.data.StationRepository
import com.sydavio.aerial.screenText
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.PreferencesRepository
import unnamed.SettingsKeys

@RunWith(RobolectricTestRunner::class)
class BackupTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private val app get() = ApplicationProvider.getApplicationContext<AerialApp>()
    private val repository get() = app.stationRepository.value as StationRepository
    private val dataStore get() = (app.preferencesRepository.value as PreferencesRepository).dataStore

    /** Clicks [button] and answers the document picker it opens with [file]. */
    private fun pick(button: String, file: File, done: String) {
        val uri = Uri.fromFile(file)
        // The shadow content resolver serves this file's uri, so the app's export writes into the
        // file and its import reads from it.
        shadowOf(app.contentResolver).registerOutputStreamSupplier(uri) { FileOutputStream(file) }
        shadowOf(app.contentResolver).registerInputStreamSupplier(uri) { FileInputStream(file) }
        rule.onNodeWithText(button).performClick()
        val activity = shadowOf(rule.activity)
        // The picker intent the click started is answered at once with RESULT_OK and the file's
        // uri, as if the user had chosen it.
        activity.receiveResult(activity.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(uri))
        rule.waitUntil(5_000) { rule.screenText().contains(done) }
    }

    /**
     * Stations as (name, favourite) pairs in name order, so ids take no part in the comparison.
     */
    private fun library() = runBlocking { repository.getAll().first().map { it.name to it.isFavorite }.sortedBy { it.first } }

    private fun settings() = runBlocking { dataStore.data.first().let { it[SettingsKeys.SHOW_STREAM_BITRATE] to it[SettingsKeys.SHOW_HOME] } }

    @Test
    fun exportClearImportBringsStationsFavouriteAndSettingsBack() {
        runBlocking {
            for (n in 1..3) repository.insert(Station(name = "Station $n", streamUrl = "http://127.0.0.1:8089/stream/$n", isFavorite = n == 2))
            dataStore.edit {
                it[SettingsKeys.SHOW_STREAM_BITRATE] = false
                it[SettingsKeys.SHOW_HOME] = true
            }
        }
        // Recorded before export, to compare with the library after import.
        val stations = library()
        val file = File(app.cacheDir, "backup.json")
        pick("Export", file, "Backup exported")
        // Clear the app's data.
        runBlocking {
            // Every station and every preference is wiped, so anything present afterwards came
            // from the file.
            repository.getAll().first().forEach { repository.delete(it) }
            dataStore.edit { it.clear() }
        }
        assertEquals(emptyList<Any>(), library())
        pick("Import", file, "Backup imported")
        assertEquals(stations, library())
        // Both settings came back: bitrate display false and home true, the values written before
        // export.
        assertEquals(false to true, settings())
    }

    @Test
    fun documentThatIsNotABackupIsReportedAndChangesNothing() {
        runBlocking { repository.insert(Station(name = "Station 1", streamUrl = "http://127.0.0.1:8089/stream/1")) }
        // Plain text, a JSON array and a JSON object without backup content; each must be reported
        // and leave the library and the settings as they were.
        for (text in listOf("hello", "[\"a list\"]", "{\"name\": \"x\"}")) {
            pick("Import", File(app.cacheDir, "notes.txt").apply { writeText(text) }, "Not a backup")
            assertEquals(listOf("Station 1" to false), library())
            // Neither setting was ever written, so both still read null.
            assertEquals(null to null, settings())
        }
    }
}
