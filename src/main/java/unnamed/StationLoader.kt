package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * caseIndex sets what emitted values are: 0 a station list, 1 a number that triggers a reload from
 * the repository, otherwise a tag.
 */
class StationLoader(
    private val caseIndex: Int,
    private val owner: StationsState,
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        when (caseIndex) {

            0 -> {
                // The list is stored before registryLoaded completes, so anything awaiting
                // completion reads it filled.
                owner.registryStations.set(value as List<*>)
                // Signal that the registry stations have been loaded.
                owner.registryLoaded.complete(Unit)
            }

            1 -> {
                val tick = (value as Number).toInt()

                val registry = owner.registryRepository
                owner.featuredStations.set(registry.featuredStations())
                owner.defaultStations.set(registry.defaultStations())
                owner.moodStations.set(registry.curatedMoodStations())
                owner.countryCodes.set(registry.availableCountryCodes())
                owner.tags.set(registry.availableTags())
            }

            else -> {
                val tagValue = value as String
                owner.forYouStations.set(owner.registryRepository.forYouStations(tagValue))
            }
        }
    }
}
