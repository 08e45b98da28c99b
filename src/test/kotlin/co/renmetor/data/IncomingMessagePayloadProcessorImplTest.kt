package co.renmetor.data

import co.renmetor.signInAlice
import co.renmetor.stubserver.StubRealtime
import co.renmetor.stubserver.StubServer
import co.renmetor.stubserver.StubSession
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

/** A message someone posts reaches the other parties' stores: the server's realtime event, the Pusher manager, the pipeline and this processor. */
@RunWith(RobolectricTestRunner::class)
class IncomingMessagePayloadProcessorImplTest {
    private val server = StubServer(0).start().also { System.setProperty("renmetor.api.url", it.baseUrl) }
    private val realtime = StubRealtime(server.state).begin().also { System.setProperty("renmetor.pusher.port", it.port.toString()) }

    @After
    fun stop() {
        realtime.stop()
        server.stop()
    }

    @Test
    fun aChannelMessageFromAnotherUserIsStoredAsAFeedItem() = runBlocking {
        val component = server.signInAlice()
        component.userRepository().fetchUser()
        component.pusherSubscriptionManager()
        assertTrue(realtime.awaitSubscribed("private-alice"))
        val general = server.state.channels.values.first { it.name == "general" }.key

        // Bob posts in #general, which Alice is a member of.
        val bobToken = server.state.newToken().also { server.state.sessions[it] = StubSession(it, "user-bob", null, System.currentTimeMillis()) }
        val post = URL("${server.baseUrl}api/textmessage?contact_key=$general&target_key=$general").openConnection() as HttpURLConnection
        post.requestMethod = "POST"
        post.doOutput = true
        post.setRequestProperty("Authorization", "Bearer $bobToken")
        post.setRequestProperty("Content-Type", "application/json")
        post.outputStream.use { it.write("""{"text":"Lunch at noon?"}""".toByteArray()) }
        assertEquals(200, post.responseCode)
        val feedKey = server.state.feed.values.last().key

        val items = withTimeout(10_000) {
            component.feedItemRepository().getFeedItemsWithContacts(general, general).first { list -> list.orEmpty().any { it?.feedItem?.feedKey == feedKey } }
        }
        val stored = items!!.first { it?.feedItem?.feedKey == feedKey }!!.feedItem
        assertEquals("Lunch at noon?", stored.text)
        assertEquals("user-bob", stored.senderKey)
    }
}
