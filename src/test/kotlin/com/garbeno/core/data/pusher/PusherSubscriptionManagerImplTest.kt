/*
 * Runs a StubServer and a StubRealtime server over the same state and points the app at both
 * through system properties. Alice is signed in by planting a session and saving its token. After
 * her user and channels are loaded, getting the subscription manager from the component leads to a
 * private-alice subscription. A mark-as-read POST sent straight to the server must then show up in
 * the stored channel, carried only by the realtime path.
 */
package com.garbeno.core.data.pusher

import co.renmetor.RenmetorApplication
import co.renmetor.stubserver.StubRealtime
import co.renmetor.stubserver.StubServer
import co.renmetor.stubserver.StubSession
import com.garbeno.core.auth.Credentials
import java.net.HttpURLConnection
import java.net.URL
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

/** An event the server publishes reaches the store: through the Pusher stand-in, the subscription manager and the payload pipeline. */
@RunWith(RobolectricTestRunner::class)
class PusherSubscriptionManagerImplTest {
    private val server = StubServer(0).start().also { System.setProperty("renmetor.api.url", it.baseUrl) }
    /**
     * begin() starts the realtime server over the HTTP server's state; its port goes into
     * renmetor.pusher.port, next to the API URL property.
     */
    private val realtime = StubRealtime(server.state).begin().also { System.setProperty("renmetor.pusher.port", it.port.toString()) }

    @After
    fun stop() {
        // The realtime server is stopped before the HTTP server, the reverse of the order they
        // were started in.
        realtime.stop()
        server.stop()
    }

    @Test
    fun aChannelReadOnAnotherDeviceMarksTheStoredChannelRead() = runBlocking {
        val token = server.state.newToken()
        server.state.sessions[token] = StubSession(token, "user-alice", null, System.currentTimeMillis())
        val component = (RuntimeEnvironment.getApplication() as RenmetorApplication).component
        component.credentialStore().save("user-alice", Credentials(token, System.currentTimeMillis() + 3_600_000))
        component.userRepository().fetchUser()
        // The channels must already be stored before the event arrives, because the assertion
        // waits on the stored channel's row.
        component.channelRepository().refreshLocalChannels()
        val general = server.state.channels.values.first { it.name == "general" }.key

        // Asking the component for the manager is the only step here; awaitSubscribed then
        // confirms that the private-alice subscription was made.
        component.pusherSubscriptionManager()
        assertTrue(realtime.awaitSubscribed("private-alice"))

        // Alice reads the channel on another device.
        val read = URL("${server.baseUrl}api/markallasread?target_key=$general").openConnection() as HttpURLConnection
        read.requestMethod = "POST"
        read.setRequestProperty("Authorization", "Bearer $token")
        assertEquals(200, read.responseCode)
        // Alice's new access date on the server for this channel is the value the stored channel
        // must reach.
        val accessed = server.state.channelMembers.values.first { it.channelKey == general && it.memberKey == "user-alice" }.dateAccessed

        // Waits up to 10 seconds for the stored channel's dateAccessed to match the server's; null
        // emissions and older dates are skipped.
        val stored = withTimeout(10_000) { component.channelRepository().observeChannel(general).first { it?.dateAccessed == accessed } }
        // Once the access date matches, the channel's unread count must be 0.
        assertEquals(0, stored!!.unread)
    }
}
