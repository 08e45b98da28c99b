/*
 * Checks that the token content provider returns no cursor before anyone signs in, and that after
 * a login and user fetch against a local stub server it returns a cursor whose token column holds
 * the not-linked message.
 */
package co.renmetor.uclogin

import android.net.Uri
import co.renmetor.RenmetorApplication
import co.renmetor.logIn
import co.renmetor.stubserver.StubServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** Other apps of the suite ask the provider for the signed-in user's UberConference token. */
@RunWith(RobolectricTestRunner::class)
class LoginContentProviderTest {
    /**
     * Port 0 lets the stub server take any free port, and its base URL is published as the
     * renmetor.api.url system property.
     */
    private val server = StubServer(0).start().also { System.setProperty("renmetor.api.url", it.baseUrl) }

    @After
    fun stop() = server.stop()

    @Test
    fun theProviderAnswersOnlyWhileAUserIsSignedIn() {
        val app = RuntimeEnvironment.getApplication() as RenmetorApplication
        val uri = Uri.parse("content://co.renmetor.uclogin/token")
        // Acquiring and releasing a client makes the resolver create the provider before the first
        // query.
        app.contentResolver.acquireContentProviderClient(uri)!!.close()
        // Runs any work queued on the main looper so it is done before querying.
        ShadowLooper.idleMainLooper()

        assertNull(app.contentResolver.query(uri, null, null, null, null))

        // runBlocking waits for both the login and the user fetch before the second query runs.
        runBlocking {
            app.component.loginUtil().login(server.logIn("alice@example.com", "password123"))
            app.component.userRepository().fetchUser()
        }
        app.contentResolver.query(uri, null, null, null, null)!!.use { cursor ->
            cursor.moveToFirst()
            // Alice's account has no UberConference id.
            assertEquals("User not Linked to UberConference", cursor.getString(cursor.getColumnIndexOrThrow("token")))
        }
    }
}
