package co.renmetor.data

import co.renmetor.db.entity.User
import co.renmetor.di.AppComponent
import co.renmetor.signInAlice
import co.renmetor.stubserver.StubRealtime
import co.renmetor.stubserver.StubServer
import co.renmetor.stubserver.StubSession
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A change to the user made on another device reaches this device's stored user: the stand-in server's "user" event
 * (a JSON patch between two checksums), the Pusher manager, the payload pipeline and UserPatchPayloadProcessorImpl,
 * as the DI root joins them.
 */
@RunWith(RobolectricTestRunner::class)
class UserPatchPayloadProcessorImplTest {
    private val server = StubServer(0).start().also { System.setProperty("renmetor.api.url", it.baseUrl) }
    private val realtime = StubRealtime(server.state).begin().also { System.setProperty("renmetor.pusher.port", it.port.toString()) }
    private lateinit var component: AppComponent

    @Before
    fun signIn() = runBlocking {
        User.setInstance(null)
        component = server.signInAlice()
        component.userRepository().fetchUser()
        component.pusherSubscriptionManager()
        assertTrue(realtime.awaitSubscribed("private-alice"))
    }

    @After
    fun stop() {
        realtime.stop()
        server.stop()
        System.clearProperty("renmetor.api.url")
        System.clearProperty("renmetor.pusher.port")
        User.setInstance(null)
    }

    /** Changes the user (Alice unless [userKey] says) on the stand-in server as her other device would. */
    private fun changeOnOtherDevice(body: String, userKey: String = "user-alice") {
        val token = server.state.newToken().also { server.state.sessions[it] = StubSession(it, userKey, null, System.currentTimeMillis()) }
        val connection = URL("${server.baseUrl}api/user/me").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Authorization", "Bearer $token")
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write(body.toByteArray()) }
        assertEquals(200, connection.responseCode)
        connection.inputStream.close()
    }

    private suspend fun awaitStoredUser(matches: (com.garbeno.core.domain.model.User) -> Boolean) =
        withTimeout(10_000) { component.userRepository().observeUser().first(matches) }

    /** Waits until the legacy current user is written too (its patch or reload from the server has ended). */
    private suspend fun awaitLegacyUser() = withTimeout(10_000) { while (User.instance.key != "user-alice") delay(50) }

    @Test
    fun aChangeOnAnotherDeviceReachesTheStoredUser() = runBlocking {
        // The legacy current user as the app loads it (GetUser); the patch is applied to it too.
        component.getUserUseCase()(this, true)
        val legacyBefore = User.instance
        changeOnOtherDevice("""{"status_message":"In a meeting","is_on_duty":true}""")
        // Changed on the server without a push after the patch left: a reload of the user would bring it, the patch does not.
        server.state.users.getValue("user-alice").firstName = "Alicia"

        assertEquals("In a meeting", awaitStoredUser { it.statusMessage == "In a meeting" && it.isOnDuty == true }.statusMessage)
        withTimeout(10_000) { while (User.instance === legacyBefore) delay(50) }
        delay(500)
        assertEquals("applied as a patch, not reloaded", "Alice", component.userRepository().observeUser().first().firstName)
        assertEquals("the legacy user patched, not reloaded", "Alice Anders", User.instance.displayName)
    }

    @Test
    fun aPatchFromAnotherStateThanTheStoredOneReloadsTheUser() = runBlocking {
        // The server's user changed without a push, so the next patch starts from a state this device never stored.
        server.state.users.getValue("user-alice").firstName = "Alicia"

        changeOnOtherDevice("""{"status_message":"Out"}""")

        val user = awaitStoredUser { it.statusMessage == "Out" }
        assertEquals("Alicia", user.firstName)
        awaitLegacyUser()
    }

    /**
     * A colleague's change that arrives while the app is in the background (no screen shown) waits in the remote-updates
     * queue; as the app comes to the foreground the remote-updates worker applies it to the stored contact.
     */
    @Test
    fun aColleaguesChangeInTheBackgroundIsAppliedByTheRemoteUpdatesWorkerAsTheAppComesBack() = runBlocking {
        val key = com.garbeno.remoteconfig.RemoteConfigKeys.REMOTE_UPDATES_WORKER_ENABLED
        component.remoteConfigDataStore().setBooleanValue(key.configKey, true)
        withTimeout(10_000) { while (!component.getRemoteConfigValueUseCase().getBooleanValue(key)) delay(20) }
        // WorkManager starts anew with this test's Application (the process keeps the one made first).
        fun freshWorkManager() = listOf("sDefaultInstance", "sDelegatedInstance")
            .forEach { androidx.work.impl.WorkManagerImpl::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null) }
        freshWorkManager()
        suspend fun bobsStatus() = component.contactRepository().getBaseContacts(setOf("user-bob")).singleOrNull()?.statusMessage

        changeOnOtherDevice("""{"status_message":"Out to lunch"}""", "user-bob")
        delay(1_000)
        assertEquals("queued, not applied in the background", null, bobsStatus())
        org.robolectric.Robolectric.buildActivity(co.renmetor.activity.LaunchActivity::class.java).setup()
        val end = System.currentTimeMillis() + 10_000
        while (bobsStatus() != "Out to lunch" && System.currentTimeMillis() < end) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper()
            delay(50)
        }
        assertEquals("Out to lunch", bobsStatus())
        androidx.work.WorkManager.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).cancelAllWork()
        freshWorkManager()
    }
}
