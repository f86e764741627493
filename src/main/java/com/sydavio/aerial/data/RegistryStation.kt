/*
 * One entry of the bundled station registry, as RegistryDao_Impl reads it from registry_stations.
 */
package com.sydavio.aerial.data

/**
 * toStation leaves id and searchText behind. isFavorite, playCount and lastPlayedAt take Station's
 * defaults.
 */
data class RegistryStation(
    val id: Long,
    val name: String,
    val streamUrl: String,
    val logoUrl: String,
    val country: String,
    val countryCode: String,
    val tags: String,
    val provider: String,
    val providerId: String,
    val description: String,
    val searchText: String,
) {
    /** An unsaved station (id 0) with this entry's fields. */
    fun toStation() =
        Station(
            name = name,
            streamUrl = streamUrl,
            logoPath = logoUrl,
            provider = provider,
            providerId = providerId,
            tags = tags,
            description = description,
            country = country,
            countryCode = countryCode,
        )
}
