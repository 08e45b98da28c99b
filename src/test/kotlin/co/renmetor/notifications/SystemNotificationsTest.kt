package co.renmetor.notifications

import android.app.Notification
import co.renmetor.activity.LaunchActivity
import co.renmetor.notifications.system.ShowUserLogoutNotificationAction
import co.renmetor.signInAlice
import co.renmetor.start.SystemSteps
import co.renmetor.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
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
}
