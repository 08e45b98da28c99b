package co.renmetor.calling.presentation

import android.Manifest
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Looper
import android.telecom.Connection
import android.telecom.TelecomManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.click
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.navigation.fragment.NavHostFragment
import co.renmetor.RenmetorApplication
import co.renmetor.calling.R
import co.renmetor.calling.contacts.presentation.view.ContactSelectionFragmentArgs
import co.renmetor.calling.contacts.presentation.viewModel.ContactListTemplate
import co.renmetor.calling.presentation.view.ActiveCallActivity
import co.renmetor.calling.rtc.DpSwitchRtcManagerTest
import co.renmetor.start.ShadowTelecomAudioRouting
import co.renmetor.stubserver.StubCall
import co.renmetor.stubserver.StubRealtime
import co.renmetor.stubserver.StubServer
import co.renmetor.calling.callrating.CallRatingData
import co.renmetor.calling.callrating.CallRatingNotifier
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.AudioDeviceInfoBuilder
import java.util.UUID

/**
 * A placed call's screen as PhoneActivityRouter opens it (ActiveCallActivity with the call's uuid, in the manifest,
 * injected by the DI root with ActiveCallFragment): it shows the called party, the running call once the far party
 * answers, and the hang-up button, which ends the call at the server and closes the screen.
 */
@RunWith(RobolectricTestRunner::class)
class ActiveCallActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = StubServer(0).start().also { System.setProperty("renmetor.api.url", it.baseUrl) }
    private val app = RuntimeEnvironment.getApplication()
    private val component = (app as RenmetorApplication).component

    /** The placed call's Telecom connection, as the device's Telecom granted it. */
    private lateinit var connection: Connection

    @After
    fun stop() = server.stop()

    @Test
    fun aPlacedCallShowsTheCalledPartyConnectedAndHangsUp() {
        val (activity, call) = connectedCallScreen()
        compose.onNode(hasTestTag("hangup_button")).performClick()
        settle { activity.isFinishing && call.dateEnded != null }
        assertTrue(activity.isFinishing)
        assertEquals("hangup", call.state)
    }

    /**
     * A connected call hung up on its screen asks for its rating: PostCallMonitor sees it end (FINALIZE, once the
     * server's call event is pushed) where the user was on it (her call location, from the realtime events, held 5 s).
     */
    @Test
    fun aHangUpOfAConnectedCallAsksForItsRating() = ratingAskedOnceTheCallEnds { compose.onNode(hasTestTag("hangup_button")).performClick() }

    /** The far end (Bob) hangs up a connected call: the server ends it and publishes it, the engine's leg ends; the rating is asked too. */
    @Test
    fun aFarEndHangUpOfAConnectedCallAsksForItsRating() = ratingAskedOnceTheCallEnds { call ->
        call.state = "hangup"; call.dateEnded = System.currentTimeMillis(); co.renmetor.stubserver.SipRoutes.publish(server.state, call)
    }

    private fun ratingAskedOnceTheCallEnds(end: (StubCall) -> Unit) {
        val realtime = StubRealtime(server.state).begin().also { System.setProperty("renmetor.pusher.port", it.port.toString()) }
        try {
            val (_, call) = connectedCallScreen {
                // Her session is this device's, as the login's udid makes it: the call's connected endpoint is then here.
                val deviceId = (component.javaClass.getDeclaredField("deviceIdProvider").apply { isAccessible = true }
                    .get(component) as dagger.internal.Provider<*>).get().let { (it as com.garbeno.core.util.DeviceIdProvider).getDeviceId() }
                val id = server.state.nextId().toString()
                server.state.devices[id] = co.renmetor.stubserver.StubDevice(id, "device-$id", "user-alice", deviceId)
                server.state.sessions.replaceAll { token, s -> if (s.userKey == "user-alice") co.renmetor.stubserver.StubSession(token, s.userKey, deviceId, s.created) else s }
                runBlocking { component.userRepository().fetchUser() }
                component.pusherSubscriptionManager(); assertTrue(realtime.awaitSubscribed("private-alice"))
            }
            // PostCallMonitor reads the location once it has held 5 s (debounce, real time: the default dispatcher's).
            val here = System.currentTimeMillis() + 7_000
            settle { System.currentTimeMillis() > here }
            var asked: CallRatingData? = null
            val notifier = (component.javaClass.getDeclaredField("callRatingNotifierProvider").apply { isAccessible = true }
                .get(component) as dagger.internal.Provider<*>).get() as CallRatingNotifier
            val watch = GlobalScope.launch { asked = notifier.events.filterNotNull().first().peekContent() }
            end(call)
            settle { asked != null }
            watch.cancel()
            assertEquals(call.id to "user-bob", asked?.let { it.callId to it.contactKey })
        } finally { realtime.stop(); System.clearProperty("renmetor.pusher.port") }
    }

    /**
     * The call's running time moves on while the start's `wait` lets time pass: the timer's delays run on Compose's clock,
     * which the wait moves on with the main looper's.
     */
    @Test
    fun theRunningTimeMovesOnWhileTheStartWaits() {
        // The start's device lets the call through (StartDevice.passTelecomCalls, as the driver idles).
        connectedCallScreen(letThrough = { driver.idle() })
        val running = Regex("\\d\\d:\\d\\d")
        val before = texts().first { it.matches(running) }
        driver.step("wait")
        val after = texts().first { it.matches(running) }
        assertTrue("$before, then $after", after > before)
    }

    /** The call screen's keypad control opens the keypad sheet, whose digits reach the far end as DTMF tones (at the start's screen size). */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun theKeypadControlsDigitsGoToTheCall() {
        val (_, call) = connectedCallScreen()
        // The grid's keypad control: its label is a hidden string, shown by its name.
        settle { compose.onAllNodes(hasContentDescription("stringLowerX")).fetchSemanticsNodes(atLeastOneRootRequired = false).isNotEmpty() }
        compose.onNode(hasContentDescription("stringLowerX")).performClick()
        settle { compose.onAllNodes(hasText("4")).fetchSemanticsNodes(atLeastOneRootRequired = false).isNotEmpty() }
        compose.onNode(hasText("4")).performClick()
        // Each digit is sent on its own coroutine: the next waits until the far end heard this one.
        settle { call.fields["dtmf_digits"] == "4" }
        compose.onNode(hasText("#")).performClick()
        settle { call.fields["dtmf_digits"] == "4#" }
        assertEquals("4#", call.fields["dtmf_digits"])
    }

    /**
     * The call's connection status (the more sheet's network row) offers "Switch to carrier", which has the phone's
     * dialler call the user's own number (a call with no phone account of the app's); over the phone network, from this device's number, the server takes her call to
     * the phone, and the app finds it there (her call location: this device's carrier) while the call switches to it.
     */
    @Test
    fun theConnectionSheetsSwitchToCarrierTakesTheCallToThePhone() {
        val udid = android.provider.Settings.Secure.getString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID).orEmpty()
        val (_, call) = connectedCallScreen {
            server.state.sessions.values.toList().forEach { server.state.sessions[it.token] = co.renmetor.stubserver.StubSession(it.token, it.userKey, udid, it.created) }
            server.state.devices["91"] = co.renmetor.stubserver.StubDevice("91", "device-91", "user-alice", udid)
            runBlocking { component.userRepository().fetchUser() }
        }
        val uuid = runBlocking { component.activeCallRepository().getUuidById(call.id) }!!
        runBlocking { component.activeCallRepository().loadCall(call.id) }
        openConnectionStatus()
        settle { compose.onAllNodes(hasText("Switch to carrier")).fetchSemanticsNodes(atLeastOneRootRequired = false).isNotEmpty() }
        compose.onNode(hasText("Switch to carrier"), useUnmergedTree = true).performClick()
        val telecom = shadowOf(app.getSystemService(TelecomManager::class.java))
        settle { telecom.allOutgoingCalls.any { it.phoneAccount == null } }
        val dialled = telecom.allOutgoingCalls.single { it.phoneAccount == null }.address
        assertEquals("tel" to "+14155550101", dialled.scheme to dialled.schemeSpecificPart)

        co.renmetor.start.SystemSteps.state = server.state
        co.renmetor.start.SystemSteps.dialOverPhoneNetwork(dialled)
        assertEquals(listOf("connected", "carrier", "tel:+14155550101"), listOf(call.state, call.fields["active_client"], call.fields["connected_endpoint"]))
        val carrierHere = com.garbeno.core.data.store.model.UserCallLocation.Here(com.garbeno.core.data.store.model.CallLocationNetworkType.Carrier)
        settle { runBlocking { component.userRepository().observeUserCallLocation().first() } == carrierHere }
        assertEquals(carrierHere, runBlocking { component.userRepository().observeUserCallLocation().first() })
        assertEquals(com.garbeno.core.domain.model.LocalCallState.SWITCH_TO_CARRIER, runBlocking { component.activeCallRepository().getCall(uuid) }!!.localCallState)
    }

    /** The call screen's controls grid: its Hold control puts the call on hold at the server and takes it back. */
    @Test
    fun theGridsHoldControlHoldsTheCallAndTakesItBack() {
        val (activity, call) = connectedCallScreen()
        // The call's server event, whose push handler is still out, would store its id: the repository fetches it instead.
        val uuid = activity.intent.getStringExtra("uuid")!!
        runBlocking { component.activeCallRepository().loadCall(call.id) }
        settle { runBlocking { component.activeCallRepository().getCall(uuid)?.id } == call.id }
        settle { compose.onAllNodes(hasContentDescription("Hold")).fetchSemanticsNodes(atLeastOneRootRequired = false).isNotEmpty() }
        compose.onNode(hasContentDescription("Hold")).performClick()
        settle { call.state == "hold" }
        assertEquals("hold", call.state)
        settle { compose.onAllNodes(hasContentDescription("Unhold")).fetchSemanticsNodes(atLeastOneRootRequired = false).isNotEmpty() }
        compose.onNode(hasContentDescription("Unhold")).performClick()
        settle { call.state != "hold" }
        assertTrue(call.state, call.state != "hold")
    }

    /** The grid's Mute control mutes the user (at the server, as the host's Telecom does not confirm the microphone) and shows Unmute. */
    @Test
    @Config(shadows = [ShadowTelecomAudioRouting::class])
    fun theGridsMuteControlMutesTheCall() {
        // The call's events (where it is connected: this device) come over the realtime channel, as from the start.
        val realtime = StubRealtime(server.state).begin().also { System.setProperty("renmetor.pusher.port", it.port.toString()) }
        try {
            connectedCallScreen { component.pusherSubscriptionManager(); assertTrue(realtime.awaitSubscribed("private-alice")) }
            // The device's Telecom tells the call its audio route (earpiece or speaker), as it does from the start.
            shadowOf(app.getSystemService(AudioManager::class.java)!!).setAvailableCommunicationDevices(
                listOf(AudioDeviceInfo.TYPE_BUILTIN_EARPIECE, AudioDeviceInfo.TYPE_BUILTIN_SPEAKER).map { AudioDeviceInfoBuilder.newBuilder().setType(it).build() })
            ShadowTelecomAudioRouting.routeCallAudio(connection)
            muteAndSeeUnmute()
        } finally { realtime.stop(); System.clearProperty("renmetor.pusher.port") }
    }

    private fun muteAndSeeUnmute() {
        settle { compose.onAllNodes(hasContentDescription("Mute")).fetchSemanticsNodes(atLeastOneRootRequired = false).isNotEmpty() }
        compose.onNode(hasContentDescription("Mute")).performClick()
        settle { compose.onAllNodes(hasContentDescription("Unmute")).fetchSemanticsNodes(atLeastOneRootRequired = false).isNotEmpty() }
        assertEquals(true, server.state.users.getValue("user-alice").settings["muted"])
        compose.onNode(hasContentDescription("Unmute")).assertExists()
    }

    /** The controls grid's Add caller opens the contact picker for a caller to add to this call. */
    @Test
    fun theGridsAddCallerOpensTheAddCallerPicker() {
        val (activity, call) = connectedCallScreen()
        val uuid = activity.intent.getStringExtra("uuid")!!
        runBlocking { component.activeCallRepository().loadCall(call.id) }
        val navController = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        settle { compose.onAllNodes(hasContentDescription("Add caller")).fetchSemanticsNodes(atLeastOneRootRequired = false).isNotEmpty() }
        compose.onNode(hasContentDescription("Add caller")).performClick()
        settle { navController.currentDestination?.id == R.id.contactSelectionFragment }
        assertEquals(R.id.contactSelectionFragment, navController.currentDestination?.id)
        val args = ContactSelectionFragmentArgs.fromBundle(navController.currentBackStackEntry!!.arguments!!)
        assertEquals(ContactListTemplate.ADD_CALLER, args.template)
        assertEquals(uuid, args.uuid)
    }

    /**
     * The grid's Audio control, with a Bluetooth headset besides the earpiece and the speaker, opens the audio-output
     * sheet; picking the speaker asks Telecom for it (the device's speaker becomes the call's audio device) and the
     * control shows the speaker.
     */
    @Test
    @Config(shadows = [ShadowTelecomAudioRouting::class])
    fun theGridsAudioControlRoutesTheCallToThePickedOutput() {
        val audio = app.getSystemService(AudioManager::class.java)!!
        shadowOf(audio).setAvailableCommunicationDevices(
            listOf(AudioDeviceInfo.TYPE_BUILTIN_EARPIECE, AudioDeviceInfo.TYPE_BUILTIN_SPEAKER, AudioDeviceInfo.TYPE_BLUETOOTH_SCO)
                .map { AudioDeviceInfoBuilder.newBuilder().setType(it).build() })
        val (_, call) = connectedCallScreen()
        runBlocking { component.activeCallRepository().loadCall(call.id) }
        ShadowTelecomAudioRouting.routeCallAudio(connection)
        settle { compose.onAllNodes(hasContentDescription("Earpiece")).fetchSemanticsNodes(atLeastOneRootRequired = false).isNotEmpty() }
        compose.onNode(hasContentDescription("Earpiece")).performClick()
        settle { compose.onAllNodes(hasText("Audio output")).fetchSemanticsNodes(atLeastOneRootRequired = false).isNotEmpty() }
        compose.onNode(hasText("Bluetooth")).assertExists()
        compose.onNode(hasText("Speaker")).performClick()
        settle { compose.onAllNodes(hasContentDescription("Speaker")).fetchSemanticsNodes(atLeastOneRootRequired = false).isNotEmpty() }
        assertEquals(AudioDeviceInfo.TYPE_BUILTIN_SPEAKER, audio.communicationDevice?.type)
        compose.onNode(hasContentDescription("Speaker")).assertExists()
    }

    /**
     * With only the earpiece and the speaker (a phone's, as from the start) the grid's audio control reads "Speaker" on
     * either and a tap swaps them: Telecom makes the other one the call's audio device.
     */
    @Test
    @Config(shadows = [ShadowTelecomAudioRouting::class])
    fun theGridsSpeakerControlSwapsEarpieceAndSpeaker() {
        val audio = app.getSystemService(AudioManager::class.java)!!
        shadowOf(audio).setAvailableCommunicationDevices(listOf(AudioDeviceInfo.TYPE_BUILTIN_EARPIECE, AudioDeviceInfo.TYPE_BUILTIN_SPEAKER)
            .map { AudioDeviceInfoBuilder.newBuilder().setType(it).build() })
        val (_, call) = connectedCallScreen()
        runBlocking { component.activeCallRepository().loadCall(call.id) }
        ShadowTelecomAudioRouting.routeCallAudio(connection)
        settle { compose.onAllNodes(hasContentDescription("Speaker")).fetchSemanticsNodes(atLeastOneRootRequired = false).isNotEmpty() }
        compose.onNode(hasContentDescription("Speaker")).performClick()
        settle { audio.communicationDevice?.type == AudioDeviceInfo.TYPE_BUILTIN_SPEAKER }
        assertEquals(AudioDeviceInfo.TYPE_BUILTIN_SPEAKER, audio.communicationDevice?.type)
        compose.onNode(hasContentDescription("Speaker")).performClick()
        settle { audio.communicationDevice?.type == AudioDeviceInfo.TYPE_BUILTIN_EARPIECE }
        assertEquals(AudioDeviceInfo.TYPE_BUILTIN_EARPIECE, audio.communicationDevice?.type)
    }

    /** The grid's More control opens the call's more sheet; its network row's info icon opens the call's connection status. */
    @Test
    fun theGridsMoreControlOpensTheMoreSheet() {
        val (_, call) = connectedCallScreen()
        runBlocking { component.activeCallRepository().loadCall(call.id) }
        openConnectionStatus()
        settle { compose.onAllNodes(hasText("Connection:")).fetchSemanticsNodes(atLeastOneRootRequired = false).isNotEmpty() }
        compose.onNode(hasText("Good")).assertExists()
    }

    /** The grid's More control, then its network row's info icon: the call's connection status. */
    private fun openConnectionStatus() {
        settle { compose.onAllNodes(hasContentDescription("More")).fetchSemanticsNodes(atLeastOneRootRequired = false).isNotEmpty() }
        compose.onNode(hasContentDescription("More")).performClick()
        val networkRow = hasContentDescription("Network connection", substring = true)
        settle { compose.onAllNodes(networkRow).fetchSemanticsNodes(atLeastOneRootRequired = false).isNotEmpty() }
        compose.onNode(networkRow).performTouchInput { click(Offset(right - 10f, centerY)) }
    }

    /**
     * The more sheet's Audio recording row: recording the server refuses (her recording taken away there since the app
     * loaded her) leaves the call unrecorded, the code showing no message (SetAudioRecordingUseCaseImpl only logs the
     * refusal); once she may record again, the row records the call at the server and the app stores it recording.
     */
    @Test
    fun theMoreSheetsRecordingSwitchRecordsTheCallAndARefusalLeavesItOff() {
        val (_, call) = connectedCallScreen()
        runBlocking { component.activeCallRepository().loadCall(call.id) }
        settle { compose.onAllNodes(hasContentDescription("More")).fetchSemanticsNodes(atLeastOneRootRequired = false).isNotEmpty() }
        compose.onNode(hasContentDescription("More")).performClick()
        // The row's semantics: its label and description (LabelWithDescriptionAndIcon), the switch's state as it reads.
        val recording = hasContentDescription("Audio recording\nRecord the audio of this call")
        settle { compose.onAllNodes(recording).fetchSemanticsNodes(atLeastOneRootRequired = false).isNotEmpty() }
        val alice = server.state.users.getValue("user-alice")
        alice.settings["can_record"] = false
        compose.onNode(recording).performClick()
        val end = System.currentTimeMillis() + 3_000
        settle { System.currentTimeMillis() > end }
        assertEquals(null, call.fields["is_recording"])
        assertEquals(false, runBlocking { component.activeCallRepository().loadCall(call.id)!!.isRecording })

        alice.settings["can_record"] = true
        compose.onNode(recording).performClick()
        settle { call.fields["is_recording"] == true }
        assertEquals(true, call.fields["is_recording"])
        assertEquals(true, runBlocking { component.activeCallRepository().loadCall(call.id)!!.isRecording })
    }

    /** Places a call to Bob through the DI root and opens its screen once the far party has answered. */
    private fun connectedCallScreen(
        letThrough: () -> Unit = { connection = shadowOf(app.getSystemService(TelecomManager::class.java)).let { it.allowOutgoingCall(it.onlyOutgoingCall)!! } },
        beforeCall: () -> Unit = {},
    ): Pair<ActiveCallActivity, StubCall> {
        // The device is online, as a phone is: the call screen shows no controls while there is no internet.
        System.setProperty("renmetor.dns.port", java.net.URI(server.baseUrl).port.toString())
        co.renmetor.start.StartDevice.connectNetwork()
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE, Manifest.permission.RECORD_AUDIO)
        val telecom = shadowOf(app.getSystemService(TelecomManager::class.java)).apply { setIsOutgoingCallPermitted(true) }
        // The Telecom connection is taken on the main thread, which the call screen's first drawing (its ringing dots
        // animating) can hold past 2.5 s on a loaded host: the call would then fail, never connected.
        runBlocking { component.remoteConfigDataStore().setDoubleValue("calling_telecom_creation_seconds", 10.0) }
        DpSwitchRtcManagerTest.storeAliceSipAccount(server, component)
        beforeCall()
        val earlier = server.state.calls.keys.toSet()
        val uuid = UUID.randomUUID().toString()
        runBlocking {
            component.placeCallUseCase().executeVoip(uuid = uuid, phoneNumber = "+14155550102", contactKey = "user-bob",
                targetKey = "user-alice", trigger = null, e2eTimestamp = null)
        }
        // The host's Telecom lets the call through at once, as a device's does: a connection granted after the creation
        // threshold (calling_telecom_creation_seconds) is dropped and the call's leg never starts (the screen stays on Ringing).
        settle { telecom.allOutgoingCalls.isNotEmpty() }
        letThrough()
        val activity = Robolectric.buildActivity(ActiveCallActivity::class.java, ActiveCallActivity.createUuidIntent(app, uuid)).setup().get()
        settle { "Bob Baker" in texts() }
        assertTrue(texts().toString(), "Bob Baker" in texts())

        // The far party rings, then answers: the screen runs the call's time.
        val running = Regex("\\d\\d:\\d\\d")
        settle { texts().any { it.matches(running) } }
        assertTrue(texts().toString(), texts().any { it.matches(running) })

        return activity to server.state.calls.values.single { it.id !in earlier && it.userKey == "user-alice" }
    }

    /** The start driver's settle hook: each window completes its Compose layouts before its draw (the keypad sheet's). */
    private val driver by lazy { co.renmetor.start.Driver(compose) }

    private fun settle(until: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        // The main looper's clock moves with the real time waited, as a device's does (the controls' debounces run on it).
        // A window that opened (the keypad sheet) gets the hook before Compose's idling looks at it, as the driver's idle does.
        do { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20)); driver.layOutComposeRoots(); compose.waitForIdle(); Thread.sleep(20) }
        while (!until() && System.currentTimeMillis() < end)
    }

    /** The texts on the screen (the call screen's party and its state or running time among them). */
    private fun texts(): List<String> = compose.onAllNodes(androidx.compose.ui.test.isRoot(), useUnmergedTree = true)
        .fetchSemanticsNodes(atLeastOneRootRequired = false).flatMap { texts(it) }

    private fun texts(node: androidx.compose.ui.semantics.SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }
}
