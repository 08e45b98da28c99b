/*
 * Drives LoginUtil from the Application's DI component against a StubServer. The first test writes
 * a session for user-alice straight into the server state, then logs in with its token. It checks
 * the logged-in flag, the user the repository emits, and that setLoggedIn(false) leaves no default
 * user key in the credential store. The second test logs in with a token that has no session and
 * expects the HttpError carrying the server's reply.
 */
package co.renmetor.util

import co.renmetor.RenmetorApplication
import co.renmetor.stubserver.StubServer
import co.renmetor.stubserver.StubSession
import com.garbeno.login.domain.LoginDialpadError
import com.garbeno.login.domain.LoginResult
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A login stores the token and loads the signed-in user into the store; logging out forgets the token. */
@RunWith(RobolectricTestRunner::class)
class LoginUtilTest {
    private val server = StubServer(0).start().also { System.setProperty("renmetor.api.url", it.baseUrl) }

    @After
    fun stop() = server.stop()

    @Test
    fun aLoginLoadsTheSignedInUserAndALogoutForgetsTheToken() = runBlocking {
        val token = server.state.newToken()
        // The session is stored under the same token string that is passed to login, which is what
        // lets the server accept it.
        server.state.sessions[token] = StubSession(token, "user-alice", null, System.currentTimeMillis())
        val component = (RuntimeEnvironment.getApplication() as RenmetorApplication).component
        val loginUtil = component.loginUtil()

        assertEquals(LoginResult.Success, loginUtil.login(token))
        assertTrue(loginUtil.isLoggedIn())
        // first() waits for the repository's first emitted user, bounded at ten seconds so a user
        // that never arrives fails instead of hanging.
        assertEquals("Alice Anders", withTimeout(10_000) { component.userRepository().observeUser().first() }.displayName)

        loginUtil.setLoggedIn(false)
        assertFalse(loginUtil.isLoggedIn())
        // After logout the credential store's current default user key must be null.
        assertNull(component.credentialStore().observeDefaultUserKey().value)
    }

    /** A token the server refuses fails the session request: the login's HttpError with the server's status, logged out. */
    @Test
    fun aRefusedSessionIsTheLoginsHttpError() = runBlocking {
        val loginUtil = (RuntimeEnvironment.getApplication() as RenmetorApplication).component.loginUtil()

        // The server's 401 status, its code and its message reach the result unchanged, with null
        // as the first field.
        assertEquals(LoginDialpadError.HttpError(null, 401, "NO_USER", "invalid_token"), loginUtil.login("unknown-token"))
        assertFalse(loginUtil.isLoggedIn())
    }
}
