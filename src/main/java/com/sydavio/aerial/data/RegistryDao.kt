/*
 * Read-only queries over the bundled station registry. Single-station lookups answer null when no
 * row matches.
 */
package com.sydavio.aerial.data

interface RegistryDao {
    suspend fun getPopular(limit: Int): List<RegistryStation>

    suspend fun getTrending(limit: Int): List<RegistryStation>

    suspend fun getByCountry(countryCode: String): List<RegistryStation>

    suspend fun getCountries(): List<String>

    suspend fun getTags(): List<String>

    suspend fun getByProviderId(provider: String, providerId: String): RegistryStation?

    suspend fun getByStreamUrl(streamUrl: String): RegistryStation?

    suspend fun search(query: String): List<RegistryStation>
}
