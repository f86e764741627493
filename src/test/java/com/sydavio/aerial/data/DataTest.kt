/*
 * Robolectric tests of the station library, the shipped registry and play history, each test on
 * its own freshly built database.
 */
package com.sydavio.aerial.data

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun libraryKeepsStationsInNameOrderAndSearchesThem() = runBlocking {
        val repository = StationRepository(StationDatabase.build(context, null))
        val ids = listOf("bravo", "Alpha", "Charlie").map { repository.insert(Station(name = it, streamUrl = it, tags = "$it-tag")) }
        // Ids follow insert order, starting at 1.
        assertEquals(listOf(1L, 2L, 3L), ids)
        // getAll sorts by name ignoring case: a case-sensitive sort would put Charlie before
        // bravo.
        assertEquals(listOf("Alpha", "bravo", "Charlie"), repository.getAll().first().map { it.name })
        repository.update(repository.getById(1)!!.copy(name = "Delta Jazz"))
        // Deleting needs only the id: a station with id 2 and blank fields removes Alpha.
        repository.delete(Station(id = 2, name = "", streamUrl = ""))
        assertNull(repository.getById(2))
        assertEquals(listOf("Charlie", "Delta Jazz"), repository.getAll().first().map { it.name })
        // A fragment matches regardless of case: jaz finds Delta Jazz.
        assertEquals(listOf("Delta Jazz"), repository.search("jaz").map { it.name })
        // Words match apart: Charlie-tag holds both charlie and TAG, while Delta Jazz's bravo-tag
        // holds only TAG, so every word must match.
        assertEquals(listOf("Charlie"), repository.search("charlie TAG").map { it.name })
    }

    @Test
    fun registryLoadsShippedStationsAndAnswersQueries() = runBlocking {
        val repository = RegistryRepository(RegistryDatabase.build(context, null))
        assertEquals(listOf("DE", "FR", "GB", "JP", "US"), repository.getCountries())
        // Only the GB entries are counted, five of them.
        assertEquals(5, repository.getByCountry("GB").count { it.countryCode == "GB" })
        assertEquals("London Jazz Club", repository.getPopular().first().name)
        assertEquals("Osaka Jazz Lounge", repository.getTrending().first().name)
        // Search results come back in name order.
        assertEquals(listOf("Hudson Jazz", "London Jazz Club", "Osaka Jazz Lounge"), repository.search("jazz").map { it.name })
        assertEquals("Berlin Techno", repository.search("techno").single().name)
    }

    @Test
    fun historyKeepsOneRowPerStationNewestFirst() = runBlocking {
        val repository = StationRepository(StationDatabase.build(context, null))
        val first = Station(name = "A", streamUrl = "a", provider = "aerial", providerId = "s1")
        repository.recordPlay(first, 1)
        repository.recordPlay(first.copy(providerId = "s2"), 2)
        repository.recordPlay(first, 3)
        // A play of the same station replaces its row, while changing only the provider id makes
        // another station: s1's play at 3 replaces its play at 1, and the list runs newest first,
        // s1 at 3 then s2 at 2.
        assertEquals(listOf("s1" to 3L, "s2" to 2L), repository.recentHistory().first().map { it.providerId to it.playedAt })
    }
}
