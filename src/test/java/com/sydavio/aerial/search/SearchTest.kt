/*
 * Drives the search screen through Compose, with Search opened before each test. Queries are typed
 * by replacing the text field's content. Results are awaited by polling the whole screen text for
 * up to 5 s. Filter chips are toggled through their custom accessibility actions. Library stations
 * are inserted straight into the repository to check which results come from the library.
 */
package com.sydavio.aerial.search

import android.net.ConnectivityManager
import android.net.NetworkInfo
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextReplacement
import com.sydavio.aerial.MainActivity
import com.sydavio.aerial.data.Station
import com.sydavio.aerial.screenText
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkInfo
import unnamed.PlayerViewModel

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w600dp-h3000dp")
class SearchTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * onNode needs exactly one node with a set-text action, so a second text field would make
     * every call fail.
     */
    private val field get() = rule.onNode(hasSetTextAction())

    private fun type(text: String) {
        field.performTextReplacement(text)
        rule.waitForIdle()
    }

    private fun until(test: (String) -> Boolean) = rule.waitUntil(5_000) { test(rule.screenText()) }

    private fun accessibilityAction(text: String, label: String) {
        // single throws unless exactly one custom action carries the label; the action is then run
        // on the UI thread.
        val actions = rule.onNodeWithText(text).fetchSemanticsNode().config[SemanticsActions.CustomActions]
        rule.runOnUiThread { actions.single { it.label == label }.action() }
    }

    private fun save(name: String) = runBlocking {
        (rule.activity.playerViewModel.value as PlayerViewModel).stationRepository.insert(Station(name = name, streamUrl = name))
    }

    @Before
    fun openSearch() {
        rule.onNodeWithText("Search").performClick()
    }

    /** J3: library, registry and tag results; country and tag filters; recent searches. */
    @Test
    fun searchFindsFiltersAndKeepsHistory() {
        save("My Rock Mix")
        type("rock")
        until { it.contains("Hamburg Rock Radio") }
        val all = rule.screenText()
        listOf("My Rock Mix", "Northern Rock FM", "Desert Highway Rock", "classic rock").forEach { assertTrue(all, all.contains(it)) }
        accessibilityAction("GB", "Filter GB")
        // The GB filter must hide Desert Highway Rock but keep Northern Rock FM, and clearing it
        // brings the former back.
        until { !it.contains("Desert Highway Rock") && it.contains("Northern Rock FM") }
        accessibilityAction("GB", "Clear filter GB")
        until { it.contains("Desert Highway Rock") }
        rule.onNodeWithText("classic rock").performClick()
        until { it.contains("Desert Highway Rock") && !it.contains("Northern Rock FM") }
        rule.onNodeWithText("classic rock").performClick()
        field.performImeAction()
        // An IME action on blank input must not be stored: after the field is emptied, only rock
        // is listed as a recent search.
        type("   ")
        field.performImeAction()
        type("")
        // Brackets are stripped so the recent entry counts whether or not the screen text wraps it
        // in them.
        until { it.lines().any { line -> line.trim('[', ']') == "rock" } }
        assertFalse(rule.screenText().contains("Northern Rock FM") || rule.screenText().contains("   "))
        rule.onNodeWithText("Remove").performClick()
        until { it.lines().none { line -> line.trim('[', ']') == "rock" } }
        type("zzzz")
        val none = rule.screenText()
        // With rock gone from history and nothing matching zzzz, neither a name containing Rock
        // nor a Remove button may remain.
        assertFalse(none, none.contains("Rock") || none.contains("Remove"))
    }

    /** J3, J5: a registry result plays with the results as its queue; Add saves one and marks its row. */
    @Test
    fun registryResultPlaysAndCanBeAdded() {
        type("jazz")
        until { it.contains("Osaka Jazz Lounge") }
        rule.onNodeWithText("Osaka Jazz Lounge").performClick()
        val model = rule.activity.playerViewModel.value as PlayerViewModel
        rule.waitUntil(5_000) { model.uiState.value.currentStation?.name == "Osaka Jazz Lounge" }
        // Order is ignored; the queue must be exactly the three jazz results.
        assertEquals(setOf("London Jazz Club", "Hudson Jazz", "Osaka Jazz Lounge"), model.uiState.value.queue.map { it.name }.toSet())
        type("swing")
        until { it.contains("Hudson Jazz") && !it.contains("London Jazz Club") }
        rule.onNodeWithText("Add").performClick()
        // After Add, the row must show a star before the name, and the library must hold only that
        // station.
        until { it.contains("★ Hudson Jazz") && it.contains("Remove") }
        assertEquals(listOf("Hudson Jazz"), model.stations.value.map { it.name })
    }

    /** J13: the app shows it is offline, and coming online again runs the search again. */
    @Test
    fun goingOnlineRefreshesSearch() {
        type("jazz")
        until { it.contains("Osaka Jazz Lounge") }
        save("Jazz Attic")
        rule.waitForIdle()
        // A station saved after the results loaded does not show until the search runs again.
        assertFalse(rule.screenText().contains("Jazz Attic"))
        val manager = shadowOf(rule.activity.getSystemService(ConnectivityManager::class.java))
        val network = ShadowNetwork.newInstance(1)
        fun connect(online: Boolean) {
            val state = if (online) NetworkInfo.DetailedState.CONNECTED else NetworkInfo.DetailedState.DISCONNECTED
            // The arguments are the state, the Wi-Fi type, subtype 0, available, and connected
            // only when online.
            manager.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(state, ConnectivityManager.TYPE_WIFI, 0, true, online))
            // Registered network callbacks are called directly with the same network: onAvailable
            // when going online, onLost when going offline.
            manager.networkCallbacks.forEach { if (online) it.onAvailable(network) else it.onLost(network) }
            rule.waitForIdle()
        }
        connect(false)
        assertTrue(rule.screenText().contains("Offline"))
        connect(true)
        // Coming back online must re-run the query, which now finds Jazz Attic, and the Offline
        // notice must be gone.
        until { it.contains("Jazz Attic") }
        assertFalse(rule.screenText().contains("Offline"))
    }
}
