package co.renmetor.usecase

import androidx.room.Room
import co.renmetor.db.DaoClient
import co.renmetor.db.entity.Contact
import co.renmetor.network.client.CallApiClient
import co.renmetor.network.model.QueuedCall
import com.garbeno.core.data.network.model.Group
import com.garbeno.core.data.store.CollectionConverter
import com.garbeno.core.data.store.DialpadDatabase
import com.garbeno.loggingimpl.AppLogImpl
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy

/**
 * What the queued-calls use case decides: the group type it asks with (from the stored group's type,
 * which GroupDao.getNameById reads), which callers it stores (one per contact id, the target key filled from the queued call),
 * and what it answers when there is nothing queued or the request fails. The server side is a
 * recording client; the stores are the real Room databases.
 */
@RunWith(RobolectricTestRunner::class)
class GetQueuedCallsUseCaseImplTest {
    private val app = RuntimeEnvironment.getApplication()
    private val daoClient = Room.inMemoryDatabaseBuilder(app, DaoClient::class.java).allowMainThreadQueries().build()
    private val core = Room.inMemoryDatabaseBuilder(app, DialpadDatabase::class.java)
        .addTypeConverter(CollectionConverter(Moshi.Builder().build())).allowMainThreadQueries().build()

    private val asked = mutableListOf<List<Any?>>()
    private var answer: () -> List<QueuedCall> = { emptyList() }

    /** The call API: getGroupQueuedCalls records its arguments (the continuation left out) and answers [answer]. */
    private val callApi = Proxy.newProxyInstance(CallApiClient::class.java.classLoader, arrayOf(CallApiClient::class.java)) { _, method, args ->
        check(method.name == "getGroupQueuedCalls") { method.name }
        asked += args.dropLast(1)
        answer()
    } as CallApiClient

    private val useCase = GetQueuedCallsUseCaseImpl(callApi, daoClient, core.getGroupDao(), Dispatchers.IO, AppLogImpl())

    private fun caller(id: String, key: String, targetKey: String = "") =
        Contact(key, targetKey).apply { this.id = id; displayName = "Caller $key" }

    @Test
    fun theGroupTypeComesFromTheStoredGroupAndAnUnknownGroupStillAsksWithoutOne() = runBlocking {
        core.getGroupDao().insert(
            Group(id = "g-office", key = "office-1", type = "office").asStoreModel(),
            Group(id = "g-cc", key = "cc-1", type = "call_center").asStoreModel(),
            Group(id = "g-team", key = "team-1", type = "coaching_team").asStoreModel(),
        )

        for (group in listOf("g-office", "g-cc", "g-team", "g-missing")) {
            assertEquals(GetQueuedCallsUseCase.Result.Success(emptyList()), useCase(group))
        }
        assertEquals(listOf(listOf("g-office", "UserGroup", 100), listOf("g-cc", "CallCenter", 100),
            listOf("g-team", null, 100), listOf("g-missing", null, 100)), asked)
    }

    @Test
    fun eachQueuedCallerIsStoredOnceWithTheQueuedCallsTargetWhenItHasNone() = runBlocking {
        val calls = listOf(
            QueuedCall("1", "queued", 1L, "office-1", caller("7", "c-dan")),
            QueuedCall("2", "queued", 2L, "office-2", caller("7", "c-dan")),
            QueuedCall("3", "queued", 3L, "office-1", caller("8", "c-erin", targetKey = "user-alice")),
        )
        answer = { calls }

        val result = useCase("g-office") as GetQueuedCallsUseCase.Result.Success
        assertEquals(calls, result.queuedCalls)
        // The first queued call of a contact gives it its target; a contact with its own keeps it.
        assertTrue(daoClient.contactDao().findTarget("c-dan", "office-1") != null)
        assertNull(daoClient.contactDao().findTarget("c-dan", "office-2"))
        assertTrue(daoClient.contactDao().findTarget("c-erin", "user-alice") != null)
        assertEquals(listOf("office-1", "", "user-alice"), result.queuedCalls.map { it.contact.targetKey })
    }

    @Test
    fun aFailedRequestIsAFailureCarryingItsCause() = runBlocking {
        val failure = IllegalStateException("offline")
        answer = { throw failure }
        assertEquals(GetQueuedCallsUseCase.Result.Failure(failure), useCase("g-office"))
    }
}
