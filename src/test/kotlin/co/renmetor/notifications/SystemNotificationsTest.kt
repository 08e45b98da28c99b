package co.renmetor.notifications

import android.app.Notification
import co.renmetor.activity.LaunchActivity
import co.renmetor.notifications.callcenter.ShowCallCenterMissedCallNotificationAction
import co.renmetor.notifications.system.ShowUserLogoutNotificationAction
import co.renmetor.signInAlice
import co.renmetor.start.SystemSteps
import co.renmetor.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import kotlinx.coroutines.runBlocking
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The system notifications: the app's NotificationManagerImpl, made as the app starts, shows what is performed on the
 * notification actions' bus (the one the conversation screens and the user payload processors perform on) through the
 * mapper bound under the action's class, on the system channel; the logout notice's tap opens the launch screen.
 */
@RunWith(RobolectricTestRunner::class)
class SystemNotificationsTest {
    private val server = StubServer(0).start().also { System.setProperty("renmetor.api.url", it.baseUrl) }

    @After
    fun stop() = server.stop()

    @Test
    fun aLogoutActionShowsItsNoticeOnTheSystemChannelAndItsTapOpensTheLaunchScreen() {
        val component = server.signInAlice()
        component.notificationsActions().perform(ShowUserLogoutNotificationAction)

        var posted: Notification? = null
        repeat(100) {
            if (posted == null) { ShadowLooper.idleMainLooper(); posted = SystemSteps.notifications().firstOrNull(); Thread.sleep(50) }
        }
        val notification = posted ?: error("no notification")
        assertEquals("You're logged out: Log in again to get your calls and messages.", SystemSteps.describe(notification))
        assertEquals("system_notifications_channel", notification.channelId)

        notification.contentIntent.send()
        ShadowLooper.idleMainLooper()
        assertEquals(LaunchActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component?.className)
    }

    private fun awaitNotification(matches: (Notification) -> Boolean): Notification {
        repeat(100) {
            ShadowLooper.idleMainLooper()
            SystemSteps.notifications().firstOrNull(matches)?.let { return it }
            Thread.sleep(50)
        }
        error("no notification")
    }

    /** The call-center missed-call notice (its mapper, on its channel); its "go on duty" puts Alice back on duty at the server. */
    @Test
    fun aMissedCallCenterCallShowsItsNoticeAndGoOnDutyReachesTheServer() {
        val component = server.signInAlice()
        runBlocking { component.userRepository().fetchUser() }
        val alice = server.state.users.getValue("user-alice")
        alice.settings["on_duty"] = false
        component.notificationsActions().perform(ShowCallCenterMissedCallNotificationAction(false, "missed_call"))

        val notification = awaitNotification { "call_center" in it.channelId }
        assertEquals("Missed call center call: You missed a call center call and were set off duty. [GO ON DUTY]", SystemSteps.describe(notification))
        assertTrue(notification.deleteIntent != null)

        SystemSteps.perform(notification, "GO ON DUTY")
        val end = System.currentTimeMillis() + 10_000
        while (alice.settings["on_duty"] != true && System.currentTimeMillis() < end) Thread.sleep(50)
        assertEquals(true, alice.settings["on_duty"])
    }
}
