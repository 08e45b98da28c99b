/*
 * Runs the legacy feed use cases from the signed-in DI component against a `StubServer` feed, and
 * checks both the server's items and the rows in the app's Room database file. `stored` and
 * `storedUnder` query that file directly with SQL, so each check sees what the use cases wrote.
 * Several tests load the seeded conversation first, because flagging, marking read and deleting
 * change rows that must already exist. The last test uses no server; it drives the group-calls use
 * case through a proxied `CallApiClient` and in-memory databases.
 */
package co.renmetor.usecase

import androidx.room.Room
import co.renmetor.db.DaoClient
import co.renmetor.db.entity.FeedItem
import co.renmetor.network.client.CallApiClient
import com.garbeno.core.data.network.model.Participant
import com.garbeno.core.data.store.CollectionConverter
import com.garbeno.core.data.store.DialpadDatabase
import com.garbeno.loggingimpl.AppLogImpl
import com.squareup.moshi.Moshi
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import co.renmetor.signInAlice
import co.renmetor.stubserver.StubServer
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
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/**
 * The legacy feed use cases through the DI root against the stand-in server's feed: a contact's
 * conversation and the user's feed loaded into the legacy store, a flag, marking all read, deleting
 * a message and a conversation; the skip window the feed keeps per type and target, and the failures.
 */
@RunWith(RobolectricTestRunner::class)
class LegacyFeedUseCasesTest {
    private val server = StubServer(0).start().also { System.setProperty("renmetor.api.url", it.baseUrl) }
    private val component = server.signInAlice()
    /** Bob's direct message to Alice (seeded, unread for her). */
    private val fromBob = server.state.feed.values.first { it.senderKey == "user-bob" && it.contactKey == "user-alice" }

    @After
    fun stop() = server.stop()

    /** The legacy store's feed rows of a conversation as (feedKey, isUnread, isFlagged), read from the app's database file. */
    private fun stored(contactKey: String, targetKey: String = "user-alice"): Map<String, Pair<Boolean, Boolean>> {
        val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), DaoClient::class.java, "renmetor.db").allowMainThreadQueries().build()
        // The contact key and target key are joined with nothing between them, so user-bob and
        // user-alice give user-bobuser-alice. The 0/1 columns are read as booleans by comparing
        // with 1.
        return db.query("SELECT feedKey, isUnread, isFlagged FROM feeditem WHERE contactKeyPlusTarget = ?", arrayOf(contactKey + targetKey))
            .use { c -> generateSequence { if (c.moveToNext()) c.getString(0) to Pair(c.getInt(1) == 1, c.getInt(2) == 1) else null }.toMap() }
            .also { db.close() }
    }

    /** The feed keys the legacy store holds under the target. */
    private fun storedUnder(targetKey: String): List<String> {
        val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), DaoClient::class.java, "renmetor.db").allowMainThreadQueries().build()
        // Matches on `targetKey` alone, so rows stored under a group key can be listed.
        return db.query("SELECT feedKey FROM feeditem WHERE targetKey = ?", arrayOf(targetKey))
            .use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }
            .also { db.close() }
    }

    private fun loadBobsConversation() = runBlocking {
        // Loads the user-bob conversation for user-alice, with the remaining arguments null, null,
        // false and 0L.
        component.getContactFeedUseCase()("user-bob", "user-alice", null, null, false, 0L)
    }

    @Test
    fun aContactsConversationIsLoadedIntoTheLegacyStoreWithItsUnreadState() {
        val loaded = loadBobsConversation() as GetContactFeedUseCase.Result.Success
        assertEquals(listOf(fromBob.key), loaded.feedItems.map { it.feedKey })
        assertEquals("Hey Alice, do you have a minute?", loaded.feedItems.single().text)
        // The seeded message is stored unread and not flagged.
        assertEquals(mapOf(fromBob.key to (true to false)), stored("user-bob"))
    }

    @Test
    fun theFeedIsLoadedOncePerSkipWindowForItsTypeAndTargetAndAnEmptyUnreadPageClearsTheUnreadRows() = runBlocking {
        val getFeed = component.getFeedUseCase()
        val unread = getFeed.fetchFeed(GetFeedUseCase.Type.UNREAD, "user-alice", false, false, null) as GetFeedUseCase.Result.Success
        // The unread page holds every item that user-alice has not read, and this includes the
        // seeded message.
        assertEquals(setOf(fromBob.key) + server.state.feed.values.filter { "user-alice" !in it.readBy }.map { it.key }, unread.feedItems.map { it.feedKey }.toSet())
        assertTrue(stored("user-bob").getValue(fromBob.key).first)

        // The same type and target again within the window goes nowhere; another type goes out.
        assertEquals(GetFeedUseCase.Result.Skipped, getFeed.fetchFeed(GetFeedUseCase.Type.UNREAD, "user-alice", false, false, null))
        // A different type inside the same window still goes to the server, so the window is kept
        // per type.
        assertTrue(getFeed.fetchFeed(GetFeedUseCase.Type.FLAG, "user-alice", false, false, null) is GetFeedUseCase.Result.Success)

        // Read on another device: a forced reload gets an empty page, which clears the stored unread state.
        server.state.feed.values.forEach { it.readBy += "user-alice" }
        // The fourth argument forces the request past the window. The empty page then sets the
        // stored row to read.
        val empty = getFeed.fetchFeed(GetFeedUseCase.Type.UNREAD, "user-alice", false, true, null) as GetFeedUseCase.Result.Success
        assertEquals(0, empty.feedItems.size)
        assertFalse(stored("user-bob").getValue(fromBob.key).first)
    }

    @Test
    fun loadingMoreAsksForThePageBeforeTheOldestItemLoaded() = runBlocking {
        val getFeed = component.getFeedUseCase()
        val first = getFeed.fetchFeed(GetFeedUseCase.Type.ALL, "user-alice", false, true, null) as GetFeedUseCase.Result.Success
        // The oldest date on the first page is the cursor for loading more.
        val oldest = first.feedItems.minOf { it.feedDate }
        // A message dated 1000 before that oldest item is the only one that can fall on the next
        // page.
        server.state.postMessage("user-bob", "user-bob", "user-alice", "An older one", null, oldest - 1_000)
        // The third argument asks for more, and the last argument is the cursor date.
        val more = getFeed.fetchFeed(GetFeedUseCase.Type.ALL, "user-alice", true, true, oldest) as GetFeedUseCase.Result.Success
        assertEquals(listOf("An older one"), more.feedItems.map { it.text })
    }

    @Test
    fun flaggingTogglesTheUsersFlagOnTheServerAndInTheStoreAndAnUnknownItemAnswersNull() = runBlocking {
        loadBobsConversation()
        val toggle = component.toggleFlagFeedItemUseCase()
        // The first toggle adds the flag tag, adds the user to `flaggedBy` on the server and sets
        // the stored flag.
        assertTrue(toggle(fromBob.key)!!.feedTags!!.contains("flag"))
        assertTrue("user-alice" in fromBob.flaggedBy)
        assertTrue(stored("user-bob").getValue(fromBob.key).second)

        // The second toggle removes the flag again in both places.
        assertFalse(toggle(fromBob.key)!!.feedTags!!.contains("flag"))
        assertFalse(stored("user-bob").getValue(fromBob.key).second)

        // An unknown item answers null.
        assertNull(toggle("no-such-item"))
    }

    @Test
    fun anItemChangedOnTheServerIsReadIntoTheStoreWithItsContact() = runBlocking {
        // Changes the server's text so that the use case fetches the new text. The old text is
        // passed as the last argument.
        fromBob.text = "Hey Alice, got a minute?"
        component.updateFeedItemUseCase()(fromBob.key, "user-bob", "user-alice", "Hey Alice, do you have a minute?")
        val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), DaoClient::class.java, "renmetor.db").allowMainThreadQueries().build()
        assertEquals("Hey Alice, got a minute?", db.query("SELECT text FROM feeditem WHERE feedKey = ?", arrayOf(fromBob.key)).use { it.moveToFirst(); it.getString(0) })
        // The sender's contact is stored too, with the user as target.
        assertEquals("Bob Baker", db.contactDao().findTarget("user-bob", "user-alice")?.displayName)
        db.close()
    }

    @Test
    fun markingAllReadReadsTheTargetsItemsOnTheServerAndInTheStore() = runBlocking {
        loadBobsConversation()
        component.markAllMessagesAsReadUseCase().markAllMessagesAsRead("user-alice")
        // The server records the read for the user, and the stored row turns read.
        assertTrue("user-alice" in fromBob.readBy)
        assertFalse(stored("user-bob").getValue(fromBob.key).first)
    }

    @Test
    fun deletingTheConversationHidesItOnTheServerAndDropsItsRows() = runBlocking {
        loadBobsConversation()
        component.deleteThreadUseCase().deleteThread("user-bob", "user-alice")
        // The server item is hidden for the user, not deleted, and every stored row of the
        // conversation is removed.
        assertTrue("user-alice" in fromBob.hiddenFor)
        assertEquals(emptyMap<String, Pair<Boolean, Boolean>>(), stored("user-bob"))
    }

    @Test
    fun aMessageIsDeletedOnTheServerFirstAndOneTheServerRefusesStaysWithTheErrorToast() = runBlocking {
        // The user's own reply, posted now, is loaded along with the conversation.
        val mine = server.state.postMessage("user-alice", "user-alice", "user-bob", "Sure, call me", null, System.currentTimeMillis())
        loadBobsConversation()
        var tracked = 0
        val delete = component.deleteFeedItemUseCase()
        // Counts calls to the callback. The refused delete below also triggers it, which is why
        // the count ends at 2.
        delete(mine.key, true) { tracked++ }
        assertTrue(mine.deleted)
        assertEquals(setOf(fromBob.key), stored("user-bob").keys)

        // Once Alice's office forbids deleting, the server refuses Bob's message: the row stays and the toast says so.
        server.state.offices.getValue("office-1").canUserDeletePersonalFeed = false
        // The refused delete leaves both the server item and the stored row.
        delete(fromBob.key, true) { tracked++ }
        // Runs the posted toast on the main looper before its text is read.
        ShadowLooper.idleMainLooper()
        assertFalse(fromBob.deleted)
        assertEquals(setOf(fromBob.key), stored("user-bob").keys)
        assertEquals("V4", ShadowToast.getTextOfLatestToast())
        assertEquals(2, tracked)
    }

    @Test
    fun aGroupsActiveCallsAreStoredUnderTheGroupAndItsConnectedCallsDroppedWhenNoneIsActive() = runBlocking {
        // A call that is set to connected and has no end date counts as active.
        val call = server.state.startCall("user-bob", "user-alice", "+14155550101", "inbound").apply { state = "connected" }
        val useCase = component.getGroupActiveCallsUseCase()
        val active = useCase.getActiveCalls("office-1") as GetGroupActiveCallsUseCase.Result.Success
        assertEquals(listOf(call.id.toString()), active.calls.map { it.id })
        assertEquals(listOf("user-bob", "user-alice"), active.calls.single().participants!!.map { it.contact_key })
        // The active call is stored with the group key as its target.
        assertEquals(listOf(call.id.toString()), storedUnder("office-1"))

        call.dateEnded = System.currentTimeMillis()
        // Once the call has ended there are no active calls, and the row stored earlier is
        // dropped.
        assertEquals(GetGroupActiveCallsUseCase.Result.Success(emptyList()), useCase.getActiveCalls("office-1"))
        assertEquals(emptyList<String>(), storedUnder("office-1"))
    }

    @Test
    fun aGroupCallWithoutPartiesIsNeitherStoredNorAnsweredAndAFailedRequestIsAFailure() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val daoClient = Room.inMemoryDatabaseBuilder(app, DaoClient::class.java).allowMainThreadQueries().build()
        val core = Room.inMemoryDatabaseBuilder(app, DialpadDatabase::class.java)
            .addTypeConverter(CollectionConverter(Moshi.Builder().build())).allowMainThreadQueries().build()
        var answer: () -> Array<FeedItem> = { emptyArray() }
        // Every call on the proxy returns the current answer, whatever the method.
        val callApi = Proxy.newProxyInstance(CallApiClient::class.java.classLoader, arrayOf(CallApiClient::class.java)) { _, _, _ -> answer() } as CallApiClient
        val useCase = GetGroupActiveCallsUseCaseImpl(callApi, daoClient, core.getGroupDao(), Dispatchers.IO, AppLogImpl())

        // Only the call with at least one participant is answered and stored.
        val withParties = FeedItem().apply { id = "1"; participants = arrayListOf(Participant("user-bob", "connected", "operator", null, null, "1", null)) }
        val withoutParties = FeedItem().apply { id = "2"; participants = arrayListOf() }
        answer = { arrayOf(withParties, withoutParties) }
        assertEquals(GetGroupActiveCallsUseCase.Result.Success(listOf(withParties)), useCase.getActiveCalls("g-1"))
        // Only feedKey 1 was stored.
        assertEquals(listOf("1"), daoClient.query("SELECT feedKey FROM feeditem", null).use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() })

        val refused = IllegalStateException("refused")
        answer = { throw refused }
        // The Failure holds the very exception that the proxy threw.
        assertEquals(GetGroupActiveCallsUseCase.Result.Failure(refused), useCase.getActiveCalls("g-1"))
    }
}
