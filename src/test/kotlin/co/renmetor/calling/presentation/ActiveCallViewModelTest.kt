package co.renmetor.calling.presentation

import android.Manifest
import android.os.Looper
import android.telecom.TelecomManager
import co.renmetor.RenmetorApplication
import co.renmetor.calling.presentation.viewModel.ActiveCallViewModel
import co.renmetor.calling.presentation.viewModel.ActiveCallViewModel.RingingState
import co.renmetor.calling.rtc.DpSwitchRtcManagerTest
import co.renmetor.stubserver.StubServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.UUID

/**
 * The call screen's view model as ActiveCallActivity's injector hands it out (the DI root's factory), following a call
 * placed through the DI root: the call is an active call's screen (no call center) showing the called contact, its state
 * goes from ringing to connected when the engine stand-in's far party answers and ends (not as a failure) when the leg
 * hangs up, and an id no call has ends the screen.
 */
@RunWith(RobolectricTestRunner::class)
class ActiveCallViewModelTest {
    private val server = StubServer(0).start().also { System.setProperty("renmetor.api.url", it.baseUrl) }
    private val app = RuntimeEnvironment.getApplication()
    private val component = (app as RenmetorApplication).component

    @After
    fun stop() = server.stop()

    @Test
    fun aPlacedCallShowsAsAnActiveCallThatConnectsAndEndsOnHangUp() = runBlocking {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE, Manifest.permission.RECORD_AUDIO)
        val telecom = shadowOf(app.getSystemService(TelecomManager::class.java)).apply { setIsOutgoingCallPermitted(true) }
        component.remoteConfigDataStore().setDoubleValue("calling_telecom_creation_seconds", 2.5)
        DpSwitchRtcManagerTest.storeAliceSipAccount(server, component)
        val viewModel = component.activeCallViewModelFactory().create(ActiveCallViewModel::class.java)
        val uuid = UUID.randomUUID().toString()
        component.placeCallUseCase().executeVoip(uuid = uuid, phoneNumber = "+14155550102", contactKey = "user-bob",
            targetKey = "user-alice", trigger = null, e2eTimestamp = null)

        // The host's Telecom lets the call through (as OutgoingCallTest does); the far party rings, then answers.
        withTimeout(5_000) { while (telecom.allOutgoingCalls.isEmpty()) delay(20) }
        telecom.allowOutgoingCall(telecom.onlyOutgoingCall)

        assertEquals(ActiveCallViewModel.ViewType.Active(uuid), viewModel.getGraphInfoAndSetUUID(uuid, false))
        assertEquals(ActiveCallViewModel.ViewType.EndView, viewModel.getGraphInfoAndSetUUID(-424242L, false))
        viewModel.setUuid(uuid)
        assertEquals("Bob Baker", onMain(viewModel.callingContact) { true }.displayName)
        assertTrue(onMain(viewModel.ringing) { it !is RingingState.Ringing } is RingingState.Connected)

        // Hanging up the leg ends the call: the screen's state ends with it (no failure).
        component.dpSwitchRtcManager().release()
        assertEquals(false, (onMain(viewModel.ringing) { it is RingingState.End } as RingingState.End).isFailure)
    }

    /** The view model's flows run on the main looper (viewModelScope): it is run while the value is awaited. */
    private suspend fun <T> onMain(flow: Flow<T>, until: (T) -> Boolean): T = coroutineScope {
        val value = async(Dispatchers.IO) { flow.first(until) }
        withTimeout(15_000) { while (!value.isCompleted) { shadowOf(Looper.getMainLooper()).idle(); delay(20) } }
        value.await()
    }
}
