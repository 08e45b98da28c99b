/*
 * Checks the channel repository from the signed-in component against StubServer, and both remote
 * paging sources against a ChannelApi built with java.lang.reflect.Proxy. The proxy answers only
 * the method under test, with an HTTP 500 response. Any other call throws with that method's name,
 * so a source that calls something else fails the test. Each paging test loads one refresh page
 * and expects an error result.
 */
package com.garbeno.core.data

import androidx.paging.PagingSource
import co.renmetor.signInAlice
import co.renmetor.stubserver.StubServer
import com.garbeno.core.data.network.api.ChannelApi
import com.garbeno.core.domain.repository.ChannelRepository.RefreshLocalChannelsResult
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Response
import java.lang.reflect.Proxy

/**
 * The channel repository as the DI root builds it: the user's channels come from the server into
 * Room and are read back; a channel created through it stands in the server's state and comes back
 * with the next refresh.
 */
@RunWith(RobolectricTestRunner::class)
class ChannelRepositoryImplTest {
    private val server = StubServer(0).start().also { System.setProperty("renmetor.api.url", it.baseUrl) }

    @After
    fun stop() = server.stop()

    @Test
    fun theChannelsAreLoadedIntoRoomAndACreatedChannelReachesTheServer() = runBlocking {
        val component = server.signInAlice()
        component.userRepository().fetchUser()
        val repository = component.channelRepository()

        val refreshed = repository.refreshLocalChannels()
        assertTrue(refreshed.toString(), refreshed is RefreshLocalChannelsResult.Success)
        // The server's state starts with one channel, "general".
        assertEquals(listOf("general"), repository.observeChannels().first().map { it.displayName })

        // The returned key finds the new channel in the server's state, proving it reached the
        // server.
        val key = repository.createChannel("design", "Design reviews", "public")
        assertEquals("design", server.state.channels[key]?.name)
        repository.refreshLocalChannels()
        // Sorted because the order of observed channels is not what is under test.
        assertEquals(listOf("design", "general"), repository.observeChannels().first().map { it.displayName }.sortedBy { it })
    }

    @Test
    fun aFailedMemberRequestEndsTheLoadInAnErrorInsteadOfAnEmptyPage() = runBlocking {
        val api = Proxy.newProxyInstance(ChannelApi::class.java.classLoader, arrayOf(ChannelApi::class.java)) { _, method, _ ->
            if (method.name == "getMembers") Response.error<List<Any>>(500, "{}".toResponseBody()) else error(method.name)
        } as ChannelApi

        // A first load with no key, a page size of 25 and no placeholders; the 500 must come back
        // as LoadResult.Error.
        val result = MemberRemotePagingSource(api, "general", null).load(PagingSource.LoadParams.Refresh(null, 25, false))
        assertTrue(result.toString(), result is PagingSource.LoadResult.Error)
    }

    @Test
    fun aFailedChannelRequestEndsTheLoadInAnErrorInsteadOfAnEmptyPage() = runBlocking {
        val api = Proxy.newProxyInstance(ChannelApi::class.java.classLoader, arrayOf(ChannelApi::class.java)) { _, method, _ ->
            if (method.name == "getChannels") Response.error<List<Any>>(500, "{}".toResponseBody()) else error(method.name)
        } as ChannelApi

        val result = ChannelsRemotePagingSource(api, null).load(PagingSource.LoadParams.Refresh(null, 25, false))
        assertTrue(result.toString(), result is PagingSource.LoadResult.Error)
    }
}
