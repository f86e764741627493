/*
 * Converts the last played station and its queue to and from one JSON string stored under
 * LAST_PLAYED_STATION_KEY. toJson writes each station with every field through toJsonObject.
 * lastPlayedStationSnapshot reads them back through toStation. The file also splits stream titles
 * into artist and title, and sorts favourites by the chosen order.
 */
package com.sydavio.aerial.data

import androidx.datastore.preferences.core.stringPreferencesKey
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/** The last played station and its queue, kept as JSON in the app's preferences. */
val LAST_PLAYED_STATION_KEY = stringPreferencesKey("last_played_station")

data class LastPlayedStationSnapshot(val station: Station, val queue: List<Station>) {
    fun toJson(): String =
        JSONObject()
            .put("station", station.toJsonObject())
            .put("queue", JSONArray(queue.map { it.toJsonObject() }))
            .toString()
}

internal fun Station.toJsonObject(): JSONObject =
    JSONObject()
        .put("id", id)
        .put("name", name)
        .put("streamUrl", streamUrl)
        .put("logoPath", logoPath)
        .put("isFavorite", isFavorite)
        .put("provider", provider)
        .put("providerId", providerId)
        .put("tags", tags)
        .put("description", description)
        .put("country", country)
        .put("countryCode", countryCode)
        .put("playCount", playCount)
        .put("lastPlayedAt", lastPlayedAt)

/**
 * id, name and streamUrl are required, since getLong and getString throw when they are missing.
 * The other fields fall back to "", false or 0, the same defaults Station uses.
 */
internal fun JSONObject.toStation(): Station =
    Station(
        getLong("id"),
        getString("name"),
        getString("streamUrl"),
        optString("logoPath"),
        optBoolean("isFavorite"),
        optString("provider"),
        optString("providerId"),
        optString("tags"),
        optString("description"),
        optString("country"),
        optString("countryCode"),
        optInt("playCount"),
        optLong("lastPlayedAt"),
    )

/** Reads a snapshot written by [LastPlayedStationSnapshot.toJson]; null when it is not one. */
fun lastPlayedStationSnapshot(json: String): LastPlayedStationSnapshot? =
    try {
        val root = JSONObject(json)
        val queue = root.getJSONArray("queue")
        // The queue keeps its stored order. An empty array gives an empty queue.
        LastPlayedStationSnapshot(root.getJSONObject("station").toStation(), List(queue.length()) { queue.getJSONObject(it).toStation() })
    } catch (e: JSONException) {
        // Malformed text, or a missing station, queue or required field, all end here as a
        // JSONException.
        null
    }

data class TrackMetadata(val title: String?, val artist: String?)

/**
 * Stream titles often carry "Artist - Title" in the title alone; such a title is split when no
 * artist is given. Blank values count as missing.
 */
fun parseTrackMetadata(title: String?, artist: String?): TrackMetadata {
    val cleanTitle = title?.trim()?.takeUnless { it.isEmpty() }
    val cleanArtist = artist?.trim()?.takeUnless { it.isEmpty() }
    if (cleanArtist == null && cleanTitle != null) {
        // Only the first " - " splits: "A - B - C" gives artist "A" and title "B - C".
        val separator = cleanTitle.indexOf(" - ")
        // A separator at index 0 has no artist before it, so " - Song" is left whole.
        if (separator > 0) {
            // "Daft Punk - One More Time" with no artist gives title "One More Time" and artist
            // "Daft Punk".
            return TrackMetadata(cleanTitle.substring(separator + 3).trim(), cleanTitle.substring(0, separator).trim())
        }
    }
    return TrackMetadata(cleanTitle, cleanArtist)
}

fun sortStations(stations: List<Station>, sort: FavoritesSort): List<Station> =
    when (sort) {
        // Names compare ignoring case, so "abc" and "ABC" sort together.
        FavoritesSort.AZ -> stations.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.name })
        // Never-played stations have lastPlayedAt 0 and so come last. The sort is stable, so ties
        // keep their input order.
        FavoritesSort.LAST_PLAYED -> stations.sortedByDescending { it.lastPlayedAt }
        FavoritesSort.MOST_PLAYED -> stations.sortedByDescending { it.playCount }
    }
