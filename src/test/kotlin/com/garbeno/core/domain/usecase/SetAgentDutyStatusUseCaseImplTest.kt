/*
 * Signs in through the test server and sets another user's duty status with
 * setAgentDutyStatusUseCase. It checks the returned response text and the settings the server
 * stores for that user.
 */
package com.garbeno.core.domain.usecase

import co.renmetor.signInAlice
import co.renmetor.stubserver.StubServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A supervisor puts an agent on or off duty on the stand-in server; an agent the server does not know answers null. */
@RunWith(RobolectricTestRunner::class)
class SetAgentDutyStatusUseCaseImplTest {
    /**
     * Port 0 lets the server take any free port. Its base URL goes into the renmetor.api.url
     * property as the server starts.
     */
    private val server = StubServer(0).start().also { System.setProperty("renmetor.api.url", it.baseUrl) }

    @After
    fun stop() = server.stop()

    @Test
    fun theAgentsDutyStatusAndReasonReachTheServerAndAnUnknownAgentAnswersNull() = runBlocking {
        val setDutyStatus = server.signInAlice().setAgentDutyStatusUseCase()
        // getValue throws if the server holds no "user-bob".
        val bob = server.state.users.getValue("user-bob")

        // The call returns the response body as a string or null, and !! fails the test on null.
        // The assertion message is the body itself.
        val onDuty = setDutyStatus.setAgentDutyStatus("user-bob", "1", isOnDuty = true, reason = null)!!
        assertTrue(onDuty, onDuty.contains("\"is_on_duty\":true"))
        assertEquals(true, bob.settings["on_duty"])

        // Going off duty stores the reason beside the flag.
        setDutyStatus.setAgentDutyStatus("user-bob", "1", isOnDuty = false, reason = "lunch")
        assertEquals(false, bob.settings["on_duty"])
        assertEquals("lunch", bob.settings["duty_status_reason"])

        // An id the server does not know yields null rather than an exception.
        assertNull(setDutyStatus.setAgentDutyStatus("no-such-agent", "1", isOnDuty = true, reason = null))
    }
}
