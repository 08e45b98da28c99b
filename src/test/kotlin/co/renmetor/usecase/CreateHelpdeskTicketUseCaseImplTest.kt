/*
 * Tests ticket creation in two ways. The first test goes through the component signed in to a
 * StubServer and reads the recorded ticket back from CallRouteState. The second builds
 * CreateHelpdeskTicketUseCaseImpl directly on an in-memory DaoClient and a reflective
 * HelpdeskApiClient proxy. Its only changing state is the `answer` lambda, so the order of steps
 * matters: both successes run before `answer` is made to throw.
 */
package co.renmetor.usecase

import androidx.room.Room
import co.renmetor.db.DaoClient
import co.renmetor.db.entity.Helpdesk
import co.renmetor.db.entity.HelpdeskTicket
import co.renmetor.domain.model.HelpdeskCommentVisibility
import co.renmetor.domain.model.ZendeskPriority
import co.renmetor.network.client.HelpdeskApiClient
import co.renmetor.signInAlice
import co.renmetor.stubserver.CallRouteState
import co.renmetor.stubserver.StubServer
import com.garbeno.loggingimpl.AppLogImpl
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy

/**
 * Creating a help-desk ticket: through the DI root against the stand-in server, and what the use
 * case decides about the locally cached help desk (the new ticket first, nothing cached made up,
 * a failure reported as false).
 */
@RunWith(RobolectricTestRunner::class)
class CreateHelpdeskTicketUseCaseImplTest {
    /**
     * The URL property is set as the server starts, before any test calls signInAlice, so the
     * component built there calls this server.
     */
    private val server = StubServer(0).start().also { System.setProperty("renmetor.api.url", it.baseUrl) }

    @After
    fun stop() = server.stop()

    @Test
    fun theDiRootOpensATicketUnassignedWithTheChosenPriorityAndVisibility() = runBlocking {
        // Any contact owned by Alice is one the server accepts a ticket for. An unknown key is
        // refused at the end of the test.
        val component = server.signInAlice()
        val contactKey = server.state.contacts.values.first { it.ownerKey == "user-alice" }.key

        assertTrue(component.createHelpdeskTicketUseCase().createTicket("zendesk", contactKey, "brand-1", ZendeskPriority.URGENT,
            "Printer on fire", "zd-7", "Please help", HelpdeskCommentVisibility.INTERNAL))
        // single() also checks that exactly one ticket reached the server.
        val ticket = CallRouteState.of(server.state).helpdeskTickets.single()
        assertEquals("zendesk", ticket.service)
        assertEquals("urgent", ticket.fields["priority"])
        assertEquals("zd-7", ticket.fields["requester_id"])
        // The body and visibility go as a nested map under "comment", with INTERNAL sent as public
        // = false.
        assertEquals(mapOf("body" to "Please help", "public" to false), ticket.fields["comment"])

        // A ticket for a contact the server does not know is refused: false.
        assertFalse(component.createHelpdeskTicketUseCase().createTicket("zendesk", "no-such-contact", "brand-1", ZendeskPriority.LOW,
            "Hello", "zd-7", "", HelpdeskCommentVisibility.PUBLIC))
    }

    @Test
    fun theCreatedTicketGoesFirstIntoACachedHelpDeskOnlyAndAFailureIsFalse() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        // The in-memory database keeps this cache apart from the app's file. Main-thread queries
        // are allowed because runBlocking calls the DAO on the test thread.
        val helpdeskDao = Room.inMemoryDatabaseBuilder(app, DaoClient::class.java).allowMainThreadQueries().build().helpdeskDao()
        // It is a var so a later step can make the API fail without rebuilding the use case. "t2"
        // reuses the id of a cached ticket.
        var answer: () -> HelpdeskTicket = { HelpdeskTicket("t2", "New one", "new") }
        // Every method call on the proxy returns answer() and ignores its arguments.
        val api = Proxy.newProxyInstance(HelpdeskApiClient::class.java.classLoader, arrayOf(HelpdeskApiClient::class.java)) { _, _, _ ->
            answer()
        } as HelpdeskApiClient
        val create = CreateHelpdeskTicketUseCaseImpl(api, helpdeskDao, AppLogImpl())
        suspend fun ticket(contactKey: String) =
            create.createTicket("zendesk", contactKey, "b", ZendeskPriority.NORMAL, "s", "r", "c", HelpdeskCommentVisibility.PUBLIC)
        // The cache for c1 holds t1 and an older t2, so the check below shows whether the new t2
        // replaces the old one.
        helpdeskDao.upsert(Helpdesk("c1", "zendesk", listOf(HelpdeskTicket("t1", "Old one", "open"), HelpdeskTicket("t2", "Stale", "open"))))

        assertTrue(ticket("c1"))
        // The created ticket comes first and the cached ticket with the same id is dropped, giving
        // [t2 New one, t1 Old one].
        assertEquals(listOf(HelpdeskTicket("t2", "New one", "new"), HelpdeskTicket("t1", "Old one", "open")),
            helpdeskDao.getHelpdesk("c1", "zendesk")!!.tickets)

        // Nothing cached for c2: the ticket is made on the server but no help desk is made up here.
        assertTrue(ticket("c2"))
        assertNull(helpdeskDao.getHelpdesk("c2", "zendesk"))

        // From here every API call throws.
        answer = { throw IllegalStateException("offline") }
        assertFalse(ticket("c1"))
        // The failure leaves c1's two cached tickets untouched.
        assertEquals(2, helpdeskDao.getHelpdesk("c1", "zendesk")!!.tickets.size)
    }
}
