/*
 * Each test signs Alice in to its own StubServer and reads the results two ways. aliceView returns
 * the server's per-user settings map for a contact key, and storedFor looks the contact up in the
 * app's renmetor.db. The group is itself a contact whose settings mark it contact_group, with a
 * contact_keys list that starts with Frank only. Dana is Alice's contact but outside the group.
 * The property initializers run in order, so the server is up and Alice is signed in before the
 * contacts are added.
 */
package co.renmetor.usecase

import androidx.room.Room
import co.renmetor.db.DaoClient
import co.renmetor.db.entity.Contact
import co.renmetor.db.view.SearchContact
import co.renmetor.signInAlice
import co.renmetor.stubserver.StubServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The contact-group use cases through the DI root against the stand-in server: adding to and
 * removing from a group, what a refused change answers and stores, adding a number to a contact,
 * muting a group.
 */
@RunWith(RobolectricTestRunner::class)
class GroupMembershipUseCasesTest {
    private val server = StubServer(0).start().also { System.setProperty("renmetor.api.url", it.baseUrl) }
    private val component = server.signInAlice()
    private val frank = server.state.addContact("Frank Friend", "+14155550111", null, "user-alice").key
    private val dana = server.state.addContact("Dana Day", "+14155550122", null, "user-alice").key
    /**
     * The group has an empty phone. It becomes a group only through the settings written under
     * "user-alice|key", the same key aliceView reads.
     */
    private val group = server.state.addContact("Sales team", "", null, "user-alice").key.also {
        server.state.contactSettings["user-alice|$it"] = linkedMapOf("type" to "contact_group", "contact_keys" to listOf(frank))
    }

    @After
    fun stop() = server.stop()

    /**
     * orEmpty gives an empty map for a contact the server holds no settings for, so any lookup in
     * it yields null.
     */
    private fun aliceView(key: String) = server.state.contactSettings["user-alice|$key"].orEmpty()

    /** The legacy store as the app's DaoClient holds it (the same database file). */
    private fun storedFor(key: String): Contact? = runBlocking {
        // Each call opens a new connection to the app's file and closes it after the lookup, so it
        // sees what the component has written there.
        Room.databaseBuilder(RuntimeEnvironment.getApplication(), DaoClient::class.java, "renmetor.db").build()
            .let { db -> db.contactDao().findTarget(key, "user-alice").also { db.close() } }
    }

    @Test
    fun addingAndRemovingChangeTheGroupOnTheServerAndStoreIt() = runBlocking {
        // With affinity 1, Dana is added as she is. The affinity 0 test below shows the extra step
        // taken otherwise.
        val added = component.addToGroupUseCase()(group, "user-alice", SearchContact(dana, "user-alice", affinity = 1))
        assertEquals(group, (added as AddToGroupUseCase.Result.Success).group.key)
        // Dana is appended after Frank, so the server keeps the order of joining.
        assertEquals(listOf(frank, dana), aliceView(group)["contact_keys"])
        // The group returned by the server is also written to the local store.
        assertEquals("Sales team", storedFor(group)?.displayName)

        assertEquals(RemoveFromGroupUseCase.Result.Success, component.removeFromGroupUseCase().removeFromGroup(group, "user-alice", frank))
        assertEquals(listOf(dana), aliceView(group)["contact_keys"])
    }

    @Test
    fun aRefusedChangeAnswersTheGroupTheServerHoldsAndAnErrorWithoutOneAnswersNoGroup() = runBlocking {
        // Frank is a member already, and no longer one once removed: the server answers 409 with the group.
        val refusedAdd = component.addToGroupUseCase()(group, "user-alice", SearchContact(frank, "user-alice", affinity = 1))
        // Even a failure carries the group from the server's 409 body, and that group is stored.
        assertEquals(group, (refusedAdd as AddToGroupUseCase.Result.Failure).group?.key)
        assertEquals("Sales team", storedFor(group)?.displayName)
        // Dana was never added in this test, so removing her is refused and the list stays
        // [frank].
        val refusedRemove = component.removeFromGroupUseCase().removeFromGroup(group, "user-alice", dana)
        assertEquals(group, (refusedRemove as RemoveFromGroupUseCase.Result.Failure).group?.key)
        assertEquals(listOf(frank), aliceView(group)["contact_keys"])

        // An unknown contact is a 404 whose body is no contact.
        val unknown = component.addToGroupUseCase()(group, "user-alice", SearchContact("no-such-contact", "user-alice", affinity = 1))
        // This is a Failure built with its defaults, that is, one with no group.
        assertEquals(AddToGroupUseCase.Result.Failure(), unknown)
        assertEquals(RemoveFromGroupUseCase.Result.Failure(), component.removeFromGroupUseCase().removeFromGroup("no-such-group", "user-alice", frank))
    }

    @Test
    fun aContactWithoutAffinityIsSentToTheServerBeforeItJoinsTheGroup() = runBlocking {
        // Erin belongs to Bob. With affinity 0 and a phone list, the use case first sends her to
        // Alice's settings, which is why her phones appear there.
        val erin = server.state.addContact("Erin Early", "+14155550133", null, "user-bob").key
        val searched = SearchContact(erin, "user-alice", affinity = 0, phones = mutableListOf("+14155550133"))

        assertTrue(component.addToGroupUseCase()(group, "user-alice", searched) is AddToGroupUseCase.Result.Success)
        assertEquals(listOf("+14155550133"), aliceView(erin)["phones"])
        assertNotNull(storedFor(erin))
        // Erin joins after Frank.
        assertEquals(listOf(frank, erin), aliceView(group)["contact_keys"])
    }

    @Test
    fun aNumberIsAddedToAnExistingContactAndABadOneIsNull() = runBlocking {
        component.userRepository().fetchUser() // the signed-in user, whose default region the number is read in
        val target = SearchContact(frank, "user-alice", affinity = 1, phones = mutableListOf("+14155550111"))
        val source = AddToExistingContactUseCase.AddSource.ByPhoneNumber("+14155550199")

        // The new number is appended to Frank's existing phones on the server.
        assertEquals(frank, component.addToExistingContactUseCase()(target, source)?.key)
        assertEquals(listOf("+14155550111", "+14155550199"), aliceView(frank)["phones"])

        // The server refuses a number of fewer than three digits.
        assertNull(component.addToExistingContactUseCase()(SearchContact(dana, "user-alice", affinity = 1),
            AddToExistingContactUseCase.AddSource.ByPhoneNumber("12")))
        // The refused number leaves Dana with no phones key at all.
        assertNull(aliceView(dana)["phones"])
    }

    @Test
    fun anUnsavedContactIsCopiedIntoTheTargetAndItsLocalCopyRemoved() = runBlocking {
        // The name is the number itself. The contact is also upserted locally for Alice, so the
        // merge has a local copy to remove.
        val unsaved = server.state.addContact("+14155550144", "+14155550144", null, "user-alice").key
        Room.databaseBuilder(RuntimeEnvironment.getApplication(), DaoClient::class.java, "renmetor.db").build()
            .let { db -> db.contactDao().upsert(Contact(unsaved, "user-alice")).also { db.close() } }

        val merged = component.addToExistingContactUseCase()(SearchContact(frank, "user-alice", affinity = 1),
            AddToExistingContactUseCase.AddSource.ByUnsavedContact(unsaved))
        assertEquals(frank, merged?.key)
        assertEquals(listOf("+14155550111", "+14155550144"), aliceView(frank)["phones"])
        // After the merge, Frank is stored locally and the unsaved contact's row is gone.
        assertNotNull(storedFor(frank))
        assertNull(storedFor(unsaved))
    }

    @Test
    fun mutingAGroupSetsItsMuteForTheTargetUnmutingClearsItAndAnUnknownGroupIsNoError() = runBlocking {
        // is_muted follows the flag of the last call, true and then false.
        component.muteGroupUseCase()(group, "user-alice", true)
        assertEquals(true, aliceView(group)["is_muted"])
        component.muteGroupUseCase()(group, "user-alice", false)
        assertEquals(false, aliceView(group)["is_muted"])
        // A group the server does not know is logged, not thrown.
        component.muteGroupUseCase()("no-such-group", "user-alice", true)
    }
}
