package co.renmetor.calling.rtc

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.telecom.TelecomManager
import co.renmetor.RenmetorApplication
import co.renmetor.stubserver.StubServer
import com.garbeno.core.domain.model.LocalCallState
import com.garbeno.core.util.api.Resource
import com.garbeno.switchrtcinfra.data.SwitchRTCLegConnectionState
import kotlinx.coroutines.delay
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
 * An outgoing VoIP call through the DI root: PlaceCallUseCaseImpl stores it (OUTGOING) and shows its ongoing-call
 * notification; RtcManager (started with the use case) starts its leg (DpSwitchRtcInteractionsImpl), which gets a Telecom connection from DialpadConnectionService (Robolectric's
 * Telecom is the host: the test lets the call through on the main thread, as the shadow creates services only there) and connects through the engine stand-in to the stand-in server, where the call is recorded
 * and answered. A second call while that one is still being placed is refused with the first call's uuid.
 */
@RunWith(RobolectricTestRunner::class)
class OutgoingCallTest {
    private val server = StubServer(0).start().also { System.setProperty("renmetor.api.url", it.baseUrl) }
    private val app = RuntimeEnvironment.getApplication()
    private val component = (app as RenmetorApplication).component

    @After
    fun stop() = server.stop()

    @Test
    fun aPlacedCallRingsConnectsAndShowsItsOngoingNotification() = runBlocking {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE, Manifest.permission.RECORD_AUDIO)
        val telecom = shadowOf(app.getSystemService(TelecomManager::class.java)).apply { setIsOutgoingCallPermitted(true) }
        // Telecom's answer time as the remote config gives it (2.5 s).
        component.remoteConfigDataStore().setDoubleValue("calling_telecom_creation_seconds", 2.5)
        DpSwitchRtcManagerTest.storeAliceSipAccount(server, component)
        val uuid = UUID.randomUUID().toString()
        val earlier = server.state.calls.keys.toSet()

        val placed = withTimeout(10_000) {
            component.placeCallUseCase().executeVoip(uuid = uuid, phoneNumber = "+14155550102", contactKey = "user-bob",
                targetKey = "user-alice", trigger = null, e2eTimestamp = null)
        }
        assertEquals(Resource.Success(uuid).data, placed.data)
        assertEquals(LocalCallState.OUTGOING, component.activeCallRepository().getCall(uuid)!!.localCallState)
        val notifications = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertTrue(notifications.activeNotifications.any { it.notification.extras.getString("dialpad.calling.callUuid") == uuid })

        // RtcManager starts the OUTGOING call's leg; the host's Telecom lets the call through on its own (main) thread, which creates DialpadConnectionService's connection.
        withTimeout(5_000) { while (telecom.allOutgoingCalls.isEmpty()) delay(20) }
        telecom.allowOutgoingCall(telecom.onlyOutgoingCall)
        withTimeout(15_000) { component.switchRtcLegConnectionManager().connectionState.first { it is SwitchRTCLegConnectionState.Connected } }
        assertEquals("connected", server.state.calls.values.single { it.id !in earlier }.state)

        val second = component.placeCallUseCase().executeVoip(phoneNumber = "+14155550103", contactKey = "user-carol",
            targetKey = "user-alice", trigger = null, e2eTimestamp = null)
        assertTrue(second is Resource.Error)
        assertEquals(uuid, second.data)
    }
}
