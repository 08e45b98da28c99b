package com.garbeno.groupinboxtabs

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import co.renmetor.signInAlice
import co.renmetor.start.Driver
import co.renmetor.stubserver.ConversationRouteState
import co.renmetor.stubserver.GroupRouteState
import co.renmetor.stubserver.RealtimeAiState
import co.renmetor.stubserver.StubAbly
import co.renmetor.stubserver.StubServer
import com.garbeno.recording.RecordingPlayer
import java.net.URI
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A call center opened from the home screen (ContactCenterFragment, injected by the DI root): its tabs list what the
 * stand-in server holds (the live calls of its agents, the calls waiting in its queue, its agents), and a live call
 * opens that call's live transcript (the view model's OpenCallTranscript), which shows the lines said so far.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
class ContactCenterTest {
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

    private fun Driver.until(shown: (List<String>) -> Boolean): List<String> {
        val end = System.currentTimeMillis() + 15_000
        while (!shown(texts()) && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(20)
        }
        return texts().also { assertTrue(it.toString(), shown(it)) }
    }

    @Test
    fun aCallCenterListsItsLiveCallsQueueAndAgentsAndALiveCallOpensItsTranscript() {
        val state = server.state
        val ai = RealtimeAiState.of(state)
        val call = ai.startCall("user-bob", state.addContact("Frank Fields", "+14155550177", null, "user-bob").key)
        ai.speak(call, "leg-${call.call.id}-2", "Hi I have a question about my bill")
        // A caller waiting in the call center's queue.
        state.startCall("user-bob", state.addContact("Gina Gray", "+14155550178", null, "user-bob").key, "+14155550178", "inbound").apply {
            this.state = "queued"
            fields["queue_group_key"] = call.group.id
        }
        // The device is online, as a phone is: the tabs show the no-internet page without a connection.
        co.renmetor.start.StartDevice.connectNetwork()
        val component = server.signInAlice()
        runBlocking { component.userRepository().fetchUser() }
        val driver = Driver(compose).apply { launch() }

        driver.until { "Support" in it }
        driver.click("Support")
        // The live calls: the agent who has the call and the caller.
        driver.until { "Live calls" in it && "Bob Baker" in it && "Frank Fields" in it }
        driver.click("Hold queue")
        driver.until { "Gina Gray" in it }
        driver.click("Agents")
        driver.until { "Alice Anders" in it && "Carol Chen" in it }
        driver.click("Live calls")
        driver.until { "Frank Fields" in it }
        driver.click("Frank Fields")
        driver.until { "Hi I have a question about my bill" in it }
    }

    @Test
    fun theAgentsTabShowsTheDutyStatusTheAgentsOwnPillShows() {
        co.renmetor.start.StartDevice.connectNetwork()
        val component = server.signInAlice()
        runBlocking { component.userRepository().fetchUser() }
        val driver = Driver(compose).apply { launch() }
        // Alice's row in the Agents tab: her name, her call centers' count, her duty status.
        fun agentsShowAlice(status: String) = driver.run {
            click("Support")
            until { "Agents" in it }
            click("Agents")
            until { it.getOrNull(it.lastIndexOf("Alice Anders") + 2) == status }
            step("back")
        }

        driver.until { "Support" in it && "Available" in it }
        agentsShowAlice("Available")
        driver.until { "Available" in it }
        driver.step("tap:Available")
        driver.until { "Off duty" in it }
        driver.step("tap:Off duty")
        driver.until { "Off duty" in it && "Available" !in it }
        agentsShowAlice("Unavailable")
    }

    @Test
    fun aCallCentersInboxTabsListWhatWasSentToItAndATapOpensIt() {
        // Customers text, call (one call recorded), fax and leave a voicemail for the call center "Support"; Alice, one of its agents, sees them.
        val state = server.state
        val hana = state.addContact("Hana Hill", "+14155550179", null, "user-bob").key
        val ivan = state.addContact("Ivan Ives", "+14155550180", null, "user-bob").key
        val now = System.currentTimeMillis()
        state.postMessage(hana, hana, "callcenter-1", "Is my order shipped?", null, now)
        ConversationRouteState.of(state).leaveVoicemail(state, server.baseUrl, ivan, "callcenter-1", 20, "Please call me back", now - 60_000)
        GroupRouteState.of(state).missCall(ivan, "callcenter-1", now - 120_000)
        GroupRouteState.of(state).receiveFax(state.addContact("Kim Kerr", "+14155550181", null, "user-bob").key, "callcenter-1", now - 180_000)
        // Bob, an agent, answered Lena's call to the call center and recorded it.
        GroupRouteState.of(state).recordCall(server.baseUrl, state.addContact("Lena Lee", "+14155550182", null, "user-bob").key, "callcenter-1", "user-bob", 95, now - 240_000)
        val component = server.signInAlice()
        runBlocking { component.userRepository().fetchUser() }
        val driver = Driver(compose).apply { launch() }

        driver.until { "Support" in it }
        driver.click("Support")
        driver.until { "Messages" in it }
        driver.click("Messages")
        driver.until { "Hana Hill" in it && "Is my order shipped?" in it && "1" in it }
        driver.click("Voicemails")
        driver.until { "Ivan Ives" in it && "Please call me back" in it }
        driver.click("Missed")
        driver.until { "Ivan Ives" in it && "Missed call" in it }
        driver.click("Faxes")
        driver.until { "Kim Kerr" in it && "Fax" in it }
        driver.click("Recordings")
        driver.until { "Lena Lee" in it }
        driver.click("New")
        driver.until { "Hana Hill" in it && "Is my order shipped?" in it }
        // A tap routes to her conversation with the call center (ConversationRouter opens its activity).
        val app = shadowOf(RuntimeEnvironment.getApplication())
        generateSequence { app.nextStartedActivity }.toList()
        driver.click("Hana Hill")
        val end = System.currentTimeMillis() + 10_000
        while (app.peekNextStartedActivity() == null && System.currentTimeMillis() < end) driver.idle()
        val opened = app.nextStartedActivity
        assertTrue(opened.toString(), opened?.component?.className.orEmpty().contains("Conversation"))
        assertTrue(opened?.extras.toString(), opened?.extras?.keySet()?.any { opened.extras?.get(it) == hana } == true)
    }

    @Test
    fun aVoicemailPlayingInACallCenterStopsWhenTheCallCenterIsLeft() {
        // The device's media player knows the recording's length once it has its source.
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider { org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(20_000, 0) }
        val state = server.state
        val ivan = state.addContact("Ivan Ives", "+14155550180", null, "user-bob").key
        ConversationRouteState.of(state).leaveVoicemail(state, server.baseUrl, ivan, "callcenter-1", 20, "Please call me back", System.currentTimeMillis() - 60_000)
        val component = server.signInAlice()
        runBlocking { component.userRepository().fetchUser() }
        val driver = Driver(compose).apply { launch() }

        driver.until { "Support" in it }
        driver.click("Support")
        driver.until { "Voicemails" in it }
        driver.click("Voicemails")
        driver.until { "Ivan Ives" in it && "Please call me back" in it }
        // A tap opens the voicemail's row (the one shown: the pager keeps the New tab's row for it, out of view);
        // its play control is the first control beside its seek bar.
        val rows = compose.onAllNodes(hasClickAction() and hasAnyDescendant(hasText("Ivan Ives")), useUnmergedTree = true)
        rows[rows.fetchSemanticsNodes().indexOfFirst { it.boundsInRoot.width > 0f }].performClick()
        val controls = compose.onAllNodes(hasClickAction() and hasAnySibling(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress)), useUnmergedTree = true)
        driver.until { controls.fetchSemanticsNodes(atLeastOneRootRequired = false).isNotEmpty() }
        controls[0].performClick()
        // The call center's recording player is the audio focus listener it asked with.
        val audio = shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.media.AudioManager::class.java))
        driver.until { audio.lastAudioFocusRequest?.listener is RecordingPlayer }
        val player = audio.lastAudioFocusRequest.listener as RecordingPlayer
        driver.until { player.state.value is com.garbeno.recording.RecordingPlayerState.Playing }
        // Back on the home screen the call center is gone, and its voicemail stops with it.
        driver.step("back")
        driver.until { player.state.value is com.garbeno.recording.RecordingPlayerState.Empty }
    }
}
