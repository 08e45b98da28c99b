/*
 * Runs setStatusUseCase, archiveContactUseCase and deleteContactUseCase from the component
 * signInAlice returns against a StubServer, then reads the server's state to see what each call
 * wrote. Frank is added to the server's contacts for user-alice while the test instance is built,
 * so each test starts with him there. Archive and delete announce ContactDeletedOrArchived as a
 * sticky event. Each of those tests clears sticky events first, so an event left by another test
 * cannot satisfy its check.
 */
package co.renmetor.usecase

import co.renmetor.events.ContactDeletedOrArchived
import co.renmetor.signInAlice
import co.renmetor.stubserver.StubServer
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Setting the user's status, archiving and deleting a contact through the DI root (their checked-in
 * factories) against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class StatusArchiveDeleteUseCasesTest {
    private val server = StubServer(0).start().also { System.setProperty("renmetor.api.url", it.baseUrl) }
    /**
     * Initializers run top to bottom, so the API URL is set before signInAlice and the sign-in
     * happens before Frank is added.
     */
    private val component = server.signInAlice()
    private val frank = server.state.addContact("Frank Friend", "+14155550111", null, "user-alice").key

    @After
    fun stop() = server.stop()

    @Test
    fun settingTheStatusReachesTheServer() = runBlocking {
        // Only the first argument is checked, as the status_message setting of Alice's user.
        component.setStatusUseCase()("In a meeting", "")
        assertEquals("In a meeting", server.state.users.getValue("user-alice").settings["status_message"])
    }

    @Test
    fun archivingAndUnarchivingReachTheServerAndAnnounceTheContactAndAFailureIsNull() = runBlocking {
        EventBus.getDefault().removeAllStickyEvents()
        // The last argument is the contact key followed directly by the user key; a successful
        // archive returns the contact.
        assertEquals(frank, component.archiveContactUseCase()(true, frank, "user-alice", frank + "user-alice")?.key)
        // Settings are kept under the key user-alice|contactKey. The value is read as a Number and
        // converted, so a stored 1 passes whether it is an Int or a Long.
        assertEquals(1L, (server.state.contactSettings["user-alice|$frank"]?.get("archive") as Number).toLong())
        assertEquals(ContactDeletedOrArchived(frank), EventBus.getDefault().getStickyEvent(ContactDeletedOrArchived::class.java))

        // Unarchiving records its own unarchive entry rather than clearing archive.
        assertEquals(frank, component.archiveContactUseCase()(false, frank, "user-alice", frank + "user-alice")?.key)
        assertEquals(1L, (server.state.contactSettings["user-alice|$frank"]?.get("unarchive") as Number).toLong())

        // An unknown contact key makes the archive return null instead of throwing.
        assertNull(component.archiveContactUseCase()(true, "no-such-contact", "user-alice", "no-such-contactuser-alice"))
    }

    @Test
    fun deletingAContactTheUserOwnsRemovesItOnTheServerAndAnnouncesIt() = runBlocking {
        EventBus.getDefault().removeAllStickyEvents()
        // true means the delete succeeded, after which the key is gone from the server's contacts
        // map.
        assertTrue(component.deleteContactUseCase()(frank, "user-alice"))
        assertFalse(frank in server.state.contacts)
        assertEquals(ContactDeletedOrArchived(frank), EventBus.getDefault().getStickyEvent(ContactDeletedOrArchived::class.java))
    }
}
