package co.renmetor.calling.presentation

import android.telecom.TelecomManager
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import co.renmetor.RenmetorApplication
import co.renmetor.calling.components.switchToThisDevice.SwitchToThisDeviceMethod
import co.renmetor.calling.components.switchToThisDevice.SwitchToThisDeviceViewModel
import co.renmetor.calling.presentation.view.ActiveCallActivity
import co.renmetor.calling.rtc.DpSwitchRtcManagerTest
import co.renmetor.di.AppComponent
import co.renmetor.signInAlice
import co.renmetor.start.StartDevice
import co.renmetor.start.SystemSteps
import co.renmetor.stubserver.SipState
import co.renmetor.stubserver.StubCall
import co.renmetor.stubserver.StubDevice
import co.renmetor.stubserver.StubServer
import co.renmetor.stubserver.StubSession
import com.garbeno.core.data.store.model.UserCallLocation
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
 * A call of the user's that is connected on another of her devices (Bob rings Alice, her desktop client takes
 * it) shows "switch to this device" on its call screen; the tap takes the call here: the app's take-it-here leg reaches
 * the stand-in server, which moves the call to this device (its active_client, the other device's leg ended), and the
 * call goes on here, connected, the offer gone.
 */
@RunWith(RobolectricTestRunner::class)
class SwitchToThisDeviceTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = StubServer(0).start().also { System.setProperty("renmetor.api.url", it.baseUrl) }
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() {
        StartDevice.forgetTelecomService()
        PlayServicesPushHost.stop()
        server.stop()
    }

    private fun <T : Any> await(what: String, read: () -> T?): T {
        repeat(400) {
            ShadowLooper.idleMainLooper()
            compose.waitForIdle()
            read()?.let { return it }
            Thread.sleep(50)
        }
        error("no $what; the app's log:\n" + java.io.File(app.filesDir, "logs/app-latest.txt").takeIf { it.exists() }?.readLines()
            ?.filter { "DebugRemoteConfig" !in it }?.distinct()?.joinToString("\n") { it.take(300) }?.takeLast(30000))
    }

    private fun shown(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes(atLeastOneRootRequired = false).isNotEmpty()

    /** Alice signed in on this device, registered for pushes (as CallPushTest sets her up); Bob rings her. */
    private fun bobRingsAlice(): Pair<AppComponent, StubCall> {
        val component = server.signInAlice()
        DpSwitchRtcManagerTest.storeAliceSipAccount(server, component)
        val udid = android.provider.Settings.Secure.getString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID).orEmpty()
        server.state.sessions.values.toList().forEach { server.state.sessions[it.token] = StubSession(it.token, it.userKey, udid, it.created) }
        val device = StubDevice("91", "device-91", "user-alice", udid).apply { fields["always_use_voip"] = true }
        server.state.devices[device.id] = device
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_PHONE_STATE,
            android.Manifest.permission.CALL_PHONE, android.Manifest.permission.RECORD_AUDIO)
        runBlocking { (app as RenmetorApplication).component.remoteConfigDataStore().setDoubleValue("calling_telecom_creation_seconds", 2.5) }
        await("Alice's device stored") {
            runBlocking { component.userRepository().fetchUser(); component.userRepository().observeDeviceConfiguration().first() }?.takeIf { it.alwaysUseVoip }
        }
        SystemSteps.startPushHost()
        await("push token on the device") { device.fields["push_token"] }
        SystemSteps.callAs(server.baseUrl, server.state, "bob@example.com", "+14155550101")
        val call = server.state.calls.values.single { it.userKey == "user-alice" && it.direction == "inbound" }
        return component to call
    }

    @Test
    fun aCallOnAnotherDeviceIsTakenHereFromItsCallScreen() {
        val (component, call) = bobRingsAlice()
        val udid = android.provider.Settings.Secure.getString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID).orEmpty()
        await("the ringing call stored") { runBlocking { component.activeCallRepository().getCallById(call.id) } }
        // Her desktop client takes the call: connected there, as the pushed call and her connected endpoint tell the app.
        SystemSteps.answerElsewhere(server.baseUrl, server.state, "alice@example.com")
        assertEquals("${server.state.users.getValue("user-alice").id}-client", call.fields["active_client"])
        await("the call elsewhere") { runBlocking { component.userRepository().observeUserCallLocation().first() }.takeIf { it == UserCallLocation.Elsewhere } }
        val uuid = await("the call's uuid") { runBlocking { component.activeCallRepository().getUuidById(call.id) } }

        val telecom = shadowOf(app.getSystemService(TelecomManager::class.java)).apply { setIsOutgoingCallPermitted(true) }
        Robolectric.buildActivity(ActiveCallActivity::class.java, ActiveCallActivity.createUuidIntent(app, uuid)).setup()
        await("the offer to switch") { true.takeIf { shown("Switch to this device") } }
        compose.onNode(hasText("Switch to this device")).performClick()

        // The take-it-here leg (its Telecom connection granted) reaches the server, which moves the call to this device.
        telecom.allowOutgoingCall(await("Telecom's outgoing call") { telecom.allOutgoingCalls.firstOrNull() })
        await("the call moved to this device") { call.fields["active_client"]?.takeIf { it == udid } }
        assertTrue(SipState.of(server.state).endedLegs.any { it.startsWith("client-") })
        assertEquals("connected", call.state)
        await("the call connected here") {
            runBlocking { component.activeCallRepository().getCall(uuid) }?.localCallState?.takeIf { it == LocalCallState.CONNECTED }
        }
        await("the offer gone") { true.takeIf { !shown("Switch to this device") } }
    }

    /**
     * The long press's chooser offers the methods the device allows (onTakeCallHereOptions): both on a device with a
     * number, only VoIP ("HD call") on a VoIP-only device, only the carrier ("Cellular call") on a carrier-only one.
     */
    @Test
    fun theChooserOffersTheMethodsTheDeviceAllows() {
        val component = server.signInAlice()
        val udid = android.provider.Settings.Secure.getString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID).orEmpty()
        server.state.sessions.values.toList().forEach { server.state.sessions[it.token] = StubSession(it.token, it.userKey, udid, it.created) }
        val device = StubDevice("91", "device-91", "user-alice", udid)
        server.state.devices[device.id] = device
        val viewModel = component.switchToThisDeviceViewModelFactory().create(SwitchToThisDeviceViewModel::class.java)
        for ((voipOnly, carrierOnly, offered) in listOf(
            Triple(false, false, setOf(SwitchToThisDeviceMethod.VOIP, SwitchToThisDeviceMethod.CARRIER)),
            Triple(true, false, setOf(SwitchToThisDeviceMethod.VOIP)),
            Triple(false, true, setOf(SwitchToThisDeviceMethod.CARRIER)),
        )) {
            device.fields["voip_only"] = voipOnly
            device.fields["carrier_only"] = carrierOnly
            await("the device stored") {
                runBlocking { component.userRepository().fetchUser(); component.userRepository().observeDeviceConfiguration().first() }
                    ?.takeIf { it.voipOnly == voipOnly && it.carrierOnly == carrierOnly }
            }
            val methods = await("$offered offered") {
                viewModel.onTakeCallHereOptions()
                ShadowLooper.idleMainLooper()
                viewModel.availableMethods.value.peekContent().takeIf { it == offered }
            }
            assertEquals(offered, methods)
        }
    }
}
