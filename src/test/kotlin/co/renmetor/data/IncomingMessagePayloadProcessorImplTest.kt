/*
 * Each test writes through the stub server's HTTP API as another user, then waits on the
 * component's feed repository flow until the item named in the server's answer shows up in the
 * stored feed of the "general" channel. Setup ends only after the realtime stub reports Alice's
 * private channel subscribed, so the server's later events have a listener. The helpers share the
 * server state and the component.
 */
package co.renmetor.data

import co.renmetor.di.AppComponent
import co.renmetor.signInAlice
import co.renmetor.stubserver.StubRealtime
import co.renmetor.stubserver.StubServer
import co.renmetor.stubserver.StubSession
import com.garbeno.core.data.store.model.FeedItem
import java.net.HttpURLConnection
import java.net.URL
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
 * A message someone posts reaches the other parties' stores: the stand-in server's realtime event, the
 * Pusher manager, the payload pipeline and IncomingMessagePayloadProcessorImpl, as the DI root joins them.
 */
@RunWith(RobolectricTestRunner::class)
class IncomingMessagePayloadProcessorImplTest {
    /**
     * Port 0 lets the server pick a free port; the property is set at construction, before signIn
     * builds the component.
     */
    private val server = StubServer(0).start().also { System.setProperty("renmetor.api.url", it.baseUrl) }
    private val realtime = StubRealtime(server.state).begin().also { System.setProperty("renmetor.pusher.port", it.port.toString()) }
    private lateinit var component: AppComponent
    /**
     * Looked up on every read; throws if no channel is named "general".
     */
    private val general get() = server.state.channels.values.first { it.name == "general" }.key

    @Before
    fun signIn() = runBlocking {
        component = server.signInAlice()
        component.userRepository().fetchUser()
        component.pusherSubscriptionManager()
        // Setup fails if awaitSubscribed answers false for "private-alice".
        assertTrue(realtime.awaitSubscribed("private-alice"))
    }

    @After
    fun stop() {
        realtime.stop()
        server.stop()
    }

    /** Sends [body] to the stand-in server as [userKey] would; answers the feed key of the item. */
    private fun send(userKey: String, method: String, path: String, body: String): String {
        // A fresh token and session on each request, so the call authenticates as userKey rather
        // than as Alice.
        val token = server.state.newToken().also { server.state.sessions[it] = StubSession(it, userKey, null, System.currentTimeMillis()) }
        // The path is appended with no separator, so callers pass it without a leading slash.
        val connection = URL("${server.baseUrl}$path").openConnection() as HttpURLConnection
        connection.requestMethod = method
        connection.doOutput = true
        connection.setRequestProperty("Authorization", "Bearer $token")
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write(body.toByteArray()) }
        assertEquals(200, connection.responseCode)
        val answer = connection.inputStream.bufferedReader().use { it.readText() }
        // Takes the first "feed_key" string in the answer, so {"feed_key":"f1",...} gives "f1"; an
        // answer with none throws.
        return Regex("\"feed_key\":\"([^\"]+)\"").find(answer)!!.groupValues[1]
    }

    /**
     * Example: text "Me" with parentKey "p1" sends {"text":"Me","parent_key":"p1"}; with no parent
     * only the text field is sent.
     */
    private fun post(userKey: String, text: String, parentKey: String? = null) =
        send(userKey, "POST", "api/textmessage?contact_key=$general&target_key=$general",
            """{"text":"$text"${parentKey?.let { ",\"parent_key\":\"$it\"" }.orEmpty()}}""")

    /** Waits until the channel's stored feed holds [feedKey] in a state that [matches]. */
    private suspend fun awaitStored(feedKey: String, matches: (FeedItem) -> Boolean = { true }): FeedItem = withTimeout(10_000) {
        // The first emitted list holding feedKey in a matching state ends the wait, and the item
        // is picked from that same list; ten seconds without one throws a timeout.
        component.feedItemRepository().getFeedItemsWithContacts(general, general)
            .first { list -> list.orEmpty().any { it?.feedItem?.feedKey == feedKey && matches(it.feedItem) } }!!
            .first { it?.feedItem?.feedKey == feedKey }!!.feedItem
    }

    @Test
    fun aChannelMessageFromAnotherUserIsStoredAsAFeedItem() = runBlocking {
        val feedKey = post("user-bob", "Lunch at noon?")

        val stored = awaitStored(feedKey)
        assertEquals("Lunch at noon?", stored.text)
        assertEquals("user-bob", stored.senderKey)
    }

    @Test
    fun anUpdateReplacesTheStoredMessage() = runBlocking {
        val feedKey = post("user-bob", "Lunch at noon?")
        awaitStored(feedKey)

        send("user-bob", "PUT", "api/feed/$feedKey", """{"text":"Lunch at one?"}""")

        // Waits past any stored copy whose dateEdited is still null.
        val edited = awaitStored(feedKey) { it.dateEdited != null }
        assertEquals("Lunch at one?", edited.text)
    }

    @Test
    fun aReplyCountsOnItsStoredParent() = runBlocking {
        val parentKey = post("user-bob", "Who is in?")
        assertEquals(0L, awaitStored(parentKey).numReplies ?: 0L)

        val replyKey = post("user-carol", "Me", parentKey)

        awaitStored(replyKey)
        // Waits for the parent's count to reach 1 instead of taking the first copy found.
        assertEquals(1L, awaitStored(parentKey) { it.numReplies == 1L }.numReplies)
    }
}
