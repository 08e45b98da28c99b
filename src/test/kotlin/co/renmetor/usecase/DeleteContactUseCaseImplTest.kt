package co.renmetor.usecase

import co.renmetor.events.ContactDeletedOrArchived
import co.renmetor.signInAlice
import co.renmetor.stubserver.StubServer
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Deleting a contact asks the server first: a refusal (another user's contact) answers false, keeps
 * the contact and announces no deletion (a delete the server makes: StatusArchiveDeleteUseCasesTest).
 */
@RunWith(RobolectricTestRunner::class)
class DeleteContactUseCaseImplTest {
    private val server = StubServer(0).start().also { System.setProperty("renmetor.api.url", it.baseUrl) }

    @After
    fun stop() = server.stop()

    @Test
    fun aDeleteTheServerRefusesChangesNothing() = runBlocking {
        val component = server.signInAlice()
        val bobsOwn = server.state.addContact("Frank Friend", "+14155550111", null, "user-bob").key
        EventBus.getDefault().removeAllStickyEvents()

        assertFalse(component.deleteContactUseCase().invoke(bobsOwn, "user-alice"))
        assertTrue(bobsOwn in server.state.contacts)
        assertEquals(null, EventBus.getDefault().getStickyEvent(ContactDeletedOrArchived::class.java))
    }
}
