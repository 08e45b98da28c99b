package co.renmetor.calling.transfer

import android.Manifest
import android.os.Looper
import android.telecom.TelecomManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.navigation.fragment.NavHostFragment
import co.renmetor.RenmetorApplication
import co.renmetor.calling.R
import co.renmetor.calling.domain.usecase.CallOperationInterruptionUseCaseImpl
import co.renmetor.calling.domain.usecase.CallStateUseCaseImpl
import co.renmetor.calling.domain.usecase.GetCallUseCase
import co.renmetor.calling.presentation.view.ActiveCallActivity
import co.renmetor.calling.rtc.DpSwitchRtcManagerTest
import co.renmetor.calling.transfer.presentation.TransferType
import co.renmetor.calling.transfer.presentation.view.TransferActivity
import co.renmetor.signInAlice
import co.renmetor.stubserver.GroupRouteState
import co.renmetor.stubserver.StubCall
import co.renmetor.stubserver.StubServer
import com.garbeno.core.domain.model.Direction
import com.garbeno.core.domain.model.LocalCallState
import com.garbeno.core.util.api.Resource
import com.garbeno.switchrtcinfra.data.SwitchRTCLegConnectionState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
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
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.util.UUID

/**
 * Park from the call screen: the controls grid's transfer control opens the contact picker, which lists the groups the user
 * may park in; the group's row opens the transfer screen with transferType PARK, which goes straight to the transferring
 * screen (not the transfer-type one) and puts the call in the group's orbit at the server; the call leaves Alice's line
 * and the screen tells that it was parked ("Call parked").
 */
@RunWith(RobolectricTestRunner::class)
class ParkScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = StubServer(0).start().also { System.setProperty("renmetor.api.url", it.baseUrl) }
    private val app = RuntimeEnvironment.getApplication()
    private val component = (app as RenmetorApplication).component
    private val telecom = shadowOf(app.getSystemService(TelecomManager::class.java))

    @After
    fun stop() = server.stop()

    @Test
    fun theTransferControlsParkGroupPutsTheCallInTheGroupsOrbit() {
        val (uuid, call) = runBlocking { connectedCall() }
        // The device is online, as a phone is: the call screen shows no controls while there is no internet.
        System.setProperty("renmetor.dns.port", java.net.URI(server.baseUrl).port.toString())
        co.renmetor.start.StartDevice.connectNetwork()
        val callScreen = Robolectric.buildActivity(ActiveCallActivity::class.java, ActiveCallActivity.createUuidIntent(app, uuid)).setup()
        val activity = callScreen.get()
        // The grid's Transfer control (its label is its content description once it is enabled).
        settle { compose.onAllNodes(hasContentDescription("Transfer")).fetchSemanticsNodes(atLeastOneRootRequired = false).isNotEmpty() }
        compose.onNode(hasContentDescription("Transfer")).performClick()

        // The picker lists the department Alice may park in; its row opens the transfer screen for a park.
        settle { row(activity.window.decorView, "Sales") != null }
        val sales = row(activity.window.decorView, "Sales")
        assertTrue("the picker shows ${texts(activity.window.decorView)}", sales != null)
        sales!!.performClick()
        settle { shadowOf(activity).peekNextStartedActivity() != null }
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(TransferType.PARK, started.extras!!.also { it.classLoader = TransferType::class.java.classLoader }.get("transferType"))

        // The transfer screen goes to the transferring screen, which parks the call in the group's orbit at the server.
        val transferScreen = Robolectric.buildActivity(TransferActivity::class.java, started).setup()
        val nav = (transferScreen.get().supportFragmentManager.findFragmentById(R.id.third_fragment) as NavHostFragment).navController
        val group = GroupRouteState.of(server.state).groupsOf(server.state.users["user-alice"]!!.companyId).single { it.name == "Sales" }
        settle { orbit(call) != null }
        assertEquals(listOf("hangup", group.id), listOf(call.state, call.fields["park_group_id"]))
        assertEquals(group.id, orbit(call)?.fields?.get("park_group_id"))
        assertTrue(nav.currentDestination?.id != R.id.transferSelectionFragment)

        // The call has left Alice's line; it ends here and the screen tells that it was parked.
        settle { nav.currentDestination?.id == R.id.transferCompleteDialogFragment && ShadowDialog.getLatestDialog()?.isShowing == true }
        val told = ShadowDialog.getLatestDialog()?.window?.decorView?.let(::texts).orEmpty()
        assertEquals(R.id.transferCompleteDialogFragment, nav.currentDestination?.id)
        assertTrue("the dialog shows $told", "Call parked" in told && told.any { it.startsWith("Bob Baker was parked in ") })
        for (screen in listOf(transferScreen, callScreen)) screen.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aParkOnACallThatFailedIsInterrupted() {
        // The call as the store holds it once it failed to connect; the park watching it must stop.
        val failed = com.garbeno.core.domain.model.Call(uuid = "failed-call", id = 7L, direction = Direction.OUTBOUND, localCallState = LocalCallState.FAILURE)
        val calls = object : GetCallUseCase {
            override fun getCallFlow(uuid: String, shouldFetch: Boolean) = flowOf(failed)
            override fun getCallResource(uuid: String, shouldFetch: Boolean) = flowOf<Resource<com.garbeno.core.domain.model.Call>>(Resource.Success(failed))
            override fun getCallResourceById(id: Long, shouldFetch: Boolean) = getCallResource("failed-call", shouldFetch)
        }
        val interrupted = runBlocking { CallOperationInterruptionUseCaseImpl(CallStateUseCaseImpl(calls)).shouldInterrupt("failed-call").first() }
        assertTrue("a failed call interrupts the park", interrupted)
    }

    /** Places a call to Bob and lets it connect; Bob stored as the app stores a contact it has opened. */
    private suspend fun connectedCall(): Pair<String, StubCall> {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE, Manifest.permission.RECORD_AUDIO)
        telecom.setIsOutgoingCallPermitted(true)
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
        component.activeCallRepository().loadCall(call.id)
        withTimeout(10_000) { while (component.activeCallRepository().getCall(uuid)?.id != call.id) delay(50) }
        server.signInAlice()
        component.contactRepository().getContactWithDetails(contactKey = "user-bob", targetKey = "user-alice").first()
        return uuid to call
    }

    /** The call in a group's orbit that [call]'s contact waits on, as the server keeps it. */
    private fun orbit(call: StubCall) = server.state.calls.values.singleOrNull { it.state == "parked" && it.fields["parked_from"] == call.id }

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
        while (!until() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); compose.waitForIdle(); Thread.sleep(20) }
    }
}
