/*
 * Turns stations into media3 items and handles logo files in a logos folder under the app's files
 * directory: downloadLogo writes an http logo there, and deleteLocalLogo removes only files there.
 * resolveStationName prefers a non-blank saved name over the item's title, and gives an empty
 * string when neither is present.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import com.sydavio.aerial.AerialApp
import com.sydavio.aerial.data.Station
import java.io.File
import java.io.IOException
import okhttp3.Request

/** The player's item for a station; its extras let the view model find the station again. */
fun Station.toMediaItem(): MediaItem {
    val extras = Bundle()
    extras.putString("streamUrl", streamUrl)
    extras.putString("provider", provider)
    extras.putString("providerId", providerId)
    extras.putString("stationName", name)
    extras.putString("logoPath", logoPath)
    val metadata = MediaMetadata.Builder().setDisplayTitle(name).setStation(name).setExtras(extras).build()
    // The media id is the station's database id as text, and the uri is the stream itself.
    return MediaItem.Builder().setMediaId(id.toString()).setUri(streamUrl).setMediaMetadata(metadata).build()
}

/** A station's name from its item: the saved name, else the item's title. */
fun resolveStationName(title: CharSequence?, stationName: String?): String =
    stationName?.takeUnless { it.isBlank() } ?: title?.toString().orEmpty()

/** Downloads a station's http logo into the app's logos folder; the file's path, or null when it fails. */
fun downloadLogo(context: Context, station: Station): String? {
    val client = (context.applicationContext as AerialApp).httpClient
    val directory = File(context.filesDir, "logos")
    return try {
        // An unparsable logo URL makes OkHttp's url() throw IllegalArgumentException, caught below
        // along with network and file IOExceptions.
        client.newCall(Request.Builder().url(station.logoPath).build()).execute().use { response ->
            if (!response.isSuccessful) return null
            directory.mkdirs()
            val file = ArtworkLoader.createImageFile(station.logoPath, directory)
            file.outputStream().use { response.body.byteStream().copyTo(it) }
            file.path
        }
    } catch (e: IOException) {
        null
    } catch (e: IllegalArgumentException) {
        null
    }
}

/** Deletes a station's logo file when it is one of the app's downloaded logos. */
fun deleteLocalLogo(station: Station) {
    val file = File(station.logoPath)
    // Only a real file whose parent folder is named logos goes, so a remote URL or any other path
    // is left alone.
    if (file.parentFile?.name == "logos" && file.isFile) {
        file.delete()
    }
}
