/*
 * Keeps search state in flows for the UI and runs searches in the given scope. refresh reads query
 * and the two filters, searches the library and the registry, and publishes three result lists.
 * The added flows let registry rows tell which stations are already in the library. history and
 * the two suspend functions read and rewrite the newline-joined recent searches in the
 * preferences.
 */
package unnamed

import androidx.datastore.preferences.core.edit
import com.sydavio.aerial.data.RegistryRepository
import com.sydavio.aerial.data.RegistryStation
import com.sydavio.aerial.data.Station
import com.sydavio.aerial.data.StationRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Search over the library and the registry: the query, the country and tag filters that narrow
 * the registry's results, and the recent searches kept in the preferences.
 */
class SearchController(
    val scope: CoroutineScope,
    val stationRepository: StationRepository,
    val registryRepository: RegistryRepository,
    val preferences: PreferencesRepository,
) {
    /**
     * A plain var rather than a flow, so changing it does nothing until refresh is called.
     */
    var query = ""
    val countryFilters = MutableStateFlow<Set<String>>(emptySet())
    val tagFilters = MutableStateFlow<Set<String>>(emptySet())
    val stationResults = MutableStateFlow<List<Station>>(emptyList())
    val registryResults = MutableStateFlow<List<RegistryStation>>(emptyList())
    val tagResults = MutableStateFlow<List<String>>(emptyList())
    val addedStreamUrls: StateFlow<Set<String>> =
        stationRepository.getAll().map { all -> all.mapTo(HashSet()) { it.streamUrl } }.stateIn(scope, defaultSharingStarted(), emptySet())
    val addedProviderIds: StateFlow<Set<ProviderKey>> =
        stationRepository.getAll()
            .map { all -> all.filter { it.provider.isNotBlank() && it.providerId.isNotBlank() }.mapTo(HashSet()) { ProviderKey(it.provider, it.providerId) } }
            .stateIn(scope, defaultSharingStarted(), emptySet())
    val history: Flow<List<String>> =
        preferences.dataStore.data.map { prefs ->
            prefs[PreferencesRepository.RECENT_SEARCHES]?.split('\n')?.filter { it.isNotEmpty() } ?: emptyList()
        }
    private var searchJob: Job? = null

    /** Runs the query again with the current filters; a blank query clears the results. */
    fun refresh() {
        val text = query.trim()
        // Cancelling the previous search keeps an older, slower one from overwriting newer
        // results.
        searchJob?.cancel()
        searchJob =
            scope.launch {
                // The query was trimmed, so one made only of spaces clears all three lists.
                if (text.isEmpty()) {
                    stationResults.value = emptyList()
                    registryResults.value = emptyList()
                    tagResults.value = emptyList()
                    return@launch
                }
                stationResults.value = stationRepository.search(text)
                // The filters are read after the library search returns, so a filter changed while
                // it ran is still applied.
                val countries = countryFilters.value
                val tags = tagFilters.value
                val matches = registryRepository.search(text)
                registryResults.value =
                    matches.filter { station ->
                        (countries.isEmpty() || station.countryCode in countries) &&
                            (tags.isEmpty() || station.tagList().any { it in tags })
                    }
                tagResults.value =
                    matches.flatMap { it.tagList() }.filter { it.contains(text, ignoreCase = true) }.distinct().sorted()
            }
    }

    /** Puts the query first in the recent searches, without repeats, keeping the last ten. */
    suspend fun saveRecentSearch(query: String) {
        preferences.dataStore.edit { prefs ->
            val previous = prefs[PreferencesRepository.RECENT_SEARCHES]?.split('\n') ?: emptyList()
            // The DataStore edit reads and writes in one step. For example, stored "a\nb\nc" with
            // query "b" becomes "b\na\nc", and an eleventh entry falls off the end.
            prefs[PreferencesRepository.RECENT_SEARCHES] = (listOf(query) + previous.filter { it != query && it.isNotEmpty() }).take(10).joinToString("\n")
        }
    }

    suspend fun removeRecentSearch(query: String) {
        preferences.dataStore.edit { prefs ->
            val previous = prefs[PreferencesRepository.RECENT_SEARCHES]?.split('\n') ?: emptyList()
            // Every copy of the query is removed and the rest keep their order; history skips any
            // empty entries left over.
            prefs[PreferencesRepository.RECENT_SEARCHES] = previous.filter { it != query }.joinToString("\n")
        }
    }
}

/**
 * "rock, , pop " gives ["rock", "pop"].
 */
private fun RegistryStation.tagList(): List<String> = tags.split(',').map { it.trim() }.filter { it.isNotEmpty() }
