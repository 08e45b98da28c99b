package co.renmetor.calling.callCenter

import android.Manifest
import android.telecom.TelecomManager
import co.renmetor.RenmetorApplication
import co.renmetor.calling.rtc.DpSwitchRtcManagerTest
import co.renmetor.stubserver.RealtimeAiState
import co.renmetor.stubserver.StubCall
import co.renmetor.stubserver.StubServer
import co.renmetor.calling.callCenter.viewmodel.CallCenterControlsViewModel
import android.os.Looper
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import com.garbeno.core.domain.model.ParticipantState
import com.garbeno.core.util.api.Resource
import com.garbeno.switchrtcinfra.data.SwitchRTCLegConnectionState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.robolectric.Robolectric
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import co.renmetor.calling.presentation.view.ActiveCallActivity
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.UUID

/**
 * A supervisor's moves on an agent's call-center call, through the DI root's ParticipantStateChangeUseCase: Alice listens
 * to Bob's call (the monitor call is placed on her engine and the server lists her as listening), then barges in (the
 * server has her barged in on Bob's call); a call that has ended can't be listened to.
 */
@RunWith(RobolectricTestRunner::class)
class CallCenterControlsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = StubServer(0).start().also { System.setProperty("renmetor.api.url", it.baseUrl) }
    private val app = RuntimeEnvironment.getApplication()
    private val component = (app as RenmetorApplication).component

    @After
    fun stop() = server.stop()

    /** Bob's call-center call from Frank, connected at the server; Alice, signed in with her SIP account, may place calls. */
    private suspend fun bobsCall(): StubCall {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE, Manifest.permission.RECORD_AUDIO)
        shadowOf(app.getSystemService(TelecomManager::class.java)).setIsOutgoingCallPermitted(true)
        component.remoteConfigDataStore().setDoubleValue("calling_telecom_creation_seconds", 2.5)
        DpSwitchRtcManagerTest.storeAliceSipAccount(server, component)
        val frank = server.state.addContact("Frank Fields", "+14155550177", null, "user-bob").key
        return RealtimeAiState.of(server.state).startCall("user-bob", frank).call
    }

    private fun aliceOn(call: StubCall) = server.state.callJson(call)["participants"].let { it as? List<*> }.orEmpty()
        .map { it as Map<*, *> }.firstOrNull { it["contact_key"] == "user-alice" && it["participant_type"] == "supervisor" }?.get("state")

    @Test
    fun listenPlacesTheMonitorCallAndBargeJoinsTheCall() = runBlocking {
        val watched = bobsCall()
        val telecom = shadowOf(app.getSystemService(TelecomManager::class.java))
        val ccUuid = UUID.randomUUID().toString()
        val listen = async(Dispatchers.IO) {
            component.participantStateChangeUseCase().changeParticipantState(ccUuid, watched.id, null, null, ParticipantState.NONE).toList()
        }
        withTimeout(10_000) { while (telecom.allOutgoingCalls.isEmpty()) delay(20) }
        telecom.allowOutgoingCall(telecom.onlyOutgoingCall)
        withTimeout(15_000) { component.switchRtcLegConnectionManager().connectionState.first { it is SwitchRTCLegConnectionState.Connected } }
        val monitor = server.state.calls.values.single { it.userKey == "user-alice" && it.fields["entry_point_call_id"] == watched.id }
        assertEquals("monitor", aliceOn(watched))
        // Her device gets no pushes here: the repository fetches the monitor call, as its push would store it.
        component.activeCallRepository().loadCall(monitor.id)
        val results = withTimeout(25_000) { listen.await() }
        assertEquals(ParticipantState.MONITOR, results.first().data)
        assertTrue(results.last() is Resource.Success && results.last().data == ParticipantState.MONITOR)

        val monitorUuid = component.activeCallRepository().loadCall(monitor.id)!!.uuid
        val barge = component.participantStateChangeUseCase().changeParticipantState(ccUuid, watched.id, monitor.id, monitorUuid, ParticipantState.MONITOR).toList()
        assertEquals(listOf(ParticipantState.BARGE, ParticipantState.BARGE), barge.map { it.data })
        assertTrue(barge.last() is Resource.Success)
        assertEquals("barge", aliceOn(watched))
    }

    /** A view model's flow, its scope on the main looper (which this test's thread runs while it waits), until [until]. */
    private suspend fun <T> settled(flow: Flow<T>, until: (T) -> Boolean): T = coroutineScope {
        val value = async(Dispatchers.IO) { flow.first(until) }
        withTimeout(30_000) { while (!value.isCompleted) { shadowOf(Looper.getMainLooper()).idle(); delay(20) } }
        value.await()
    }

    @Test
    fun theControlsScreenOpenedToListenStartsTheMonitorCall() = runBlocking {
        val watched = bobsCall()
        val telecom = shadowOf(app.getSystemService(TelecomManager::class.java))
        // As ActiveCallActivity opens a call-center call by its id: the call is stored, the screen gets its uuid.
        val ccUuid = component.activeCallRepository().loadCall(watched.id)!!.uuid
        val viewModel = component.callCenterControlsViewModelFactory().create(CallCenterControlsViewModel::class.java)
        viewModel.setCall(ccUuid, true)
        withTimeout(20_000) { while (telecom.allOutgoingCalls.isEmpty()) { shadowOf(Looper.getMainLooper()).idle(); delay(20) } }
        telecom.allowOutgoingCall(telecom.onlyOutgoingCall)
        withTimeout(15_000) { component.switchRtcLegConnectionManager().connectionState.first { it is SwitchRTCLegConnectionState.Connected } }
        assertEquals("monitor", aliceOn(watched))
        assertEquals("Fields", settled(viewModel.getCallContact(com.garbeno.core.domain.model.ParticipantType.CONTACT)) { true }.contactName?.substringAfter(' '))
    }

    /**
     * A supervisor's listen on an agent's call as GroupCallsFragment routes it (ActiveCallActivity with the call's id,
     * callCenterStartMonitor): the call-center graph's controls screen places the monitor call, tells her she listens in
     * and offers barge, which barges her in at the server.
     */
    @Test
    fun theCallScreenOfACallCenterCallShowsTheControls() {
        val watched = runBlocking { bobsCall() }
        val telecom = shadowOf(app.getSystemService(TelecomManager::class.java))
        runBlocking { component.activeCallRepository().loadCall(watched.id) }
        Robolectric.buildActivity(ActiveCallActivity::class.java, ActiveCallActivity.createIntent(app, watched.id, true)).setup()
        settle { telecom.allOutgoingCalls.isNotEmpty() }
        telecom.allowOutgoingCall(telecom.onlyOutgoingCall)
        settle { aliceOn(watched) == "monitor" }
        assertEquals("monitor", aliceOn(watched))
        val monitor = server.state.calls.values.single { it.userKey == "user-alice" && it.fields["entry_point_call_id"] == watched.id }
        runBlocking { component.activeCallRepository().loadCall(monitor.id) }
        settle { shown(hasText("You are listening in")) && shown(hasText("Barge")) }
        compose.onNode(hasText("You are listening in")).assertExists()
        compose.onNode(hasText("Barge")).performClick()
        settle { aliceOn(watched) == "barge" }
        assertEquals("barge", aliceOn(watched))
    }

    private fun shown(matcher: SemanticsMatcher) = compose.onAllNodes(matcher).fetchSemanticsNodes(atLeastOneRootRequired = false).isNotEmpty()

    private fun settle(until: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!until() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); compose.waitForIdle(); Thread.sleep(20) }
    }

    @Test
    fun anEndedCallCantBeListenedTo() = runBlocking {
        val watched = bobsCall().apply { state = "hangup"; dateEnded = System.currentTimeMillis() }
        val results = withTimeout(30_000) {
            component.participantStateChangeUseCase().changeParticipantState(UUID.randomUUID().toString(), watched.id, null, null, ParticipantState.NONE).toList()
        }
        assertTrue(results.last() !is Resource.Success)
        assertEquals(null, aliceOn(watched))
    }
}
