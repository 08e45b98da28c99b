package com.garbeno.searchui.global

import android.content.Intent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import co.renmetor.conversation.presentation.view.ConversationActivity
import co.renmetor.searchv2.settle
import co.renmetor.searchv2.shown
import co.renmetor.signInAlice
import co.renmetor.start.Driver
import co.renmetor.stubserver.StubServer
import com.garbeno.remoteconfig.RemoteConfigKeys
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * Global search as the program joins it: with combined search on, the main screen's search entry opens
 * GlobalSearchActivity (RouterImpl.routeToMain), injected by the DI root; a query reaches the stand-in
 * server's contact, message and call searches, each result in its own tab; a tapped message opens its
 * conversation through the router.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
class GlobalSearchActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = StubServer(0).start().also { System.setProperty("renmetor.api.url", it.baseUrl) }

    @After
    fun stop() = server.stop()

    private fun settle(until: () -> Boolean) = compose.settle(until)

    private fun shown(text: String) = compose.shown(text)

    /** Taps a tab; tapped again on each wait, as a tap while the pager still moves may be lost. */
    private fun open(tab: String) = compose.onAllNodesWithText(tab, useUnmergedTree = true)[0].performClick()

    @Test
    fun theSearchEntryOpensGlobalSearchWhereAQueryFindsAContactAMessageAndACallEachInItsTab() {
        val component = server.signInAlice()
        runBlocking { component.userRepository().fetchUser() }
        server.state.postMessage("user-bob", "user-bob", "user-alice", "Please call Dan back", null, System.currentTimeMillis())
        server.state.calls.values.first().fields["transcription_text"] = "Dan asked for the invoice"
        runBlocking { component.remoteConfigDataStore().setBooleanValue(RemoteConfigKeys.COMBINED_SEARCH_ENABLED.configKey, true) }
        assertTrue(settle { component.getRemoteConfigValueUseCase().getBooleanValue(RemoteConfigKeys.COMBINED_SEARCH_ENABLED) })

        val driver = Driver(compose)
        driver.launch()
        assertTrue(settle { shown("general") })
        driver.step("tap:Search")
        assertTrue(driver.top is GlobalSearchActivity)

        compose.onNode(hasSetTextAction()).performTextInput("Dan")
        // Contacts tab: the contact; Messages: the message; Transcripts: the call with the contact.
        assertTrue(driver.texts().toString(), settle { open("Contacts"); shown("Dan Driver") })
        assertTrue(driver.texts().toString(), settle { open("Transcripts"); shown("Dan asked for the invoice") })
        assertTrue(driver.texts().toString(), settle { open("Messages"); shown("Please call Dan back") })

        compose.onAllNodes(hasText("Please call Dan back", substring = true), useUnmergedTree = true)[0].performClick()
        ShadowLooper.idleMainLooper()
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ConversationActivity::class.java.name, opened.component?.className)
    }

    @Test
    fun globalSearchOpenedWithAnInitialQueryShowsThatQuerysResults() {
        val component = server.signInAlice()
        runBlocking { component.userRepository().fetchUser() }
        server.state.postMessage("user-bob", "user-bob", "user-alice", "Please call Dan back", null, System.currentTimeMillis())

        // Opened as its factory method opens it, with the query already given.
        Robolectric.buildActivity(GlobalSearchActivity::class.java,
            GlobalSearchActivity.createForSearch(RuntimeEnvironment.getApplication(), "Dan")).setup()
        assertTrue(settle { shown("Messages") })
        assertTrue(settle { open("Messages"); shown("Please call Dan back") })
    }
}
