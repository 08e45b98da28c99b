package com.garbeno.ably.data

import android.app.Activity
import co.renmetor.signInAlice
import co.renmetor.stubserver.StubAbly
import co.renmetor.stubserver.StubServer
import com.garbeno.ably.data.network.api.AblyAuthApi
import com.garbeno.analytics.FirebasePerformanceTracer
import com.garbeno.logging.AppLog
import io.ably.lib.types.ClientOptions
import java.lang.reflect.Proxy
import java.net.HttpURLConnection
import java.net.URI
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * An event the server publishes reaches the store through Ably: RuntimeInitialization (made by the Application)
 * initializes AblySubscriptionManagerImpl for the logged-in user, whose token comes from the server's channel auth;
 * the Ably stand-in delivers the event to the user's channel and AblyPayloadProcessorImpl hands it to the pipeline.
 * A logout tears the connection down.
 */
@RunWith(RobolectricTestRunner::class)
class AblySubscriptionManagerImplTest {
    private val server = StubServer(0).start().also {
        System.setProperty("renmetor.api.url", it.baseUrl)
        System.setProperty("renmetor.dns.port", URI(it.baseUrl).port.toString())
    }
    private val ably = StubAbly(server.state).begin().also { System.setProperty("renmetor.ably.port", it.port.toString()) }

    @After
    fun stop() {
        ably.stop()
        server.stop()
    }

    /** Alice logs in with the app in the foreground (where it keeps its Ably connection); answers the DI root. */
    private suspend fun connectAlice() = server.signInAlice().also {
        it.channelRepository().refreshLocalChannels()
        Robolectric.buildActivity(Activity::class.java).setup()
        it.userRepository().fetchUser()
        assertTrue(ably.awaitAttached("alice:main"))
    }

    @Test
    fun aChannelReadOnAnotherDeviceReachesTheStoredChannelThroughAbly() = runBlocking {
        val component = connectAlice()
        val general = server.state.channels.values.first { it.name == "general" }.key

        // Alice reads the channel on another device.
        val token = server.state.sessions.keys.first()
        val read = URL("${server.baseUrl}api/markallasread?target_key=$general").openConnection() as HttpURLConnection
        read.requestMethod = "POST"
        read.setRequestProperty("Authorization", "Bearer $token")
        assertEquals(200, read.responseCode)
        val accessed = server.state.channelMembers.values.first { it.channelKey == general && it.memberKey == "user-alice" }.dateAccessed

        val stored = withTimeout(10_000) { component.channelRepository().observeChannel(general).first { it?.dateAccessed == accessed } }
        assertEquals(0, stored!!.unread)
    }

    @Test
    fun aLogoutClosesTheAblyConnection() = runBlocking {
        val component = connectAlice()

        component.logoutUseCase().invoke()

        assertTrue(ably.awaitNoConnection())
    }

    @Test
    fun withoutAPortSettingTheClientConnectsOverTls() {
        // A normal launch: no stand-in's port is set.
        System.clearProperty("renmetor.ably.port")
        fun <T> unused(type: Class<T>): T = type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, _, _ -> null })
        val manager = AblySubscriptionManagerImpl(unused(AblyAuthApi::class.java), "127.0.0.1", emptyArray(), null, null, unused(AppLog::class.java),
            object : AblyPayloadProcessor {
                override fun onPayloadReceived(payloadString: String, subscribeToChannel: (String) -> Unit) = Unit
            },
            CoroutineScope(Dispatchers.Unconfined), Dispatchers.Unconfined, unused(FirebasePerformanceTracer::class.java))

        manager.updateToken("token", forceInit = true)
        val options = AblySubscriptionManagerImpl::class.java.getDeclaredField("options").apply { isAccessible = true }.get(manager) as ClientOptions
        manager.tearDown()

        assertTrue(options.tls)
    }
}
