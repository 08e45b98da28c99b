/*
 * Tests loading the operators and agents of a group that is stored in the core database file the
 * component reads, with the people supplied by the StubServer. Whether a load is skipped depends
 * on per-type timestamps in Preferences, so each test zeroes those keys first. After a successful
 * load, a second unforced call answers Skipped, while a forced call loads again. A group id the
 * store does not hold answers Skipped even when forced.
 */
package co.renmetor.usecase

import androidx.room.Room
import co.renmetor.signInAlice
import co.renmetor.stubserver.StubServer
import com.garbeno.core.data.network.model.Group
import com.garbeno.core.data.store.CollectionConverter
import com.garbeno.core.data.store.DialpadDatabase
import com.garbeno.core.util.Preferences
import com.squareup.moshi.Moshi
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The operators of one of the user's groups from the stand-in server, and when they are not asked
 * for: a recent load (unless forced) or a group the store does not hold.
 */
@RunWith(RobolectricTestRunner::class)
class GetOperatorsUseCaseImplTest {
    /**
     * The URL property is set as the server starts, so the component that each test builds with
     * signInAlice calls this server.
     */
    private val server = StubServer(0).start().also { System.setProperty("renmetor.api.url", it.baseUrl) }

    @After
    fun stop() = server.stop()

    /** The user's office group in the store as the app's database holds it (the same file). */
    private fun storeOfficeGroup(): Group = runBlocking {
        // The use case is called with the group's id, "1", not with its key.
        val group = Group(id = "1", key = "office-1", display_name = "Main Office", group_id = 1)
        // Opens the app's core.db with the collection converter its columns need, inserts the
        // group, and closes the database so the component's own connection sees the row.
        Room.databaseBuilder(RuntimeEnvironment.getApplication(), DialpadDatabase::class.java, "core.db")
            .addTypeConverter(CollectionConverter(Moshi.Builder().build())).build()
            .let { db -> db.getGroupDao().insert(group.asStoreModel()).also { db.close() } }
        group
    }

    @Test
    fun theOperatorsOfAStoredGroupLoadARecentLoadIsSkippedUnlessForcedAndAnUnknownGroupIsSkipped() = runBlocking {
        val component = server.signInAlice()
        val group = storeOfficeGroup()
        val operators = component.getOperatorsUseCase()
        // A zero timestamp puts the last load far in the past, so the first unforced fetch is not
        // skipped.
        Preferences.putLong("OPERATORScontactsLoadTimestamp", 0)

        // The cast fails the test with a ClassCastException unless the first fetch is a Success.
        val loaded = operators.fetch(group.id, loadMore = false, forceRequest = false) as GetOperatorsUseCase.Result.Success
        val colleagues = server.state.operatorsOf(server.state.users.getValue("user-alice")).map { "${it.firstName} ${it.lastName}" }
        // Both lists are sorted because the order of the returned contacts is not under test.
        // Names are compared as first and last name joined by a space.
        assertEquals(colleagues.sorted(), loaded.contacts.map { it.displayName.orEmpty() }.sorted())

        // The first load made the timestamp recent, so an unforced call skips. A forced one loads
        // regardless.
        assertEquals(GetOperatorsUseCase.Result.Skipped, operators.fetch(group.id, loadMore = false, forceRequest = false))
        assertEquals(GetOperatorsUseCase.Result.Success::class, operators.fetch(group.id, loadMore = false, forceRequest = true)::class)

        // The timestamp is reset so that the Skipped below can only come from the unknown group,
        // and it holds even with forceRequest = true.
        Preferences.putLong("OPERATORScontactsLoadTimestamp", 0)
        assertEquals(GetOperatorsUseCase.Result.Skipped, operators.fetch("no-such-group", loadMore = false, forceRequest = true))
    }

    @Test
    fun operatorsAndAgentsReloadOnTheirOwnWindowsAndAnUnknownGroupIsSkipped() = runBlocking {
        val component = server.signInAlice()
        val group = storeOfficeGroup()
        val load = component.getOperatorsAgentsUseCase()
        // Both keys are zeroed because OPERATORS and AGENTS each keep their own timestamp.
        Preferences.putLong("OPERATORScontactsLoadTimestamp", 0)
        Preferences.putLong("AGENTScontactsLoadTimestamp", 0)

        val operators = load.loadOperatorsAgents(GetOperatorsAgentsUseCase.Type.OPERATORS, group.id, loadMore = false, forceRequest = false)
        val colleagues = server.state.operatorsOf(server.state.users.getValue("user-alice")).map { it.key }
        // Operators are matched by contact key this time, again sorted.
        assertEquals(colleagues.sorted(), (operators as GetOperatorsAgentsUseCase.Result.Success).contacts.map { it.key }.sorted())
        // Only the OPERATORS timestamp is recent now, so the AGENTS call that follows still loads.
        assertEquals(GetOperatorsAgentsUseCase.Result.Skipped,
            load.loadOperatorsAgents(GetOperatorsAgentsUseCase.Type.OPERATORS, group.id, loadMore = false, forceRequest = false))
        // The agents' list has its own window.
        assertTrue(load.loadOperatorsAgents(GetOperatorsAgentsUseCase.Type.AGENTS, group.id, loadMore = false, forceRequest = false)
            is GetOperatorsAgentsUseCase.Result.Success)

        // The unknown group is skipped for agents too, with the force flag set.
        assertEquals(GetOperatorsAgentsUseCase.Result.Skipped,
            load.loadOperatorsAgents(GetOperatorsAgentsUseCase.Type.AGENTS, "no-such-group", loadMore = false, forceRequest = true))
    }
}
