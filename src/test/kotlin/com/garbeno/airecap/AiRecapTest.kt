/*
 * Drives the AI recap screen end to end under Robolectric against a local StubServer: each test
 * signs a user in, plants a finished or connected call in the server's state, then reaches
 * AiRecapActivity either by calling the router directly or by tapping the recap card in the
 * conversation. The server's base URL goes into the renmetor.api.url system property before any
 * sign-in, and the server is stopped after every test. A Driver over the empty Compose rule
 * launches the app, taps by visible text and reads the screen's texts, and the assertions compare
 * those texts and the server's stored state with the expected recap and feedback.
 */
package com.garbeno.airecap

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import co.renmetor.signInAlice
import co.renmetor.start.Driver
import co.renmetor.stubserver.StubCall
import co.renmetor.stubserver.StubServer
import com.garbeno.airecap.presentation.view.AiRecapActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The AI recap as a conversation's call item opens it (AiRecapRouter.openAiRecap, RouterImpl): AiRecapActivity shows
 * the stand-in server's recap of the call, and rating its summary stores the feedback.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
class AiRecapTest {
    /**
     * The empty rule starts no activity of its own; the Driver launches the app and uses the rule
     * only to reach Compose content.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Built in the field initializer, so each test instance gets its own server and the property
     * is set before signInAlice runs.
     */
    private val server = StubServer(0).start().also { System.setProperty("renmetor.api.url", it.baseUrl) }

    @After
    fun stop() = server.stop()

    /**
     * Polls for up to 10 s, idling the Driver and sleeping 20 ms between checks. It then evaluates
     * the condition once more, so a timeout returns false instead of throwing, which is why
     * callers wrap it in assertTrue.
     */
    private fun Driver.waitFor(what: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 10_000
        while (!what() && System.currentTimeMillis() < end) { idle(); Thread.sleep(20) }
        return what()
    }

    @Test
    fun theRecapOpenedFromACallShowsTheServersRecapAndTakesFeedback() {
        val component = server.signInAlice()
        runBlocking { component.userRepository().fetchUser() }
        val id = server.state.nextId()
        val now = System.currentTimeMillis()
        // The call is inbound, created 300 s ago, connected 120 s ago and ended now. The connected
        // span is therefore 120 s, the "2 min" the summary below expects, and the purpose field is
        // the "Refund" looked for on screen.
        server.state.calls[id] = StubCall(id, "user-alice", "user-bob", "+14155550102", "inbound", now - 300_000).apply {
            state = "hangup"; dateConnected = now - 120_000; dateEnded = now
            fields["post_call_call_purpose"] = "Refund"
        }
        val driver = Driver(compose)
        driver.launch()
        // The router is called directly, with no tap. It gets the planted call id and the title
        // string that the next wait looks for.
        component.aiRecapRouter().openAiRecap(driver.top, server.baseUrl, "Alice Anders", "Bob Baker", id, listOf(2L), "2 min", true, false,
            false, false, "token", "call_pill", "user-alice", "Today 10:00", "Call with Bob Baker")
        driver.idle()
        assertTrue(driver.top is AiRecapActivity)
        val summary = "Alice Anders took a call from Bob Baker; it lasted 2 min."
        // The recap arrives asynchronously, so both texts are awaited; the screen's text dump is
        // the failure message.
        assertTrue(driver.texts().toString(), driver.waitFor { summary in driver.texts() && "Call with Bob Baker" in driver.texts() })
        assertTrue(driver.texts().toString(), "Refund" in driver.texts())

        // The summary's sheet: rate it as helpful.
        driver.step("tap:$summary")
        // Helpful is only reachable after tapping the summary opens its sheet.
        driver.step("tap:Helpful")
        // Exactly one feedback entry, and it is positive.
        assertTrue(driver.waitFor { server.state.let { co.renmetor.stubserver.AfterCallState.of(it).feedback.values.toList() == listOf(true) } })
    }

    /**
     * A call of Alice's with Bob that ends (the app's hang-up, PUT /api/call/{id}) is listed in their conversation with its
     * recap, which the stand-in keeps; for a user in the recap experiment with the recap flag on (remote config's override),
     * the call's "View call recap" card opens AiRecapActivity with that recap.
     */
    @Test
    fun aConversationsCallOpensItsRecapFromItsCard() {
        // Set before sign-in and fetchUser, so the user loaded by the app carries the experiment.
        server.state.users.getValue("user-alice").experiments += "callai_recap"
        val component = server.signInAlice()
        val id = server.state.nextId()
        val now = System.currentTimeMillis()
        server.state.calls[id] = StubCall(id, "user-alice", "user-bob", "+14155550102", "outbound", now - 200_000).apply {
            state = "connected"; dateConnected = now - 120_000
        }
        // Ends the call through the server's own PUT route, as the app's hang-up does, instead of
        // editing the server's state.
        val hangUp = java.net.URL("${server.baseUrl}api/call/$id").openConnection() as java.net.HttpURLConnection
        hangUp.requestMethod = "PUT"
        hangUp.doOutput = true
        hangUp.setRequestProperty("Content-Type", "application/json")
        // Uses the newest session of this user, the one signInAlice just created; last throws if
        // there is none.
        hangUp.setRequestProperty("Authorization", "Bearer ${server.state.sessions.values.last { it.userKey == "user-alice" }.token}")
        hangUp.outputStream.use { it.write("""{"state":"hangup"}""".toByteArray()) }
        assertEquals(200, hangUp.responseCode)
        runBlocking {
            component.userRepository().fetchUser()
            component.remoteConfigDataStore().setBooleanValue("enable_ai_recap_v1", true)
        }
        val driver = Driver(compose)
        driver.launch()
        // Waits for both the conversation to appear and the flag override to be readable, since
        // the card depends on the flag.
        driver.settle("home") { "Bob Baker" in driver.texts() && component.remoteConfigDataStore().getBooleanValue("enable_ai_recap_v1") == true }
        driver.openOnceStored("feed-call-$id", "Bob Baker")
        driver.settle("the call's recap card") { "View call recap" in driver.texts() }
        driver.step("tap:View call recap")
        driver.settle("the recap") { driver.top is AiRecapActivity && "Alice Anders called Bob Baker; it lasted 2 min." in driver.texts() }
    }
}
