/*
 * Fixes the registry query sizes and shapes the raw results. For example, popular and trending
 * each hold ten entries.
 */
package com.sydavio.aerial.data

class RegistryRepository(database: RegistryDatabase) {
    private val dao = database.registryDao()

    suspend fun getPopular() = dao.getPopular(10)

    suspend fun getTrending() = dao.getTrending(10)

    suspend fun getByCountry(countryCode: String) = dao.getByCountry(countryCode)

    suspend fun getCountries() = dao.getCountries()

    suspend fun availableCountryCodes() = dao.getCountries()

    /**
     * Rows "jazz, smooth" and "rock,jazz" give ["jazz", "rock", "smooth"]. The sort is
     * case-sensitive.
     */
    suspend fun availableTags(): List<String> =
        dao.getTags().flatMap { it.split(',') }.map { it.trim() }.filter { it.isNotEmpty() }.distinct().sorted()

    suspend fun getByProviderId(provider: String, providerId: String) = dao.getByProviderId(provider, providerId)

    suspend fun getByStreamUrl(streamUrl: String) = dao.getByStreamUrl(streamUrl)

    /**
     * A query with no letters or digits returns an empty list without running SQL.
     */
    suspend fun search(query: String): List<RegistryStation> = ftsQuery(query)?.let { dao.search(it) } ?: emptyList()

    suspend fun forYouStations(tag: String) = search(tag)
}
