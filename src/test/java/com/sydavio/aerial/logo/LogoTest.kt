/*
 * Exercises the path a station logo takes from a remote URL to a stored file and then to player
 * artwork. StationHostsRule starts the station hosts on port 8089 before the Compose rule launches
 * MainActivity. Each test also gets its own HttpServer on a free local port that returns fixed
 * bodies. The first three tests call PlayerViewModel.resolveLogo, ArtworkLoader.cacheArtwork and
 * refreshLogos directly and then read files under filesDir/logos or the artwork content provider.
 * The last two drive the UI and poll the screen text or the player's current media item.
 */
package com.sydavio.aerial.logo

import android.net.Uri
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTouchInput
import com.sun.net.httpserver.HttpServer
import com.sydavio.aerial.AerialApp
import com.sydavio.aerial.MainActivity
import com.sydavio.aerial.data.Station
import com.sydavio.aerial.data.StationRepository
import com.sydavio.aerial.playback.StationHostsRule
import com.sydavio.aerial.screenText
import java.io.File
import java.io.FileNotFoundException
import java.net.InetSocketAddress
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import java.util.concurrent.TimeUnit.MILLISECONDS
import org.robolectric.shadows.ShadowLooper
import org.robolectric.RobolectricTestRunner
import unnamed.ArtworkLoader
import unnamed.PlayerViewModel

@RunWith(RobolectricTestRunner::class)
class LogoTest {
    /**
     * A lower order makes this the outer rule, so the hosts are running before MainActivity starts
     * and are stopped only after the activity rule has finished.
     */
    @get:Rule(order = 0)
    val hosts = StationHostsRule()

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    // A logo host: /logo/N.png and /logo/N.svg; anything else is 404.
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { ex ->
            val path = ex.requestURI.path
            val body = when {
                // The PNG body is the text "png-bytes" rather than an image, so the download test
                // can compare the saved file's text exactly.
                path.endsWith(".png") -> "png-bytes".toByteArray()
                path.endsWith(".svg") -> """<svg xmlns="http://www.w3.org/2000/svg" width="8" height="8"><rect width="8" height="8" fill="red"/></svg>""".toByteArray()
                else -> null
            }
            // A length of -1 tells HttpServer to send no body, which is what the 404 case needs; a
            // hit sends its exact byte count.
            ex.sendResponseHeaders(if (body == null) 404 else 200, body?.size?.toLong() ?: -1)
            body?.let { ex.responseBody.write(it) }
            ex.close()
        }
        start()
    }
    private val host = "http://127.0.0.1:${server.address.port}"

    @After
    fun stop() = server.stop(0)

    /** Lets time pass (the player and the stream run meanwhile) until the screen shows [text]. */
    private fun waitFor(text: String) {
        // Each of at most 300 rounds runs the main looper 100 ms ahead and sleeps 10 ms of real
        // time for the player and server threads, so the wait gives up after about 30 s of looper
        // time; the text may match anywhere on screen.
        repeat(300) {
            if (rule.screenText().contains(text)) return
            ShadowLooper.idleMainLooper(100, MILLISECONDS)
            Thread.sleep(10)
        }
        throw AssertionError("no \"$text\" in:\n" + rule.screenText())
    }

    private val app get() = rule.activity.application as AerialApp
    private val viewModel get() = rule.activity.playerViewModel.value as PlayerViewModel

    @Test
    fun httpLogoIsDownloadedIntoLogosAndAFailedOneKeepsTheOld() = runBlocking {
        val station = Station(name = "A", streamUrl = "s", logoPath = "$host/logo/1.png")
        val saved = viewModel.resolveLogo(station)
        assertEquals(File(app.filesDir, "logos"), File(saved.logoPath).parentFile)
        assertEquals("png-bytes", File(saved.logoPath).readText())
        // Without a .png or .svg ending the server answers 404, and resolveLogo is expected to
        // return the station unchanged, old logoPath included.
        val broken = station.copy(logoPath = "$host/missing")
        assertEquals(broken, viewModel.resolveLogo(broken))
    }

    @Test
    fun svgArtworkIsServedAsPngAndTheProviderKeepsToItsFolders() = runBlocking {
        val uri = ArtworkLoader.cacheArtwork(app, "$host/logo/2.svg")!!
        assertTrue(uri.toString(), uri.toString().startsWith("content://com.sydavio.aerial.artwork/registry_artwork/"))
        val png = app.contentResolver.openInputStream(uri)!!.use { it.readBytes() }
        // Bytes 1 to 3 of every PNG file are the ASCII letters PNG, after the 0x89 byte, so this
        // shows the SVG was converted.
        assertEquals("PNG", String(png, 1, 3))
        // Both an encoded escape out of registry_artwork and a folder outside it must fail with
        // FileNotFoundException instead of opening a stream.
        for (bad in listOf("registry_artwork/..%2Fx", "other/x")) {
            assertThrows(FileNotFoundException::class.java) {
                app.contentResolver.openInputStream(Uri.parse("content://com.sydavio.aerial.artwork/$bad"))
            }
        }
    }

    @Test
    fun refreshTakesTheRegistryLogoUnlessALocalFileExists() = runBlocking {
        val repository = app.stationRepository.value as StationRepository
        val local = File(app.filesDir, "logos/own.png").apply { parentFile!!.mkdirs(); writeText("x") }
        repository.insert(Station(name = "A", streamUrl = "a", provider = "aerial", providerId = "s1"))
        repository.insert(Station(name = "B", streamUrl = "b", provider = "aerial", providerId = "s2", logoPath = local.path))
        // Station A has no logoPath and so takes the registry's; B's path names an existing file
        // on disk and must be left alone.
        viewModel.refreshLogos()
        val logos = repository.getAll().first().associate { it.name to it.logoPath }
        // 8089 is StationHosts' fixed port, not the free port this class's server was given.
        assertEquals("http://127.0.0.1:8089/logo/1.png", logos["A"])
        assertEquals(local.path, logos["B"])
    }

    @Test
    fun addedRegistryStationGetsALogoFileThatItsRowShows() {
        rule.onNodeWithText("Library").performClick()
        rule.waitUntil(10_000) { viewModel.uiStateFlow.value.library.browse.popular.isNotEmpty() }
        rule.onNode(hasScrollAction()).performScrollToNode(hasText("Add"))
        // Several Add buttons can be on screen; the first one is taken.
        rule.onAllNodesWithText("Add")[0].performClick()
        rule.waitUntil(5_000) { viewModel.stations.value.size == 1 }
        val station = viewModel.stations.value.single()
        assertEquals(File(app.filesDir, "logos"), File(station.logoPath).parentFile)
        rule.onNode(hasScrollAction()).performScrollToNode(hasText(station.name))
        rule.waitUntil(5_000) { rule.screenText().contains("${station.name} logo") }
    }

    @Test
    fun playedFromItsDetailsAStationCarriesItsLogoAsPngArtwork() {
        rule.waitUntil(10_000) { viewModel.uiStateFlow.value.library.browse.popular.isNotEmpty() }
        rule.onNode(hasScrollAction()).performScrollToNode(hasText("Tokyo City Pop"))
        rule.onAllNodesWithText("Tokyo City Pop")[0].performTouchInput { longClick() }
        rule.onNodeWithText("Play").performClick()
        // Title 15 is the default StreamTitle StationHosts sends for /stream/15; waiting for it
        // and then for Pause lets metadata arrive and playback start.
        waitFor("Title 15")
        waitFor("Pause")
        // Only the text before Back is kept, so both strings must appear in that part; if Back is
        // absent the whole text is kept.
        val details = rule.screenText().substringBefore("Back")
        assertTrue(details, details.contains("Title 15") && details.contains("Pause"))
        val artwork = rule.runOnUiThread { viewModel.playerService!!.currentMediaItem!!.mediaMetadata.artworkUri!! }
        assertTrue(artwork.toString(), artwork.toString().startsWith("content://com.sydavio.aerial.artwork/"))
        val png = app.contentResolver.openInputStream(artwork)!!.use { it.readBytes() }
        assertEquals("PNG", String(png, 1, 3))
    }
}
