package com.garbeno.core.data

import co.renmetor.RenmetorApplication
import co.renmetor.stubserver.StubServer
import co.renmetor.stubserver.StubSession
import com.garbeno.core.auth.Credentials
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The user repository as the DI root builds it: the signed-in user comes from the server into Room and is read back. */
@RunWith(RobolectricTestRunner::class)
class UserRepositoryImplTest {
    private val server = StubServer(0).start().also { System.setProperty("renmetor.api.url", it.baseUrl) }

    @After
    fun stop() = server.stop()

    @Test
    fun theSignedInUserIsLoadedFromTheServerIntoRoomAndReadBack() = runBlocking {
        val token = server.state.newToken()
        server.state.sessions[token] = StubSession(token, "user-alice", null, System.currentTimeMillis())
        val component = (RuntimeEnvironment.getApplication() as RenmetorApplication).component
        component.credentialStore().save("user-alice", Credentials(token, System.currentTimeMillis() + 3_600_000))
        val repository = component.userRepository()

        val fetched = repository.fetchUser()
        assertEquals("user-alice", fetched.key)
        assertEquals("Alice Anders", fetched.displayName)

        val stored = withTimeout(10_000) { repository.observeUser().first() }
        assertEquals(listOf("user-alice", "Alice Anders", "alice@example.com", 1L, 1L),
            listOf(stored.key, stored.displayName, stored.primaryEmail, stored.companyId, stored.userId))
        assertTrue(withTimeout(10_000) { repository.observeSignedIn().first { it } })
    }
}
