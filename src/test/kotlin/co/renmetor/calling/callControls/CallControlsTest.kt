package co.renmetor.calling.callControls

import android.Manifest
import android.telecom.TelecomManager
import co.renmetor.RenmetorApplication
import co.renmetor.signInAlice
import co.renmetor.calling.components.callControls.view.KeypadDigits
import co.renmetor.calling.components.callControls.view.KeypadSheet
import androidx.activity.compose.setContent
import androidx.fragment.app.FragmentActivity
import com.garbeno.common.theme.DialpadLightTheme
import com.microsoft.intune.mam.client.widget.MAMTextView
import co.renmetor.calling.components.callControls.view.viewModel.KeypadSheetViewModel
import co.renmetor.calling.domain.usecase.callactions.HoldCallUseCase.HoldRequestStates
import co.renmetor.calling.domain.usecase.callactions.HoldSource
import co.renmetor.calling.rtc.DpSwitchRtcManagerTest
import co.renmetor.calling.transfer.domain.Transfer
import co.renmetor.calling.transfer.domain.usecase.TransferUseCase
import co.renmetor.calling.transfer.presentation.TransferType
import co.renmetor.calling.transfer.presentation.TransferringState
import co.renmetor.calling.transfer.presentation.viewModel.TransferSelectionNavInstructions
import co.renmetor.calling.transfer.presentation.viewModel.TransferSelectionViewModel
import co.renmetor.calling.transfer.presentation.viewModel.TransferringViewModel
import co.renmetor.calling.transfer.presentation.viewcase.TransferInfo
import co.renmetor.calling.transfer.presentation.viewcase.TransferStateViewCaseImpl
import co.renmetor.calling.transfer.presentation.viewcase.TransferTo
import co.renmetor.calling.transfer.presentation.viewcase.Transferee
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.room.Room
import com.garbeno.core.data.store.CollectionConverter
import com.garbeno.core.data.store.DialpadDatabase
import com.garbeno.core.data.store.model.Company
import com.squareup.moshi.Moshi
import co.renmetor.stubserver.StubCall
import co.renmetor.stubserver.StubServer
import co.renmetor.stubserver.StubRealtime
import co.renmetor.stubserver.SipRoutes
import com.garbeno.core.util.api.Resource
import com.garbeno.loggingimpl.AppLogImpl
import com.garbeno.switchrtcinfra.data.SwitchRTCLegConnectionState
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import co.renmetor.calling.presentation.view.ActiveCallActivity
import co.renmetor.calling.transfer.presentation.view.TransferActivity
import org.junit.Rule
import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.Robolectric
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.UUID

/**
 * The in-call controls as the DI root hands them to the call screen, on a call placed through the DI root and connected
 * by the engine stand-in to the stand-in server (as OutgoingCallTest places it): hold, the keypad sheet's digits, record
 * and hang up change the call as the server sees it; mute mutes the user there; a blind transfer hands the call to a
 * colleague; park puts it in a group's orbit; a transfer the server refuses reports its failure. From the call screen, the
 * transfer control opens the contact picker, whose contact opens the transfer screens with the call and that contact.
 */
@RunWith(RobolectricTestRunner::class)
class CallControlsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = StubServer(0).start().also { System.setProperty("renmetor.api.url", it.baseUrl) }
    private val app = RuntimeEnvironment.getApplication()
    private val component = (app as RenmetorApplication).component

    @After
    fun stop() = server.stop()

    /** Places a call to Bob and lets it connect (as OutgoingCallTest does); answers its uuid and the server's call. */
    private suspend fun connectedCall(): Pair<String, StubCall> {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE, Manifest.permission.RECORD_AUDIO)
        val telecom = shadowOf(app.getSystemService(TelecomManager::class.java)).apply { setIsOutgoingCallPermitted(true) }
        component.remoteConfigDataStore().setDoubleValue("calling_telecom_creation_seconds", 2.5)
        DpSwitchRtcManagerTest.storeAliceSipAccount(server, component)
        val earlier = server.state.calls.keys.toSet()
        val uuid = UUID.randomUUID().toString()
        component.placeCallUseCase().executeVoip(uuid = uuid, phoneNumber = "+14155550102", contactKey = "user-bob",
            targetKey = "user-alice", trigger = null, e2eTimestamp = null)
        withTimeout(5_000) { while (telecom.allOutgoingCalls.isEmpty()) delay(20) }
        telecom.allowOutgoingCall(telecom.onlyOutgoingCall)
        withTimeout(15_000) { component.switchRtcLegConnectionManager().connectionState.first { it is SwitchRTCLegConnectionState.Connected } }
        val call = server.state.calls.values.single { it.id !in earlier }
        // The call's push (this test's device is not registered for pushes) would store its id: the repository fetches it instead.
        component.activeCallRepository().loadCall(call.id)
        withTimeout(10_000) { while (component.activeCallRepository().getCall(uuid)?.id != call.id) delay(50) }
        return uuid to call
    }

    /** A view model's flow, its scope on the main looper (which this test's thread runs while it waits), until [until]. */
    private suspend fun <T> settled(flow: Flow<T>, until: (T) -> Boolean): T = coroutineScope {
        val value = async(Dispatchers.IO) { flow.first(until) }
        withTimeout(20_000) { while (!value.isCompleted) { shadowOf(Looper.getMainLooper()).idle(); delay(20) } }
        value.await()
    }

    @Test
    fun holdKeypadRecordAndHangUpChangeTheCallOnTheServer() = runBlocking {
        val (uuid, call) = connectedCall()

        val held = component.holdCallUseCase().holdCall(uuid, true, HoldSource.UI).toList()
        assertEquals(listOf(HoldRequestStates.Inflight::class, HoldRequestStates.Complete::class), held.map { it::class })
        assertEquals("hold", call.state)
        component.holdCallUseCase().holdCall(uuid, false, HoldSource.UI).last()
        assertEquals("connected", call.state)

        val keypad = component.keypadSheetViewModelFactory().create(KeypadSheetViewModel::class.java)
        keypad.onKeyPressed(call.id, KeypadDigits.FOUR)
        withTimeout(5_000) { while (call.fields["dtmf_digits"] != "4") delay(20) }
        keypad.onKeyPressed(call.id, KeypadDigits.POUND)
        withTimeout(5_000) { while (call.fields["dtmf_digits"] != "4#") delay(20) }
        assertEquals("4#", keypad.digits.value)

        component.setAudioRecordingUseCase().setAudioRecording(uuid, true)
        assertEquals(true, call.fields["is_recording"])
        assertTrue(component.activeCallRepository().getCall(uuid)!!.isRecording)

        component.hangupUseCase().hangup(uuid)
        withTimeout(10_000) { while (call.dateEnded == null) delay(50) }
    }

    /** On a screen of density 2, the keypad sheet's display shows its digits at the display size (32sp) in pixels, not twice that. */
    @Test
    @Config(qualifiers = "xhdpi")
    fun theKeypadSheetsDisplayShowsItsDigitsAtTheDisplaySize() {
        val keypad = component.keypadSheetViewModelFactory().create(KeypadSheetViewModel::class.java)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setContent { DialpadLightTheme { KeypadSheet(callId = 1L, viewModel = keypad) } }
        fun display(view: View): TextView? = view as? MAMTextView
            ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { display(g.getChildAt(it)) } }
        settle { display(activity.window.decorView) != null }
        assertEquals(activity.resources.getDimension(com.garbeno.coreui.R.dimen.text_size_display),
            display(activity.window.decorView)!!.textSize, 0.01f)
    }

    @Test
    fun muteMutesTheUserAtTheServerWhenTheDeviceDoesNotConfirmIt() = runBlocking {
        val (uuid, call) = connectedCall()
        // The host's Telecom does not confirm the microphone's mute: the use case mutes the user at the server.
        assertTrue(component.muteUserUseCase().muteUser(true, call.id, uuid))
        assertEquals(true, server.state.users["user-alice"]!!.settings["muted"])
    }

    /** A mute request that is over before the tap's handler goes on (here at once, its failure known) leaves the control tappable. */
    @Test
    fun aMuteTapWhoseRequestEndsAtOnceLeavesTheControlTappable() {
        var requests = 0
        val repository = object : com.garbeno.core.domain.repository.ActiveCallRepository by component.activeCallRepository() {
            override suspend fun getCallIdByUuid(uuid: String): Long? = 7L
        }
        val mute = co.renmetor.calling.components.callControls.view.viewCase.MuteControlViewCaseImpl(
            object : com.garbeno.callanalytics.CallingAnalytics { override fun trackEvent(eventName: String, properties: Map<String, String>?) {} },
            repository, AppLogImpl(), Dispatchers.Unconfined, kotlinx.coroutines.CoroutineScope(Dispatchers.Unconfined),
            object : co.renmetor.calling.domain.usecase.callactions.MuteUserUseCase {
                override suspend fun muteUser(shouldMute: Boolean, callId: Long, callUuid: String): Boolean { requests++; return false }
            },
            object : com.garbeno.telecom.TelecomAudioUseCase {
                override fun observeAudioState(uuid: String) = flowOf<com.garbeno.telecom.TelecomAudioState?>(null)
                override fun observeMuted(uuid: String) = flowOf(false)
            },
            component.userRepository())
        mute.setCallToControl(co.renmetor.calling.domain.model.CallInfo.BasicCallInfo("call-1", kotlinx.coroutines.flow.emptyFlow()))
        repeat(2) { mute.state.value.onAction!!.invoke() }
        mute.release()
        assertEquals(2, requests)
    }

    @Test
    fun aBlindTransferHandsTheCallToAColleagueAndOneToNobodyIsRefused() = runBlocking {
        val (uuid, call) = connectedCall()
        val refused = component.transferUseCase().execute(Transfer.Cold(uuid, "user-nobody", null, null)).last()
        assertTrue(refused is Resource.Error)
        assertEquals("connected", call.state)

        val colleague = server.state.users.values.first { it.key != "user-alice" && it.companyId == server.state.users["user-alice"]!!.companyId }
        val moved = component.transferUseCase().execute(Transfer.Cold(uuid, colleague.key, null, null)).last()
        assertTrue(moved is Resource.Success)
        assertEquals(listOf("hangup", colleague.key), listOf(call.state, call.fields["transferred_to"]))
        assertTrue(server.state.calls.values.any { it.userKey == colleague.key && it.contactKey == call.contactKey && it.state == "ringing" })
        // A call the app does not have is refused as well, without asking the server.
        assertTrue(component.transferUseCase().execute(Transfer.Cold("no-such-call", colleague.key, null, null)).last() is Resource.Error)
    }

    /** The call ended here before the server answered its transfer: the server's later confirmation reports the transfer completed. */
    @Test
    fun aTransferTheServerConfirmsAfterTheCallEndedHereIsCompleted() = runBlocking {
        val (uuid, _) = connectedCall()
        val states = TransferStateViewCaseImpl(AppLogImpl(), component.transferUseCase()).executeTransfer(flowOf(true),
            Transferee("user-bob", "+14155550102", "", "Bob Baker"), TransferTo("user-carol", null, "", "Carol Chen", isGroup = false, operatorKey = null),
            Transfer.Cold(uuid, "user-carol", null, null))
        assertEquals(TransferringState.TransferCompleted("Bob Baker", "Carol Chen"),
            withTimeout(15_000) { states.first { it != TransferringState.Transferring } })
    }

    /** The session stores the user's company (SaveSessionResponseImpl, out of the build, as for the SIP account): stored before the login, whose user the repository then reads it for. */
    private suspend fun storeAcme() {
        val db = Room.databaseBuilder(app, DialpadDatabase::class.java, "core.db").addTypeConverter(CollectionConverter(Moshi.Builder().build())).build()
        db.getCompanyDao().insert(Company("enterprise", "Acme", 1, null, false, "Acme", "office-1", "company", 3))
        db.close()
    }

    @Test
    fun transferNowOnTheTransferScreensMovesTheCallToCarolAndEndsItHere() = runBlocking {
        storeAcme()
        val (uuid, call) = connectedCall()
        val info = TransferInfo(uuid, Transferee("user-bob", "+14155550102", "", "Bob Baker"),
            TransferTo("user-carol", null, "", "Carol Chen", isGroup = false, operatorKey = null))
        transferNow(info, uuid, call, "user-carol")
    }

    // A phone's screen: the picker lists the user's frequent contacts (the signed-in user's own among them, as the app
    // lists them) above Carol, below the default 470 dp screen's end.
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun theCallScreensTransferControlPicksCarolAndTheTransferMovesTheCall() {
        // Suspend setup in a short block before any screen runs; the screens are then driven through the main looper.
        val (uuid, call) = runBlocking {
            storeAcme()
            // The login keeps the session under "me" (LoginUtil) while the stored contacts are Alice's: the session under her key,
            // as TestSessions signs her in. Bob, whom the call was placed to, and Carol as the app stores a contact it has opened
            // (a profile): the picker's stored-contacts search finds Carol, and the transfer's details name the call's party.
            connectedCall().also {
                server.signInAlice()
                for (key in listOf("user-bob", "user-carol")) component.contactRepository().getContactWithDetails(contactKey = key, targetKey = "user-alice").first()
            }
        }
        // The device is online, as a phone is: the call screen shows no controls while there is no internet.
        System.setProperty("renmetor.dns.port", java.net.URI(server.baseUrl).port.toString())
        co.renmetor.start.StartDevice.connectNetwork()
        val callScreen = Robolectric.buildActivity(ActiveCallActivity::class.java, ActiveCallActivity.createUuidIntent(app, uuid)).setup()
        val activity = callScreen.get()
        // The grid's Transfer control (its label is its content description once it is enabled).
        settle { compose.onAllNodes(hasContentDescription("Transfer")).fetchSemanticsNodes(atLeastOneRootRequired = false).isNotEmpty() }
        compose.onNode(hasContentDescription("Transfer")).performClick()

        // The contact picker lists Carol; her row hands the call and Carol on to the transfer screens.
        settle { row(activity.window.decorView, "Carol Chen") != null }
        val carol = row(activity.window.decorView, "Carol Chen")
        assertTrue("the picker shows ${texts(activity.window.decorView)}", carol != null)
        carol!!.performClick()
        settle { shadowOf(activity).peekNextStartedActivity() != null }
        val started = shadowOf(activity).nextStartedActivity
        assertEquals("co.renmetor.calling.transfer.presentation.view.TransferActivity", started.component?.className)
        @Suppress("DEPRECATION") val info = started.extras!!.also { it.classLoader = TransferInfo::class.java.classLoader }.get("transferInfo") as TransferInfo
        assertEquals(listOf(uuid, "user-bob", "user-carol"), listOf(info.callUuid, info.transferee.id, info.transferTo.id))
        // The intent opens the transfer screen: the call's party and Carol, and the transfer types nav_transfer's first screen offers.
        val transferScreen = Robolectric.buildActivity(TransferActivity::class.java, started).setup()
        val transfer = transferScreen.get()
        settle { "Transfer now" in texts(transfer.window.decorView) && "Carol Chen" in texts(transfer.window.decorView) }
        val shown = texts(transfer.window.decorView)
        assertTrue("the transfer screen shows $shown", listOf("Bob Baker", "Carol Chen", "Transfer now", "Connect Bob Baker to Carol Chen right away").all { it in shown })
        // The picked row's number is Carol's primary one (her contact's display_primary_phone): the call goes to her key.
        runBlocking { transferNow(info, uuid, call, "user-carol") }
        // The transferring screen's completion (TransferringFragmentDirections.transferComplete) opens the transfer-complete
        // dialog on nav_transfer with the parties' names; its OK goes home.
        val nav = (transfer.supportFragmentManager.findFragmentById(co.renmetor.calling.R.id.third_fragment) as NavHostFragment).navController
        nav.navigate(co.renmetor.calling.R.id.transferCompleteDialogFragment, bundleOf("transfereeName" to "Bob Baker", "transferToName" to "Carol Chen"))
        settle { ShadowDialog.getLatestDialog()?.isShowing == true }
        val done = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Bob Baker was transferred to Carol Chen.", done.findViewById<TextView>(android.R.id.message)?.text?.toString())
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle { shadowOf(transfer).peekNextStartedActivity() != null }
        assertEquals("NavigationActivity", shadowOf(transfer).nextStartedActivity.component?.className?.substringAfterLast('.'))
        for (screen in listOf(transferScreen, callScreen)) screen.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The clickable row (the picker's contact row) that shows [text]. */
    private fun row(view: View, text: String): View? = when {
        view is TextView && view.text?.toString() == text && view.isShown ->
            generateSequence(view as View) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() }
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { row(view.getChildAt(it), text) }
        else -> null
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() && view.isShown })
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun settle(until: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        // The main looper's clock moves on with the wait, so the screens' delays (the picker's search debounce) run out.
        while (!until() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); compose.waitForIdle(); Thread.sleep(20) }
    }

    /** "Transfer now" on the transfer-type screen's view model, then the transferring screen's: the call moves to Carol ([to]) at the server. */
    private suspend fun transferNow(info: TransferInfo, uuid: String, call: StubCall, to: String) {
        // The transfer-type screen: Carol is in Alice's company, so "Transfer now" is offered; it opens the transferring screen.
        val selection = component.transferSelectionViewModelFactory().create(TransferSelectionViewModel::class.java,
            TransferSelectionViewModel.Factory.createExtras(MutableCreationExtras(), info))
        assertTrue(settled(selection.coldTransferAvailable) { true })
        selection.transferNow()
        val step = (selection.navigationEvent.value.peekContent() as TransferSelectionNavInstructions.NavigateToTransferScreen).parameters
        assertEquals(TransferType.COLD, step.type)

        val transferring = component.transferringViewModelFactory().create(TransferringViewModel::class.java,
            TransferringViewModel.Factory.withProperties(MutableCreationExtras(), step.transferInfo, step.type))
        val done = runCatching { settled(transferring.stateTransitionFlow) { it.peekContent() != TransferringState.Transferring }.peekContent() }.getOrNull()
        // Completed only once the server's answer has ended the call here (CallOperationInterruptionUseCaseImpl).
        assertEquals("server: ${call.state}, here: ${component.activeCallRepository().getCall(uuid)?.localCallState}",
            TransferringState.TransferCompleted("Bob Baker", "Carol Chen"), done)
        assertEquals(listOf("hangup", to), listOf(call.state, call.fields["transferred_to"]))
        // Sent to Carol's key or her number, the stand-in server rings her with the same caller.
        assertTrue(server.state.calls.values.any { it.userKey == "user-carol" && it.contactKey == call.contactKey && it.state == "ringing" })
    }

    @Test
    fun askFirstOnTheTransferScreenCallsCarolAndTransferHandsTheCallToHer() {
        // Suspend setup in short blocks before any screen runs; the screen is then driven only through the main looper.
        // The answered call's event comes over the realtime stand-in, as from the start (no fetch of the call here).
        val realtime = StubRealtime(server.state).begin().also { System.setProperty("renmetor.pusher.port", it.port.toString()) }
        try {
            val (uuid, call) = runBlocking { storeAcme(); connectedCall() }
            component.pusherSubscriptionManager(); assertTrue(realtime.awaitSubscribed("private-alice"))
            val info = TransferInfo(uuid, Transferee("user-bob", "+14155550102", "", "Bob Baker"),
                TransferTo("user-carol", null, "", "Carol Chen", isGroup = false, operatorKey = null))
            // The transfer screen as the picker opens it; "Ask first" (offered for a colleague) opens the transferring screen.
            val screen = Robolectric.buildActivity(TransferActivity::class.java,
                Intent(app, TransferActivity::class.java).putExtras(bundleOf("transferInfo" to info))).setup()
            val transfer = screen.get()
            settle { row(transfer.window.decorView, "Ask first") != null }
            row(transfer.window.decorView, "Ask first")!!.performClick()
            // The server rings Carol on a new call of Alice's while Bob's call stays connected.
            settle { server.state.calls.values.any { it.userKey == "user-alice" && it.contactKey == "user-carol" } }
            val warm = server.state.calls.values.single { it.userKey == "user-alice" && it.contactKey == "user-carol" }
            assertEquals(listOf("ringing", "connected"), listOf(warm.state, call.state))

            // Carol answers at the server (as the start's answer: step): its call event reaches the screen, which asks Carol first.
            warm.state = "connected"; warm.dateConnected = System.currentTimeMillis()
            SipRoutes.publish(server.state, warm)
            val transferButton = { transfer.findViewById<View>(co.renmetor.calling.R.id.second_button) }
            settle { transferButton()?.let { it.isShown && it.isEnabled } == true }

            // "Transfer": Bob's call is handed to Carol on her answered call; both end for Alice; the transfer-complete dialog shows.
            transferButton()!!.performClick()
            settle { ShadowDialog.getLatestDialog()?.isShowing == true }
            assertEquals("Bob Baker was transferred to Carol Chen.",
                (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(android.R.id.message)?.text?.toString())
            assertEquals(listOf("hangup", "user-carol", "hangup"), listOf(call.state, call.fields["transferred_to"], warm.state))
            assertTrue(server.state.calls.values.any { it.userKey == "user-carol" && it.contactKey == call.contactKey && it.state == "connected" })
            screen.pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idle()
        } finally { realtime.stop(); System.clearProperty("renmetor.pusher.port") }
    }

    /** A blind transfer the server refuses (a party it does not know) shows the code's message, "Transfer failed", and closes the transfer screen; the call stays. */
    @Test
    fun aTransferTheServerRefusesShowsTransferFailed() {
        val (uuid, call) = runBlocking { storeAcme(); connectedCall() }
        val info = TransferInfo(uuid, Transferee("user-bob", "+14155550102", "", "Bob Baker"),
            TransferTo("user-nobody", null, "", "Nobody Known", isGroup = false, operatorKey = null))
        val screen = Robolectric.buildActivity(TransferActivity::class.java,
            Intent(app, TransferActivity::class.java).putExtras(bundleOf("transferInfo" to info))).setup()
        val transfer = screen.get()
        settle { row(transfer.window.decorView, "Transfer now") != null }
        // The snackbar can come and go within one turn of the looper's clock (the compose idling moves it on by seconds):
        // its texts are taken as it is added to the screen, and the test waits for the screen's answer, its closing.
        val shown = mutableListOf<String>()
        transfer.findViewById<ViewGroup>(android.R.id.content)!!.setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View?, child: View?) { child?.let { shown += shownTexts(it) } }
            override fun onChildViewRemoved(parent: View?, child: View?) {}
        })
        row(transfer.window.decorView, "Transfer now")!!.performClick()
        settle { transfer.isFinishing }
        assertTrue(shown.toString(), "Transfer failed" in shown)
        assertTrue(transfer.isFinishing)
        assertEquals("connected", call.state)
        screen.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The texts in [v]'s tree, TextViews' and Compose content's (the snackbar's). */
    private fun shownTexts(v: View): List<String> = listOfNotNull((v as? TextView)?.text?.toString()) +
        ((v as? androidx.compose.ui.platform.ViewRootForTest)?.semanticsOwner?.unmergedRootSemanticsNode?.let(::shownTexts) ?: emptyList()) +
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { shownTexts(g.getChildAt(it)) } } ?: emptyList())

    private fun shownTexts(node: androidx.compose.ui.semantics.SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { shownTexts(it) }

    @Test
    fun parkPutsTheCallInTheOrbitOfAGroupTheUserMayParkIn() = runBlocking {
        val (uuid, call) = connectedCall()
        // Without company-wide call parking, the groups Alice operates that may park: the department, not the coaching team.
        val group = withTimeout(10_000) { component.parkInGroupsUseCase().getGroups().first { it.isNotEmpty() } }.single()
        assertEquals("Sales", group.name)
        val parked = component.transferUseCase().execute(Transfer.Park(uuid, group.id)).last()
        assertTrue(parked is Resource.Success)
        assertEquals(listOf("hangup", group.id), listOf(call.state, call.fields["park_group_id"]))
        assertTrue(server.state.calls.values.any { it.state == "parked" && it.fields["park_group_id"] == group.id && it.contactKey == call.contactKey })
        assertEquals(call.id, TransferUseCase.parkedCallId)
    }

    @Test
    fun controlsOnACallTheAppDoesNotHaveFailWithoutAskingTheServer() = runBlocking {
        DpSwitchRtcManagerTest.storeAliceSipAccount(server, component)
        val calls = server.state.calls.values.map { it.fields.toMap() }
        val held = component.holdCallUseCase().holdCall("no-such-call", true, HoldSource.UI).toList().single()
        assertTrue(held is HoldRequestStates.Error && !held.isCallDisconnected)
        component.setAudioRecordingUseCase().setAudioRecording("no-such-call", true)
        assertEquals(calls, server.state.calls.values.map { it.fields.toMap() })
    }
}
