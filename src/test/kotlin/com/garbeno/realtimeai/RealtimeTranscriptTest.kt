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
import com.garbeno.core.domain.model.GroupType
import com.garbeno.realtimeai.data.ably.Transcription
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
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

        // The agent says a line, as the start's step has a party of the call say it.
        co.renmetor.start.SystemSteps.state = server.state
        driver.step("say:bob@example.com=Sure let me look at your account")
        assertTrue(driver.texts().toString(), driver.waitFor { "Sure let me look at your account" in driver.texts() })
        assertTrue(driver.texts().toString(), "Bob Baker" in driver.texts())
    }

    /**
     * The sheet's action, "Listen in": the sheet closes and the call's screen opens with its monitoring started, as a call
     * center's live call opens it (ActiveCallActivity on the call's id, callCenterStartMonitor).
     */
    @Test
    fun listenInFromTheSheetOpensTheCallToListen() {
        val ai = RealtimeAiState.of(server.state)
        val call = ai.startCall("user-bob", server.state.addContact("Frank Fields", "+14155550177", null, "user-bob").key)
        ai.speak(call, "leg-${call.call.id}-2", "Hi I have a question about my bill")
        val component = server.signInAlice()
        runBlocking { component.userRepository().fetchUser() }
        val driver = Driver(compose)
        driver.launch()
        runBlocking { assertNotNull(component.groupLiveCallsRepository().loadGroupLiveCall(call.group.id, call.call.id)) }
        val host = driver.top as FragmentActivity
        RealtimeTranscriptSheetDialogFragment.newInstance(call.group.id, call.shortKey, call.call.id)
            .show(host.supportFragmentManager, RealtimeTranscriptSheetDialogFragment.tag())
        assertTrue(driver.texts().toString(), driver.waitFor { "Hi I have a question about my bill" in driver.texts() })

        driver.click("Listen in")
        val app = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
        val end = System.currentTimeMillis() + 15_000
        while (app.peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper(); compose.waitForIdle(); Thread.sleep(20)
        }
        val opened = app.nextStartedActivity
        assertEquals(co.renmetor.calling.presentation.view.ActiveCallActivity::class.java.name, opened?.component?.className)
        assertEquals(listOf(call.call.id, true), listOf(opened.getLongExtra("id", 0), opened.getBooleanExtra("callCenterStartMonitor", false)))
        assertTrue(driver.waitFor { host.supportFragmentManager.findFragmentByTag(RealtimeTranscriptSheetDialogFragment.tag()) == null })
    }

    /**
     * A department's live call (DepartmentNavigationFragment's Live calls page, GroupCallsFragment): its "View transcript"
     * opens the sheet, whose speakers are the call's parties as the legacy store's ActiveCallFeedItem view holds them.
     */
    @Test
    fun aDepartmentsCallShowsItsTranscriptWithItsParties() {
        val ai = RealtimeAiState.of(server.state)
        val call = ai.startCall("user-bob", server.state.addContact("Frank Fields", "+14155550177", null, "user-bob").key)
        ai.speak(call, "leg-${call.call.id}-1", "Thanks for calling how can I help")
        val component = server.signInAlice()
        runBlocking { component.userRepository().fetchUser() }
        val driver = Driver(compose)
        driver.launch()
        driver.step("tap:Contacts")
        driver.step("tap:Departments")
        assertTrue(driver.texts().toString(), driver.waitFor { "Sales" in driver.texts() && "Recents" !in driver.texts() })
        driver.step("tap:Sales")
        assertTrue(driver.texts().toString(), driver.waitFor { "Live calls" in driver.texts() })
        driver.step("tap:Live calls")
        assertTrue(driver.texts().toString(), driver.waitFor { "Frank Fields" in driver.texts() })
        driver.step("tap:Frank Fields")
        driver.step("tap:View transcript")
        assertTrue(driver.texts().toString(), driver.waitFor { "Thanks for calling how can I help" in driver.texts() })
        assertTrue(driver.texts().toString(), "Bob Baker" in driver.texts())
    }

    /**
     * The repository's rules for a line that arrives: its payload's text and start (seconds) are read, one that does
     * not parse is dropped, and a line shows (at its AI leg's start plus its offset) only once its AI leg is stored,
     * which the leg's API answers.
     */
    @Test
    fun aLineShowsOnceItsAiLegIsStoredAndAnUnreadablePayloadIsDropped() = runBlocking {
        val call = RealtimeAiState.of(server.state).startCall("user-bob", server.state.addContact("Frank Fields", "+14155550177", null, "user-bob").key)
        val id = call.call.id
        val component = server.signInAlice()
        component.groupLiveCallsRepository().loadGroupLiveCall(call.group.id, id)
        val repository = component.realtimeAiRepository()
        repository.saveAblyTranscription(Transcription(id, "leg-$id-2", "ai-leg-$id-2", "\"Hello there\", 1.5, 2.0, 0.9", "a"), true)
        repository.saveAblyTranscription(Transcription(id, "leg-$id-2", "ai-leg-$id-2", "no text or times", "b"), true)

        val waiting = withTimeout(10_000) { repository.observeTranscriptions(id, GroupType.CALL_CENTER).first { it != null } }
        assertEquals(emptyList<Any>(), waiting!!.transcriptions)
        assertEquals(setOf("leg-$id-2"), repository.observeTranscriptKeys(id).first())

        assertTrue(repository.hasCallAiLeg(callId = id, legId = "leg-$id-2"))
        val shown = withTimeout(10_000) { repository.observeTranscriptions(id, GroupType.CALL_CENTER).first { it!!.transcriptions.isNotEmpty() } }!!
        assertEquals(listOf("Hello there"), shown.transcriptions.map { it.text })
        assertEquals(call.dateStarted + 1_500, shown.transcriptions.single().timestampMs)
        assertEquals(listOf("Bob Baker", "Frank Fields"), shown.call.participants.map { it.displayName })
    }
}
