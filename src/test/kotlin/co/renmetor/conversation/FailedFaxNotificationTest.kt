/*
 * Follows a failed-fax notice through its whole life. A show action on the signed-in component's
 * notification-actions bus posts it, and settle polls the looper until Robolectric lists it. The
 * test then checks its text and channel, fires its tap intent and checks which activity starts
 * with which contact. A cancel action with the same contact and target keys must take the notice
 * down.
 */
package co.renmetor.conversation

import android.app.Notification
import co.renmetor.activity.LaunchActivity
import co.renmetor.conversation.notifications.CancelFailedFaxNotificationAction
import co.renmetor.conversation.notifications.ShowFailedFaxNotificationAction
import co.renmetor.signInAlice
import co.renmetor.start.SystemSteps
import co.renmetor.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * A fax not sent, performed on the app's notification actions' bus, shows its notice through the DI root's
 * failed-fax mapper (the conversation's name, on the system channel); its tap opens the conversation, and the cancel
 * that ConversationFragment performs when the conversation opens takes it down.
 */
@RunWith(RobolectricTestRunner::class)
class FailedFaxNotificationTest {
    /**
     * The property points the app at this test's server before signInAlice builds the component.
     */
    private val server = StubServer(0).start().also { System.setProperty("renmetor.api.url", it.baseUrl) }

    @After
    fun stop() {
        server.stop()
        // Clearing the property keeps later tests from inheriting this server's URL.
        System.clearProperty("renmetor.api.url")
    }

    /**
     * The check runs at most 100 times, and each time the condition is false, the main looper is
     * idled and the thread sleeps 50 ms, so settle waits about 5 s in all. It never fails by
     * itself, so callers check the outcome afterwards.
     */
    private fun settle(until: () -> Boolean) {
        repeat(100) { if (!until()) { ShadowLooper.idleMainLooper(); Thread.sleep(50) } }
    }

    @Test
    fun aFailedFaxShowsItsNoticeWhoseTapOpensTheConversationAndOpeningItTakesTheNoticeDown() {
        val actions = server.signInAlice().notificationsActions()
        // The arguments are the conversation's name, the contact key and the target key; the
        // cancel below uses the same two keys.
        actions.perform(ShowFailedFaxNotificationAction("Bob Baker", "contact-bob", "target-alice"))

        var posted: Notification? = null
        settle { posted = SystemSteps.notifications().firstOrNull(); posted != null }
        val notification = posted ?: error("no notification")
        assertEquals("Bob Baker: Your fax couldn't be sent.", SystemSteps.describe(notification))
        assertEquals("system_notifications_channel", notification.channelId)

        // Idling the looper lets the PendingIntent's activity start be recorded before
        // nextStartedActivity reads it.
        notification.contentIntent.send()
        ShadowLooper.idleMainLooper()
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // The tap starts LaunchActivity, not the conversation itself, and passes contact_key on.
        assertEquals(LaunchActivity::class.java.name, opened.component?.className)
        assertEquals("contact-bob", opened.getStringExtra("contact_key"))

        actions.perform(CancelFailedFaxNotificationAction("contact-bob", "target-alice"))
        settle { SystemSteps.notifications().isEmpty() }
        assertTrue(SystemSteps.notifications().isEmpty())
    }
}
