/*
 * These tests follow a message from another user to a notification on this device. Each test
 * starts its own stub server and, where it needs one, the push host, and waits for each stage by
 * polling. The last test builds the listener service directly and swaps its payload pipeline for a
 * recorder, so raw push data can be checked against the payload types it is turned into. The push
 * host and the server are both stopped after every test.
 */
package co.renmetor.notifications

import android.os.Bundle
import co.renmetor.signInAlice
import com.garbeno.core.data.payload.FcmPayload
import com.garbeno.core.data.payload.Payload
import com.garbeno.core.data.payload.PayloadPipeline
import com.garbeno.core.data.payload.UniversalPayload
import com.google.firebase.messaging.RemoteMessage
import org.robolectric.Robolectric
import co.renmetor.start.SystemSteps
import co.renmetor.stubserver.StubDevice
import co.renmetor.stubserver.StubServer
import com.google.firebase.iid.PlayServicesPushHost
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * A message another user posts reaches this device by push: the push host's token is registered on
 * the device's row (onNewToken, UpdateFcmTokenUseCaseImpl), the stand-in server pushes the message
 * to it, DialpadFcmListenerService hands it to the payload pipeline, and the incoming-message
 * processor's notification shows; its reply and mark-as-read reach the server.
 */
@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {
    private val server = StubServer(0).start().also { System.setProperty("renmetor.api.url", it.baseUrl) }
    /**
     * The channel's key is looked up by name on each read, and first throws if no channel is named
     * general.
     */
    private val general get() = server.state.channels.values.first { it.name == "general" }.key

    @After
    fun stop() {
        PlayServicesPushHost.stop()
        server.stop()
    }

    /**
     * Polls up to 300 times with a 50 ms sleep, about 15 s in all. Each poll first runs the main
     * looper's pending work, then returns the first non-null read. If no read succeeds, the test
     * fails and the message names what never arrived.
     */
    private fun <T : Any> await(what: String, read: () -> T?): T {
        repeat(300) {
            ShadowLooper.idleMainLooper()
            read()?.let { return it }
            Thread.sleep(50)
        }
        error("no $what")
    }

    @Test
    fun aChannelMessageArrivesByPushShowsItsNotificationAndItsReplyAndMarkAsReadReachTheServer() {
        val component = server.signInAlice()
        // The device row is put in the server state first, so the token registration has a row to
        // write push_token into.
        val device = StubDevice("90", "device-90", "user-alice", "").also { server.state.devices[it.id] = it }
        runBlocking { component.userRepository().fetchUser() }

        SystemSteps.startPushHost()
        val token = await("push token on the device") { device.fields["push_token"] }
        // The token stored on the server must match the token the push host handed out.
        assertEquals(PlayServicesPushHost.getToken(), token)

        // sendAs returns the HTTP status of the post, and 200 means the server accepted it.
        assertEquals(200, SystemSteps.sendAs(server.baseUrl, "carol@example.com", general, "Standup in 5"))
        val notification = await("message notification") { SystemSteps.notifications().firstOrNull() }
        assertTrue(SystemSteps.describe(notification), SystemSteps.describe(notification).contains("Standup in 5"))
        // Exactly two actions, in this order.
        assertEquals(listOf("Reply", "Mark as read"), notification.actions.map { it.title.toString() })

        SystemSteps.perform(notification, "Reply", "On my way")
        await("the reply on the server") { server.state.feed.values.firstOrNull { it.senderKey == "user-alice" && it.text == "On my way" } }

        SystemSteps.sendAs(server.baseUrl, "carol@example.com", general, "Anyone?")
        // The match is by text because the first notification can still be showing.
        val second = await("second notification") { SystemSteps.notifications().firstOrNull { SystemSteps.describe(it).contains("Anyone?") } }
        SystemSteps.perform(second, "Mark as read")
        // takeIf turns false into null, so await keeps polling until every feed item in general is
        // read by Alice.
        await("the channel read on the server") { server.state.feed.values.filter { it.conversation == general }.all { "user-alice" in it.readBy }.takeIf { it } }
    }

    /** A text from an outside number is external (its orientation), which the app notifies outside a channel too. */
    @Test
    fun aTextFromAnOutsideNumberShowsItsNotification() {
        val component = server.signInAlice()
        val device = StubDevice("90", "device-90", "user-alice", "").also { server.state.devices[it.id] = it }
        runBlocking { component.userRepository().fetchUser() }
        SystemSteps.startPushHost()
        // The token is only awaited here, so the text cannot arrive before the device is
        // registered.
        await("push token on the device") { device.fields["push_token"] }

        server.state.receiveText("+14155550123", "user-alice", "Your order has shipped")
        await("the text's notification") { SystemSteps.notifications().firstOrNull { SystemSteps.describe(it).contains("Your order has shipped") } }
    }

    @Test
    fun aTextMessagePushIsTheIncomingMessagePayloadAndEveryOtherPushAnFcmPayload() {
        server.signInAlice()
        val service = Robolectric.buildService(DialpadFcmListenerService::class.java).create().get()
        val routed = mutableListOf<Payload>()
        // The recorder keeps each payload the service routes.
        service.payloadPipeline = object : PayloadPipeline {
            override fun process(payload: Payload) { routed += payload }
        }
        // The data pairs become string extras in the Bundle the RemoteMessage is built from.
        fun push(vararg data: Pair<String, String>) =
            service.onMessageReceived(RemoteMessage(Bundle().apply { data.forEach { (k, v) -> putString(k, v) } }))

        push("type" to "text_message", "key" to "feed-1")
        push("type" to "call", "call_id" to "7")
        // This push has no type at all.
        push("key" to "feed-2")

        // The payloads are read by index, so the test expects one payload per push, in push order.
        // A text_message push becomes an incoming_message payload that carries the feed key. The
        // call push and the untyped push both reach the pipeline with their data unchanged.
        val message = routed[0] as UniversalPayload
        assertEquals("incoming_message" to "feed-1", message.type to message.data["key"])
        assertEquals(mapOf("type" to "call", "call_id" to "7"), (routed[1] as FcmPayload).data)
        assertEquals(mapOf("key" to "feed-2"), (routed[2] as FcmPayload).data)
    }
}
