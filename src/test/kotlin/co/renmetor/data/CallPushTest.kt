package co.renmetor.data

import android.app.Notification
import co.renmetor.calling.rtc.DpSwitchRtcManagerTest
import co.renmetor.signInAlice
import co.renmetor.start.SystemSteps
import co.renmetor.stubserver.StubDevice
import co.renmetor.stubserver.StubServer
import co.renmetor.stubserver.StubSession
import co.renmetor.stubserver.SipState
import com.google.firebase.iid.PlayServicesPushHost
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * A call to the user reaches this device by push: Bob dials Alice's number on the stand-in server, which rings her
 * and pushes the call; the pushed call reaches calling, whose incoming-call notification names the caller.
 */
@RunWith(RobolectricTestRunner::class)
class CallPushTest {
    private val server = StubServer(0).start().also { System.setProperty("renmetor.api.url", it.baseUrl) }

    @After
    fun stop() {
        PlayServicesPushHost.stop()
        server.stop()
    }

    private fun <T : Any> await(what: String, read: () -> T?): T {
        repeat(300) {
            ShadowLooper.idleMainLooper()
            read()?.let { return it }
            Thread.sleep(50)
        }
        error("no $what; the app's log:\n" + java.io.File(RuntimeEnvironment.getApplication().filesDir, "logs/app-latest.txt").takeIf { it.exists() }?.readText()?.takeLast(20000))
    }

    /** Alice signed in on this device, her device registered for pushes; Bob then rings her. */
    private fun bobRingsAlice() {
        // Alice signed in on this device (its row bound to her session) with HD calling and ringing on, as the settings screen sets them.
        val component = server.signInAlice()
        DpSwitchRtcManagerTest.storeAliceSipAccount(server, component)
        val udid = android.provider.Settings.Secure.getString(RuntimeEnvironment.getApplication().contentResolver, android.provider.Settings.Secure.ANDROID_ID).orEmpty()
        server.state.sessions.values.toList().forEach { server.state.sessions[it.token] = StubSession(it.token, it.userKey, udid, it.created) }
        val device = StubDevice("91", "device-91", "user-alice", udid).apply { fields["always_use_voip"] = true; fields["ring_notification"] = true }
        server.state.devices[device.id] = device
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_PHONE_STATE,
            android.Manifest.permission.CALL_PHONE, android.Manifest.permission.RECORD_AUDIO)
        // The settings the incoming-call notification reads (ring notification, HD calling) follow the stored device
        // (fetched again until stored: a refresh the sign-in started may store the user as it was before).
        await("Alice's device settings stored") {
            runBlocking { component.userRepository().fetchUser(); component.userRepository().observeDeviceConfiguration().first() }?.takeIf { it.alwaysUseVoip && it.ringNotification }
        }
        SystemSteps.startPushHost()
        await("push token on the device") { device.fields["push_token"] }

        SystemSteps.callAs(server.baseUrl, server.state, "bob@example.com", "+14155550101")
    }

    @Test
    fun aPushedCallPostsTheIncomingCallNotificationNamingTheCaller() {
        bobRingsAlice()
        val ringing = await("incoming call notification") { SystemSteps.notifications().firstOrNull { it.category == Notification.CATEGORY_CALL } }
        assertTrue(SystemSteps.describe(ringing), SystemSteps.describe(ringing).contains("Bob Baker"))
    }

    @Test
    fun aPushedMissedCallAndVoicemailPostTheirNotificationsNamingTheCaller() {
        bobRingsAlice()
        // Bob hangs up at once: missed; then he lets it ring past the stand-in's voicemail time: a voicemail.
        SystemSteps.hangUp(server.baseUrl, "bob@example.com")
        await("missed call notification") { SystemSteps.notifications().map(SystemSteps::describe).firstOrNull { "Missed call" in it && "Bob Baker" in it } }
        SipState.of(server.state).voicemailAfterMs = 0
        SystemSteps.callAs(server.baseUrl, server.state, "bob@example.com", "+14155550101")
        SystemSteps.hangUp(server.baseUrl, "bob@example.com")
        await("voicemail notification") { SystemSteps.notifications().map(SystemSteps::describe).firstOrNull { "New voicemail" in it && "Bob Baker" in it } }
    }
}
