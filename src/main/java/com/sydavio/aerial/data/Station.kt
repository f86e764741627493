/*
 * A station in the user's library. id 0 marks one that is not saved yet. matches decides whether
 * two stations are the same one.
 */
package com.sydavio.aerial.data

data class Station(
    val id: Long = 0,
    val name: String,
    val streamUrl: String,
    val logoPath: String = "",
    val isFavorite: Boolean = false,
    val provider: String = "",
    val providerId: String = "",
    val tags: String = "",
    val description: String = "",
    val country: String = "",
    val countryCode: String = "",
    val playCount: Int = 0,
    val lastPlayedAt: Long = 0,
) {
    /**
     * The same station: by id when both are saved, else by provider id when both have one, else
     * by stream URL.
     */
    fun matches(other: Station): Boolean =
        if (id != 0L && other.id != 0L) {
            id == other.id
        } else if (provider.isNotBlank() && providerId.isNotBlank() && other.provider.isNotBlank() && other.providerId.isNotBlank()) {
            // Used only when all four provider values are non-blank.
            provider == other.provider && providerId == other.providerId
        } else {
            // The last resort, used when either side is unsaved and a provider id is missing.
            streamUrl == other.streamUrl
        }
}
