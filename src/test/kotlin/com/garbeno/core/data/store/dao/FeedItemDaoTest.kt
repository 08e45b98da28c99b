/*
 * Runs two SQLite checks on feed items. The first builds an in-memory DialpadDatabase with the
 * Moshi-backed CollectionConverter and turns network feed items into store models. It then
 * exercises the DAO's count, first and latest by date, replies by parent key, text edit,
 * mark-as-read and delete. The second creates a bare version-13 schema by hand, runs
 * MIGRATION_13_14 on it, and queries the ConvFeedItem view the migration leaves, to see which
 * items the view hides.
 */
package com.garbeno.core.data.store.dao

import androidx.room.Room
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import co.renmetor.db.MIGRATION_13_14
import com.garbeno.core.data.network.model.FeedItem as NetworkFeedItem
import com.garbeno.core.data.store.CollectionConverter
import com.garbeno.core.data.store.DialpadDatabase
import com.squareup.moshi.Moshi
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FeedItemDaoTest {
    @Test
    fun feedItemsRoundTripOnSqliteWithRepliesAndEdits() = runBlocking {
        // CollectionConverter is handed to Room as a ready instance built on a plain Moshi;
        // addTypeConverter is how Room takes a converter it does not construct itself.
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), DialpadDatabase::class.java)
            .addTypeConverter(CollectionConverter(Moshi.Builder().build()))
            .allowMainThreadQueries().build()
        val dao = db.getFeedItemDao()
        // Every item belongs to contact-1 and user-1 and starts with the single tag unread; only
        // the key, date, text and parent change between items.
        fun item(key: String, date: Long, text: String, parent: String? = null) = NetworkFeedItem(
            contact_key = "contact-1", feed_key = key, feed_target = "user-1", target_key = "user-1", feed_date = date,
            feed_parent_key = parent, feed_tags = listOf("unread"), feed_type = "TextMessage", sender_key = "contact-1", text = text,
        ).asStoreModel()
        // Dates 1000, 2000 and 3000 make f1 the first item and the reply r1 the latest; the reply
        // still counts toward the conversation's total of 3.
        dao.insert(item("f1", 1000, "hello"), item("f2", 2000, "how are you?"), item("r1", 3000, "a reply", parent = "f1"))

        assertEquals(3, dao.countByContactAndTarget("contact-1", "user-1"))
        assertEquals("hello", dao.getFirst("contact-1", "user-1")?.text)
        assertEquals("a reply", dao.getLatest("contact-1", "user-1")?.text)
        assertEquals(listOf("r1"), dao.getReplies("contact-1", "user-1", "f1").map { it.feedItem.feedKey })

        dao.updateText("f2", "edited")
        // After markAsRead, feedTags is empty, because unread was the item's only tag.
        dao.markAsRead("f2")
        val edited = dao.getWithDetailsByFeedKey("f2")!!.feedItem
        assertEquals("edited", edited.text)
        assertEquals(emptyList<String>(), edited.feedTags)

        // Deleting f1 drops the count from 3 to 2; the reply r1 keeps its row.
        dao.deleteByFeedKey("f1")
        assertNull(dao.getByFeedKey("f1"))
        assertEquals(2, dao.countByContactAndTarget("contact-1", "user-1"))
        db.close()
    }

    @Test
    fun theConversationViewFromMigration13To14HidesTheUsersCoachItemsAndNlpItems() {
        // A null name gives an in-memory database. Callback version 13 with an empty onCreate and
        // onUpgrade leaves the whole schema to the statements below.
        val db = FrameworkSQLiteOpenHelperFactory().create(
            SupportSQLiteOpenHelper.Configuration.builder(RuntimeEnvironment.getApplication()).name(null)
                .callback(object : SupportSQLiteOpenHelper.Callback(13) {
                    override fun onCreate(db: SupportSQLiteDatabase) {}
                    override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
                }).build()
        ).writableDatabase
        // The version-13 tables, with the columns the conversation view reads.
        db.execSQL("CREATE TABLE feeditem (isCall, isFailed, isFlagged, isMissed, isMms, isSending, isSpam, isVideo, recording, " +
            "isVoicemail, duration, feedDate, faxUrl, isUnread, requestTimestamp, id, feedKey, feedTarget, imageUrl, key, targetKey, " +
            "text, feedType, thumbUrl, category, orientation, direction, senderKey, contactKey, mmsDetails, transferredToState, " +
            "contactKeyPlusTarget, transferredFrom, transferredTo, operatorTarget, mmsUrl, recordingId, recordingUrl, " +
            "transcriptionText, externalEndpoint, dateConnected)")
        db.execSQL("CREATE TABLE contact (keyPlusTarget, displayPrimaryPhone, type, displayName)")
        db.execSQL("CREATE TABLE phonenumber (contactKeyPlusTarget, number, label, country)")
        db.execSQL("CREATE TABLE feeditemtag (feedKey, tag)")
        db.execSQL("CREATE TABLE user (shortKey)")
        // The migration runs on empty tables, and the rows are inserted afterwards, so they are
        // read through the view as it now stands.
        MIGRATION_13_14.migrate(db)

        // The user's shortKey ab is what makes the tag coach_ab this user's coach tag.
        db.execSQL("INSERT INTO user (shortKey) VALUES ('ab')")
        listOf("f1", "f2", "f3").forEach { db.execSQL("INSERT INTO feeditem (feedKey, isSpam) VALUES (?, 0)", arrayOf(it)) }
        // f1 carries the nlp tag and f2 the user's coach tag; f3 has no tag, so only f3 should be
        // shown.
        db.execSQL("INSERT INTO feeditemtag (feedKey, tag) VALUES ('f1', 'nlp'), ('f2', 'coach_ab')")
        // The cursor is read row by row until moveToNext answers false; use closes the cursor
        // afterwards.
        val shown = db.query("SELECT feedKey FROM ConvFeedItem ORDER BY feedKey").use { cursor ->
            generateSequence { if (cursor.moveToNext()) cursor.getString(0) else null }.toList()
        }
        assertEquals(listOf("f3"), shown)
        db.close()
    }
}
