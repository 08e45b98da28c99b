package com.garbeno.airecap

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import co.renmetor.signInAlice
import co.renmetor.start.Driver
import co.renmetor.stubserver.StubCall
import co.renmetor.stubserver.StubServer
import com.garbeno.airecap.presentation.view.AiRecapActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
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
    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = StubServer(0).start().also { System.setProperty("renmetor.api.url", it.baseUrl) }

    @After
    fun stop() = server.stop()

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
        server.state.calls[id] = StubCall(id, "user-alice", "user-bob", "+14155550102", "inbound", now - 300_000).apply {
            state = "hangup"; dateConnected = now - 120_000; dateEnded = now
            fields["post_call_call_purpose"] = "Refund"
        }
        val driver = Driver(compose)
        driver.launch()
        component.aiRecapRouter().openAiRecap(driver.top, server.baseUrl, "Alice Anders", "Bob Baker", id, listOf(2L), "2 min", true, false,
            false, false, "token", "call_pill", "user-alice", "Today 10:00", "Call with Bob Baker")
        driver.idle()
        assertTrue(driver.top is AiRecapActivity)
        val summary = "Alice Anders took a call from Bob Baker; it lasted 2 min."
        assertTrue(driver.texts().toString(), driver.waitFor { summary in driver.texts() && "Call with Bob Baker" in driver.texts() })
        assertTrue(driver.texts().toString(), "Refund" in driver.texts())

        // The summary's sheet: rate it as helpful.
        driver.step("tap:$summary")
        driver.step("tap:Helpful")
        assertTrue(driver.waitFor { server.state.let { co.renmetor.stubserver.AfterCallState.of(it).feedback.values.toList() == listOf(true) } })
    }
}
