/*
 * Robolectric tests of the home screen, read through screenText: for-you sections by country, mood
 * rows, genres, playing from a section, station details and an empty country. StationHostsRule
 * wraps the activity rule, so it is in place before the activity starts and stays until the
 * activity has finished.
 */
package com.sydavio.aerial.home

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import com.sydavio.aerial.MainActivity
import com.sydavio.aerial.playback.StationHostsRule
import com.sydavio.aerial.screenText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.AppActionHandler
import unnamed.PlayerViewModel

/**
 * The tall window gives room for every section, so texts far down the screen are in the tree
 * without scrolling.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w600dp-h3000dp")
class HomeTest {
    @get:Rule(order = 0)
    val host = StationHostsRule()

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    private fun waitFor(text: String) = rule.waitUntil(10_000) { rule.screenText().contains(text) }

    /**
     * The for-you section is the text between its heading and the Moods heading.
     */
    private fun forYou() = rule.screenText().substringAfter("For you in").substringBefore("Moods")

    /** J2: sections, for-you country, local list, genres. */
    @Test
    fun browseRegistry() {
        waitFor("Osaka Jazz Lounge")
        assertTrue(forYou().contains("London Jazz Club"))
        // The Chill mood shows jazz stations, so both jazz stations must be on its line.
        val chill = rule.screenText().lines().first { it.startsWith("Chill: ") }
        assertTrue(chill, chill.contains("Hudson Jazz") && chill.contains("Osaka Jazz Lounge"))
        rule.onNodeWithText("US").performClick()
        rule.waitUntil(5_000) { rule.screenText().contains("For you in US") && forYou().contains("Hudson Jazz") }
        // Switching to US leaves no GB station in the section.
        assertFalse(forYou().contains("London Jazz Club"))
        rule.onNodeWithText("classical").performClick()
        waitFor("Genre: classical")
        fun genre() = rule.screenText().substringAfter("Genre: classical")
        rule.waitUntil(5_000) { genre().contains("Rhein Klassik") && genre().contains("Albion Classical") }
        assertFalse(genre(), genre().contains("Berlin Techno"))
    }

    /** J2, J5: a tap on a for-you station plays it with that section's stations as the queue. */
    @Test
    fun forYouStationPlaysWithItsSectionAsQueue() {
        waitFor("London Jazz Club")
        rule.onNodeWithText("FR").performClick()
        rule.waitUntil(5_000) { forYou().contains("Paris Pop") }
        // Several nodes may carry this name; the first in tree order is clicked.
        rule.onAllNodesWithText("Paris Pop")[0].performClick()
        val model = rule.activity.playerViewModel.value as PlayerViewModel
        val france = setOf("Radio Seine Classique", "Paris Pop", "Info Provence")
        rule.waitUntil(5_000) { model.uiState.value.currentStation?.name == "Paris Pop" }
        assertEquals(france, model.uiState.value.queue.map { it.name }.toSet())
        // The player is read on the UI thread; the wait covers items still being added.
        rule.waitUntil(5_000) { rule.runOnUiThread<Int> { model.playerService!!.mediaItemCount } == 3 }
        // The next item's display title is the one toMediaItem set from the station's name, and it
        // must be one of the other French stations.
        val next = rule.runOnUiThread<String> { model.playerService!!.run { seekToNextMediaItem(); currentMediaItem!!.mediaMetadata.displayTitle.toString() } }
        assertTrue(next, next in france - "Paris Pop")
    }

    /** J14: a long press on a station shows its details; Back returns home. */
    @Test
    fun stationDetails() {
        waitFor("Tokyo City Pop")
        rule.onNodeWithText("Tokyo City Pop").performTouchInput { longClick() }
        waitFor("Station details")
        val screen = rule.screenText()
        // The details show the country's full name, the raw tag string and the description.
        assertTrue(screen, screen.contains("Japan") && screen.contains("pop,city pop") && screen.contains("City pop and J-pop from Tokyo."))
        rule.onNodeWithText("Back").performClick()
        waitFor("Popular")
    }

    /** Kind 13 with a country that has no stations: an empty for-you section, no crash; blank is ignored. */
    @Test
    fun emptyCountry() {
        waitFor("London Jazz Club")
        val viewModel = rule.activity.playerViewModel.value as PlayerViewModel
        // Built to call the view model's setForYouCountry with the string it is invoked with.
        val choose = AppActionHandler(1, viewModel, PlayerViewModel::class.java, "setForYouCountry", "setForYouCountry(Ljava/lang/String;)V", 0, 13)
        // runOnIdle calls it on the UI thread once the screen is idle.
        rule.runOnIdle { choose.invoke("ZZ") }
        rule.runOnIdle { choose.invoke(" ") }
        rule.waitUntil(10_000) { !rule.screenText().contains("For you in") }
        val screen = rule.screenText()
        assertFalse(screen, screen.contains("For you in"))
        // With no stations the section disappears, heading included, and the code never shows on
        // screen.
        assertTrue(screen.contains("Popular") && screen.contains("ZZ").not())
        // The blank second call was ignored: the country is still ZZ.
        assertTrue(viewModel.countryCode.value == "ZZ")
    }
}
