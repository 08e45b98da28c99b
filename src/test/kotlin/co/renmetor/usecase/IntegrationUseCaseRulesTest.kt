/*
 * Checks how the Salesforce, help-desk and calendar use cases keep an in-memory Room cache in step
 * with a faked server answer. Each test swaps an `answer` lambda that the reflective proxies from
 * `fake` call. A single use case instance therefore sees a success, a thrown failure and an answer
 * without data in turn, and the DAO is read after each step to see what stayed. Later assertions
 * rely on rows that earlier calls stored, so the order of steps matters. `close` resets the
 * signed-in user and closes the database after every test.
 */
package co.renmetor.usecase

import androidx.room.Room
import co.renmetor.db.DaoClient
import co.renmetor.db.entity.Helpdesk
import co.renmetor.db.entity.HelpdeskTicket
import co.renmetor.db.entity.ProfileEvent
import co.renmetor.db.entity.User
import co.renmetor.network.client.HelpdeskApiClient
import co.renmetor.network.client.ProfileApiClient
import co.renmetor.network.client.SalesforceApiClient
import co.renmetor.network.model.IntegrationData
import co.renmetor.network.model.Salesforce
import com.garbeno.loggingimpl.AppLogImpl
import com.google.gson.JsonParser
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy

/**
 * What the integration use cases decide about the cached rows: an answer without data removes the
 * row, a failed call keeps it (and is a failure), a refused Salesforce match updates the stored
 * row only, the Salesforce choice is stored for the signed-in user, and a calendar fetch clears
 * the contact's events before it stores the answered ones.
 */
@RunWith(RobolectricTestRunner::class)
class IntegrationUseCaseRulesTest {
    /**
     * JUnit builds a new test instance for each test, so every test gets its own empty in-memory
     * database and no rows carry over.
     */
    private val store = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), DaoClient::class.java).build()
    private val appLog = AppLogImpl()
    /**
     * One shared exception instance lets the Failure results be compared by equality with exactly
     * what the fake threw.
     */
    private val offline = IllegalStateException("offline")

    @After
    fun close() {
        // Clears the signed-in user that the save test sets, so the next test starts without one.
        User.setInstance(null)
        store.close()
    }

    /** An implementation of [type] whose calls go to [answer] (by method name and arguments, the continuation left out). */
    @Suppress("UNCHECKED_CAST")
    private fun <T> fake(type: Class<T>, answer: (String, List<Any?>) -> Any?): T =
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
            answer(method.name, args.orEmpty().dropLast(1))
        } as T

    /**
     * A null id stands for a refused match. The fixed title lets the failure step check that the
     * stored row was left unchanged.
     */
    private fun matched(id: String?) = Salesforce(id = id, connected = true, instanceUrl = "https://sf.example", title = "Buyer")

    @Test
    fun aSalesforceAnswerWithoutDataRemovesTheRowAFailureKeepsItAndARefusedMatchOnlyUpdatesAStoredRow() = runBlocking {
        val dao = store.salesforceDao()
        // Kept mutable so the proxies below read the current value on every call. The first value
        // is replaced before any call is made.
        var answer: () -> IntegrationData<Salesforce> = { IntegrationData("salesforce", true, matched("003A1")) }
        // Both fakes ignore the method name and arguments and return the same answer, so update
        // and delete are driven by one switch.
        val profileApi = fake(ProfileApiClient::class.java) { _, _ -> answer() }
        val salesforceApi = fake(SalesforceApiClient::class.java) { _, _ -> answer() }
        val update = UpdateIntegrationSalesforceUseCaseImpl(profileApi, dao, appLog)
        val delete = DeleteSalesforceUseCaseImpl(salesforceApi, dao, appLog)

        // A refused match with nothing stored yet stores nothing, though it answers the data.
        answer = { IntegrationData("salesforce", true, matched(null)) }
        // `delete` still answers the refused data, converted with `asStoreModel` for contact c1
        // and user u1. The DAO query below shows that no row was inserted.
        assertEquals(matched(null).asStoreModel("c1", "u1"), delete("c1", "u1"))
        assertNull(dao.get("c1", "u1").first())

        // Stores a match with id 003A1 first, so the next refusal has a row to change.
        answer = { IntegrationData("salesforce", true, matched("003A1")) }
        assertEquals(UpdateIntegrationSalesforceUseCase.Result.Success, update("c1", "u1"))
        assertEquals("003A1", dao.get("c1", "u1").first()!!.id)
        answer = { IntegrationData("salesforce", true, matched(null)) }
        // When a row is already stored, the refusal keeps the row but clears its id, both in the
        // answer and in the store.
        assertNull(delete("c1", "u1")!!.id)
        assertNull(dao.get("c1", "u1").first()!!.id)

        // A failure is a Failure (update) or null (delete) and the row stays.
        answer = { throw offline }
        assertEquals(UpdateIntegrationSalesforceUseCase.Result.Failure(offline), update("c1", "u1"))
        assertNull(delete("c1", "u1"))
        // The title from the earlier match is still there, which shows that neither failed call
        // touched the row.
        assertEquals("Buyer", dao.get("c1", "u1").first()!!.title)

        // No data: the row goes, and the refusal answers null too.
        answer = { IntegrationData("salesforce", false) }
        // An answer built without data makes `delete` answer null and removes the row.
        assertNull(delete("c1", "u1"))
        assertNull(dao.get("c1", "u1").first())
        // Stores the row again so that the update path's removal is checked on its own, apart from
        // delete's.
        answer = { IntegrationData("salesforce", true, matched("003A1")) }
        update("c1", "u1")
        answer = { IntegrationData("salesforce", false) }
        // `update` reports Success, yet it removes the row when the answer carries no data.
        assertEquals(UpdateIntegrationSalesforceUseCase.Result.Success, update("c1", "u1"))
        assertNull(dao.get("c1", "u1").first())
    }

    @Test
    fun aSalesforceChoiceSendsANameOnlyWhenThereIsOneAndIsStoredForTheSignedInUser() = runBlocking {
        // The save use case stores under the signed-in user's key, so a user is set here and the
        // row is read back with that key.
        User.setInstance(User().apply { key = "user-alice" })
        val dao = store.salesforceDao()
        // Collects the single non-continuation argument of each API call, which is the request
        // map, so the test can check what was sent.
        val sent = mutableListOf<Any?>()
        var answer: () -> IntegrationData<Salesforce> = { IntegrationData("salesforce", true, matched("003A1")) }
        val save = SaveSalesforceUseCaseImpl(fake(SalesforceApiClient::class.java) { _, args -> sent += args.single(); answer() }, dao, appLog)

        assertTrue(save.saveSalesforce("c1", "003A1", "Contact", "Dan Driver"))
        assertTrue(save.saveSalesforce("c1", "003A1", "Contact", null))
        // The name key appears only in the first map, where a name was given. With a null name the
        // key is left out of the map.
        assertEquals(listOf(
            mapOf("contact_key" to "c1", "salesforce_id" to "003A1", "salesforce_type" to "Contact", "salesforce_name" to "Dan Driver"),
            mapOf("contact_key" to "c1", "salesforce_id" to "003A1", "salesforce_type" to "Contact")), sent)
        assertEquals("003A1", dao.get("c1", "user-alice").first()!!.id)

        // A failed save answers false and keeps the previously stored id 003A1.
        answer = { throw offline }
        assertFalse(save.saveSalesforce("c1", "00QB2", "Lead", null))
        assertEquals("003A1", dao.get("c1", "user-alice").first()!!.id)
        // An answer without data still counts as a saved choice and answers true, but it removes
        // the stored row.
        answer = { IntegrationData("salesforce", true) }
        assertTrue(save.saveSalesforce("c1", "00QB2", "Lead", null))
        assertNull(dao.get("c1", "user-alice").first())
    }

    @Test
    fun aHelpDeskAnswerWithoutDataRemovesTheContactsHelpDeskAndAFailureKeepsIt() = runBlocking {
        val dao = store.helpdeskDao()
        val ticket = HelpdeskTicket("t1", "Late delivery", "new")
        // The network model `Helpdesk` is written out in full because the entity of the same name
        // is imported.
        var answer: () -> IntegrationData<co.renmetor.network.model.Helpdesk> =
            { IntegrationData("zendesk", true, co.renmetor.network.model.Helpdesk(listOf(ticket))) }
        val update = UpdateIntegrationHelpdeskUseCaseImpl(fake(ProfileApiClient::class.java) { _, _ -> answer() }, dao, appLog)
        val save = SaveHelpdeskUseCaseImpl(fake(HelpdeskApiClient::class.java) { _, _ -> answer() }, dao, appLog)

        // A successful save stores the entity keyed by contact and service, holding the answered
        // ticket list.
        assertTrue(save.saveHelpdesk("c1", "zendesk", "zd-7"))
        assertEquals(Helpdesk("c1", "zendesk", listOf(ticket)), dao.getHelpdesk("c1", "zendesk"))
        answer = { throw offline }
        // A thrown call gives Failure from update and false from save, and the stored tickets
        // stay.
        assertEquals(UpdateIntegrationHelpdeskUseCase.Result.Failure(offline), update("c1", "zendesk"))
        assertFalse(save.saveHelpdesk("c1", "zendesk", "zd-7"))
        assertEquals(listOf(ticket), dao.getHelpdesk("c1", "zendesk")!!.tickets)

        answer = { IntegrationData("zendesk", true) }
        // An answer without data is still Success, but it removes the stored help desk for that
        // contact and service.
        assertEquals(UpdateIntegrationHelpdeskUseCase.Result.Success, update("c1", "zendesk"))
        assertNull(dao.getHelpdesk("c1", "zendesk"))
    }

    @Test
    fun aCalendarFetchReplacesTheContactsEventsADisconnectedServiceClearsThemAndAFailedFetchKeepsThem() = runBlocking {
        val dao = store.profileEventDao()
        // The fake parses this text into a JsonObject, so each answer is written as raw JSON. This
        // one holds a single current event e2 that runs from 5 to 6.
        var answer: () -> String = { """{"service":"google","connected":true,"data":{"current":[{"id":"e2","title":"Next","start":5,"end":6}]}}""" }
        val update = UpdateIntegrationCalendarUseCaseImpl(fake(ProfileApiClient::class.java) { _, _ -> JsonParser.parseString(answer()).asJsonObject },
            dao, appLog)
        // Seeds an old event for c1 and one for c2. The c2 row must survive every later step.
        dao.insertAll(ProfileEvent("e1", "c1", "google", "Old", 1, 2, false), ProfileEvent("x1", "c2", "google", "Other contact's", 1, 2, false))

        // A connected answer gives Success(true). The old e1 is gone, and e2 is stored with its
        // last flag true, whereas the seeded rows had false.
        assertEquals(UpdateIntegrationCalendarUseCase.Result.Success(true), update("c1", "google"))
        assertEquals(listOf(ProfileEvent("e2", "c1", "google", "Next", 5, 6, true)), dao.get("c1").first())

        answer = { throw offline }
        // A failed fetch keeps e2, so events are cleared only once an answer arrives.
        assertEquals(UpdateIntegrationCalendarUseCase.Result.Failure(offline), update("c1", "google"))
        assertEquals(listOf("e2"), dao.get("c1").first().map { it.id })

        answer = { """{"service":"google","connected":false}""" }
        // A disconnected answer gives Success(false) and empties c1's events.
        assertEquals(UpdateIntegrationCalendarUseCase.Result.Success(false), update("c1", "google"))
        assertEquals(emptyList<ProfileEvent>(), dao.get("c1").first())
        // Only c1's events were cleared; x1 of contact c2 is untouched.
        assertEquals(listOf("x1"), dao.get("c2").first().map { it.id })
    }
}
