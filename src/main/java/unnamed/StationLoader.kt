/*
 * Collects flow emissions into a StationsState, with caseIndex choosing what each value means: a
 * loaded registry list, a refresh trigger, or a tag for personalised stations. Each branch writes
 * into the owner's state fields, so one StationsState can be fed by several loaders with different
 * cases.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class StationLoader(
    private val caseIndex: Int,
    private val owner: StationsState,
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        when (caseIndex) {

            0 -> {
                owner.registryStations.value = value as List<*>
                // Signal that the registry stations have been loaded.
                owner.registryLoaded.complete(Unit)
            }

            1 -> {
                // Each emission, whatever its number, reloads all five registry lists from the
                // repository.
                val tick = (value as Number).toInt()

                val registry = owner.registryRepository
                owner.featuredStations.value = registry.featuredStations()
                owner.defaultStations.value = registry.defaultStations()
                owner.moodStations.value = registry.curatedMoodStations()
                owner.countryCodes.value = registry.availableCountryCodes()
                owner.tags.value = registry.availableTags()
            }

            else -> {
                // Emissions must be strings here; the tag selects which for-you list is fetched,
                // and that list replaces the previous one.
                val tagValue = value as String
                owner.forYouStations.value = owner.registryRepository.forYouStations(tagValue)
            }
        }
    }

    companion object {
        /** One station's player item ([loadStationMedia]) for a state machine that passes its continuation. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun loadStation(station: com.sydavio.aerial.data.Station?, application: android.app.Application, continuation: kotlin.coroutines.Continuation<*>): Any? =
            (::loadStationMedia as (Any?, Any?, Any?) -> Any?)(station, application, continuation)
    }
}
