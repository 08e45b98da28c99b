/*
 * Drives the feed repository from the DI component against a local StubServer. The first test
 * collects the paged conversation so that its remote mediator writes the server's page into
 * storage, then reads that page back. It then sends a meeting invite and checks it both in the
 * server's state and through the repository. The second test clears the server's sessions before
 * paging, so the mediator's refresh has to end in LoadState.Error. Each test signs Alice in and
 * fetches her user before touching the repository.
 */
package com.garbeno.core.data

import androidx.paging.LoadState
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import co.renmetor.signInAlice
import co.renmetor.stubserver.StubServer
import com.garbeno.core.data.network.model.DialpadMeeting
import com.garbeno.core.data.store.model.FeedItemWithDetails
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The feed repository as the DI root builds it: the conversation's pager loads the server's page
 * into Room, where it is read back; a meeting invite sent through it lands in the server's state.
 */
@RunWith(RobolectricTestRunner::class)
class FeedItemRepositoryImplTest {
    /**
     * StubServer(0) starts on a free port, and its base URL goes into the renmetor.api.url system
     * property as the test instance is built, so it is set before any test method runs.
     */
    private val server = StubServer(0).start().also { System.setProperty("renmetor.api.url", it.baseUrl) }

    /**
     * Stops the server after every test, so each test instance works with its own server.
     */
    @After
    fun stop() = server.stop()

    @Test
    fun theConversationIsLoadedIntoRoomAndAnInviteReachesTheServer() = runBlocking {
        val component = server.signInAlice()
        component.userRepository().fetchUser()
        val repository = component.feedItemRepository()

        // Collecting the pager starts its remote mediator's first load.
        val paging = repository.getPagedConversationItems(contactKey = "user-bob", targetKey = "user-alice")
        // A presenter that ignores its events: only collectFrom is needed, because collecting the
        // PagingData is what makes the pager start loading.
        val presenter = object : PagingDataPresenter<FeedItemWithDetails>(Dispatchers.Default) {
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<FeedItemWithDetails>) {}
        }
        // collectLatest hands each new PagingData to the presenter and drops the previous
        // collection; running on Dispatchers.Default leaves the runBlocking thread free to wait
        // below.
        val collecting = launch(Dispatchers.Default) { paging.flow.collectLatest { presenter.collectFrom(it) } }
        // Waits up to 10 seconds for a non-empty list; first skips the null or empty emissions
        // that come before the mediator's write lands, and a timeout fails the test with
        // TimeoutCancellationException.
        val stored = withTimeout(10_000) {
            repository.getFeedItemsWithContacts("user-bob", "user-alice").first { !it.isNullOrEmpty() }
        }
        // Cancelled before the assertions, because runBlocking would otherwise wait for this child
        // job, which never completes on its own.
        collecting.cancel()
        assertEquals(listOf("Hey Alice, do you have a minute?" to "user-bob"),
            stored!!.map { it!!.feedItem.text to it.feedItem.senderKey })

        val url = "https://meet.example.com/alice"
        val sent = repository.createMeetingFeedItem(DialpadMeeting(dest_room_url = url, message = "Join my meeting", target_key = "user-bob"))
        // single throws unless exactly one server feed entry carries this meeting URL, so a second
        // entry for the same invite fails the test here.
        val onServer = server.state.feed.values.single { it.meetingUrl == url }
        // One comparison checks three things: the server recorded Alice as sender, it kept the
        // message text, and the repository returned the server's key.
        assertEquals(listOf("user-alice", "Join my meeting", onServer.key),
            listOf(onServer.senderKey, onServer.text, sent?.feedKey))
        // Reading by the server's key answers the invite's text, so the sent item is readable
        // through the repository as well.
        assertEquals("Join my meeting", repository.getFeedItem(onServer.key)?.text)
    }

    /** A feed page the server refuses (the session ended there: 401) ends the remote load in an error, not as the feed's end. */
    @Test
    fun aRefusedFeedPageEndsTheRemoteLoadInAnError() = runBlocking {
        val component = server.signInAlice()
        component.userRepository().fetchUser()
        // Clearing the sessions after the user fetch makes the server refuse the next authorized
        // request, which here is the mediator's first feed page.
        server.state.sessions.clear()

        val paging = component.feedItemRepository().getPagedConversationItems(contactKey = "user-bob", targetKey = "user-alice")
        val presenter = object : PagingDataPresenter<FeedItemWithDetails>(Dispatchers.Default) {
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<FeedItemWithDetails>) {}
        }
        val collecting = launch(Dispatchers.Default) { paging.flow.collectLatest { presenter.collectFrom(it) } }
        val states = withTimeout(10_000) {
            // Stops at the first state where the mediator's refresh failed or its append reached
            // the end; the assertion below tells these apart, so a refused page taken as the
            // feed's end fails instead of waiting out the timeout.
            presenter.loadStateFlow.filterNotNull().first { it.mediator?.refresh is LoadState.Error || it.mediator?.append?.endOfPaginationReached == true }
        }
        collecting.cancel()
        // The message prints the mediator's states, so a failure shows what the refresh ended in.
        assertTrue("${states.mediator}", states.mediator?.refresh is LoadState.Error)
    }
}
