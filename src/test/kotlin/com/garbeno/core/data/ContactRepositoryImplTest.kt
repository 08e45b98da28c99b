package com.garbeno.core.data

import co.renmetor.core.data.ContactType
import co.renmetor.signInAlice
import co.renmetor.stubserver.StubServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The contact repository as the DI root builds it: a contact the conversation's toolbar shows comes
 * from the server into Room with its affinity to the signed-in user, and the feed's senders come in
 * one bulk request; both are read back from Room.
 */
@RunWith(RobolectricTestRunner::class)
class ContactRepositoryImplTest {
    private val server = StubServer(0).start().also { System.setProperty("renmetor.api.url", it.baseUrl) }

    @After
    fun stop() = server.stop()

    @Test
    fun contactsAreLoadedFromTheServerIntoRoomAndReadBack() = runBlocking {
        val component = server.signInAlice()
        component.userRepository().fetchUser()
        val repository = component.contactRepository()

        // Not in Room yet: the lookup loads it for the default user and stores it with its affinity.
        val shown = withTimeout(10_000) { repository.observeDisplayContact("user-bob").first() }
        assertEquals("Bob Baker", shown.displayName)
        val stored = repository.getBaseContacts(setOf("user-bob")).single()
        assertEquals("bob@example.com", stored.primaryEmail)

        // The feed's senders that Room lacks (two here) come in one bulk request.
        val dan = server.state.contacts.values.first { it.displayName == "Dan Driver" }.key
        repository.fetchMissingContacts(setOf("user-carol", dan), ContactType.FEED_ITEM_CONTACT)
        assertEquals(listOf("Carol Chen", "Dan Driver"),
            repository.getFeedItemContacts(listOf("user-carol", dan)).map { it.displayName }.sortedBy { it })
    }
}
