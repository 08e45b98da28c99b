/*
 * Checks three use cases from the DI component against recaps the StubServer computes from calls
 * stored in its state. wrappedUpCall stores a finished inbound call with a purpose, a disposition
 * and a note, and returns its id. Each test signs in as Alice first. The tests cover the recap's
 * summary, purposes and disposition and a feedback round trip. They also cover the recap of
 * another user's call and how setting access on a call changes what getAccess reports.
 */
package com.garbeno.airecap

import co.renmetor.signInAlice
import co.renmetor.stubserver.StubCall
import co.renmetor.stubserver.StubServer
import com.garbeno.airecap.presentation.viewmodel.AiRecapState
import com.garbeno.airecap.usecase.AccessState
import com.garbeno.airecap.usecase.AccessType
import com.garbeno.coreui.domain.model.CallPurposeCategory
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The AI recap's data as the DI root gives it to the recap screen: the stand-in server's recap of a call (computed from
 * the call and its wrap-up), feedback on its moments, and who may see it.
 */
@RunWith(RobolectricTestRunner::class)
class AiRecapDataTest {
    private val server = StubServer(0).start().also { System.setProperty("renmetor.api.url", it.baseUrl) }

    @After
    fun stop() = server.stop()

    /**
     * userKey decides whose call it is, Alice's by default.
     */
    private fun wrappedUpCall(userKey: String = "user-alice"): Long {
        // The fresh id keeps each stored call separate from the calls already in the server's
        // state.
        val id = server.state.nextId()
        val now = System.currentTimeMillis()
        // Times are relative to now. The call began 300 000 ms ago, connected 180 000 ms ago and
        // ended now, so it was connected for 180 000 ms, the 3 min the summary states.
        server.state.calls[id] = StubCall(id, userKey, "user-bob", "+14155550102", "inbound", now - 300_000).apply {
            state = "hangup"; dateConnected = now - 180_000; dateEnded = now
            fields["post_call_call_purpose"] = "Billing Questions"
            // The entry holds two parts joined by ~, and the recap's disposition is the part after
            // it, Refund issued.
            fields["dispositions"] = listOf("Resolved~Refund issued")
            fields["disposition_note"] = "Refund sent by mail"
        }
        return id
    }

    @Test
    fun theRecapOfACallComesFromTheServerWithItsPurposeDispositionAndFeedback() = runBlocking {
        val component = server.signInAlice()
        val id = wrappedUpCall()
        // first() takes the first state the flow emits; the cast fails the test if that state is
        // not Success.
        val state = component.getAiRecapUseCase().observeAiRecap(id, false, false, null).first()
        val recap = (state as AiRecapState.Success).recap
        val summary = recap.summaries!!.single()
        // The summary names the caller, the connected time in minutes and the disposition note.
        assertEquals("Alice Anders took a call from Bob Baker; it lasted 3 min. Note: Refund sent by mail", summary.text)
        // The purpose string Billing Questions comes back as the BILLING_QUESTIONS category.
        assertEquals(listOf(CallPurposeCategory.BILLING_QUESTIONS), recap.purposes)
        assertEquals("Refund issued", recap.disposition)
        // recapText is passed as the failure message, so a failing check prints the whole text.
        assertTrue(recap.recapText, recap.recapText.startsWith("Summary:\nAlice Anders took a call") && "Call purpose:" in recap.recapText)

        // Feedback is keyed by the summary's feedKey. Reading the recap again shows the server
        // kept it, not just the returned value.
        val feedback = component.setFeedbackUseCase().setFeedback(summary.feedKey, true, false)
        assertEquals(true, feedback?.hasPositiveFeedback)
        val again = component.getAiRecapUseCase().observeAiRecap(id, false, false, null).first() as AiRecapState.Success
        assertEquals(true, again.recap.summaries!!.single().hasPositiveFeedback)
    }

    @Test
    fun aCallOfAnotherCompanyHasNoRecap() = runBlocking {
        val component = server.signInAlice()
        val state = component.getAiRecapUseCase().observeAiRecap(wrappedUpCall("user-dave"), false, false, null).first()
        // A call of user-dave still yields Success, but with a single summary saying the recap is
        // unavailable.
        assertEquals("The recap of this call is not available.", (state as AiRecapState.Success).recap.summaries!!.single().text)
    }

    @Test
    fun aShareLinkGrantsTheRecapToWhoeverHasIt() = runBlocking {
        val component = server.signInAlice()
        val id = wrappedUpCall()
        val access = component.callAccessUseCase()
        // A new call starts out Restricted.
        assertEquals(AccessState.Restricted, access.getAccess(id, false))

        // The current state is passed along with the new type. The grant returns a share link that
        // ends in /recap/ plus the call id, and getAccess then reports the same type.
        val granted = access.setAccess(id, AccessType.LINK_RECAP, AccessState.Restricted, isDm = false, isMeetings = false)
        assertEquals(AccessType.LINK_RECAP, (granted as AccessState.Granted).type)
        assertTrue(granted.access.shareLink!!.endsWith("/recap/$id"))
        assertEquals(AccessType.LINK_RECAP, (access.getAccess(id, false) as AccessState.Granted).type)

        // Sharing with participants by email adds them to the full review and keeps the link as it was.
        val byEmail = access.setAccess(id, AccessType.EMAIL_FULL, granted, listOf(2L), isDm = false, isMeetings = false) as AccessState.Granted
        // Email sharing with participant id 2 lists that participant under full, while link.recap
        // stays public from the earlier link grant.
        assertEquals(listOf(2L), byEmail.access.full.map { it.id })
        assertEquals("public", byEmail.access.link?.recap)
    }
}
