/*
 * Library station queries. getAll streams every change, and searchStationFts takes a MATCH
 * expression built by ftsQuery.
 */
package com.sydavio.aerial.data

import kotlinx.coroutines.flow.Flow

interface StationDao {
    suspend fun insert(station: Station): Long

    suspend fun update(station: Station)

    suspend fun delete(station: Station)

    suspend fun updateStreamUrlByProviderId(provider: String, providerId: String, streamUrl: String)

    fun getAll(): Flow<List<Station>>

    suspend fun getById(id: Long): Station?

    suspend fun getByProviderId(provider: String, providerId: String): Station?

    suspend fun getByStreamUrl(streamUrl: String): Station?

    suspend fun recordPlay(id: Long, timestampMs: Long)

    suspend fun searchStationFts(query: String): List<Station>
}
