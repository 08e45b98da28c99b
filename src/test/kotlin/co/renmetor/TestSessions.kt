package co.renmetor

import androidx.work.impl.WorkManagerImpl
import co.renmetor.di.AppComponent
import co.renmetor.stubserver.StubServer
import co.renmetor.stubserver.StubSession
import com.garbeno.core.auth.Credentials
import java.net.HttpURLConnection
import java.net.URL
import org.robolectric.RuntimeEnvironment

/** Opens a session for Alice on the stand-in server and stores its credentials as a login does; answers the DI root. */
internal fun StubServer.signInAlice(): AppComponent {
    freshWorkManager()
    val token = state.newToken()
    state.sessions[token] = StubSession(token, "user-alice", null, System.currentTimeMillis())
    val component = (RuntimeEnvironment.getApplication() as RenmetorApplication).component
    component.credentialStore().save("user-alice", Credentials(token, System.currentTimeMillis() + 3_600_000))
    return component
}

/**
 * The JVM keeps one WorkManager (WorkManagerImpl's static instance) while Robolectric makes an Application per test, so
 * work enqueued in a later test would run with the worker factory and stores of the test that first used it. This lets
 * the test's Application make its own from its configuration, as a new process does on first use.
 */
internal fun freshWorkManager() {
    WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
    WorkManagerImpl.setDelegate(null)
}

/** The access token the stand-in server's login API hands out for a good email and password. */
internal fun StubServer.logIn(email: String, password: String): String {
    val connection = URL("${baseUrl}api/auth/client").openConnection() as HttpURLConnection
    connection.requestMethod = "POST"
    connection.doOutput = true
    connection.setRequestProperty("Content-Type", "application/json")
    connection.outputStream.use {
        it.write("""{"email":"$email","password":"$password","g-recaptcha-response":"none"}""".toByteArray())
    }
    val body = connection.inputStream.bufferedReader().use { it.readText() }
    return Regex("\"access_token\":\"([^\"]+)\"").find(body)!!.groupValues[1]
}
