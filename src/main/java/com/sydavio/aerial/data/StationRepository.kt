/*
 * Links the library DAOs and the play history. ftsQuery turns typed text into a MATCH expression:
 * "Jazz & blues!" becomes "Jazz* blues*", and "!!" becomes null. recordPlay updates the station's
 * count and the history separately.
 */
package com.sydavio.aerial.data

import kotlinx.coroutines.flow.Flow

/** A full-text MATCH expression for the words of [query], each as a prefix; null when it has none. */
internal fun ftsQuery(query: String): String? =
    Regex("[\\p{L}\\p{N}]+").findAll(query).joinToString(" ") { it.value + "*" }.ifEmpty { null }

class StationRepository(database: StationDatabase) {
    private val dao = database.stationDao()
    private val history = database.playHistoryDao()

    fun getAll(): Flow<List<Station>> = dao.getAll()

    suspend fun getById(id: Long) = dao.getById(id)

    suspend fun getByStreamUrl(streamUrl: String) = dao.getByStreamUrl(streamUrl)

    suspend fun insert(station: Station) = dao.insert(station)

    suspend fun update(station: Station) = dao.update(station)

    suspend fun delete(station: Station) = dao.delete(station)

    /** The saved station for a registry entry: by provider id, else by stream URL. */
    suspend fun findMatching(station: RegistryStation): Station? =
        dao.getByProviderId(station.provider, station.providerId) ?: dao.getByStreamUrl(station.streamUrl)

    /** Counts a play of a saved station and records it in the history when it has a provider id. */
    suspend fun recordPlay(station: Station, timestampMs: Long = System.currentTimeMillis()) {
        // Unsaved stations (id 0) have no row to count.
        if (station.id != 0L) {
            dao.recordPlay(station.id, timestampMs)
        }
        // The history is keyed by provider id, so a saved station that has one is recorded in both
        // places.
        if (station.providerId.isNotBlank()) {
            val entry = PlayHistoryEntry(station.provider, station.providerId, timestampMs)
            history.recordPlay(entry)
        }
    }

    /** The latest plays, newest first. */
    fun recentHistory(limit: Int = 20): Flow<List<PlayHistoryEntry>> = history.recentAsFlow(limit)

    /**
     * Input without letters or digits gives an empty list.
     */
    suspend fun search(query: String): List<Station> = ftsQuery(query)?.let { dao.searchStationFts(it) } ?: emptyList()
}
