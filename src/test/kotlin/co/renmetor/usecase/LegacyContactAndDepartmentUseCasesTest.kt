/*
 * Checks the legacy mark-as-read and clone use cases and the departments use case against
 * hand-written fake APIs and in-memory Room databases. `RecordingContactApi` records each request
 * map, then either throws its failure or answers a Contact built from the passed key and
 * `target_key`. Every other client method errors, so an unexpected call fails the test. Department
 * loading uses a counting `GroupApi` and a timestamp in `Preferences` to show when the request is
 * skipped.
 */
package co.renmetor.usecase

import androidx.room.Room
import co.renmetor.RenmetorApplication
import co.renmetor.db.DaoClient
import co.renmetor.db.entity.Contact
import co.renmetor.network.client.ContactApiClient
import com.garbeno.core.data.network.api.GroupApi
import com.garbeno.core.data.network.model.Group
import com.garbeno.core.data.store.CollectionConverter
import com.garbeno.core.data.store.DialpadDatabase
import com.garbeno.core.util.Preferences
import com.garbeno.loggingimpl.AppLogImpl
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.IOException
import java.time.Clock

/**
 * What the legacy contact use cases and the departments use case decide: what they send, what they
 * store, and what they answer when the server fails. The server side is a recording client; the
 * stores are the real Room databases.
 */
@RunWith(RobolectricTestRunner::class)
class LegacyContactAndDepartmentUseCasesTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Allows main-thread queries because the tests read the DAO directly on the test thread.
     */
    private val daoClient = Room.inMemoryDatabaseBuilder(app, DaoClient::class.java).allowMainThreadQueries().build()

    /** Records the requests; answers with [answer] or throws [failure]. */
    private class RecordingContactApi(val failure: Exception? = null) : ContactApiClient {
        val sent = mutableListOf<Map<String, Any?>>()
        // Records the request before the failure check, so a failing call still appears in `sent`.
        private fun answer(params: Map<String, Any?>, key: String): Contact {
            sent += params
            failure?.let { throw it }
            // The answered Contact takes its target from the request's `target_key`, or an empty
            // string when none was sent.
            return Contact(key, params["target_key"]?.toString().orEmpty())
        }
        override suspend fun editContact(contactKey: String, params: Map<String, Any?>) = answer(params, contactKey)
        // A clone answers the key "clone-of-" plus `create_from`, so the failure test can look for
        // that key in the store.
        override suspend fun cloneContact(params: Map<String, String>) = answer(params, "clone-of-" + params["create_from"])
        override suspend fun getContacts(filter: String?, type: String?, targetKey: String?, search: String?, individualsOnly: Boolean?,
            transferableOnly: Boolean?, limit: Int?, offset: Int?): List<Contact> = error("not asked")
        override suspend fun getContact(appGroupKey: String, contactKey: String): Contact = error("not asked")
        override suspend fun updateContact(contactKey: String, updateData: Map<String, Any?>): Contact = error("not asked")
        override suspend fun patchContact(contactKey: String, params: Map<String, Any?>): Contact = error("not asked")
        override suspend fun deleteContact(contactKey: String, targetKey: String) = error("not asked")
        override suspend fun createContactGroup(params: Map<String, Any?>): Contact = error("not asked")
        override suspend fun updateContactGroup(groupKey: String, params: Map<String, Any?>): Contact = error("not asked")
        override suspend fun updateContactJson(contactKey: String, updateData: Map<String, Any?>): String = error("not asked")
        override suspend fun createContact(params: Map<String, Any?>): String = error("not asked")
        override suspend fun postPhoneContact(phoneContactRequest: co.renmetor.network.client.PhoneContactRequest): Contact = error("not asked")
        override suspend fun updateContactGroupJson(groupKey: String, params: Map<String, Any?>): String = error("not asked")
        override suspend fun updateContact(contactKey: String, contact: co.renmetor.db.view.SearchContact): Contact = error("not asked")
    }

    /**
     * Builds a new use case on every call. The feed item repository comes from the application's
     * DI component, so the test application must be a `RenmetorApplication`.
     */
    private fun markAsRead(api: ContactApiClient) = MarkContactAsReadUseCaseImpl(AppLogImpl(), api, daoClient,
        (app as RenmetorApplication).component.feedItemRepository(), Dispatchers.IO)

    @Test
    fun markingAsReadAnswersTrueWhenTheServerTakesItAndFalseInsteadOfThrowingWhenItFails() = runBlocking {
        val api = RecordingContactApi()
        assertTrue(markAsRead(api)("c1", "u1"))
        // The user key goes out as `target_key` in the single recorded request.
        assertEquals("u1", api.sent.single()["target_key"])

        // The IOException does not escape; the use case answers false.
        assertFalse(markAsRead(RecordingContactApi(IOException("offline")))("c1", "u1"))
    }

    @Test
    fun cloningSendsTheChosenNumberOnlyWhenOneIsChosenStoresTheCloneAndReportsAFailedClone() = runBlocking {
        val api = RecordingContactApi()
        val clone = CloneContactUseCaseImpl(api, daoClient, Dispatchers.IO, AppLogImpl())

        // The first call picks a number and the second picks none. Both requests are recorded in
        // that order.
        val cloned = clone.cloneContact("c1", "u1", "+14155550111") as CloneContactUseCase.Result.Success
        clone.cloneContact("c1", "u1", null)
        // A chosen number is sent as `selected_phone`; the second request carries no value there.
        assertEquals(listOf("+14155550111", null), api.sent.map { it["selected_phone"] })
        // The answered clone is stored under its own key for the same target.
        assertNotNull(daoClient.contactDao().findTarget(cloned.value.key, "u1"))

        val offline = IOException("offline")
        val failed = CloneContactUseCaseImpl(RecordingContactApi(offline), daoClient, Dispatchers.IO, AppLogImpl())
            .cloneContact("c2", "u1", null)
        // The failure carries the very exception the client threw.
        assertSame(offline, (failed as CloneContactUseCase.Result.Failure).error)
        // Nothing is stored under the key the failed clone would have had.
        assertNull(daoClient.contactDao().findTarget("clone-of-c2", "u1"))
    }

    @Test
    fun departmentsAreSkippedWithinTheTimeoutUnlessForcedAndAFailedRequestIsAFailure() = runBlocking {
        // The departments store is the core database, which needs the collection type converter
        // supplied by hand.
        val db = Room.inMemoryDatabaseBuilder(app, DialpadDatabase::class.java)
            .addTypeConverter(CollectionConverter(Moshi.Builder().build())).allowMainThreadQueries().build()
        var failure: Exception? = null
        var requests = 0
        val api = object : GroupApi {
            override suspend fun getGroups(departments: Any?, groupKeys: String?, extended: Boolean?): List<Group> {
                requests++
                failure?.let { throw it }
                // Every successful request answers two groups.
                return listOf(Group(id = "1", key = "dept-sales", display_name = "Sales"), Group(id = "2", key = "dept-support", display_name = "Support"))
            }
            override suspend fun getGroup(id: String): String = error("not asked")
        }
        val departments = GetDepartmentsUseCaseImpl(api, db.getGroupDao(), Clock.systemUTC(), AppLogImpl())
        // Marks the groups as loaded just now, so an unforced call falls inside the timeout.
        Preferences.putLong("groupsLoadTimestamp", System.currentTimeMillis())

        // The call is skipped without any request, so `requests` stays 0.
        assertEquals(GetDepartmentsUseCase.Result.Skipped, departments(forceRequest = false))
        assertEquals(0, requests)

        // Forcing ignores the timestamp and makes exactly one request.
        val loaded = departments(forceRequest = true) as GetDepartmentsUseCase.Result.Success
        assertEquals(listOf("Sales", "Support"), loaded.departments.map { it.display_name })
        assertEquals(1, requests)

        failure = IOException("offline")
        // Setting `failure` makes the next forced request throw, and the Failure holds that same
        // exception.
        assertSame(failure, (departments(forceRequest = true) as GetDepartmentsUseCase.Result.Failure).exception)
    }
}
