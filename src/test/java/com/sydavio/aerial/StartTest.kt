/*
 * A Robolectric start-up test: launches the main activity, waits for a station from the shipped
 * registry to appear, and prints the screen it found.
 */
package com.sydavio.aerial

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /** The README's start command: starts the app and prints its first screen. */
    @Test
    fun startShowsRegistryStations() {
        // Up to ten seconds for the registry to load; the screen is read again afterwards for the
        // message and the printout.
        rule.waitUntil(10_000) { rule.screenText().contains("London Jazz Club") }
        val screen = rule.screenText()
        println(screen)
        assertTrue(screen, screen.contains("London Jazz Club"))
    }
}
