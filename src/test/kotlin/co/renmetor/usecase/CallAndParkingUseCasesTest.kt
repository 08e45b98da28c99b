package co.renmetor.usecase

import co.renmetor.network.client.CallApiClient
import co.renmetor.network.client.PhoneNumberApiClient
import co.renmetor.objects.ParkedCall
import co.renmetor.objects.ParkingOrbit
import co.renmetor.RenmetorApplication
import co.renmetor.logIn
import co.renmetor.signInAlice
import co.renmetor.stubserver.StubCall
import co.renmetor.stubserver.StubServer
import co.renmetor.usecase.common.GetParkingOrbitResult
import co.renmetor.usecase.common.getParkingOrbit
import com.garbeno.analytics.DefaultAppAnalytics
import com.garbeno.loggingimpl.AppLogImpl
import com.garbeno.settings.provider.SettingsProvider
import com.garbeno.util.toast.ToastManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.lang.reflect.Proxy
import java.time.Clock
import java.time.Instant
import java.time.ZoneOffset

/**
 * The call and parking use cases: through the DI root against the stand-in server (get a call, a
 * group's parking orbit, log a Salesforce activity; unparking refused without VoIP), and what
 * getParkingOrbit and the unpark use case decide (the cache window, forced fetches, failures, refusals).
 */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class CallAndParkingUseCasesTest {
    private val server = StubServer(0).start().also { System.setProperty("renmetor.api.url", it.baseUrl) }
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = server.stop()

    /** A call of bob's parked in [groupId]'s orbit, as the server holds it. */
    private fun parkedCall(groupId: String): StubCall = server.state.startCall("user-bob", server.state.contacts.values.first().key,
        "+14155550142", "inbound").apply { state = "parked"; fields["park_group_id"] = groupId }

    /** Runs [block] off the main thread while the main looper runs (the settings flows are shared on it), for up to 10 s. */
    private fun <T> whileLooping(block: suspend () -> T): T {
        val result = CoroutineScope(Dispatchers.IO).async { block() }
        val deadline = System.currentTimeMillis() + 10_000
        while (!result.isCompleted && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        assertTrue("not done in 10 s", result.isCompleted)
        return result.getCompleted()
    }

    @Test
    fun theDiRootGetsACallAndAGroupsParkingOrbitAndRefusesToUnparkWithoutVoip() {
        val component = (app as RenmetorApplication).component
        // A login stores the user and this device (its number), which the VoIP setting that unparking needs reads.
        runBlocking { component.loginUtil().login(server.logIn("alice@example.com", "password123")) }
        val parked = parkedCall("office-1")
        parkedCall("office-2")

        runBlocking {
            val call = component.getCallUseCase().getCall(server.state.calls.values.first().id.toString())!!
            assertEquals("hangup", call.remoteState)
            assertNull(component.getCallUseCase().getCall("999999"))

            val orbit = component.getParkingOrbitUseCase().fetchParkingOrbit("office-1", forceRequest = true)
            assertEquals(GetParkingOrbitUseCase.Result.Success(ParkingOrbit("office-1", listOf(ParkedCall(parked.id.toString())))), orbit)
        }

        // The signed-in device has no number of its own, so VoIP calling is off and unparking is refused: nothing is asked.
        assertNull(whileLooping { component.unparkCallUseCase().unparkCall(parked.id.toString()) })
        assertEquals("parked", parked.state)
    }

    @Test
    fun theDiRootLogsASalesforceActivitySendingTheCallOnlyWhenThereIsOne() = runBlocking {
        val component = server.signInAlice()
        val contactKey = server.state.contacts.values.first { it.ownerKey == "user-alice" }.key
        val logActivity = component.logSalesforceActivityUseCase()

        assertTrue(logActivity.logActivity("Call", "Talked about renewal", contactKey, "user-alice", "Call", ""))
        assertTrue(logActivity.logActivity("Follow-up", "Sent the quote", contactKey, "user-alice", null, "42"))
        val logged = co.renmetor.stubserver.CallRouteState.of(server.state).salesforceActivities
        assertEquals(listOf(null, "42"), logged.map { it.fields["call_id"] })
        assertEquals(listOf("Call", null), logged.map { it.fields["task_type"] })

        // A contact the server does not know: false, nothing logged.
        assertEquals(false, logActivity.logActivity("Call", "", "no-such-contact", "user-alice", null, null))
        assertEquals(2, logged.size)
    }

    /** A clock the test moves. */
    private class TestClock(var now: Instant) : Clock() {
        override fun instant(): Instant = now
        override fun getZone() = ZoneOffset.UTC
        override fun withZone(zone: java.time.ZoneId?) = this
    }

    /** An implementation of [type] whose calls go to [answer] (by method name and arguments, the continuation left out). */
    @Suppress("UNCHECKED_CAST")
    private fun <T> fake(type: Class<T>, answer: (String, List<Any?>) -> Any?): T =
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
            answer(method.name, args.orEmpty().dropLast(if (method.parameterTypes.lastOrNull()?.name == "kotlin.coroutines.Continuation") 1 else 0))
        } as T

    @Test
    fun theParkingOrbitIsFetchedAgainOnlyWhenForcedOrPastItsWindowAndAFailureIsRetried() = runBlocking {
        val clock = TestClock(Instant.parse("2026-01-01T10:00:00Z"))
        val asked = mutableListOf<String>()
        var failure: Exception? = null
        val api = fake(CallApiClient::class.java) { name, args ->
            asked += "$name ${args.single()}"
            failure?.let { throw it }
            ParkingOrbit(null, listOf(ParkedCall("c1")))
        }

        // The first fetch asks the server and gives the orbit its group id.
        assertEquals(GetParkingOrbitResult.Success(ParkingOrbit("g1", listOf(ParkedCall("c1")))), getParkingOrbit(api, clock, "g1", false))
        clock.now = clock.now.plusMillis(2_000)
        assertEquals(GetParkingOrbitResult.Skipped, getParkingOrbit(api, clock, "g1", false))
        // Each group has its own window.
        assertTrue(getParkingOrbit(api, clock, "g2", false) is GetParkingOrbitResult.Success)
        assertTrue(getParkingOrbit(api, clock, "g1", true) is GetParkingOrbitResult.Success)
        clock.now = clock.now.plusMillis(2_600)
        failure = IllegalStateException("offline")
        assertTrue(getParkingOrbit(api, clock, "g1", false) is GetParkingOrbitResult.Failure)
        // A failed fetch stores no time, so the next one asks again.
        failure = null
        assertTrue(getParkingOrbit(api, clock, "g1", false) is GetParkingOrbitResult.Success)
        assertEquals(listOf("getParkingOrbit g1", "getParkingOrbit g2", "getParkingOrbit g1", "getParkingOrbit g1", "getParkingOrbit g1"), asked)
    }

    @Test
    fun unparkingIsRefusedWithoutVoipAndAFailedUnparkAnswersNullWithTheErrorToast() = runBlocking {
        val toasts = mutableListOf<String>()
        val asked = mutableListOf<String>()
        val voip = MutableStateFlow(false)
        var failure: Exception? = null
        val toastManager = fake(ToastManager::class.java) { name, args -> if (name == "showContextToast") toasts += args[1].toString(); Unit }
        val settings = fake(SettingsProvider::class.java) { name, _ -> if (name == "observeSpamFilter") voip else error(name) }
        val analytics = fake(DefaultAppAnalytics::class.java) { _, _ -> Unit }
        val api = fake(PhoneNumberApiClient::class.java) { name, args ->
            asked += "$name ${args.single()}"
            failure?.let { throw it }
            ParkedCall(args.single().toString())
        }
        val unpark = UnparkCallUseCaseImpl(api, analytics, app, toastManager, AppLogImpl(), settings)
        val unparking = app.getString(co.renmetor.R.string.unparking_call)

        assertNull(unpark.unparkCall("c1"))
        assertEquals(emptyList<String>(), asked)
        assertEquals(listOf(app.getString(co.renmetor.R.string.unpark_call_not_allowed)), toasts)

        toasts.clear()
        voip.value = true
        assertEquals(ParkedCall("c1"), unpark.unparkCall("c1"))
        assertEquals(listOf(unparking), toasts)

        toasts.clear()
        failure = IllegalStateException("offline")
        assertNull(unpark.unparkCall("c2"))
        assertEquals(listOf("unpark c1", "unpark c2"), asked)
        assertEquals(listOf(unparking, app.getString(com.garbeno.core.R.string.generic_error)), toasts)
    }
}
