package co.renmetor.usecase

import androidx.room.Room
import co.renmetor.db.DaoClient
import co.renmetor.db.entity.User
import co.renmetor.domain.model.HelpdeskCommentVisibility
import co.renmetor.domain.model.ZendeskPriority
import co.renmetor.signInAlice
import co.renmetor.stubserver.StubServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A contact's profile integrations through the DI root against the stand-in server: the Salesforce
 * match chosen, refused and stored, the help desk matched and its tickets stored, the last
 * interaction, and the calendar, e-mail and document rows of a connected service.
 */
@RunWith(RobolectricTestRunner::class)
class ContactIntegrationsTest {
    private val server = StubServer(0).start().also { System.setProperty("renmetor.api.url", it.baseUrl) }
    private val component = server.signInAlice()
    private val dan = server.state.contacts.values.first { it.displayName == "Dan Driver" }.key
    private val erin = server.state.contacts.values.first { it.displayName == "Erin External" }.key

    /** The legacy store as the app's DaoClient holds it (the same database file). */
    private val store = Room.databaseBuilder(RuntimeEnvironment.getApplication(), DaoClient::class.java, "renmetor.db").build()

    @After
    fun stop() {
        store.close()
        server.stop()
    }

    @Test
    fun aContactsIntegrationsAreMatchedRefusedAndStoredForTheSignedInUser() = runBlocking {
        // The legacy user is loaded as the app loads it; the Salesforce rows are stored for its key.
        assertTrue(component.getUserUseCase()(this, true) is GetUserUseCase.Result.Success)
        assertEquals("user-alice", User.instance.key)
        val salesforce = { runBlocking { store.salesforceDao().get(dan, "user-alice").first() } }

        // Two Salesforce records name Dan: the people to choose among, no match yet.
        assertEquals(UpdateIntegrationSalesforceUseCase.Result.Success, component.updateIntegrationSalesforceUseCase()(dan, "user-alice"))
        assertEquals(listOf("003A1", "00QB2"), salesforce()!!.people!!.map { it.id })
        assertNull(salesforce()!!.id)

        // Choosing one matches it: the record with the org's task types and the activities logged on Dan.
        assertTrue(component.logSalesforceActivityUseCase().logActivity("Renewal call", "Talked about renewal", dan, "user-alice", "Call", null))
        assertTrue(component.saveSalesforceUseCase().saveSalesforce(dan, "003A1", "Contact", "Dan Driver"))
        assertEquals("Fleet manager", salesforce()!!.title)
        assertEquals(listOf("Call", "Email", "Meeting"), salesforce()!!.taskTypeValues!!.map { it.label })
        assertEquals(listOf("Renewal call"), salesforce()!!.activityHistory!!.map { it.subject })

        // A wrong match: the other record is left to choose, and that is what is stored.
        val left = component.deleteSalesforceUseCase()(dan, "user-alice")!!
        assertEquals(listOf("00QB2"), left.people!!.map { it.id })
        assertEquals(listOf("00QB2"), salesforce()!!.people!!.map { it.id })
        assertEquals(left.copy(people = null), salesforce()!!.copy(people = null))

        // Dan's e-mail is a Zendesk user's: his help desk holds the tickets opened for him.
        assertTrue(component.createHelpdeskTicketUseCase().createTicket("zendesk", dan, "brand-1", ZendeskPriority.HIGH,
            "Late delivery", "zd-7", "Where is it?", HelpdeskCommentVisibility.PUBLIC))
        assertEquals(UpdateIntegrationHelpdeskUseCase.Result.Success, component.updateIntegrationHelpdeskUseCase()(dan, "zendesk"))
        assertEquals(listOf("Late delivery"), store.helpdeskDao().getHelpdesk(dan, "zendesk")!!.tickets.map { it.subject })
        // Erin has none until she is matched to a help-desk user.
        assertEquals(UpdateIntegrationHelpdeskUseCase.Result.Success, component.updateIntegrationHelpdeskUseCase()(erin, "zendesk"))
        assertNull(store.helpdeskDao().getHelpdesk(erin, "zendesk"))
        assertTrue(component.saveHelpdeskUseCase().saveHelpdesk(erin, "zendesk", "zd-8"))
        assertEquals(emptyList<Any>(), store.helpdeskDao().getHelpdesk(erin, "zendesk")!!.tickets)

        // The last interaction with Dan is Alice's one-minute call.
        assertEquals(UpdateInteractionUseCase.Result.Success, component.updateInteractionUseCase()(dan, "user-alice"))
        assertEquals("Outbound call, 1 min", store.interactionDao().get(dan, "user-alice").first()!!.text)

        // Alice's Google calendar, mail and documents that name Dan's address.
        assertEquals(UpdateIntegrationCalendarUseCase.Result.Success(true), component.updateIntegrationCalendarUseCase()(dan, "google"))
        assertEquals(listOf("Quarterly check-in" to true, "Renewal review" to false),
            store.profileEventDao().get(dan).first().sortedBy { !it.isCurrent }.map { it.title to it.isCurrent })
        assertEquals(UpdateIntegrationEmailsUseCase.Result.Success(true), component.updateIntegrationEmailsUseCase()(dan, "google"))
        assertEquals(listOf("Your quote"), store.profileGmailDao().get(dan).first().map { it.subject })
        assertEquals(UpdateIntegrationDocumentsUseCase.Result.Success(true), component.updateIntegrationDocumentsUseCase()(dan, "google"))
        assertEquals(listOf("Driver Logistics contract"), store.profileGdocDao().get(dan).first().map { it.title })
    }
}
