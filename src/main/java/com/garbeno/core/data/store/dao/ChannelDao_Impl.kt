/*
 * Implements ChannelDao over a RoomDatabase, moving Channel objects in and out of the Channel
 * table. Three adapters write Channel objects by binding its 24 columns. Reads turn rows back into
 * Channel objects, either as one-shot suspend calls or as Flows that re-run their query whenever
 * the Channel table changes. The notify and privacy enums are stored as their constant names in
 * text columns and booleans as 0 or 1, so every write and read path must go through the same four
 * converter methods. Writes run in a transaction; observeActiveChannels, observeChannel,
 * observeFavoriteChannels and observeChannels demand every column, while queryChannels and
 * observeAllChannels go through readChannel, which tolerates absent ones.
 */
package com.garbeno.core.data.store.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.RoomSQLiteQuery
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteQuery
import com.garbeno.core.data.store.model.Channel
import com.garbeno.core.domain.model.ChannelPrivacy
import com.garbeno.core.domain.model.NotifyState
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Holds no state beyond the database and three adapters. Each adapter is built once per instance
 * and reused by every call, so the SQL each one returns must match its bind method position for
 * position.
 */
class ChannelDao_Impl(
    __db: RoomDatabase,
) : ChannelDao {
    /**
     * Every query and write in this class goes through this one database, and createFlow uses it
     * to watch the Channel table for changes.
     */
    private val database: RoomDatabase = __db

    /**
     * Used by insert() and as the fallback in update() when no row matches. Because the statement
     * is INSERT OR REPLACE, a row that collides on a unique column is replaced as a whole. The old
     * row's values, including counters raised by markSeen-style updates, are lost rather than
     * merged.
     */
    private val insertAdapter =
        object : EntityInsertAdapter<Channel>() {
            // Placeholder n stands for the n-th column in this list, and bind() fills them in
            // exactly this order. Adding or reordering a column means changing the list and bind()
            // together.
            override fun createQuery(): String = "INSERT OR REPLACE INTO `Channel` (`count`,`dateAdded`,`description`,`displayName`,`displayPrimaryPhone`,`favorite`,`hashtag`,`imageUrl`,`isActive`,`isMuted`,`key`,`officeId`,`ownerKey`,`type`,`dateAccessed`,`dateModified`,`memberCount`,`memberId`,`memberKey`,`mentionCount`,`notify`,`privacy`,`shortKey`,`unread`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

            // Binds all 24 placeholders from one entity. Nullable fields get bindNull when null;
            // non-null strings and numbers are bound directly.
            override fun bind(
                statement: SQLiteStatement,
                entity: Channel,
            ) {
                // Int fields are widened to Long because SQLiteStatement binds integers only as
                // 64-bit values.
                statement.bindLong(1, entity.count.toLong())
                // dateAdded is a non-null Long and is bound as is, while dateAccessed and
                // dateModified further down need a null branch.
                statement.bindLong(2, entity.dateAdded)
                // Reading the property once into a local allows the smart cast. A null value
                // stores SQL NULL, which every reader maps back to null.
                val _tmpDescription: String? = entity.description
                if (_tmpDescription == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmpDescription)
                }
                val _tmpDisplayName: String? = entity.displayName
                if (_tmpDisplayName == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmpDisplayName)
                }
                val _tmpDisplayPrimaryPhone: String? = entity.displayPrimaryPhone
                if (_tmpDisplayPrimaryPhone == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, _tmpDisplayPrimaryPhone)
                }
                // Booleans are stored as 1 for true and 0 for false. The readers treat any
                // non-zero value as true.
                val _tmp: Int = if (entity.favorite) 1 else 0
                statement.bindLong(6, _tmp.toLong())
                val _tmpHashtag: String? = entity.hashtag
                if (_tmpHashtag == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindText(7, _tmpHashtag)
                }
                val _tmpImageUrl: String? = entity.imageUrl
                if (_tmpImageUrl == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindText(8, _tmpImageUrl)
                }
                val _tmp_1: Int = if (entity.isActive) 1 else 0
                statement.bindLong(9, _tmp_1.toLong())
                val _tmp_2: Int = if (entity.isMuted) 1 else 0
                statement.bindLong(10, _tmp_2.toLong())
                // key, type, memberId, memberKey and shortKey are bound without a null check
                // because bindText takes a non-null String and these fields are passed to it
                // directly.
                statement.bindText(11, entity.key)
                // officeId is a nullable integer, so a missing office id stays NULL in the table
                // and is not confused with an id of 0.
                val _tmpOfficeId: Long? = entity.officeId
                if (_tmpOfficeId == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindLong(12, _tmpOfficeId)
                }
                val _tmpOwnerKey: String? = entity.ownerKey
                if (_tmpOwnerKey == null) {
                    statement.bindNull(13)
                } else {
                    statement.bindText(13, _tmpOwnerKey)
                }
                statement.bindText(14, entity.type)
                val _tmpDateAccessed: Long? = entity.dateAccessed
                if (_tmpDateAccessed == null) {
                    statement.bindNull(15)
                } else {
                    statement.bindLong(15, _tmpDateAccessed)
                }
                val _tmpDateModified: Long? = entity.dateModified
                if (_tmpDateModified == null) {
                    statement.bindNull(16)
                } else {
                    statement.bindLong(16, _tmpDateModified)
                }
                // memberCount and mentionCount are also changed in place by the counter queries
                // below. A later insert or update overwrites them with whatever this Channel
                // object holds.
                statement.bindLong(17, entity.memberCount.toLong())
                statement.bindText(18, entity.memberId)
                statement.bindText(19, entity.memberKey)
                statement.bindLong(20, entity.mentionCount.toLong())
                // Enums are written through notifyToString and privacyToString. The stored text
                // must be exactly what stringToNotify and stringToPrivacy accept, or every later
                // read of the row throws.
                statement.bindText(21, notifyToString(entity.notify))
                statement.bindText(22, privacyToString(entity.privacy))
                statement.bindText(23, entity.shortKey)
                statement.bindLong(24, entity.unread.toLong())
            }
        }

    /**
     * Matches rows by key alone and ignores every other field of the passed Channel, so a stale
     * copy of a channel still deletes the current row.
     */
    private val deleteAdapter =
        object : EntityDeleteOrUpdateAdapter<Channel>() {
            // Used by delete(). The key in position 1 is the only value bound.
            override fun createQuery(): String = "DELETE FROM `Channel` WHERE `key` = ?"

            override fun bind(
                statement: SQLiteStatement,
                entity: Channel,
            ) {
                statement.bindText(1, entity.key)
            }
        }

    /**
     * Overwrites all 24 columns of the row whose key equals the entity's key. With OR REPLACE, if
     * the new values clash with a uniqueness constraint held by some other row, SQLite deletes
     * that other row before applying the change.
     */
    private val updateAdapter =
        object : EntityDeleteOrUpdateAdapter<Channel>() {
            // Has 25 placeholders: the 24 SET values followed by the key in the WHERE clause.
            override fun createQuery(): String = "UPDATE OR REPLACE `Channel` SET `count` = ?,`dateAdded` = ?,`description` = ?,`displayName` = ?,`displayPrimaryPhone` = ?,`favorite` = ?,`hashtag` = ?,`imageUrl` = ?,`isActive` = ?,`isMuted` = ?,`key` = ?,`officeId` = ?,`ownerKey` = ?,`type` = ?,`dateAccessed` = ?,`dateModified` = ?,`memberCount` = ?,`memberId` = ?,`memberKey` = ?,`mentionCount` = ?,`notify` = ?,`privacy` = ?,`shortKey` = ?,`unread` = ? WHERE `key` = ?"

            // Positions 1 to 24 are bound exactly as in insertAdapter, and position 25 supplies
            // the WHERE key.
            override fun bind(
                statement: SQLiteStatement,
                entity: Channel,
            ) {
                statement.bindLong(1, entity.count.toLong())
                statement.bindLong(2, entity.dateAdded)
                val _tmpDescription: String? = entity.description
                if (_tmpDescription == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmpDescription)
                }
                val _tmpDisplayName: String? = entity.displayName
                if (_tmpDisplayName == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmpDisplayName)
                }
                val _tmpDisplayPrimaryPhone: String? = entity.displayPrimaryPhone
                if (_tmpDisplayPrimaryPhone == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, _tmpDisplayPrimaryPhone)
                }
                val _tmp: Int = if (entity.favorite) 1 else 0
                statement.bindLong(6, _tmp.toLong())
                val _tmpHashtag: String? = entity.hashtag
                if (_tmpHashtag == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindText(7, _tmpHashtag)
                }
                val _tmpImageUrl: String? = entity.imageUrl
                if (_tmpImageUrl == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindText(8, _tmpImageUrl)
                }
                val _tmp_1: Int = if (entity.isActive) 1 else 0
                statement.bindLong(9, _tmp_1.toLong())
                val _tmp_2: Int = if (entity.isMuted) 1 else 0
                statement.bindLong(10, _tmp_2.toLong())
                // Position 11 writes key back with the same value used in the WHERE clause, so an
                // update through this adapter never changes a row's key.
                statement.bindText(11, entity.key)
                val _tmpOfficeId: Long? = entity.officeId
                if (_tmpOfficeId == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindLong(12, _tmpOfficeId)
                }
                val _tmpOwnerKey: String? = entity.ownerKey
                if (_tmpOwnerKey == null) {
                    statement.bindNull(13)
                } else {
                    statement.bindText(13, _tmpOwnerKey)
                }
                statement.bindText(14, entity.type)
                val _tmpDateAccessed: Long? = entity.dateAccessed
                if (_tmpDateAccessed == null) {
                    statement.bindNull(15)
                } else {
                    statement.bindLong(15, _tmpDateAccessed)
                }
                val _tmpDateModified: Long? = entity.dateModified
                if (_tmpDateModified == null) {
                    statement.bindNull(16)
                } else {
                    statement.bindLong(16, _tmpDateModified)
                }
                statement.bindLong(17, entity.memberCount.toLong())
                statement.bindText(18, entity.memberId)
                statement.bindText(19, entity.memberKey)
                statement.bindLong(20, entity.mentionCount.toLong())
                statement.bindText(21, notifyToString(entity.notify))
                statement.bindText(22, privacyToString(entity.privacy))
                statement.bindText(23, entity.shortKey)
                statement.bindLong(24, entity.unread.toLong())
                // If no row has this key, the statement changes nothing and handle reports 0.
                // update() relies on that zero to fall back to an insert.
                statement.bindText(25, entity.key)
            }
        }

    /**
     * Writes each privacy constant as its own name. The when has no else branch, so adding a
     * ChannelPrivacy constant will not compile here until it is mapped.
     */
    private fun privacyToString(value: ChannelPrivacy): String =
        when (value) {
            ChannelPrivacy.PRIVATE -> "PRIVATE"
            ChannelPrivacy.PUBLIC -> "PUBLIC"
        }

    /**
     * The inverse of privacyToString. Matching is exact and case-sensitive: a stored "private"
     * throws IllegalArgumentException, which propagates out of whichever read is running.
     */
    private fun stringToPrivacy(value: String): ChannelPrivacy =
        when (value) {
            "PRIVATE" -> ChannelPrivacy.PRIVATE
            "PUBLIC" -> ChannelPrivacy.PUBLIC
            else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + value)
        }

    /**
     * Same scheme as privacyToString: ALWAYS and MENTION are stored as their names, and a new
     * NotifyState constant must be added here before the code compiles.
     */
    private fun notifyToString(value: NotifyState): String =
        when (value) {
            NotifyState.ALWAYS -> "ALWAYS"
            NotifyState.MENTION -> "MENTION"
        }

    /**
     * Reverse mapping for notify. Any text other than the two names throws; inside one of the
     * Flows below, that exception ends the Flow for its collector.
     */
    private fun stringToNotify(value: String): NotifyState =
        when (value) {
            "ALWAYS" -> NotifyState.ALWAYS
            "MENTION" -> NotifyState.MENTION
            else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + value)
        }

    // Reads a row of a raw query, where any column may be absent: optional ones fall back to defaults.
    private fun readChannel(_stmt: SQLiteStatement): Channel {
        // getColumnIndex returns -1 for a column the result set does not contain. Each field below
        // checks for -1 before reading, instead of throwing as getColumnIndexOrThrow would.
        val _columnIndexOfCount: Int = getColumnIndex(_stmt, "count")
        val _columnIndexOfDateAdded: Int = getColumnIndex(_stmt, "dateAdded")
        val _columnIndexOfDescription: Int = getColumnIndex(_stmt, "description")
        val _columnIndexOfDisplayName: Int = getColumnIndex(_stmt, "displayName")
        val _columnIndexOfDisplayPrimaryPhone: Int = getColumnIndex(_stmt, "displayPrimaryPhone")
        val _columnIndexOfFavorite: Int = getColumnIndex(_stmt, "favorite")
        val _columnIndexOfHashtag: Int = getColumnIndex(_stmt, "hashtag")
        val _columnIndexOfImageUrl: Int = getColumnIndex(_stmt, "imageUrl")
        val _columnIndexOfIsActive: Int = getColumnIndex(_stmt, "isActive")
        val _columnIndexOfIsMuted: Int = getColumnIndex(_stmt, "isMuted")
        val _columnIndexOfKey: Int = getColumnIndex(_stmt, "key")
        val _columnIndexOfOfficeId: Int = getColumnIndex(_stmt, "officeId")
        val _columnIndexOfOwnerKey: Int = getColumnIndex(_stmt, "ownerKey")
        val _columnIndexOfType: Int = getColumnIndex(_stmt, "type")
        val _columnIndexOfDateAccessed: Int = getColumnIndex(_stmt, "dateAccessed")
        val _columnIndexOfDateModified: Int = getColumnIndex(_stmt, "dateModified")
        val _columnIndexOfMemberCount: Int = getColumnIndex(_stmt, "memberCount")
        val _columnIndexOfMemberId: Int = getColumnIndex(_stmt, "memberId")
        val _columnIndexOfMemberKey: Int = getColumnIndex(_stmt, "memberKey")
        val _columnIndexOfMentionCount: Int = getColumnIndex(_stmt, "mentionCount")
        val _columnIndexOfNotify: Int = getColumnIndex(_stmt, "notify")
        val _columnIndexOfPrivacy: Int = getColumnIndex(_stmt, "privacy")
        val _columnIndexOfShortKey: Int = getColumnIndex(_stmt, "shortKey")
        val _columnIndexOfUnread: Int = getColumnIndex(_stmt, "unread")
        // For non-null numbers, an absent column gives 0. A present column holding NULL is read
        // through getLong, which SQLite also turns into 0.
        val _tmpCount: Int
        if (_columnIndexOfCount == -1) {
            _tmpCount = 0
        } else {
            // toInt keeps only the low 32 bits, so a stored 4294967297 (2^32 + 1) reads back as 1;
            // the same holds for every Int counter here.
            _tmpCount = _stmt.getLong(_columnIndexOfCount).toInt()
        }
        val _tmpDateAdded: Long
        if (_columnIndexOfDateAdded == -1) {
            _tmpDateAdded = 0L
        } else {
            _tmpDateAdded = _stmt.getLong(_columnIndexOfDateAdded)
        }
        // Nullable text ends up null in two cases: when the column is absent and when it holds
        // NULL.
        val _tmpDescription: String?
        if (_columnIndexOfDescription == -1 || _stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null
        } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription)
        }
        val _tmpDisplayName: String?
        if (_columnIndexOfDisplayName == -1 || _stmt.isNull(_columnIndexOfDisplayName)) {
            _tmpDisplayName = null
        } else {
            _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
        }
        val _tmpDisplayPrimaryPhone: String?
        if (_columnIndexOfDisplayPrimaryPhone == -1 || _stmt.isNull(_columnIndexOfDisplayPrimaryPhone)) {
            _tmpDisplayPrimaryPhone = null
        } else {
            _tmpDisplayPrimaryPhone = _stmt.getText(_columnIndexOfDisplayPrimaryPhone)
        }
        val _tmpFavorite: Boolean
        // An absent boolean column reads as false. A present one is true for any non-zero value,
        // so a stored 2 gives true.
        if (_columnIndexOfFavorite == -1) {
            _tmpFavorite = false
        } else {
            val _tmp: Int = _stmt.getLong(_columnIndexOfFavorite).toInt()
            _tmpFavorite = _tmp != 0
        }
        val _tmpHashtag: String?
        if (_columnIndexOfHashtag == -1 || _stmt.isNull(_columnIndexOfHashtag)) {
            _tmpHashtag = null
        } else {
            _tmpHashtag = _stmt.getText(_columnIndexOfHashtag)
        }
        val _tmpImageUrl: String?
        if (_columnIndexOfImageUrl == -1 || _stmt.isNull(_columnIndexOfImageUrl)) {
            _tmpImageUrl = null
        } else {
            _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
        }
        val _tmpIsActive: Boolean
        if (_columnIndexOfIsActive == -1) {
            _tmpIsActive = false
        } else {
            val _tmp_1: Int = _stmt.getLong(_columnIndexOfIsActive).toInt()
            _tmpIsActive = _tmp_1 != 0
        }
        val _tmpIsMuted: Boolean
        if (_columnIndexOfIsMuted == -1) {
            _tmpIsMuted = false
        } else {
            val _tmp_2: Int = _stmt.getLong(_columnIndexOfIsMuted).toInt()
            _tmpIsMuted = _tmp_2 != 0
        }
        val _tmpKey: String
        // Non-null text columns have no default. If a raw query leaves out key, reading stops here
        // with the IllegalStateException that error() throws.
        if (_columnIndexOfKey == -1) {
            error("Missing value for a NON-NULL column 'key', found NULL value instead.")
        } else {
            _tmpKey = _stmt.getText(_columnIndexOfKey)
        }
        val _tmpOfficeId: Long?
        if (_columnIndexOfOfficeId == -1 || _stmt.isNull(_columnIndexOfOfficeId)) {
            _tmpOfficeId = null
        } else {
            _tmpOfficeId = _stmt.getLong(_columnIndexOfOfficeId)
        }
        val _tmpOwnerKey: String?
        if (_columnIndexOfOwnerKey == -1 || _stmt.isNull(_columnIndexOfOwnerKey)) {
            _tmpOwnerKey = null
        } else {
            _tmpOwnerKey = _stmt.getText(_columnIndexOfOwnerKey)
        }
        val _tmpType: String
        if (_columnIndexOfType == -1) {
            error("Missing value for a NON-NULL column 'type', found NULL value instead.")
        } else {
            _tmpType = _stmt.getText(_columnIndexOfType)
        }
        val _tmpDateAccessed: Long?
        if (_columnIndexOfDateAccessed == -1 || _stmt.isNull(_columnIndexOfDateAccessed)) {
            _tmpDateAccessed = null
        } else {
            _tmpDateAccessed = _stmt.getLong(_columnIndexOfDateAccessed)
        }
        val _tmpDateModified: Long?
        if (_columnIndexOfDateModified == -1 || _stmt.isNull(_columnIndexOfDateModified)) {
            _tmpDateModified = null
        } else {
            _tmpDateModified = _stmt.getLong(_columnIndexOfDateModified)
        }
        // memberCount, mentionCount and unread default to 0 when absent, the same way count does.
        val _tmpMemberCount: Int
        if (_columnIndexOfMemberCount == -1) {
            _tmpMemberCount = 0
        } else {
            _tmpMemberCount = _stmt.getLong(_columnIndexOfMemberCount).toInt()
        }
        val _tmpMemberId: String
        if (_columnIndexOfMemberId == -1) {
            error("Missing value for a NON-NULL column 'memberId', found NULL value instead.")
        } else {
            _tmpMemberId = _stmt.getText(_columnIndexOfMemberId)
        }
        val _tmpMemberKey: String
        if (_columnIndexOfMemberKey == -1) {
            error("Missing value for a NON-NULL column 'memberKey', found NULL value instead.")
        } else {
            _tmpMemberKey = _stmt.getText(_columnIndexOfMemberKey)
        }
        val _tmpMentionCount: Int
        if (_columnIndexOfMentionCount == -1) {
            _tmpMentionCount = 0
        } else {
            _tmpMentionCount = _stmt.getLong(_columnIndexOfMentionCount).toInt()
        }
        val _tmpNotify: NotifyState
        if (_columnIndexOfNotify == -1) {
            error("Missing value for a NON-NULL column 'notify', found NULL value instead.")
        } else {
            val _tmp_3: String = _stmt.getText(_columnIndexOfNotify)
            // A missing notify column throws just above; a present column with unknown text throws
            // inside stringToNotify instead.
            _tmpNotify = stringToNotify(_tmp_3)
        }
        val _tmpPrivacy: ChannelPrivacy
        if (_columnIndexOfPrivacy == -1) {
            error("Missing value for a NON-NULL column 'privacy', found NULL value instead.")
        } else {
            val _tmp_4: String = _stmt.getText(_columnIndexOfPrivacy)
            _tmpPrivacy = stringToPrivacy(_tmp_4)
        }
        val _tmpShortKey: String
        if (_columnIndexOfShortKey == -1) {
            error("Missing value for a NON-NULL column 'shortKey', found NULL value instead.")
        } else {
            _tmpShortKey = _stmt.getText(_columnIndexOfShortKey)
        }
        val _tmpUnread: Int
        if (_columnIndexOfUnread == -1) {
            _tmpUnread = 0
        } else {
            _tmpUnread = _stmt.getLong(_columnIndexOfUnread).toInt()
        }
        // Arguments are passed by name, so their order here need not follow the column order of
        // the query.
        return Channel(
            key = _tmpKey,
            officeId = _tmpOfficeId,
            hashtag = _tmpHashtag,
            displayName = _tmpDisplayName,
            description = _tmpDescription,
            imageUrl = _tmpImageUrl,
            type = _tmpType,
            favorite = _tmpFavorite,
            ownerKey = _tmpOwnerKey,
            shortKey = _tmpShortKey,
            memberId = _tmpMemberId,
            memberKey = _tmpMemberKey,
            isMuted = _tmpIsMuted,
            isActive = _tmpIsActive,
            displayPrimaryPhone = _tmpDisplayPrimaryPhone,
            privacy = _tmpPrivacy,
            dateAdded = _tmpDateAdded,
            memberCount = _tmpMemberCount,
            dateAccessed = _tmpDateAccessed,
            dateModified = _tmpDateModified,
            notify = _tmpNotify,
            mentionCount = _tmpMentionCount,
            count = _tmpCount,
            unread = _tmpUnread,
        )
    }

    /**
     * Lowers memberCount by 1 for the row with this key and removes no row. There is no floor, so
     * a count of 0 becomes -1. An unknown key changes nothing and raises no error.
     */
    override suspend fun deleteChannel(key: String): Unit =
        performSuspending(database, false, true) { _connection ->
            val _sql: String = "UPDATE Channel SET memberCount = memberCount - 1 WHERE `key` = ?"
            // use closes the prepared statement even if step throws, while still inside the
            // transaction.
            _connection.prepare(_sql).use { _stmt ->
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, key)
                // A single step runs the UPDATE. Its changed-row count is not read, so the caller
                // cannot tell whether any row matched.
                _stmt.step()
            }
        }

    /**
     * Empties the Channel table in a write transaction. Every Flow watching Channel then re-runs
     * its query and emits an empty list or null.
     */
    override suspend fun deleteAll(): Unit =
        performSuspending(database, false, true) { _connection ->
            val _sql: String = "DELETE FROM Channel"
            _connection.prepare(_sql).use { _stmt ->
                _stmt.step()
            }
        }

    /**
     * Deletes the row with this key, blocking the calling thread until the transaction finishes;
     * it is the only write here that does not suspend.
     */
    override fun clearByKey(key: String): Unit =
        performBlocking(database, false, true) { _connection ->
            val _sql: String = "DELETE FROM Channel WHERE `key` = ?"
            _connection.prepare(_sql).use { _stmt ->
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, key)
                _stmt.step()
            }
        }

    /**
     * Adds 1 to mentionCount of the row with this key and deletes nothing; for example, a
     * mentionCount of 3 becomes 4. markAsRead is the call that resets it to 0.
     */
    override suspend fun markDeleted(key: String): Unit =
        performSuspending(database, false, true) { _connection ->
            val _sql: String = "UPDATE Channel SET mentionCount = mentionCount + 1 WHERE `key` = ?"
            _connection.prepare(_sql).use { _stmt ->
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, key)
                _stmt.step()
            }
        }

    /**
     * Emits the rows whose favorite is 0: first those with isMuted 0, then those with isMuted 1,
     * each group ordered by displayName. Unlike observeFavoriteChannels and observeChannels, the
     * name ordering uses the UNICODE collation instead of NOCASE.
     */
    override fun observeActiveChannels(): Flow<List<Channel>> =
        createFlow(database, false, arrayOf("Channel")) { _connection ->
            val _sql: String = "SELECT * FROM Channel WHERE favorite = 0 ORDER BY isMuted, displayName COLLATE UNICODE ASC"
            // Column indices are looked up once per run of the query, before the row loop, and
            // reused for every row.
            _connection.prepare(_sql).use { _stmt ->
                val _columnIndexOfCount: Int = getColumnIndexOrThrow(_stmt, "count")
                val _columnIndexOfDateAdded: Int = getColumnIndexOrThrow(_stmt, "dateAdded")
                val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
                val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "displayName")
                val _columnIndexOfDisplayPrimaryPhone: Int =
                    getColumnIndexOrThrow(_stmt, "displayPrimaryPhone")
                val _columnIndexOfFavorite: Int = getColumnIndexOrThrow(_stmt, "favorite")
                val _columnIndexOfHashtag: Int = getColumnIndexOrThrow(_stmt, "hashtag")
                val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
                val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "isActive")
                val _columnIndexOfIsMuted: Int = getColumnIndexOrThrow(_stmt, "isMuted")
                val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
                val _columnIndexOfOfficeId: Int = getColumnIndexOrThrow(_stmt, "officeId")
                val _columnIndexOfOwnerKey: Int = getColumnIndexOrThrow(_stmt, "ownerKey")
                val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                val _columnIndexOfDateAccessed: Int = getColumnIndexOrThrow(_stmt, "dateAccessed")
                val _columnIndexOfDateModified: Int = getColumnIndexOrThrow(_stmt, "dateModified")
                val _columnIndexOfMemberCount: Int = getColumnIndexOrThrow(_stmt, "memberCount")
                val _columnIndexOfMemberId: Int = getColumnIndexOrThrow(_stmt, "memberId")
                val _columnIndexOfMemberKey: Int = getColumnIndexOrThrow(_stmt, "memberKey")
                val _columnIndexOfMentionCount: Int = getColumnIndexOrThrow(_stmt, "mentionCount")
                val _columnIndexOfNotify: Int = getColumnIndexOrThrow(_stmt, "notify")
                val _columnIndexOfPrivacy: Int = getColumnIndexOrThrow(_stmt, "privacy")
                val _columnIndexOfShortKey: Int = getColumnIndexOrThrow(_stmt, "shortKey")
                val _columnIndexOfUnread: Int = getColumnIndexOrThrow(_stmt, "unread")
                // A fresh list is built on every re-run, so each emission is a separate list
                // object.
                val _result: MutableList<Channel> = mutableListOf<Channel>()
                // step returns false after the last row. With no matching rows the loop never
                // runs, and an empty list is emitted.
                while (_stmt.step()) {
                    val _item: Channel
                    val _tmpCount: Int
                    _tmpCount = _stmt.getLong(_columnIndexOfCount).toInt()
                    val _tmpDateAdded: Long
                    _tmpDateAdded = _stmt.getLong(_columnIndexOfDateAdded)
                    val _tmpDescription: String?
                    if (_stmt.isNull(_columnIndexOfDescription)) {
                        _tmpDescription = null
                    } else {
                        _tmpDescription = _stmt.getText(_columnIndexOfDescription)
                    }
                    val _tmpDisplayName: String?
                    if (_stmt.isNull(_columnIndexOfDisplayName)) {
                        _tmpDisplayName = null
                    } else {
                        _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
                    }
                    val _tmpDisplayPrimaryPhone: String?
                    if (_stmt.isNull(_columnIndexOfDisplayPrimaryPhone)) {
                        _tmpDisplayPrimaryPhone = null
                    } else {
                        _tmpDisplayPrimaryPhone = _stmt.getText(_columnIndexOfDisplayPrimaryPhone)
                    }
                    // Non-null columns are read without a NULL check. A NULL stored here reads as
                    // 0 and therefore as false.
                    val _tmpFavorite: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfFavorite).toInt()
                    _tmpFavorite = _tmp != 0
                    val _tmpHashtag: String?
                    if (_stmt.isNull(_columnIndexOfHashtag)) {
                        _tmpHashtag = null
                    } else {
                        _tmpHashtag = _stmt.getText(_columnIndexOfHashtag)
                    }
                    val _tmpImageUrl: String?
                    if (_stmt.isNull(_columnIndexOfImageUrl)) {
                        _tmpImageUrl = null
                    } else {
                        _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
                    }
                    val _tmpIsActive: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfIsActive).toInt()
                    _tmpIsActive = _tmp_1 != 0
                    val _tmpIsMuted: Boolean
                    val _tmp_2: Int
                    _tmp_2 = _stmt.getLong(_columnIndexOfIsMuted).toInt()
                    _tmpIsMuted = _tmp_2 != 0
                    val _tmpKey: String
                    _tmpKey = _stmt.getText(_columnIndexOfKey)
                    val _tmpOfficeId: Long?
                    if (_stmt.isNull(_columnIndexOfOfficeId)) {
                        _tmpOfficeId = null
                    } else {
                        _tmpOfficeId = _stmt.getLong(_columnIndexOfOfficeId)
                    }
                    val _tmpOwnerKey: String?
                    if (_stmt.isNull(_columnIndexOfOwnerKey)) {
                        _tmpOwnerKey = null
                    } else {
                        _tmpOwnerKey = _stmt.getText(_columnIndexOfOwnerKey)
                    }
                    val _tmpType: String
                    _tmpType = _stmt.getText(_columnIndexOfType)
                    val _tmpDateAccessed: Long?
                    if (_stmt.isNull(_columnIndexOfDateAccessed)) {
                        _tmpDateAccessed = null
                    } else {
                        _tmpDateAccessed = _stmt.getLong(_columnIndexOfDateAccessed)
                    }
                    val _tmpDateModified: Long?
                    if (_stmt.isNull(_columnIndexOfDateModified)) {
                        _tmpDateModified = null
                    } else {
                        _tmpDateModified = _stmt.getLong(_columnIndexOfDateModified)
                    }
                    val _tmpMemberCount: Int
                    _tmpMemberCount = _stmt.getLong(_columnIndexOfMemberCount).toInt()
                    val _tmpMemberId: String
                    _tmpMemberId = _stmt.getText(_columnIndexOfMemberId)
                    val _tmpMemberKey: String
                    _tmpMemberKey = _stmt.getText(_columnIndexOfMemberKey)
                    val _tmpMentionCount: Int
                    _tmpMentionCount = _stmt.getLong(_columnIndexOfMentionCount).toInt()
                    val _tmpNotify: NotifyState
                    val _tmp_3: String
                    _tmp_3 = _stmt.getText(_columnIndexOfNotify)
                    // An unknown notify value in any single row throws and ends the whole
                    // emission, not just that row.
                    _tmpNotify = stringToNotify(_tmp_3)
                    val _tmpPrivacy: ChannelPrivacy
                    val _tmp_4: String
                    _tmp_4 = _stmt.getText(_columnIndexOfPrivacy)
                    _tmpPrivacy = stringToPrivacy(_tmp_4)
                    val _tmpShortKey: String
                    _tmpShortKey = _stmt.getText(_columnIndexOfShortKey)
                    val _tmpUnread: Int
                    _tmpUnread = _stmt.getLong(_columnIndexOfUnread).toInt()
                    _item =
                        Channel(key = _tmpKey, officeId = _tmpOfficeId, hashtag = _tmpHashtag,
                            displayName = _tmpDisplayName, description = _tmpDescription,
                            imageUrl = _tmpImageUrl, type = _tmpType, favorite = _tmpFavorite,
                            ownerKey = _tmpOwnerKey, shortKey = _tmpShortKey, memberId = _tmpMemberId,
                            memberKey = _tmpMemberKey, isMuted = _tmpIsMuted, isActive = _tmpIsActive,
                            displayPrimaryPhone = _tmpDisplayPrimaryPhone, privacy = _tmpPrivacy,
                            dateAdded = _tmpDateAdded, memberCount = _tmpMemberCount,
                            dateAccessed = _tmpDateAccessed, dateModified = _tmpDateModified,
                            notify = _tmpNotify, mentionCount = _tmpMentionCount, count = _tmpCount,
                            unread = _tmpUnread)
                    _result.add(_item)
                }
                _result
            }
        }

    /**
     * Emits the row with this key, or null when none exists. The query re-runs after every change
     * to the Channel table, including changes to other rows.
     */
    override fun observeChannel(key: String): Flow<Channel?> =
        createFlow(database, false, arrayOf("Channel")) { _connection ->
            val _sql: String = "SELECT * FROM Channel WHERE `key` = ?"
            _connection.prepare(_sql).use { _stmt ->
                var _argIndex: Int = 1
                // Parameter 1 is the key placeholder. It is bound before the column lookup, which
                // only reads result metadata.
                _stmt.bindText(_argIndex, key)
                // These lookups run even when no row matches, so a missing column fails the query
                // even for an unknown key.
                val _columnIndexOfCount: Int = getColumnIndexOrThrow(_stmt, "count")
                val _columnIndexOfDateAdded: Int = getColumnIndexOrThrow(_stmt, "dateAdded")
                val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
                val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "displayName")
                val _columnIndexOfDisplayPrimaryPhone: Int =
                    getColumnIndexOrThrow(_stmt, "displayPrimaryPhone")
                val _columnIndexOfFavorite: Int = getColumnIndexOrThrow(_stmt, "favorite")
                val _columnIndexOfHashtag: Int = getColumnIndexOrThrow(_stmt, "hashtag")
                val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
                val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "isActive")
                val _columnIndexOfIsMuted: Int = getColumnIndexOrThrow(_stmt, "isMuted")
                val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
                val _columnIndexOfOfficeId: Int = getColumnIndexOrThrow(_stmt, "officeId")
                val _columnIndexOfOwnerKey: Int = getColumnIndexOrThrow(_stmt, "ownerKey")
                val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                val _columnIndexOfDateAccessed: Int = getColumnIndexOrThrow(_stmt, "dateAccessed")
                val _columnIndexOfDateModified: Int = getColumnIndexOrThrow(_stmt, "dateModified")
                val _columnIndexOfMemberCount: Int = getColumnIndexOrThrow(_stmt, "memberCount")
                val _columnIndexOfMemberId: Int = getColumnIndexOrThrow(_stmt, "memberId")
                val _columnIndexOfMemberKey: Int = getColumnIndexOrThrow(_stmt, "memberKey")
                val _columnIndexOfMentionCount: Int = getColumnIndexOrThrow(_stmt, "mentionCount")
                val _columnIndexOfNotify: Int = getColumnIndexOrThrow(_stmt, "notify")
                val _columnIndexOfPrivacy: Int = getColumnIndexOrThrow(_stmt, "privacy")
                val _columnIndexOfShortKey: Int = getColumnIndexOrThrow(_stmt, "shortKey")
                val _columnIndexOfUnread: Int = getColumnIndexOrThrow(_stmt, "unread")
                // Only the first row is read and step is not called again, so if several rows
                // matched, the rest are ignored.
                val _result: Channel?
                if (_stmt.step()) {
                    val _tmpCount: Int
                    _tmpCount = _stmt.getLong(_columnIndexOfCount).toInt()
                    val _tmpDateAdded: Long
                    _tmpDateAdded = _stmt.getLong(_columnIndexOfDateAdded)
                    val _tmpDescription: String?
                    if (_stmt.isNull(_columnIndexOfDescription)) {
                        _tmpDescription = null
                    } else {
                        _tmpDescription = _stmt.getText(_columnIndexOfDescription)
                    }
                    val _tmpDisplayName: String?
                    if (_stmt.isNull(_columnIndexOfDisplayName)) {
                        _tmpDisplayName = null
                    } else {
                        _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
                    }
                    val _tmpDisplayPrimaryPhone: String?
                    if (_stmt.isNull(_columnIndexOfDisplayPrimaryPhone)) {
                        _tmpDisplayPrimaryPhone = null
                    } else {
                        _tmpDisplayPrimaryPhone = _stmt.getText(_columnIndexOfDisplayPrimaryPhone)
                    }
                    val _tmpFavorite: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfFavorite).toInt()
                    _tmpFavorite = _tmp != 0
                    val _tmpHashtag: String?
                    if (_stmt.isNull(_columnIndexOfHashtag)) {
                        _tmpHashtag = null
                    } else {
                        _tmpHashtag = _stmt.getText(_columnIndexOfHashtag)
                    }
                    val _tmpImageUrl: String?
                    if (_stmt.isNull(_columnIndexOfImageUrl)) {
                        _tmpImageUrl = null
                    } else {
                        _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
                    }
                    val _tmpIsActive: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfIsActive).toInt()
                    _tmpIsActive = _tmp_1 != 0
                    val _tmpIsMuted: Boolean
                    val _tmp_2: Int
                    _tmp_2 = _stmt.getLong(_columnIndexOfIsMuted).toInt()
                    _tmpIsMuted = _tmp_2 != 0
                    val _tmpKey: String
                    _tmpKey = _stmt.getText(_columnIndexOfKey)
                    val _tmpOfficeId: Long?
                    if (_stmt.isNull(_columnIndexOfOfficeId)) {
                        _tmpOfficeId = null
                    } else {
                        _tmpOfficeId = _stmt.getLong(_columnIndexOfOfficeId)
                    }
                    val _tmpOwnerKey: String?
                    if (_stmt.isNull(_columnIndexOfOwnerKey)) {
                        _tmpOwnerKey = null
                    } else {
                        _tmpOwnerKey = _stmt.getText(_columnIndexOfOwnerKey)
                    }
                    val _tmpType: String
                    _tmpType = _stmt.getText(_columnIndexOfType)
                    val _tmpDateAccessed: Long?
                    if (_stmt.isNull(_columnIndexOfDateAccessed)) {
                        _tmpDateAccessed = null
                    } else {
                        _tmpDateAccessed = _stmt.getLong(_columnIndexOfDateAccessed)
                    }
                    val _tmpDateModified: Long?
                    if (_stmt.isNull(_columnIndexOfDateModified)) {
                        _tmpDateModified = null
                    } else {
                        _tmpDateModified = _stmt.getLong(_columnIndexOfDateModified)
                    }
                    val _tmpMemberCount: Int
                    _tmpMemberCount = _stmt.getLong(_columnIndexOfMemberCount).toInt()
                    val _tmpMemberId: String
                    _tmpMemberId = _stmt.getText(_columnIndexOfMemberId)
                    val _tmpMemberKey: String
                    _tmpMemberKey = _stmt.getText(_columnIndexOfMemberKey)
                    val _tmpMentionCount: Int
                    _tmpMentionCount = _stmt.getLong(_columnIndexOfMentionCount).toInt()
                    val _tmpNotify: NotifyState
                    val _tmp_3: String
                    _tmp_3 = _stmt.getText(_columnIndexOfNotify)
                    _tmpNotify = stringToNotify(_tmp_3)
                    val _tmpPrivacy: ChannelPrivacy
                    val _tmp_4: String
                    _tmp_4 = _stmt.getText(_columnIndexOfPrivacy)
                    _tmpPrivacy = stringToPrivacy(_tmp_4)
                    val _tmpShortKey: String
                    _tmpShortKey = _stmt.getText(_columnIndexOfShortKey)
                    val _tmpUnread: Int
                    _tmpUnread = _stmt.getLong(_columnIndexOfUnread).toInt()
                    _result =
                        Channel(key = _tmpKey, officeId = _tmpOfficeId, hashtag = _tmpHashtag,
                            displayName = _tmpDisplayName, description = _tmpDescription,
                            imageUrl = _tmpImageUrl, type = _tmpType, favorite = _tmpFavorite,
                            ownerKey = _tmpOwnerKey, shortKey = _tmpShortKey, memberId = _tmpMemberId,
                            memberKey = _tmpMemberKey, isMuted = _tmpIsMuted, isActive = _tmpIsActive,
                            displayPrimaryPhone = _tmpDisplayPrimaryPhone, privacy = _tmpPrivacy,
                            dateAdded = _tmpDateAdded, memberCount = _tmpMemberCount,
                            dateAccessed = _tmpDateAccessed, dateModified = _tmpDateModified,
                            notify = _tmpNotify, mentionCount = _tmpMentionCount, count = _tmpCount,
                            unread = _tmpUnread)
                } else {
                    // When no row has this key, the Flow emits null rather than ending, and it
                    // emits a Channel again if the row is inserted later.
                    _result = null
                }
                _result
            }
        }

    /**
     * Emits the rows whose favorite is 1, ordered by displayName ignoring ASCII case, with no
     * isMuted grouping; NULL names sort first. A row with favorite 2 appears neither here nor in
     * observeActiveChannels, even though the readers map it to true.
     */
    override fun observeFavoriteChannels(): Flow<List<Channel>> =
        createFlow(database, false, arrayOf("Channel")) { _connection ->
            val _sql: String = "SELECT * FROM Channel WHERE favorite = 1 ORDER BY displayName COLLATE NOCASE ASC"
            _connection.prepare(_sql).use { _stmt ->
                val _columnIndexOfCount: Int = getColumnIndexOrThrow(_stmt, "count")
                val _columnIndexOfDateAdded: Int = getColumnIndexOrThrow(_stmt, "dateAdded")
                val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
                val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "displayName")
                val _columnIndexOfDisplayPrimaryPhone: Int =
                    getColumnIndexOrThrow(_stmt, "displayPrimaryPhone")
                val _columnIndexOfFavorite: Int = getColumnIndexOrThrow(_stmt, "favorite")
                val _columnIndexOfHashtag: Int = getColumnIndexOrThrow(_stmt, "hashtag")
                val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
                val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "isActive")
                val _columnIndexOfIsMuted: Int = getColumnIndexOrThrow(_stmt, "isMuted")
                val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
                val _columnIndexOfOfficeId: Int = getColumnIndexOrThrow(_stmt, "officeId")
                val _columnIndexOfOwnerKey: Int = getColumnIndexOrThrow(_stmt, "ownerKey")
                val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                val _columnIndexOfDateAccessed: Int = getColumnIndexOrThrow(_stmt, "dateAccessed")
                val _columnIndexOfDateModified: Int = getColumnIndexOrThrow(_stmt, "dateModified")
                val _columnIndexOfMemberCount: Int = getColumnIndexOrThrow(_stmt, "memberCount")
                val _columnIndexOfMemberId: Int = getColumnIndexOrThrow(_stmt, "memberId")
                val _columnIndexOfMemberKey: Int = getColumnIndexOrThrow(_stmt, "memberKey")
                val _columnIndexOfMentionCount: Int = getColumnIndexOrThrow(_stmt, "mentionCount")
                val _columnIndexOfNotify: Int = getColumnIndexOrThrow(_stmt, "notify")
                val _columnIndexOfPrivacy: Int = getColumnIndexOrThrow(_stmt, "privacy")
                val _columnIndexOfShortKey: Int = getColumnIndexOrThrow(_stmt, "shortKey")
                val _columnIndexOfUnread: Int = getColumnIndexOrThrow(_stmt, "unread")
                val _result: MutableList<Channel> = mutableListOf<Channel>()
                while (_stmt.step()) {
                    // Each row is mapped exactly as in observeActiveChannels; only the WHERE and
                    // ORDER BY clauses differ.
                    val _item: Channel
                    val _tmpCount: Int
                    _tmpCount = _stmt.getLong(_columnIndexOfCount).toInt()
                    val _tmpDateAdded: Long
                    _tmpDateAdded = _stmt.getLong(_columnIndexOfDateAdded)
                    val _tmpDescription: String?
                    if (_stmt.isNull(_columnIndexOfDescription)) {
                        _tmpDescription = null
                    } else {
                        _tmpDescription = _stmt.getText(_columnIndexOfDescription)
                    }
                    val _tmpDisplayName: String?
                    if (_stmt.isNull(_columnIndexOfDisplayName)) {
                        _tmpDisplayName = null
                    } else {
                        _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
                    }
                    val _tmpDisplayPrimaryPhone: String?
                    if (_stmt.isNull(_columnIndexOfDisplayPrimaryPhone)) {
                        _tmpDisplayPrimaryPhone = null
                    } else {
                        _tmpDisplayPrimaryPhone = _stmt.getText(_columnIndexOfDisplayPrimaryPhone)
                    }
                    val _tmpFavorite: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfFavorite).toInt()
                    _tmpFavorite = _tmp != 0
                    val _tmpHashtag: String?
                    if (_stmt.isNull(_columnIndexOfHashtag)) {
                        _tmpHashtag = null
                    } else {
                        _tmpHashtag = _stmt.getText(_columnIndexOfHashtag)
                    }
                    val _tmpImageUrl: String?
                    if (_stmt.isNull(_columnIndexOfImageUrl)) {
                        _tmpImageUrl = null
                    } else {
                        _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
                    }
                    val _tmpIsActive: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfIsActive).toInt()
                    _tmpIsActive = _tmp_1 != 0
                    val _tmpIsMuted: Boolean
                    val _tmp_2: Int
                    _tmp_2 = _stmt.getLong(_columnIndexOfIsMuted).toInt()
                    _tmpIsMuted = _tmp_2 != 0
                    val _tmpKey: String
                    _tmpKey = _stmt.getText(_columnIndexOfKey)
                    val _tmpOfficeId: Long?
                    if (_stmt.isNull(_columnIndexOfOfficeId)) {
                        _tmpOfficeId = null
                    } else {
                        _tmpOfficeId = _stmt.getLong(_columnIndexOfOfficeId)
                    }
                    val _tmpOwnerKey: String?
                    if (_stmt.isNull(_columnIndexOfOwnerKey)) {
                        _tmpOwnerKey = null
                    } else {
                        _tmpOwnerKey = _stmt.getText(_columnIndexOfOwnerKey)
                    }
                    val _tmpType: String
                    _tmpType = _stmt.getText(_columnIndexOfType)
                    val _tmpDateAccessed: Long?
                    if (_stmt.isNull(_columnIndexOfDateAccessed)) {
                        _tmpDateAccessed = null
                    } else {
                        _tmpDateAccessed = _stmt.getLong(_columnIndexOfDateAccessed)
                    }
                    val _tmpDateModified: Long?
                    if (_stmt.isNull(_columnIndexOfDateModified)) {
                        _tmpDateModified = null
                    } else {
                        _tmpDateModified = _stmt.getLong(_columnIndexOfDateModified)
                    }
                    val _tmpMemberCount: Int
                    _tmpMemberCount = _stmt.getLong(_columnIndexOfMemberCount).toInt()
                    val _tmpMemberId: String
                    _tmpMemberId = _stmt.getText(_columnIndexOfMemberId)
                    val _tmpMemberKey: String
                    _tmpMemberKey = _stmt.getText(_columnIndexOfMemberKey)
                    val _tmpMentionCount: Int
                    _tmpMentionCount = _stmt.getLong(_columnIndexOfMentionCount).toInt()
                    val _tmpNotify: NotifyState
                    val _tmp_3: String
                    _tmp_3 = _stmt.getText(_columnIndexOfNotify)
                    _tmpNotify = stringToNotify(_tmp_3)
                    val _tmpPrivacy: ChannelPrivacy
                    val _tmp_4: String
                    _tmp_4 = _stmt.getText(_columnIndexOfPrivacy)
                    _tmpPrivacy = stringToPrivacy(_tmp_4)
                    val _tmpShortKey: String
                    _tmpShortKey = _stmt.getText(_columnIndexOfShortKey)
                    val _tmpUnread: Int
                    _tmpUnread = _stmt.getLong(_columnIndexOfUnread).toInt()
                    _item =
                        Channel(key = _tmpKey, officeId = _tmpOfficeId, hashtag = _tmpHashtag,
                            displayName = _tmpDisplayName, description = _tmpDescription,
                            imageUrl = _tmpImageUrl, type = _tmpType, favorite = _tmpFavorite,
                            ownerKey = _tmpOwnerKey, shortKey = _tmpShortKey, memberId = _tmpMemberId,
                            memberKey = _tmpMemberKey, isMuted = _tmpIsMuted, isActive = _tmpIsActive,
                            displayPrimaryPhone = _tmpDisplayPrimaryPhone, privacy = _tmpPrivacy,
                            dateAdded = _tmpDateAdded, memberCount = _tmpMemberCount,
                            dateAccessed = _tmpDateAccessed, dateModified = _tmpDateModified,
                            notify = _tmpNotify, mentionCount = _tmpMentionCount, count = _tmpCount,
                            unread = _tmpUnread)
                    _result.add(_item)
                }
                _result
            }
        }

    /**
     * Emits the value of the count column for the row with this key. markAsSeen increments that
     * value and markAsRead resets it to 0.
     */
    override fun observeUnreadCount(key: String): Flow<Int?> =
        createFlow(database, false, arrayOf("Channel")) { _connection ->
            val _sql: String = "SELECT count FROM Channel WHERE `key` = ?"
            _connection.prepare(_sql).use { _stmt ->
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, key)
                // Two kinds of null reach the collector, and they cannot be told apart: no
                // matching row, and a NULL count.
                val _result: Int?
                if (_stmt.step()) {
                    val _tmp: Int?
                    if (_stmt.isNull(0)) {
                        _tmp = null
                    } else {
                        // Index 0 is the single selected column. The value is truncated to Int
                        // like the other counters.
                        _tmp = _stmt.getLong(0).toInt()
                    }
                    _result = _tmp
                } else {
                    _result = null
                }
                _result
            }
        }

    /**
     * Adds 1 to count and sets unread to 1 for the row with this key. For example, count 4 with
     * unread 0 becomes count 5 with unread 1, which observeUnreadCount then emits.
     */
    override suspend fun markAsSeen(key: String): Unit =
        performSuspending(database, false, true) { _connection ->
            val _sql: String = "UPDATE Channel SET count = count + 1, unread = 1 WHERE `key` = ?"
            _connection.prepare(_sql).use { _stmt ->
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, key)
                _stmt.step()
            }
        }

    /**
     * Runs a query built by the caller on a read-only connection without a transaction and maps
     * each row through readChannel. The query may therefore select a subset of columns, as long as
     * it includes key, type, memberId, memberKey, notify, privacy and shortKey.
     */
    override suspend fun queryChannels(query: SupportSQLiteQuery): List<Channel> {
        val _sql: String
        val _statementBlock: RoomRawQuery
        val _factory: RoomSQLiteQuery.Companion = RoomSQLiteQuery
        val _source: SupportSQLiteQuery = query
        // The caller's query is converted to a RoomRawQuery, which supplies the SQL text and a
        // function that binds its arguments. This happens before any connection is acquired.
        _statementBlock = _factory.copyFrom(_source).toRoomRawQuery()
        _sql = _statementBlock.sql
        // The result is not observed: the list reflects the table once, at the time of the call.
        return performSuspending(database, true, false) { _connection ->
            _connection.prepare(_sql).use { _stmt ->
                _statementBlock.getBindingFunction().invoke(_stmt)
                val _result: MutableList<Channel> = mutableListOf<Channel>()
                while (_stmt.step()) {
                    // readChannel resolves all column indices again for every row, because it
                    // takes only the statement.
                    val _item: Channel = readChannel(_stmt)
                    _result.add(_item)
                }
                _result
            }
        }
    }

    /**
     * Sets isActive to 0 for the row with this key and touches neither unread nor count. Calling
     * it twice leaves the same result.
     */
    override suspend fun markAsUnread(key: String): Unit =
        performSuspending(database, false, true) { _connection ->
            val _sql: String = "UPDATE Channel SET isActive = 0 WHERE `key` = ?"
            _connection.prepare(_sql).use { _stmt ->
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, key)
                _stmt.step()
            }
        }

    /**
     * Adds 1 to memberCount for the row with this key. Calling archiveChannel and then
     * deleteChannel leaves memberCount where it started.
     */
    override suspend fun archiveChannel(key: String): Unit =
        performSuspending(database, false, true) { _connection ->
            val _sql: String = "UPDATE Channel SET memberCount = memberCount + 1 WHERE `key` = ?"
            _connection.prepare(_sql).use { _stmt ->
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, key)
                _stmt.step()
            }
        }

    /**
     * Reads the dateModified column, the value updateDateModified writes, for the row with this
     * key. A null result means either no row or a NULL value.
     */
    override suspend fun getDateAccessed(key: String): Long? =
        performSuspending(database, true, false) { _connection ->
            val _sql: String = "SELECT `dateModified` FROM CHANNEL WHERE `key` = ?"
            // The table is named CHANNEL in this SQL; SQLite table names are case-insensitive, so
            // it is the same Channel table.
            _connection.prepare(_sql).use { _stmt ->
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, key)
                val _result: Long?
                if (_stmt.step()) {
                    val _tmp: Long?
                    if (_stmt.isNull(0)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getLong(0)
                    }
                    _result = _tmp
                } else {
                    _result = null
                }
                _result
            }
        }

    /**
     * Inserts all items in one transaction through insertAdapter, so a duplicate key replaces the
     * stored row. If any insert throws, the transaction is rolled back and none of the items are
     * kept.
     */
    override suspend fun insert(vararg items: Channel): Unit =
        performSuspending(database, false, true) { _connection ->
            insertAdapter.insert(_connection, items)
        }

    /**
     * An upsert, as update()'s callers use it (a channel fetched for observeChannel or just joined is stored through
     * it): rows are matched by key in one transaction; an item whose key has no row is inserted.
     */
    override suspend fun update(vararg items: Channel): Unit =
        performSuspending(database, false, true) { _connection ->
            items.forEach { if (updateAdapter.handle(_connection, it) == 0) insertAdapter.insert(_connection, it) }
        }

    /**
     * Returns the total number of rows removed. Items whose key has no row add 0, so passing three
     * channels of which two are stored returns 2, and passing the same channel twice returns 1.
     */
    override suspend fun delete(vararg items: Channel): Int =
        performSuspending(database, false, true) { _connection ->
            var _result: Int = 0
            _result += deleteAdapter.handleMultiple(_connection, items)
            // The sum is the transaction block's result, so the caller receives it only after the
            // transaction has finished.
            _result
        }

    /**
     * Emits every row, in table order.
     */
    override fun observeAllChannels(): Flow<List<Channel>> =
        createFlow(database, false, arrayOf("Channel")) { _connection ->
            _connection.prepare("SELECT * FROM Channel").use { _stmt ->
                val _result: MutableList<Channel> = mutableListOf<Channel>()
                // Each row goes through readChannel, so an absent column gets its default instead
                // of failing, unlike the other observe methods.
                while (_stmt.step()) {
                    _result.add(readChannel(_stmt))
                }
                _result
            }
        }

    /**
     * Emits every row, favorites included: rows with isMuted 0 first, then the rest, each group
     * ordered by displayName ignoring ASCII case.
     */
    override fun observeChannels(): Flow<List<Channel>> =
        createFlow(database, false, arrayOf("Channel")) { _connection ->
            val _sql: String = "SELECT * FROM Channel ORDER BY isMuted, displayName COLLATE NOCASE ASC"
            // Sorting happens in SQLite, and the list keeps the order in which the rows are
            // stepped.
            _connection.prepare(_sql).use { _stmt ->
                val _columnIndexOfCount: Int = getColumnIndexOrThrow(_stmt, "count")
                val _columnIndexOfDateAdded: Int = getColumnIndexOrThrow(_stmt, "dateAdded")
                val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
                val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "displayName")
                val _columnIndexOfDisplayPrimaryPhone: Int =
                    getColumnIndexOrThrow(_stmt, "displayPrimaryPhone")
                val _columnIndexOfFavorite: Int = getColumnIndexOrThrow(_stmt, "favorite")
                val _columnIndexOfHashtag: Int = getColumnIndexOrThrow(_stmt, "hashtag")
                val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "imageUrl")
                val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "isActive")
                val _columnIndexOfIsMuted: Int = getColumnIndexOrThrow(_stmt, "isMuted")
                val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
                val _columnIndexOfOfficeId: Int = getColumnIndexOrThrow(_stmt, "officeId")
                val _columnIndexOfOwnerKey: Int = getColumnIndexOrThrow(_stmt, "ownerKey")
                val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                val _columnIndexOfDateAccessed: Int = getColumnIndexOrThrow(_stmt, "dateAccessed")
                val _columnIndexOfDateModified: Int = getColumnIndexOrThrow(_stmt, "dateModified")
                val _columnIndexOfMemberCount: Int = getColumnIndexOrThrow(_stmt, "memberCount")
                val _columnIndexOfMemberId: Int = getColumnIndexOrThrow(_stmt, "memberId")
                val _columnIndexOfMemberKey: Int = getColumnIndexOrThrow(_stmt, "memberKey")
                val _columnIndexOfMentionCount: Int = getColumnIndexOrThrow(_stmt, "mentionCount")
                val _columnIndexOfNotify: Int = getColumnIndexOrThrow(_stmt, "notify")
                val _columnIndexOfPrivacy: Int = getColumnIndexOrThrow(_stmt, "privacy")
                val _columnIndexOfShortKey: Int = getColumnIndexOrThrow(_stmt, "shortKey")
                val _columnIndexOfUnread: Int = getColumnIndexOrThrow(_stmt, "unread")
                val _result: MutableList<Channel> = mutableListOf<Channel>()
                while (_stmt.step()) {
                    val _item: Channel
                    val _tmpCount: Int
                    _tmpCount = _stmt.getLong(_columnIndexOfCount).toInt()
                    val _tmpDateAdded: Long
                    _tmpDateAdded = _stmt.getLong(_columnIndexOfDateAdded)
                    val _tmpDescription: String?
                    if (_stmt.isNull(_columnIndexOfDescription)) {
                        _tmpDescription = null
                    } else {
                        _tmpDescription = _stmt.getText(_columnIndexOfDescription)
                    }
                    val _tmpDisplayName: String?
                    if (_stmt.isNull(_columnIndexOfDisplayName)) {
                        _tmpDisplayName = null
                    } else {
                        _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
                    }
                    val _tmpDisplayPrimaryPhone: String?
                    if (_stmt.isNull(_columnIndexOfDisplayPrimaryPhone)) {
                        _tmpDisplayPrimaryPhone = null
                    } else {
                        _tmpDisplayPrimaryPhone = _stmt.getText(_columnIndexOfDisplayPrimaryPhone)
                    }
                    val _tmpFavorite: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfFavorite).toInt()
                    _tmpFavorite = _tmp != 0
                    val _tmpHashtag: String?
                    if (_stmt.isNull(_columnIndexOfHashtag)) {
                        _tmpHashtag = null
                    } else {
                        _tmpHashtag = _stmt.getText(_columnIndexOfHashtag)
                    }
                    val _tmpImageUrl: String?
                    if (_stmt.isNull(_columnIndexOfImageUrl)) {
                        _tmpImageUrl = null
                    } else {
                        _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
                    }
                    val _tmpIsActive: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfIsActive).toInt()
                    _tmpIsActive = _tmp_1 != 0
                    val _tmpIsMuted: Boolean
                    val _tmp_2: Int
                    _tmp_2 = _stmt.getLong(_columnIndexOfIsMuted).toInt()
                    _tmpIsMuted = _tmp_2 != 0
                    val _tmpKey: String
                    _tmpKey = _stmt.getText(_columnIndexOfKey)
                    val _tmpOfficeId: Long?
                    if (_stmt.isNull(_columnIndexOfOfficeId)) {
                        _tmpOfficeId = null
                    } else {
                        _tmpOfficeId = _stmt.getLong(_columnIndexOfOfficeId)
                    }
                    val _tmpOwnerKey: String?
                    if (_stmt.isNull(_columnIndexOfOwnerKey)) {
                        _tmpOwnerKey = null
                    } else {
                        _tmpOwnerKey = _stmt.getText(_columnIndexOfOwnerKey)
                    }
                    val _tmpType: String
                    _tmpType = _stmt.getText(_columnIndexOfType)
                    val _tmpDateAccessed: Long?
                    if (_stmt.isNull(_columnIndexOfDateAccessed)) {
                        _tmpDateAccessed = null
                    } else {
                        _tmpDateAccessed = _stmt.getLong(_columnIndexOfDateAccessed)
                    }
                    val _tmpDateModified: Long?
                    if (_stmt.isNull(_columnIndexOfDateModified)) {
                        _tmpDateModified = null
                    } else {
                        _tmpDateModified = _stmt.getLong(_columnIndexOfDateModified)
                    }
                    val _tmpMemberCount: Int
                    _tmpMemberCount = _stmt.getLong(_columnIndexOfMemberCount).toInt()
                    val _tmpMemberId: String
                    _tmpMemberId = _stmt.getText(_columnIndexOfMemberId)
                    val _tmpMemberKey: String
                    _tmpMemberKey = _stmt.getText(_columnIndexOfMemberKey)
                    val _tmpMentionCount: Int
                    _tmpMentionCount = _stmt.getLong(_columnIndexOfMentionCount).toInt()
                    val _tmpNotify: NotifyState
                    val _tmp_3: String
                    _tmp_3 = _stmt.getText(_columnIndexOfNotify)
                    _tmpNotify = stringToNotify(_tmp_3)
                    val _tmpPrivacy: ChannelPrivacy
                    val _tmp_4: String
                    _tmp_4 = _stmt.getText(_columnIndexOfPrivacy)
                    _tmpPrivacy = stringToPrivacy(_tmp_4)
                    val _tmpShortKey: String
                    _tmpShortKey = _stmt.getText(_columnIndexOfShortKey)
                    val _tmpUnread: Int
                    _tmpUnread = _stmt.getLong(_columnIndexOfUnread).toInt()
                    _item =
                        Channel(key = _tmpKey, officeId = _tmpOfficeId, hashtag = _tmpHashtag,
                            displayName = _tmpDisplayName, description = _tmpDescription,
                            imageUrl = _tmpImageUrl, type = _tmpType, favorite = _tmpFavorite,
                            ownerKey = _tmpOwnerKey, shortKey = _tmpShortKey, memberId = _tmpMemberId,
                            memberKey = _tmpMemberKey, isMuted = _tmpIsMuted, isActive = _tmpIsActive,
                            displayPrimaryPhone = _tmpDisplayPrimaryPhone, privacy = _tmpPrivacy,
                            dateAdded = _tmpDateAdded, memberCount = _tmpMemberCount,
                            dateAccessed = _tmpDateAccessed, dateModified = _tmpDateModified,
                            notify = _tmpNotify, mentionCount = _tmpMentionCount, count = _tmpCount,
                            unread = _tmpUnread)
                    _result.add(_item)
                }
                _result
            }
        }

    /**
     * Zeroes unread, mentionCount and count and stores dateAccessed in a single statement, so the
     * counters raised by markAsSeen and markDeleted are reset together.
     */
    override suspend fun markAsRead(key: String, dateAccessed: Long): Unit =
        performSuspending(database, false, true) { _connection ->
            val _sql: String = "\n        UPDATE Channel SET unread = 0, mentionCount = 0, count = 0, dateAccessed = ? WHERE `key` = ?\n        "
            _connection.prepare(_sql).use { _stmt ->
                var _argIndex: Int = 1
                // Placeholder 1 is dateAccessed and placeholder 2 is key, following their order in
                // the SQL rather than the method's parameter order.
                _stmt.bindLong(_argIndex, dateAccessed)
                _argIndex = 2
                _stmt.bindText(_argIndex, key)
                _stmt.step()
            }
        }

    /**
     * Sets dateModified for the row with this key; the binding order, date then key, follows the
     * SQL. getDateAccessed returns this value.
     */
    override suspend fun updateDateModified(date: Long, key: String): Unit =
        performSuspending(database, false, true) { _connection ->
            val _sql: String = "UPDATE Channel SET `dateModified` = ? WHERE `key` = ?"
            _connection.prepare(_sql).use { _stmt ->
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, date)
                _argIndex = 2
                _stmt.bindText(_argIndex, key)
                _stmt.step()
            }
        }

    public companion object {
        /**
         * Returns an empty list on every call.
         */
        public fun getTables(): List<KClass<*>> = emptyList()
    }
}
