/*
 * Robolectric tests of the library screen on a tall window: adding registry stations, marking
 * favourites, sorting by plays, deleting along with the logo file, and display settings, several
 * of them checked again after the activity is recreated on the same storage.
 */
package com.sydavio.aerial.library

import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import com.sydavio.aerial.MainActivity
import com.sydavio.aerial.playback.StationHostsRule
import com.sydavio.aerial.screenText
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.PlayerViewModel
import unnamed.PreferencesRepository

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w600dp-h3000dp")
class LibraryTest {
    @get:Rule(order = 0)
    val host = StationHostsRule()

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    private val model get() = rule.activity.playerViewModel.value as PlayerViewModel

    private fun click(text: String, index: Int = 0) {
        // onNode fails unless exactly one scrollable node exists; scrolling first makes sure a
        // node with the text is composed before it is clicked.
        rule.onNode(hasScrollAction()).performScrollToNode(hasText(text))
        rule.onAllNodesWithText(text)[index].performClick()
        rule.waitForIdle()
    }

    private fun toggle(from: String, to: String) {
        click(from)
        // On a timeout the screen is printed to standard error before the failure is rethrown.
        try { rule.waitUntil(5_000) { rule.screenText().contains(to) } } catch (e: Throwable) { System.err.println("DEBUG " + rule.screenText()); throw e }
    }

    /** Opens the library with two registry stations added. */
    private fun addTwo(): List<String> {
        rule.onNodeWithText("Library").performClick()
        rule.waitUntil(10_000) { rule.screenText().contains("Add") }
        for (n in 1..2) {
            // Once added, a row's button reads Remove, so the first Add left belongs to a station
            // not yet saved.
            click("Add")
            rule.waitUntil(5_000) { model.stations.value.size == n }
        }
        return model.stations.value.map { it.name }
    }

    /** A new activity with new view models on the same DataStore and database. */
    private fun restart() {
        // The chosen sort is written before the old view model goes.
        rule.waitUntil(5_000) { runBlocking { model.preferences.dataStore.data.first()[PreferencesRepository.FAVORITES_SORT] ?: "AZ" } == model.favoritesSort.value.name }
        // Clearing the store drops the old view models, so the recreated activity builds new ones
        // that must read their state from storage.
        rule.activity.viewModelStore.clear()
        rule.activityRule.scenario.recreate()
        rule.waitForIdle()
    }

    @Test
    fun savedStationsFavouritesAndSort() {
        val names = addTwo()
        names.forEach { rule.onNode(hasScrollAction()).performScrollToNode(hasText("★ $it")) }
        // Both become favourites; the second is played more, the first later.
        for (n in 1..2) {
            // The first ☆ each time belongs to a station not yet marked, since a marked one shows
            // ★.
            click("☆")
            rule.waitUntil(5_000) { model.favorites.value.size == n }
        }
        // getAll gives name order, so a has the first name and b the second.
        val (a, b) = runBlocking { model.stationRepository.getAll().first() }
        runBlocking {
            // b gets two plays and a one, but a's at 3000 is the latest: most played puts b first,
            // last played puts a first.
            model.stationRepository.recordPlay(b, 1000)
            model.stationRepository.recordPlay(b, 2000)
            model.stationRepository.recordPlay(a, 3000)
        }
        fun favouritesOrder() = model.uiStateFlow.value.library.favorites.map { it.name }
        click("MOST_PLAYED")
        rule.waitUntil(5_000) { favouritesOrder() == listOf(b.name, a.name) }
        click("LAST_PLAYED")
        rule.waitUntil(5_000) { favouritesOrder() == listOf(a.name, b.name) }
        restart()
        // The ✓ shows the sort that was restored from storage after recreation.
        try { rule.waitUntil(5_000) { rule.screenText().contains("✓ LAST_PLAYED") } } catch (e: Throwable) { System.err.println("DEBUG " + rule.screenText()); throw e }
        assertEquals(listOf(a.name, b.name), favouritesOrder())
        click("AZ")
        rule.waitUntil(5_000) { favouritesOrder() == names.sortedBy { it.lowercase() } }
        // Removing one unmarks it.
        click("Remove")
        rule.waitUntil(5_000) { model.stations.value.size == 1 }
        val screen = rule.screenText()
        // The saved row's star button reads ★ with no space after it, so only registry rows are
        // counted, and only the remaining station's row still carries a star.
        assertEquals(screen, 1, Regex("★ ").findAll(screen).count())
    }

    @Test
    fun deleteRemovesStationAndLogoFile() {
        addTwo()
        // The file sits in a folder named logos, which deleteLocalLogo requires; its contents need
        // not be an image.
        val logo = File(rule.activity.filesDir, "logos/one.png").apply { parentFile!!.mkdirs(); writeText("png") }
        val station = model.stations.value.first()
        runBlocking { model.stationRepository.update(station.copy(logoPath = logo.path)) }
        rule.waitUntil(5_000) { model.stations.value.any { it.logoPath == logo.path } }
        rule.waitForIdle()
        click("Delete")
        rule.waitUntil(5_000) { !logo.exists() && model.stations.value.none { it.id == station.id } }
    }

    @Test
    fun displaySettingsChangeTheScreenAndSurviveRestart() {
        addTwo()
        // The logo's content description is the name followed by logo, as StationLogo sets it.
        val (country, logo) = model.stations.value.first().let { it.country to "${it.name} logo" }
        rule.waitUntil(5_000) { rule.screenText().contains(logo) }
        var screen = rule.screenText()
        assertTrue(screen, screen.contains(country))
        toggle("View: Cards", "View: List")
        toggle("Compact: false", "Compact: true")
        toggle("Logos: true", "Logos: false")
        screen = rule.screenText()
        assertTrue(screen, screen.contains("View: List") && screen.contains("Compact: true"))
        // The country is checked as a whole line, since its text may also appear inside other
        // lines.
        assertFalse(screen, screen.contains(logo) || screen.lines().contains(country))
        restart()
        rule.waitUntil(5_000) { rule.screenText().contains("Logos: false") }
        screen = rule.screenText()
        assertTrue(screen, screen.contains("View: List") && screen.contains("Compact: true"))
    }
}
