/*
 * Runs the legacy contact edit use cases from the signed-in DI component against a `StubServer`,
 * reading both the server's state and the app's Room database file. Each test instance starts a
 * server, points the `renmetor.api.url` system property at it, signs in and seeds one contact
 * owned by user-alice. `stop` shuts the server down after each test. `aliceView` reads the
 * server's per-user settings for a contact, and `storedFor` opens the app's database file to see
 * what was stored.
 */
package co.renmetor.usecase

import androidx.room.Room
import co.renmetor.db.DaoClient
import co.renmetor.db.entity.Contact
import co.renmetor.signInAlice
import co.renmetor.stubserver.StubServer
import com.garbeno.core.data.network.model.BlockedSetting
import com.garbeno.core.data.network.model.SpamSetting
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

/**
 * The legacy contact edits through the DI root against the stand-in server: what each sends, what
 * it stores and what it answers when the server refuses; a clone read from the server's answer.
 */
@RunWith(RobolectricTestRunner::class)
class LegacyContactEditsTest {
    /**
     * The URL property is set before the component below is built, because property initializers
     * run in order.
     */
    private val server = StubServer(0).start().also { System.setProperty("renmetor.api.url", it.baseUrl) }
    private val component = server.signInAlice()
    private val frank = server.state.addContact("Frank Friend", "+14155550111", null, "user-alice").key

    @After
    fun stop() = server.stop()

    /**
     * Settings are keyed by user key and contact key joined with a bar. A contact with no settings
     * answers an empty map, so a missing setting reads as null.
     */
    private fun aliceView(key: String) = server.state.contactSettings["user-alice|$key"].orEmpty()

    /** The legacy store as the app's DaoClient holds it (the same database file). */
    private fun storedFor(key: String): Contact? = runBlocking {
        // Opens a separate handle on the app's database file and closes it after the lookup, so
        // each check sees what the use case wrote.
        Room.databaseBuilder(RuntimeEnvironment.getApplication(), DaoClient::class.java, "renmetor.db").build()
            .let { db -> db.contactDao().findTarget(key, "user-alice").also { db.close() } }
    }

    @Test
    fun renamingAndEditingStoreWhatTheServerAnswersAndAnUnknownContactIsAFailure() = runBlocking {
        // The rename shows up both in the server's settings for the user and in the stored
        // contact.
        component.renameContactUseCase().renameContact("Frank F.", frank, "user-alice")
        assertEquals("Frank F.", aliceView(frank)["display_name"])
        assertEquals("Frank F.", storedFor(frank)?.displayName)

        val edited = component.editContactUseCase()(mapOf("display_name" to "Frankie"), frank, "user-alice")
        assertEquals("Frankie", (edited as EditContactUseCase.Result.Success).contact.displayName)
        assertEquals("Frankie", storedFor(frank)?.displayName)

        // The server refuses an unknown key, so the result is Failure and nothing is stored under
        // that key.
        val refused = component.editContactUseCase()(mapOf("display_name" to "Nobody"), "no-such-contact", "user-alice")
        assertTrue(refused is EditContactUseCase.Result.Failure)
        assertNull(storedFor("no-such-contact"))
    }

    @Test
    fun anEditTheServerRefusesFieldByFieldAnswersTheRefusedValuesOfEachFieldAndStoresNothing() = runBlocking {
        val refused = component.editContactUseCase()(
            mapOf("emails" to listOf("frank@example.org", "frank-at-home"), "phones" to listOf("+14155550111", "12")), frank, "user-alice")
        // The failure maps each field to the set of its refused values. Accepted values of the
        // same field, such as the first email, are left out.
        assertEquals(EditContactUseCase.Result.Failure(mapOf("emails" to setOf("frank-at-home"), "phones" to setOf("12"))), refused)
        // No part of the edit is applied, either on the server or in the store.
        assertNull(aliceView(frank)["emails"])
        assertNull(storedFor(frank))
    }

    @Test
    fun blockingPicksVoicemailOrOutOfServiceUnblockingClearsItAndSpamIsMarkedOrCleared() = runBlocking {
        val block = component.blockContactUseCase()
        // Allowing voicemail sets the VOICEMAIL blocked value; without voicemail the
        // out-of-service value is set.
        assertTrue(block.blockContact(isBlocked = true, allowVoicemail = true, contactKey = frank, targetKey = "user-alice"))
        assertEquals(BlockedSetting.VOICEMAIL.value, aliceView(frank)["blocked"])
        assertTrue(block.blockContact(isBlocked = true, allowVoicemail = false, contactKey = frank, targetKey = "user-alice"))
        assertEquals(BlockedSetting.IVR_OUT_OF_SERVICE.value, aliceView(frank)["blocked"])
        assertTrue(block.blockContact(isBlocked = false, allowVoicemail = true, contactKey = frank, targetKey = "user-alice"))
        // Unblocking sets the value to an empty string rather than removing it.
        assertEquals("", aliceView(frank)["blocked"])
        // An unknown contact answers false.
        assertFalse(block.blockContact(isBlocked = true, allowVoicemail = true, contactKey = "no-such-contact", targetKey = "user-alice"))

        val spam = component.markContactAsSpamUseCase()
        assertTrue(spam(true, frank, "user-alice"))
        assertEquals(SpamSetting.VOICEMAIL.value, aliceView(frank)["spam"])
        assertTrue(spam(false, frank, "user-alice"))
        // Unmarking spam sets NOT_SPAM rather than removing the setting.
        assertEquals(SpamSetting.NOT_SPAM.value, aliceView(frank)["spam"])
        assertFalse(spam(true, "no-such-contact", "user-alice"))
    }

    @Test
    fun cloningThroughTheLegacyContactClientReadsTheServersContactAndStoresIt() = runBlocking {
        // The chosen number becomes the clone's phone on the server, and the clone is owned by the
        // user.
        val cloned = component.cloneContactUseCase().cloneContact(frank, "user-alice", "+14155550199") as CloneContactUseCase.Result.Success
        val onServer = server.state.contacts.getValue(cloned.value.key)
        assertEquals(listOf("Frank Friend", "+14155550199", "user-alice"), listOf(onServer.displayName, onServer.phone, onServer.ownerKey))
        assertEquals("Frank Friend", storedFor(cloned.value.key)?.displayName)
    }

    @Test
    fun creatingSavesTheContactOnTheServerAndAContactTheServerRefusesIsNull() = runBlocking {
        // An empty key marks an unsaved contact. The key that `created` carries is then looked up
        // in the server's state.
        val unsaved = Contact("", "user-alice").apply { displayName = "Gina Guest" }
        val created = component.createContactUseCase().createContact(unsaved, notifyEventBus = false, isTransferring = false)!!
        assertEquals("Gina Guest", server.state.contacts.getValue(created.key).displayName)
        assertEquals("Gina Guest", storedFor(created.key)?.displayName)

        // Neither a name nor a number: the server refuses it.
        assertNull(component.createContactUseCase().createContact(Contact("", "user-alice"), notifyEventBus = false, isTransferring = false))
    }
}
