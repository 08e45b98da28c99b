package com.garbeno.realtimeai

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.fragment.app.FragmentActivity
import co.renmetor.signInAlice
import co.renmetor.start.Driver
import co.renmetor.stubserver.RealtimeAiState
import co.renmetor.stubserver.StubAbly
import co.renmetor.stubserver.StubServer
import com.garbeno.realtimeai.presentation.view.RealtimeTranscriptSheetDialogFragment
import java.net.URI
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A supervisor's live transcript of an agent's call in their call center: the sheet, shown as the call center screen
 * shows it (newInstance(...).show), pages in the lines said so far and then shows each line as the stand-in server
 * publishes it on the call center's Ably channel.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
class RealtimeTranscriptTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = StubServer(0).start().also {
        System.setProperty("renmetor.api.url", it.baseUrl)
        System.setProperty("renmetor.dns.port", URI(it.baseUrl).port.toString())
    }
    private val ably = StubAbly(server.state).begin().also { System.setProperty("renmetor.ably.port", it.port.toString()) }

    @After
    fun stop() {
        ably.stop()
        server.stop()
    }

    private fun Driver.waitFor(what: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 15_000
        while (!what() && System.currentTimeMillis() < end) { idle(); Thread.sleep(20) }
        return what()
    }

    @Test
    fun aSupervisorSeesTheLinesOfAnAgentsCallArrive() {
        val ai = RealtimeAiState.of(server.state)
        val customer = server.state.addContact("Frank Fields", "+14155550177", null, "user-bob")
        val call = ai.startCall("user-bob", customer.key)
        ai.speak(call, "leg-${call.call.id}-2", "Hi I have a question about my bill")
        val component = server.signInAlice()
        runBlocking { component.userRepository().fetchUser() }
        val driver = Driver(compose)
        driver.launch()
        // As the call center screen does when a call connects in its group.
        runBlocking { assertNotNull(component.groupLiveCallsRepository().loadGroupLiveCall(call.group.id, call.call.id)) }

        RealtimeTranscriptSheetDialogFragment.newInstance(call.group.id, call.shortKey, call.call.id)
            .show((driver.top as FragmentActivity).supportFragmentManager, RealtimeTranscriptSheetDialogFragment.tag())
        assertTrue(driver.texts().toString(), driver.waitFor { "Hi I have a question about my bill" in driver.texts() })
        assertTrue(ably.awaitAttached("cc-1:ai"))

        ai.speak(call, "leg-${call.call.id}-1", "Sure let me look at your account")
        assertTrue(driver.texts().toString(), driver.waitFor { "Sure let me look at your account" in driver.texts() })
        assertTrue(driver.texts().toString(), "Bob Baker" in driver.texts())
    }
}
