/*
 * Each test builds the signed-in app component against a fresh stub server and feeds its message
 * notification factory hand-built feed items, one call at a time. The factory keeps its grouping
 * state between calls, so the order of calls matters: later assertions compare ids and summary
 * keys with results from earlier calls and read the ids stored under a summary key.
 */
package co.renmetor.notifications

import co.renmetor.conversation.domain.model.MessageNotificationFeedItem
import co.renmetor.conversation.notifications.NotificationConversationType
import co.renmetor.signInAlice
import co.renmetor.stubserver.StubServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * MessageNotificationFactoryImpl's grouping (the DI root's one factory): a conversation's messages stack in
 * one notification, conversations to the user (channels, direct messages) share the user's summary and a
 * department's conversations its own, the user's own message posts nothing, and a dismissed conversation
 * leaves its summary.
 */
@RunWith(RobolectricTestRunner::class)
class MessageNotificationGroupingTest {
    /**
     * The API URL property is set when the test object is built, before signInAlice creates the
     * component that reads it.
     */
    private val server = StubServer(0).start().also { System.setProperty("renmetor.api.url", it.baseUrl) }

    @After
    fun stop() = server.stop()

    /**
     * Each item takes the current value, and the counter then moves on, so every item has its own
     * time and feed key: the first item gets time 1000 and key "feed-1001".
     */
    private var date = 1_000L

    private fun item(contactKey: String, targetKey: String, senderKey: String, text: String) = MessageNotificationFeedItem(
        null, contactKey, contactKey, date++, "feed-${date}", "", false, false, false, null, null, null, senderKey, senderKey,
        targetKey, text, NotificationConversationType.Base(false),
    )

    @Test
    fun messagesStackPerConversationAndConversationsGroupUnderTheirTarget() = runBlocking {
        val component = server.signInAlice()
        // The user is fetched before the factory is used, so the factory can tell that user-alice
        // is the signed-in user.
        component.userRepository().fetchUser()
        val factory = component.messageNotificationFactory()

        val first = factory.getNotificationDetails(item("channel-a", "channel-a", "user-bob", "one"), false, true)!!
        val second = factory.getNotificationDetails(item("channel-a", "channel-a", "user-carol", "two"), false, true)!!
        // A second sender in the same conversation reuses the first notification's id, and its
        // style keeps both messages in arrival order.
        assertEquals(first.notificationId, second.notificationId)
        assertEquals(listOf("one", "two"), second.style.messages.map { it.text.toString() })

        // A direct message has Bob as its contact but Alice as its target.
        val direct = factory.getNotificationDetails(item("user-bob", "user-alice", "user-bob", "hi"), false, true)!!
        assertNotEquals(first.notificationId, direct.notificationId)
        assertEquals("user-alice", direct.summaryKey)
        assertEquals(first.summaryNotificationId, direct.summaryNotificationId)
        // The ids stored under Alice's summary key are the channel's notification and the direct
        // message's notification.
        assertEquals(setOf(first.notificationId, direct.notificationId), factory.getNotificationIds("user-alice").toSet())

        val department = factory.getNotificationDetails(item("contact-9", "office-1", "contact-9", "queue"), false, true)!!
        assertEquals("office-1", department.summaryKey)
        assertNotEquals(first.summaryNotificationId, department.summaryNotificationId)

        // An item sent by Alice herself yields no notification.
        assertNull(factory.getNotificationDetails(item("channel-a", "channel-a", "user-alice", "mine"), false, true))

        // Removing the direct message leaves only the channel's notification under Alice's
        // summary.
        factory.removeConversation(direct.notificationId)
        assertEquals(listOf(first.notificationId), factory.getNotificationIds("user-alice"))
    }
}
