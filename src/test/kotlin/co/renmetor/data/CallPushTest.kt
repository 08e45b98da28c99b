package co.renmetor.data

import android.app.Notification
import android.telecom.TelecomManager
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import co.renmetor.calling.presentation.view.ActiveCallActivity
import co.renmetor.calling.presentation.view.IncomingCallActivity
import co.renmetor.calling.rtc.DpSwitchRtcManagerTest
import co.renmetor.di.AppComponent
import co.renmetor.RenmetorApplication
import co.renmetor.signInAlice
import co.renmetor.start.StartDevice
import co.renmetor.start.SystemSteps
import co.renmetor.stubserver.StubDevice
import co.renmetor.stubserver.StubServer
import co.renmetor.stubserver.StubSession
import co.renmetor.stubserver.SipState
import com.garbeno.core.domain.model.LocalCallState
import com.google.firebase.iid.PlayServicesPushHost
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * A call to the user reaches this device by push: Bob dials Alice's number on the stand-in server, which rings her
 * and pushes the call; the pushed call reaches calling, whose incoming-call notification names the caller. Its tap
 * opens the incoming-call screen, whose Answer takes the call on this device (connected at the server) and opens the
 * call screen naming Bob.
 */
@RunWith(RobolectricTestRunner::class)
class CallPushTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = StubServer(0).start().also { System.setProperty("renmetor.api.url", it.baseUrl) }

    @After
    fun stop() {
        StartDevice.forgetTelecomService()
        PlayServicesPushHost.stop()
        server.stop()
    }

    private fun <T : Any> await(what: String, read: () -> T?): T {
        repeat(300) {
            ShadowLooper.idleMainLooper()
            compose.waitForIdle()
            read()?.let { return it }
            Thread.sleep(50)
        }
        error("no $what; the app's log:\n" + java.io.File(RuntimeEnvironment.getApplication().filesDir, "logs/app-latest.txt").takeIf { it.exists() }?.readLines()?.filter { "DebugRemoteConfig" !in it }?.distinct()?.joinToString("\n") { it.take(400) }?.takeLast(40000))
    }

    /** Alice signed in on this device, her device registered for pushes; Bob then rings her. */
    private fun bobRingsAlice(): AppComponent {
        // Alice signed in on this device (its row bound to her session) with HD calling and ringing on, as the settings screen sets them.
        val component = server.signInAlice()
        DpSwitchRtcManagerTest.storeAliceSipAccount(server, component)
        val udid = android.provider.Settings.Secure.getString(RuntimeEnvironment.getApplication().contentResolver, android.provider.Settings.Secure.ANDROID_ID).orEmpty()
        server.state.sessions.values.toList().forEach { server.state.sessions[it.token] = StubSession(it.token, it.userKey, udid, it.created) }
        val device = StubDevice("91", "device-91", "user-alice", udid).apply { fields["always_use_voip"] = true; fields["ring_notification"] = true }
        server.state.devices[device.id] = device
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_PHONE_STATE,
            android.Manifest.permission.CALL_PHONE, android.Manifest.permission.RECORD_AUDIO)
        // The settings the incoming-call notification reads (ring notification, HD calling) follow the stored device
        // (fetched again until stored: a refresh the sign-in started may store the user as it was before).
        await("Alice's device settings stored") {
            runBlocking { component.userRepository().fetchUser(); component.userRepository().observeDeviceConfiguration().first() }?.takeIf { it.alwaysUseVoip && it.ringNotification }
        }
        SystemSteps.startPushHost()
        await("push token on the device") { device.fields["push_token"] }

        SystemSteps.callAs(server.baseUrl, server.state, "bob@example.com", "+14155550101")
        return component
    }

    @Test
    fun aPushedCallRingsAndIsAnsweredFromItsNotification() {
        val app = RuntimeEnvironment.getApplication()
        // Telecom takes the incoming call within the creation time the remote config gives, on its own (main) thread: here
        // when this test's await sees it, which a loaded machine may delay past 2.5 s (the call then fails, never connected).
        runBlocking { (app as RenmetorApplication).component.remoteConfigDataStore().setDoubleValue("calling_telecom_creation_seconds", 10.0) }
        StartDevice.permitIncomingCalls()
        val component = bobRingsAlice()
        val telecom = shadowOf(app.getSystemService(TelecomManager::class.java))
        telecom.allowIncomingCall(await("Telecom's incoming call") { telecom.allIncomingCalls.firstOrNull() })
        val ringing = await("incoming call notification") { SystemSteps.notifications().firstOrNull { it.category == Notification.CATEGORY_CALL } }
        assertTrue(SystemSteps.describe(ringing), SystemSteps.describe(ringing).contains("Bob Baker"))

        // A tap on the notification opens the incoming-call screen; Answer takes the call here and opens the call screen.
        ringing.contentIntent.send()
        val incoming = shadowOf(app).nextStartedActivity
        assertEquals(IncomingCallActivity::class.java.name, incoming.component?.className)
        Robolectric.buildActivity(IncomingCallActivity::class.java, incoming).setup()
        await("Answer") { compose.onAllNodes(hasText("Answer")).fetchSemanticsNodes(atLeastOneRootRequired = false).firstOrNull() }
        compose.onAllNodes(hasText("Answer"))[0].performClick()
        val answered = await("the call screen") { generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == ActiveCallActivity::class.java.name } }
        Robolectric.buildActivity(ActiveCallActivity::class.java, answered).setup()
        await("Bob on the call screen") { texts().takeIf { "Bob Baker" in it } }
        // The call is taken on this device: Answer accepted it (AcceptIncomingCallUseCaseImpl) and RtcManager answered its
        // pre-answer leg (DTMF 1), which connects the call at the server; the stored call follows.
        val uuid = answered.getStringExtra("uuid")!!
        val call = server.state.calls.values.single { it.userKey == "user-alice" && it.direction == "inbound" }
        await("the call connected at the server") { call.state.takeIf { it == "connected" } }
        await("the call connected here") { runBlocking { component.activeCallRepository().getCall(uuid) }?.localCallState?.takeIf { it == LocalCallState.CONNECTED } }
    }

    /**
     * No hand set-up of the server: Alice's login sends this device's id (the app's udid header), which registers
     * the device; she turns HD calling on (the settings' setVoipMode) and allows the phone and microphone; Play services
     * hands the app its token, which the app sends to that device row. Bob's call then rings her there, naming him.
     */
    @Test
    fun aCallRingsTheDeviceThatTheLoginRegistered() {
        val app = RuntimeEnvironment.getApplication()
        val component = (app as RenmetorApplication).component
        co.renmetor.freshWorkManager()
        val udid = android.provider.Settings.Secure.getString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID).orEmpty()
        val login = java.net.URL("${server.baseUrl}api/auth/client").openConnection() as java.net.HttpURLConnection
        login.requestMethod = "POST"
        login.doOutput = true
        login.setRequestProperty("Content-Type", "application/json")
        login.setRequestProperty("udid", udid)
        login.outputStream.use { it.write("""{"email":"alice@example.com","password":"password123","g-recaptcha-response":"none"}""".toByteArray()) }
        val token = Regex("\"access_token\":\"([^\"]+)\"").find(login.inputStream.bufferedReader().readText())!!.groupValues[1]
        component.credentialStore().save("user-alice", com.garbeno.core.auth.Credentials(token, System.currentTimeMillis() + 3_600_000))
        val device = server.state.devices.values.single { it.userKey == "user-alice" && it.deviceId == udid }
        runBlocking { component.settingsProvider().setVoipMode(com.garbeno.settings.provider.model.VoipCallingState.ENABLED) }
        assertEquals(true, device.fields["always_use_voip"])
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_PHONE_STATE,
            android.Manifest.permission.CALL_PHONE, android.Manifest.permission.RECORD_AUDIO)
        SystemSteps.startPushHost()
        await("push token on the device") { device.fields["push_token"] }
        await("Alice's device settings stored") {
            runBlocking { component.userRepository().fetchUser(); component.userRepository().observeDeviceConfiguration().first() }?.takeIf { it.alwaysUseVoip && it.ringNotification }
        }

        SystemSteps.callAs(server.baseUrl, server.state, "bob@example.com", "+14155550101")
        val ringing = await("incoming call notification") { SystemSteps.notifications().firstOrNull { it.category == Notification.CATEGORY_CALL } }
        assertTrue(SystemSteps.describe(ringing), SystemSteps.describe(ringing).contains("Bob Baker"))
    }

    @Test
    fun aPushedCallIsDeclinedFromItsNotification() {
        bobRingsAlice()
        // The ringing call's own notification (its Decline): a call notification another test's Application posts late
        // (Robolectric keeps the posted notifications in one static map) is not this call's.
        val ringing = await("incoming call notification") { SystemSteps.notifications().firstOrNull { it.category == Notification.CATEGORY_CALL && it.actions.orEmpty().any { a -> a.title.toString() == "Decline" } } }
        // Decline on the notification: its service rejects the call, which the server sends to voicemail.
        SystemSteps.perform(ringing, "Decline")
        val call = server.state.calls.values.single { it.userKey == "user-alice" && it.direction == "inbound" }
        await("the call sent to voicemail") { call.state.takeIf { it == "voicemail" } }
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

    /** The texts on the screen (the call screen's party among them). */
    private fun texts(): List<String> = compose.onAllNodes(androidx.compose.ui.test.isRoot(), useUnmergedTree = true)
        .fetchSemanticsNodes(atLeastOneRootRequired = false).flatMap { texts(it) }

    private fun texts(node: androidx.compose.ui.semantics.SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }
}
