/*
 * Exercises two use cases taken from the DI component that signInAlice returns, against a
 * StubServer whose base URL is published through the renmetor.api.url system property when the
 * test class is built. The push-token test reads the StubServer's device table. The shadow-mapping
 * tests read ShadowRouteState's mappings, the server's contacts and, through stored, the app's
 * local Room database. An Events subscriber collects what is posted on the default EventBus. It is
 * registered after ANDROID_ID is fixed and unregistered before the server stops.
 */
package co.renmetor.usecase

import android.provider.Settings
import androidx.room.Room
import co.renmetor.db.DaoClient
import co.renmetor.db.entity.Contact
import co.renmetor.events.ContactCreated
import co.renmetor.events.ContactCreatedError
import co.renmetor.events.ShadowNumberCreated
import co.renmetor.events.ShadowNumberError
import co.renmetor.objects.StartupUser
import co.renmetor.signInAlice
import co.renmetor.stubserver.ShadowRouteState
import co.renmetor.stubserver.StubDevice
import co.renmetor.stubserver.StubServer
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The push-token refresh and the shadow numbers through the DI root against the stand-in server:
 * the token reaches this device's row, a failure stays inside the use case; a shadow number maps an
 * outside number to a stored contact, a refused number and an unknown target take their own paths.
 */
@RunWith(RobolectricTestRunner::class)
class PushTokenAndShadowNumberUseCasesTest {
    /**
     * Port 0 lets StubServer pick a free port, and the property is set while the field
     * initializes, so it is in place before any test body runs.
     */
    private val server = StubServer(0).start().also { System.setProperty("renmetor.api.url", it.baseUrl) }
    private val events = Events()

    /**
     * Keeps every posted event of the four subscribed types in posting order; assertions filter
     * the list by type, so one list serves all checks.
     */
    class Events {
        val posted = mutableListOf<Any>()
        @Subscribe fun on(e: ShadowNumberCreated) { posted += e }
        @Subscribe fun on(e: ShadowNumberError) { posted += e }
        @Subscribe fun on(e: ContactCreated) { posted += e }
        @Subscribe fun on(e: ContactCreatedError) { posted += e }
    }

    @Before
    fun register() {
        // The token test adds a device row that carries this same value as its last field, which
        // makes that row this device's row.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "device-under-test")
        EventBus.getDefault().register(events)
    }

    @After
    fun stop() {
        EventBus.getDefault().unregister(events)
        server.stop()
    }

    /**
     * Opens renmetor.db for a single lookup of key under user-alice and closes it before returning
     * the row, or null when none matches.
     */
    private fun stored(key: String): Contact? = runBlocking {
        Room.databaseBuilder(RuntimeEnvironment.getApplication(), DaoClient::class.java, "renmetor.db").build()
            .let { db -> db.contactDao().findTarget(key, "user-alice").also { db.close() } }
    }

    @Test
    fun theTokenReachesThisDevicesRowAndWithoutARowTheFailureStaysInside() = runBlocking {
        val component = server.signInAlice()
        // Alice has no device row yet, so this first run must not throw, and the next line checks
        // it created no row for her either.
        component.updateFcmTokenUseCase()(StartupUser())
        assertTrue(server.state.devices.values.none { it.userKey == "user-alice" })

        // Once the row exists, the second run writes the token FirebaseMessaging returns into that
        // row's push_token field.
        val device = StubDevice("77", "device-77", "user-alice", "device-under-test").also { server.state.devices[it.id] = it }
        component.updateFcmTokenUseCase()(StartupUser())
        assertEquals(FirebaseMessaging.getInstance().token.result, device.fields["push_token"])
    }

    @Test
    fun aShadowNumberMapsTheOutsideNumberToAStoredContactAndTellsItsListeners() = runBlocking {
        val component = server.signInAlice()
        // Erin is seeded by the StubServer; only her key is taken, and the Contact passed below is
        // built from that key and user-alice.
        val erin = server.state.contacts.values.first { it.displayName == "Erin External" }.key

        // +14155550199 is the outside number and user-alice the target; a non-null result is the
        // contact the mapping now points to.
        val contact = component.createShadowMappingUseCase().createShadowMapping("+14155550199", "user-alice", Contact(erin, "user-alice"), true)

        // single() also fails if the call stored more than one mapping.
        val mapping = ShadowRouteState.of(server.state).mappings.single()
        assertEquals(listOf("+14155550199", "user-alice", erin), listOf(mapping.externalEndpoint, mapping.targetKey, mapping.contactKey))
        assertEquals(erin, contact?.key)
        // The contact must also be stored locally, under the display name the server holds.
        assertEquals("Erin External", stored(erin)?.displayName)
        // Exactly one ShadowNumberCreated must be posted, with the server's shadow number and Erin
        // as the contact, and exactly one ContactCreated for her key.
        val created = events.posted.filterIsInstance<ShadowNumberCreated>().single()
        assertEquals(listOf(mapping.shadowDid, erin), listOf(created.shadow.shadowDid, created.legacyContact?.key))
        assertEquals(erin, events.posted.filterIsInstance<ContactCreated>().single().contact.key)
    }

    @Test
    fun aRefusedNumberTellsTheContactsTypeAndAnUnknownTargetCreatesTheContactDirectly() = runBlocking {
        val component = server.signInAlice()
        // The type is set so the error event's type can be checked against it below.
        val target = Contact("", "user-alice").apply { displayName = "Gina Guest"; type = "contact" }

        // The number 12 is refused, so the call returns null and posts one ContactCreatedError
        // with the target's type and one ShadowNumberError.
        assertNull(component.createShadowMappingUseCase().createShadowMapping("12", "user-alice", target, true))
        assertEquals("contact", events.posted.filterIsInstance<ContactCreatedError>().single().type)
        assertEquals(1, events.posted.filterIsInstance<ShadowNumberError>().size)

        // office-9 is not a known target, so no mapping is stored and a second ShadowNumberError
        // is posted. The contact is still created directly on the server, which gives this test's
        // only ContactCreated.
        val direct = component.createShadowMappingUseCase().createShadowMapping("+14155550123", "office-9", target, true)!!
        assertTrue(ShadowRouteState.of(server.state).mappings.isEmpty())
        assertEquals("Gina Guest", server.state.contacts.getValue(direct.key).displayName)
        assertEquals(2, events.posted.filterIsInstance<ShadowNumberError>().size)
        assertEquals(direct.key, events.posted.filterIsInstance<ContactCreated>().single().contact.key)
    }
}
