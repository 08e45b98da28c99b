/*
 * Fetches Alice's user from a StubServer through the component's user repository and checks the
 * returned key and display name. It then waits up to 10 seconds each for observeUser to emit the
 * stored copy and for observeSignedIn to turn true.
 */
package com.garbeno.core.data

import co.renmetor.signInAlice
import co.renmetor.stubserver.StubServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The user repository as the DI root builds it: the signed-in user comes from the server into Room and is read back. */
@RunWith(RobolectricTestRunner::class)
class UserRepositoryImplTest {
    private val server = StubServer(0).start().also { System.setProperty("renmetor.api.url", it.baseUrl) }

    @After
    fun stop() = server.stop()

    @Test
    fun theSignedInUserIsLoadedFromTheServerIntoRoomAndReadBack() = runBlocking {
        val component = server.signInAlice()
        val repository = component.userRepository()

        val fetched = repository.fetchUser()
        assertEquals("user-alice", fetched.key)
        assertEquals("Alice Anders", fetched.displayName)

        // The first emission of observeUser is compared field by field: key, display name, e-mail,
        // and both numeric ids, which the server gives as 1.
        val stored = withTimeout(10_000) { repository.observeUser().first() }
        assertEquals(listOf("user-alice", "Alice Anders", "alice@example.com", 1L, 1L),
            listOf(stored.key, stored.displayName, stored.primaryEmail, stored.companyId, stored.userId))
        // first { it } skips false emissions, so this passes once the signed-in flag turns true
        // and fails by timeout if it never does.
        assertTrue(withTimeout(10_000) { repository.observeSignedIn().first { it } })
    }
}
