/*
 * Checks the group-paging repository from the DI component against a StubServer. A session token
 * is planted on the server and saved in the credential store, so the repository's requests are
 * authorized. refreshGroups pulls the office's groups into storage, and getGroups and getGroup
 * read them back. After the server's groups are replaced, a second refresh shows the stored set
 * replaced; after the session is removed, a third refresh answers false and the stored group
 * stays.
 */
package com.garbeno.core.data

import co.renmetor.RenmetorApplication
import co.renmetor.stubserver.DataRouteState
import co.renmetor.stubserver.StubPagingGroup
import co.renmetor.stubserver.StubServer
import co.renmetor.stubserver.StubSession
import com.garbeno.core.auth.Credentials
import com.garbeno.core.domain.model.PagingGroup
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The group-paging repository as the DI root builds it (the home refresh's RefreshPagingGroupsUseCaseImpl
 * takes it): the office's paging groups come from the server into Room; a refresh replaces them, so a
 * group the server dropped is gone; a failed request answers false and keeps what is stored.
 */
@RunWith(RobolectricTestRunner::class)
class GroupPagingRepositoryImplTest {
    private val server = StubServer(0).start().also { System.setProperty("renmetor.api.url", it.baseUrl) }

    @After
    fun stop() = server.stop()

    @Test
    fun theOfficeGroupsAreStoredAndARefreshReplacesThem() = runBlocking {
        // Signs Alice in by hand: the token becomes a server session for user-alice, and the same
        // token is saved in the component's credential store with an expiry 3,600,000 ms (one
        // hour) from now.
        val token = server.state.newToken()
        server.state.sessions[token] = StubSession(token, "user-alice", null, System.currentTimeMillis())
        val component = (RuntimeEnvironment.getApplication() as RenmetorApplication).component
        component.credentialStore().save("user-alice", Credentials(token, System.currentTimeMillis() + 3_600_000))
        val repository = component.groupPagingRepository()

        assertTrue(repository.refreshGroups())
        // single() needs exactly one stored group after the first refresh; its id is then looked
        // up in the server's route state so all four fields can be compared.
        val first = repository.getGroups().first()!!.single()!!
        val stored = DataRouteState.of(server.state).pagingGroups.getValue(first.id)
        assertEquals(PagingGroup(stored.id, stored.name, stored.ipAddress, stored.port), first)
        assertEquals(first, repository.getGroup(first.id).first())

        val pagingGroups = DataRouteState.of(server.state).pagingGroups
        // Leaving only group 7 on the server makes the next refresh's effect visible: the earlier
        // group must be gone from storage, not merged with the new one.
        pagingGroups.clear()
        pagingGroups[7] = StubPagingGroup(7, "office-1", "Warehouse", "224.0.1.9", 5002)
        assertTrue(repository.refreshGroups())
        assertEquals(listOf(PagingGroup(7, "Warehouse", "224.0.1.9", 5002)), repository.getGroups().first())
        // getGroup for the dropped id emits null instead of the old row.
        assertEquals(null, repository.getGroup(first.id).first())

        server.state.sessions.remove(token)
        // Without a session the refresh answers false, and the stored list still holds only group
        // 7.
        assertFalse(repository.refreshGroups())
        assertEquals(listOf(7), repository.getGroups().first()!!.map { it!!.id })
    }
}
