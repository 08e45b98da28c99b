package co.renmetor.calling.rtc

import androidx.room.Room
import co.renmetor.RenmetorApplication
import co.renmetor.di.AppComponent
import co.renmetor.logIn
import co.renmetor.stubserver.SipRoutes
import co.renmetor.stubserver.StubServer
import com.garbeno.core.data.store.CollectionConverter
import com.garbeno.core.data.store.DialpadDatabase
import com.garbeno.core.data.store.model.SipConfig
import com.garbeno.switchrtc.ErrorType
import com.garbeno.switchrtcinfra.data.CallOrigin
import com.garbeno.switchrtcinfra.data.LegResult
import com.garbeno.switchrtcinfra.data.SwitchRTCLegConnectionState
import com.garbeno.switchrtcinfra.data.SwitchRtcCallInfo
import com.squareup.moshi.Moshi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.URI
import java.util.UUID

/**
 * The calling engine's legs through the DI root: DpSwitchRtcManager places a leg with the SIP account the session
 * stored; the engine stand-in signals it to the stand-in server's SIP side, which records the call, and plays the far
 * party (it rings and answers): the leg connects, and hanging up ends the call at the server. A number nobody has is
 * refused by the SIP side and the leg ends with its SIP cause.
 */
@RunWith(RobolectricTestRunner::class)
class DpSwitchRtcManagerTest {
    private val server = StubServer(0).start().also { System.setProperty("renmetor.api.url", it.baseUrl) }
    private val component = (RuntimeEnvironment.getApplication() as RenmetorApplication).component

    @After
    fun stop() = server.stop()

    private fun aliceWithSipAccount() = storeAliceSipAccount(server, component)

    private fun leg(uuid: String, number: String, contactKey: String) =
        SwitchRtcCallInfo(uuid, null, contactKey, "user-alice", number, mapOf("X-UV-TARGET" to "user-alice", "X-UV-CONTACT" to contactKey), CallOrigin.OUTGOING)

    private suspend fun legState(until: (SwitchRTCLegConnectionState?) -> Boolean) =
        withTimeout(10_000) { component.switchRtcLegConnectionManager().connectionState.first(until) }

    companion object {
        /** Alice logged in, with the SIP account her session gives her stored as the session save stores it. */
        fun storeAliceSipAccount(server: StubServer, component: AppComponent) = runBlocking {
            component.loginUtil().login(server.logIn("alice@example.com", "password123"))
            val (username, password) = SipRoutes.account(server.state, server.state.users.getValue("user-alice"))
            val realm = URI(server.baseUrl).let { "${it.host}:${it.port}" }
            val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), DialpadDatabase::class.java, "core.db")
                .addTypeConverter(CollectionConverter(Moshi.Builder().build())).build()
            db.getUserDao().updateSipConfig(SipConfig("user-alice", null, null, password, null, null, realm, false, null, "udp",
                emptyList(), emptyList(), null, username, username))
            db.close()
        }
    }

    @Test
    fun aLegIsPlacedRingsConnectsAndHangsUpAtTheServer() = runBlocking {
        aliceWithSipAccount()
        val manager = component.dpSwitchRtcManager()
        val uuid = UUID.randomUUID().toString()
        val earlier = server.state.calls.keys.toSet()

        assertEquals(LegResult.Success(uuid), withTimeout(10_000) { manager.startCall(leg(uuid, "+14155550102", "user-bob")) })
        assertEquals(uuid, legState { it is SwitchRTCLegConnectionState.Connected }!!.uuid)
        val call = server.state.calls.values.single { it.id !in earlier }
        assertEquals(listOf("user-bob", "+14155550102", "outbound", "connected"), listOf(call.contactKey, call.externalEndpoint, call.direction, call.state))

        manager.release()
        legState { it is SwitchRTCLegConnectionState.Disconnected }
        assertEquals("hangup", call.state)
    }

    @Test
    fun aNumberNobodyHasEndsTheLegWithTheSipCause() = runBlocking {
        aliceWithSipAccount()
        val uuid = UUID.randomUUID().toString()
        val earlier = server.state.calls.keys.toSet()

        withTimeout(10_000) { component.dpSwitchRtcManager().startCall(leg(uuid, "+14155550777", "user-nobody")) }
        val ended = legState { it is SwitchRTCLegConnectionState.Disconnected } as SwitchRTCLegConnectionState.Disconnected
        assertEquals(listOf<Any>(uuid, ErrorType.SIP, 404), listOf(ended.uuid, ended.errorType, ended.cause))
        assertEquals(earlier, server.state.calls.keys.toSet())
    }
}
