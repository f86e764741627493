/*
 * Drives playback end to end through the UI against StationHosts' endless streams on port 8089.
 * Most tests save Station 1 to 3 through the repository, play the second one from the library list
 * and wait for Pause on screen. They then check the player's media items, the repository's counts
 * or the screen text. StationHostsRule is the outer rule, so the hosts run for the activity's
 * whole lifetime. The screen waits advance Robolectric's main looper while real threads stream
 * audio.
 */
package com.sydavio.aerial.playback

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performClick
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.sydavio.aerial.AerialApp
import com.sydavio.aerial.MainActivity
import com.sydavio.aerial.data.FavoritesSort
import com.sydavio.aerial.data.Station
import com.sydavio.aerial.data.StationRepository
import com.sydavio.aerial.screenText
import java.util.concurrent.TimeUnit.MILLISECONDS
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import server.StationHosts
import unnamed.PlayerViewModel

/** The stations' stream and logo hosts, up for a test. */
class StationHostsRule : ExternalResource() {
    /**
     * start returns early when the hosts are already running, and stop clears StationHosts.titles,
     * so a title set by one test does not carry into the next.
     */
    override fun before() = StationHosts.start()

    override fun after() = StationHosts.stop()
}

@RunWith(RobolectricTestRunner::class)
class PlaybackTest {
    @get:Rule(order = 0)
    val host = StationHostsRule()

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    private val app get() = ApplicationProvider.getApplicationContext<AerialApp>()
    private val repository get() = app.stationRepository.value as StationRepository
    private val model get() = rule.activity.playerViewModel.value as PlayerViewModel

    /** Lets time pass (the player and the stream run meanwhile) until a line on screen starts with [text]. */
    private fun waitFor(text: String) {
        repeat(300) {
            // Only lines that begin with the text count, so waiting for Play is not satisfied by a
            // line where Play appears later on.
            if (rule.screenText().lines().any { it.startsWith(text) }) return
            ShadowLooper.idleMainLooper(100, MILLISECONDS)
            Thread.sleep(10)
        }
        throw AssertionError("no \"$text\" in:\n" + rule.screenText())
    }

    /** Advances the clock a minute, letting the player keep up. */
    private fun advanceMinute() = repeat(122) {
        ShadowLooper.idleMainLooper(500, MILLISECONDS)
        Thread.sleep(20)
    }

    /** Saves three stations and plays the second from the library's list. */
    private fun playSecondOfThree(urls: List<String> = (1..3).map { "http://127.0.0.1:8089/stream/$it" }): List<Station> {
        val saved = runBlocking {
            // Stations are named Station 1 to 3, with provider ids s1 to s3, in URL order. The
            // returned list is the first value the repository's flow gives after the inserts.
            urls.forEachIndexed { i, url -> repository.insert(Station(name = "Station ${i + 1}", streamUrl = url, provider = "aerial", providerId = "s${i + 1}")) }
            repository.getAll().first()
        }
        rule.onNodeWithText("Library").performClick()
        rule.onNode(hasScrollAction()).performScrollToNode(hasText("Station 2"))
        rule.onNodeWithText("Station 2").performClick()
        return saved
    }

    @Test
    fun playsStationWithQueueTogglesAndShowsBitrate() {
        playSecondOfThree()
        waitFor("Pause")
        val screen = rule.screenText()
        // 128 kbps comes from the icy-br: 128 header StationHosts sends; the player is expected to
        // hold all three saved stations as its queue.
        assertTrue(screen, screen.contains("Station 2") && screen.contains("128 kbps"))
        rule.runOnUiThread { assertEquals(3, model.playerService!!.mediaItemCount) }
        rule.onNodeWithText("Pause").performClick()
        waitFor("Play")
    }

    @Test
    fun streamTitleShowsAsNowPlayingAndStationNameFallsBackToLiveRadio() {
        // A stream title equal to the station's name is expected not to count as now-playing text,
        // so the screen must show Live radio instead.
        StationHosts.titles[3] = "Station 3"
        playSecondOfThree()
        waitFor("Title 2")
        assertTrue(rule.screenText().contains("Artist 2"))
        rule.onNode(hasScrollAction()).performScrollToNode(hasText("Station 3"))
        rule.onNodeWithText("Station 3").performClick()
        waitFor("Station 3")
        // Two more seconds of looper time let the new metadata reach the player before it is read.
        repeat(20) { ShadowLooper.idleMainLooper(100, MILLISECONDS); Thread.sleep(10) }
        rule.runOnUiThread { assertEquals("Station 3", model.playerService!!.mediaMetadata.title.toString()) }
        assertTrue(rule.screenText(), rule.screenText().contains("Live radio"))
    }

    @Test
    fun lastStationAndQueueAreRestoredOnNextStart() {
        playSecondOfThree()
        waitFor("Pause")
        // Destroys the first activity. A fresh launch must then restore the last station and its
        // three-item queue once lastPlayedRestored completes.
        rule.activityRule.scenario.moveToState(Lifecycle.State.DESTROYED)
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                val restored = (activity.playerViewModel.value as PlayerViewModel)
                runBlocking { restored.lastPlayedRestored.await() }
                assertEquals("Station 2", restored.uiState.value.currentStation?.name)
                assertEquals(3, restored.uiState.value.queue.size)
            }
            waitFor("Station 2")
        }
    }

    @Test
    fun playCountAndRecentlyPlayedGrow() {
        val saved = playSecondOfThree()
        waitFor("Pause")
        // One play must raise the count from 0 to exactly 1 and leave only s2 in recently played.
        rule.waitUntil(5_000) { runBlocking { repository.getById(saved[1].id)!!.playCount } == 1 }
        rule.waitUntil(5_000) { model.recentlyPlayed.value.map { it.providerId } == listOf("s2") }
    }

    @Test
    fun favouritesQueueFollowsPlayCountsWhenSortedByMostPlayed() {
        runBlocking {
            (1..3).forEach { repository.insert(Station(name = "Station $it", streamUrl = "http://127.0.0.1:8089/stream/$it", provider = "aerial", providerId = "s$it", isFavorite = true)) }
        }
        // The sort is set and confirmed before the library opens, so the queue built on play
        // follows play counts.
        model.setFavoritesSort(FavoritesSort.MOST_PLAYED)
        rule.waitUntil(5_000) { model.favoritesSort.value == FavoritesSort.MOST_PLAYED }
        rule.onNodeWithText("Library").performClick()
        rule.onNode(hasScrollAction()).performScrollToNode(hasText("Station 2"))
        rule.onAllNodesWithText("Station 2")[0].performClick()
        waitFor("Pause")
        val third = runBlocking { repository.getAll().first().first { it.name == "Station 3" } }
        // Two plays at timestamps 1000 and 1001 give Station 3 a count of 2, against Station 2's
        // single play. Station 3 must then lead both the UI queue and the player's items.
        runBlocking { repeat(2) { repository.recordPlay(third, 1000L + it) } }
        rule.waitUntil(5_000) { model.uiState.value.queue.firstOrNull()?.name == "Station 3" }
        rule.runOnUiThread { assertEquals(third.id.toString(), model.playerService!!.getMediaItemAt(0).mediaId) }
    }

    @Test
    fun sleepTimerStopsPlaybackAndCancellingKeepsItGoing() {
        playSecondOfThree()
        waitFor("Pause")
        rule.onNodeWithText("Sleep timer").performClick()
        // Choosing 1 min starts a countdown, and reopening Sleep timer shows it as 0:59 along with
        // Cancel.
        rule.onNodeWithText("1 min").performClick()
        rule.onNodeWithText("Sleep timer").performClick()
        waitFor("0:59")
        rule.onNodeWithText("Cancel").performClick()
        advanceMinute()
        waitFor("Pause")
        rule.onNodeWithText("Sleep timer").performClick()
        rule.onNodeWithText("1 min").performClick()
        // A second timer left running pauses playback after the minute; with no timer left, Cancel
        // is gone.
        advanceMinute()
        waitFor("Play")
        rule.onNodeWithText("Sleep timer").performClick()
        rule.onNodeWithText("Cancel").assertDoesNotExist()
    }

    @Test
    fun streamThatDoesNotAnswerShowsAnError() {
        // Nothing listens on port 8090.
        playSecondOfThree(listOf(1, 2, 3).map { "http://127.0.0.1:8090/stream/$it" })
        waitFor("Error:")
    }
}
