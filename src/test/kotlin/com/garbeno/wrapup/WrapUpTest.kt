/*
 * Exercises the wrap-up that follows a call-center call. endedCall records a hung-up call on the
 * server and returns the matching ActiveCall with a call-center entry point. openWrapUp signs in,
 * fetches the wrap-up info for that call and has WrapUpRouter show WrapUpActivity. The tests then
 * check the choices stored in the server call's fields, the error shown when no disposition is
 * chosen, the dispositions for each direction, the remote-config gate on offering a wrap-up, and
 * the banner that the wrap-up timer puts on the home screen. The screen is fixed at 411×1400 dp.
 */
package com.garbeno.wrapup

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import co.renmetor.signInAlice
import co.renmetor.start.Driver
import co.renmetor.stubserver.StubCall
import co.renmetor.stubserver.StubServer
import com.garbeno.core.data.store.model.ActiveCall
import com.garbeno.core.data.store.model.CallingContact
import com.garbeno.core.data.store.model.EntryPoint
import com.garbeno.core.domain.model.Direction
import com.garbeno.wrapup.presentation.view.WrapUpActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The post-call wrap-up as PostCallMonitor opens it: the ended call's wrap-up info comes from its call
 * center's group on the stand-in server, WrapUpRouter opens WrapUpActivity with the customer, and the
 * chosen disposition, purpose and note are stored on the call.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
class WrapUpTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = StubServer(0).start().also { System.setProperty("renmetor.api.url", it.baseUrl) }

    @After
    fun stop() = server.stop()

    /** Alice's inbound call through the call center, ended; the stand-in holds it. */
    private fun endedCall(direction: Direction = Direction.INBOUND): ActiveCall {
        // nextId gives every call its own id, so a test that creates several calls, such as the
        // outbound one, gets no collisions.
        val id = server.state.nextId()
        val now = System.currentTimeMillis()
        // Setting the state to "hangup" and dateEnded marks the call as ended on the server side.
        server.state.calls[id] = StubCall(id, "user-alice", "user-bob", "+14155550102", "inbound", now).apply { state = "hangup"; dateEnded = now }
        // The id and entryPointCallId both use the server's id. The call_center entry point is
        // what lets fetchWrapUpInfo find wrap-up info, since a copy without it yields null in the
        // outbound test.
        return ActiveCall(
            uuid = "uuid-$id", direction = direction, id = id, entryPointCallId = id,
            entryPoint = EntryPoint(key = "callcenter-1", type = "call_center"),
            callingContact = CallingContact(null, null, "Bob Baker", "(415) 555-0102", null, null, "user-bob", "bob@example.com", null, null, null),
        )
    }

    private fun openWrapUp(call: ActiveCall): Driver {
        val component = server.signInAlice()
        // The !! fails the test if the call has no wrap-up info.
        val info = runBlocking { component.getWrapUpInfoUseCase().fetchWrapUpInfo(call) }!!
        val driver = Driver(compose)
        component.wrapUpRouter().showWrapUp(info, call.callingContact)
        // Idling lets the router's activity start before the top activity is checked.
        driver.idle()
        assertTrue(driver.top is WrapUpActivity)
        return driver
    }

    /**
     * Polls with an idle and a 20 ms sleep for up to 10 s. It returns the last check, so the
     * caller's assertTrue reports a timeout as a failure.
     */
    private fun Driver.waitFor(what: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 10_000
        while (!what() && System.currentTimeMillis() < end) { idle(); Thread.sleep(20) }
        return what()
    }

    @Test
    fun theWrapUpStoresTheChosenDispositionPurposeAndNoteOnTheCall() {
        val call = endedCall()
        val driver = openWrapUp(call)
        val texts = driver.texts()
        // The header shows the contact's name, number and email next to the disposition entries.
        assertTrue(texts.toString(), listOf("Bob Baker", "(415) 555-0102", "bob@example.com", "Resolved", "— Call back").all { it in texts })

        // Each step names a label to tap, or a field tag followed by the text to type after "=".
        driver.step("tap:Add disposition")
        driver.step("tap:First call resolution")
        driver.step("tap:Done")
        driver.step("type:wrapUpCallPurposeTextField=Refund")
        driver.step("type:wrapUpCallNotesTextField=Sent by mail")
        // The activity is kept before COMPLETE so that it can still be checked once it has
        // finished.
        val wrapUp = driver.top
        driver.step("tap:COMPLETE")

        val fields = server.state.calls.getValue(call.id).fields
        assertTrue(driver.waitFor { fields.containsKey("dispositions") })
        // The tapped option is stored with its group name, joined by "~".
        assertEquals(listOf("Resolved~First call resolution"), fields["dispositions"])
        assertEquals("Sent by mail", fields["disposition_note"])
        assertEquals("Refund", fields["post_call_call_purpose"])
        // The screen closes once the wrap-up is sent.
        assertTrue(wrapUp.isFinishing || wrapUp.isDestroyed)
    }

    /**
     * A call to the call center rings the agent's device (the stand-in's, as the start's agent step makes it); once she has
     * taken it, the call is one PostCallMonitor offers to wrap up: its call center's dispositions, and the flag the program
     * reads (remote config's override of enable_call_dispositions).
     */
    @Test
    fun aCallCenterCallThatRingsTheAgentsDeviceIsOneToWrapUp() {
        val component = server.signInAlice()
        // The signed-in user gets device 91 with a push token, so the call started below rings
        // that device.
        server.state.devices["91"] = co.renmetor.stubserver.StubDevice("91", "device-91", "user-alice", "udid").apply { fields["push_token"] = "token" }
        val frank = server.state.addContact("Frank Fields", "+14155550177", null, "user-alice")
        // startCall returns the call ringing. Setting it to connected with dateConnected marks it
        // as taken.
        val call = co.renmetor.stubserver.RealtimeAiState.of(server.state).startCall("user-alice", frank.key).call
        assertEquals("ringing", call.state)
        call.state = "connected"
        call.dateConnected = System.currentTimeMillis()
        // The use case is taken through reflection from the component's
        // shouldShowWrapUpUseCaseProvider field and built by its provider.
        val shouldShowWrapUp = (component.javaClass.getDeclaredField("shouldShowWrapUpUseCaseProvider").apply { isAccessible = true }
            .get(component) as dagger.internal.Provider<*>).get() as com.garbeno.wrapup.domain.usecase.ShouldShowWrapUpUseCase
        runBlocking {
            component.userRepository().fetchUser()
            // The stored call is looked up by the server's id, and the !! fails the test if it was
            // not stored.
            val stored = component.activeCallRepository().loadCall(call.id)!!
            val info = component.getWrapUpInfoUseCase().fetchWrapUpInfo(stored)!!
            assertEquals(listOf("Resolved", "Follow-up"), info.dispositions.map { it.name })
            // While the remote config flag is unset, the call is not offered for wrap-up even
            // though it has dispositions.
            assertFalse(shouldShowWrapUp.shouldShowWrapUp(stored, info))
            component.remoteConfigDataStore().setBooleanValue("enable_call_dispositions", true)
            val end = System.currentTimeMillis() + 5_000
            // The stored value may change after setBooleanValue returns, so this polls every 20 ms
            // for up to 5 s.
            while (component.remoteConfigDataStore().getBooleanValue("enable_call_dispositions") != true && System.currentTimeMillis() < end) Thread.sleep(20)
            assertTrue(shouldShowWrapUp.shouldShowWrapUp(stored, info))
        }
    }

    @Test
    fun completingWithoutADispositionShowsTheErrorOnTheThirdTryAndStoresNothing() {
        val call = endedCall()
        val driver = openWrapUp(call)
        // Each tap is made without choosing a disposition.
        repeat(3) { driver.step("tap:COMPLETE") }

        // Two dispositions may be chosen for the call center's calls.
        assertTrue(driver.waitFor { "Select up to 2 dispositions to complete the wrap-up" in driver.texts() })
        assertTrue(driver.top is WrapUpActivity && !driver.top.isFinishing)
        // Nothing is written to the call's dispositions.
        assertNull(server.state.calls.getValue(call.id).fields["dispositions"])
    }

    @Test
    fun anOutboundCallsWrapUpOffersOnlyTheDispositionsForOutboundCalls() {
        val component = server.signInAlice()
        val inbound = runBlocking { component.getWrapUpInfoUseCase().fetchWrapUpInfo(endedCall(Direction.INBOUND)) }!!
        // The two calls differ only in direction, so any difference in the info comes from it.
        val outbound = runBlocking { component.getWrapUpInfoUseCase().fetchWrapUpInfo(endedCall(Direction.OUTBOUND)) }!!
        assertEquals(listOf("Resolved", "Follow-up"), inbound.dispositions.map { it.name })
        assertEquals(listOf("Resolved", "Follow-up", "Sales"), outbound.dispositions.map { it.name })
        // 120 s, that is 2 minutes, is the most wrap-up time the call center allows.
        assertEquals(120, inbound.maxWrapUpDuration.inWholeSeconds)
        assertTrue(inbound.allowMultipleDispositionSelection)
        // A call that came in directly (no call center) has no wrap-up.
        assertNull(runBlocking { component.getWrapUpInfoUseCase().fetchWrapUpInfo(endedCall().copy(entryPoint = null, entryPointTargetKey = null)) })
        assertFalse(inbound.dispositions.any { it.name == "Sales" })
    }

    @Test
    fun theWrapUpTimeStartedAfterTheCallShowsItsBannerOnTheHomeScreen() {
        val component = server.signInAlice()
        runBlocking { component.userRepository().fetchUser() }
        val driver = Driver(compose)
        driver.launch()
        // The home screen has to be up and the banner text absent before the timer starts.
        assertTrue(driver.waitFor { "Recents" in driver.texts() })
        assertFalse("A" in driver.texts())

        // PostCallMonitor starts it with the wrap-up info's most wrap-up time.
        runBlocking { component.wrapUpTime().start(kotlin.time.Duration.parse("2m")) }
        assertTrue(driver.waitFor { driver.texts().let { "B" in it && "A" in it } })
    }
}
