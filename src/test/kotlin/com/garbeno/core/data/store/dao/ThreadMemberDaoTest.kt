/*
 * Checks the thread-member DAO on an in-memory DialpadDatabase. observeUnreadTuples gives totals
 * of threads, unread replies and mentions, and the test follows those totals through insert,
 * resetMentions, clearMentions and update. The second test calls
 * ThreadMemberUseCaseImpl.leaveThread with the real DAO, with dynamic proxies in place of its log,
 * feed repository, API and user repository. It then checks that the stored membership is gone.
 */
package com.garbeno.core.data.store.dao

import androidx.room.Room
import co.renmetor.conversation.usecase.ThreadMemberUseCaseImpl
import com.garbeno.core.data.network.api.ThreadMemberApi
import com.garbeno.core.data.store.CollectionConverter
import com.garbeno.core.data.store.DialpadDatabase
import com.garbeno.core.data.store.model.ThreadMember
import com.garbeno.core.domain.repository.FeedItemRepository
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.logging.AppLog
import com.squareup.moshi.Moshi
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Response

/** The home screen's threads badge reads these totals (GetThreadsUnreadStateUseCaseImpl). */
@RunWith(RobolectricTestRunner::class)
class ThreadMemberDaoTest {
    @Test
    fun threadTotalsCountThreadsUnreadRepliesAndMentionsOnSqlite() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), DialpadDatabase::class.java)
            .addTypeConverter(CollectionConverter(Moshi.Builder().build()))
            .allowMainThreadQueries().build()
        val dao = db.getThreadMemberDao()
        // Every member has target and member user-1 and a count of 3; only the feed key, unread
        // count and mentions vary, and the id is built from the feed key.
        fun member(feedKey: String, unread: Long, mentions: Int) = ThreadMember(
            count = 3, dateAccessed = 1000, dateAdded = 1000, dateModified = null, feedKey = feedKey, feedTargetKey = "user-1",
            id = "tm-$feedKey", memberKey = "user-1", memberNames = null, memberShortKey = "1", mentionsCount = mentions, unread = unread,
        )

        // No thread at all still gives one row of totals.
        assertEquals(ThreadMemberUnreadTuple(0, 0, 0), dao.observeUnreadTuples().first())
        // After f1 (2 unread, 1 mention) and f2 (1 unread, 0 mentions), the totals are 2 threads,
        // 3 unread and 1 mention.
        dao.insert(member("f1", unread = 2, mentions = 1), member("f2", unread = 1, mentions = 0))
        assertEquals(ThreadMemberUnreadTuple(2, 3, 1), dao.observeUnreadTuples().first())

        // resetMentions on f1 takes the mention total from 1 to 0 and leaves unread at 3.
        dao.resetMentions("f1")
        assertEquals(ThreadMemberUnreadTuple(2, 3, 0), dao.observeUnreadTuples().first())
        // clearMentions on f2 also clears its one unread reply, so unread goes from 3 to 2 while
        // the thread count stays at 2.
        dao.clearMentions("f2")
        assertEquals(ThreadMemberUnreadTuple(2, 2, 0), dao.observeUnreadTuples().first())

        // update stores a member the server answered: a new thread gets its row, a stored one is replaced.
        dao.update(member("f3", unread = 4, mentions = 2), member("f1", unread = 0, mentions = 0))
        // f3 adds a third thread with 4 unread and 2 mentions, and f1's replacement sets its
        // counts to 0; with f2 already at 0, the totals become 3, 4 and 2.
        assertEquals(ThreadMemberUnreadTuple(3, 4, 2), dao.observeUnreadTuples().first())
        db.close()
    }

    @Test
    fun leavingAThreadTheServerDropsRemovesItsStoredMembership() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), DialpadDatabase::class.java)
            .addTypeConverter(CollectionConverter(Moshi.Builder().build()))
            .allowMainThreadQueries().build()
        val dao = db.getThreadMemberDao()
        dao.insert(ThreadMember(
            count = 0, dateAccessed = 1000, dateAdded = 1000, dateModified = null, feedKey = "f1", feedTargetKey = "user-1",
            id = "tm-f1", memberKey = "user-1", memberNames = null, memberShortKey = "1", mentionsCount = 0, unread = 0,
        ))
        // Stand-ins answering every call alike; the server's answer to DELETE /api/thread/{id} is a success.
        fun <T> standIn(type: Class<T>, answer: Any = Unit): T =
            type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, _, _ -> answer })
        // Each proxy answers every call with its given value: Unit for the log and feed
        // repository, a successful empty Response for the API, and a MutableSharedFlow for the
        // user repository. Only the DAO is real, so the removal is checked in SQLite.
        val useCase = ThreadMemberUseCaseImpl(
            standIn(AppLog::class.java), standIn(FeedItemRepository::class.java),
            standIn(ThreadMemberApi::class.java, Response.success<Void>(null)), dao,
            standIn(UserRepository::class.java, MutableSharedFlow<Any>()),
        )

        // leaveThread answers true here, and afterwards no membership is found for f1.
        assertTrue(useCase.leaveThread("f1"))
        assertNull(dao.findByParentFeedKey("f1"))
        db.close()
    }
}
