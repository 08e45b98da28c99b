package co.renmetor.data

import android.app.Notification
import android.os.Bundle
import co.renmetor.notifications.DialpadFcmListenerService
import co.renmetor.stubserver.StubCall
import com.google.firebase.messaging.RemoteMessage
import com.squareup.moshi.Moshi
import org.robolectric.Robolectric
import co.renmetor.calling.presentation.view.IncomingCallActivity
import co.renmetor.calling.rtc.DpSwitchRtcManagerTest
import co.renmetor.signInAlice
import co.renmetor.start.SystemSteps
import co.renmetor.stubserver.StubDevice
import co.renmetor.stubserver.StubServer
import com.google.firebase.iid.PlayServicesPushHost
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * A call to the user reaches this device by push: Bob dials Alice's number on the stand-in server, which rings her
 * and pushes the call; CallPayloadProcessorImpl (the realtime block's FCM call slot) hands it to calling, whose
 * incoming-call notification opens IncomingCallActivity. Bob hangs up unanswered: the pushed missed call posts its
 * notification.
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

    @Test
    fun aPushedCallRingsOnTheIncomingCallScreenAndUnansweredPostsAMissedCallNotification() {
        val component = server.signInAlice()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_PHONE_STATE,
            android.Manifest.permission.CALL_PHONE, android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.CAMERA)
        DpSwitchRtcManagerTest.storeAliceSipAccount(server, component)
        val device = StubDevice("91", "device-91", "user-alice", "").also { server.state.devices[it.id] = it }
        runBlocking { component.userRepository().fetchUser() }
        SystemSteps.startPushHost()
        await("push token on the device") { device.fields["push_token"] }

        SystemSteps.callAs(server.baseUrl, server.state, "bob@example.com", "+14155550101")
        val ringing = await("incoming call notification") { SystemSteps.notifications().firstOrNull { it.category == Notification.CATEGORY_CALL } }
        ringing.contentIntent.send()
        val app = RuntimeEnvironment.getApplication()
        assertEquals(IncomingCallActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)

        SystemSteps.hangUp(server.baseUrl, "bob@example.com")
        val missed = await("missed call notification") {
            SystemSteps.notifications().firstOrNull { SystemSteps.describe(it).contains("Missed call") }
        }
        assertTrue(SystemSteps.describe(missed), SystemSteps.describe(missed).contains("Bob Baker"))
    }

    /** The rules of an ended call's push: a voicemail is notified as one; a missed call taken on another device is muted (logs sent, no notification). */
    @Test
    fun aVoicemailPushIsNotifiedAndAMissedCallActiveOnAnotherDeviceIsNot() {
        val component = server.signInAlice()
        DpSwitchRtcManagerTest.storeAliceSipAccount(server, component)
        runBlocking { component.userRepository().fetchUser() }
        val service = Robolectric.buildService(DialpadFcmListenerService::class.java).create().get()
        val json = Moshi.Builder().build().adapter(Any::class.java)
        fun push(category: String, vararg extra: Pair<String, String>): String {
            val now = System.currentTimeMillis()
            val call = StubCall(server.state.nextId(), "user-alice", "user-bob", "+14155550102", "inbound", now)
                .apply { state = "hangup"; dateEnded = now; fields["category"] = category }
            server.state.calls[call.id] = call
            val data = mapOf("type" to "call", "call" to json.toJson(server.state.callJson(call)), "call_uuid" to call.id.toString()) + extra
            service.onMessageReceived(RemoteMessage(Bundle().apply { data.forEach { (k, v) -> putString(k, v) } }))
            return call.id.toString()
        }

        val muted = push("missed", "active_client" to "another-device")
        await("the muted call's logs") { server.state.appLogs.firstOrNull { it.callId == muted } }
        push("voicemail")
        val voicemail = await("voicemail notification") { SystemSteps.notifications().firstOrNull { SystemSteps.describe(it).contains("New voicemail") } }
        assertTrue(SystemSteps.describe(voicemail), SystemSteps.describe(voicemail).contains("Bob Baker"))
        assertFalse(SystemSteps.notifications().any { SystemSteps.describe(it).contains("Missed call") })
    }
}
