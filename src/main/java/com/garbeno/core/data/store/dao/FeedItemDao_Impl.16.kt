package com.garbeno.core.data.store.dao

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.performSuspending
import com.garbeno.core.data.store.CollectionConverter
import com.garbeno.core.data.store.model.FeedItem
import com.garbeno.core.data.store.model.FeedItemWithDetails
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

public class FeedItemDao_Impl(
  __db: RoomDatabase,
) : FeedItemDao {
  private val __db: RoomDatabase

  init {
    this.__db = __db
  }

  public override suspend fun getByFeedKey(feedKey: String): FeedItem {
    val _sql: String = "\n        SELECT * \n        FROM FeedItem \n        WHERE feedKey = ? \n        LIMIT 1\n        "
    // The read-only connection uses no transaction, because this is a single SELECT.
    return performSuspending(__db, true, false) { _connection ->
      queryFeedItemByKey(_sql, feedKey, this@FeedItemDao_Impl, _connection) }
    }

  public override fun getRecentReplies(contactKey: String, targetKey: String): Flow<List<String>> {
    // Rows holding the text 'null' are skipped. SQL NULL rows are skipped too, since NULL !=
    // 'null' is never true.
    val _sql: String = " \n        SELECT recentReplies \n        FROM FeedItem WHERE contactKey = ? AND targetKey = ? AND recentReplies != 'null'\n        "
    return createFlow(__db, false, arrayOf<String>("FeedItem")) { _connection ->
      queryFirstColumnStrings(_sql, contactKey, targetKey, _connection) }
    }

  public override suspend fun getLatestSentItem(
    contactKey: String,
    feedParentKey: String,
    targetKey: String,
  ): FeedItem {
    // Rows with sendState 'sent' or an empty sendState both count here. The newest one by feedDate
    // wins.
    val _sql: String = "\n        SELECT *\n        FROM FeedItem\n        WHERE contactKey = ?\n        AND targetKey = ?\n        AND feedParentKey = ?\n        AND sendState IN ('sent', '')\n        ORDER BY feedDate DESC\n        LIMIT 1\n        "
    return performSuspending(__db, true, false) { _connection ->
      readFeedItemRowAlt(_sql, contactKey, targetKey, feedParentKey, this@FeedItemDao_Impl,
          _connection) }
    }

  public override fun countUnread(contactKey: String, targetKey: String): Flow<Int?> {
    // This counts only the locally_unread tag, so it can be smaller than getUnreadItems for the
    // same keys.
    val _sql: String = "\n        SELECT COUNT(*) \n        FROM FeedItem \n        WHERE contactKey = ? \n        AND targetKey = ? \n        AND feedTags LIKE '%locally_unread%'\n        "
    return createFlow(__db, false, arrayOf<String>("FeedItem")) { _connection -> queryFirstInteger(_sql, contactKey, targetKey, _connection)
        }
    }

  /**
   * Writes take a writable connection inside a transaction.
   */
  public override suspend fun clearRecapAndSummary(feedKey: String): Unit = performSuspending(__db, false, true) { _connection ->
    executeStatement("UPDATE FeedItem SET hasRecap = false, hasSummary = false WHERE feedKey = ?", feedKey, _connection) }

  public override suspend fun getItemsWithMedia(contactKey: String, targetKey: String): List<FeedItemWithDetails> {
    // feedParentKey IS NULL keeps top-level items only. mmsUrl != '' drops both empty and NULL
    // URLs.
    val _sql: String = "\n        SELECT * FROM FeedItem\n        WHERE contactKey = ?\n        AND targetKey = ?\n        AND feedParentKey IS NULL\n        AND mmsUrl != ''\n        ORDER BY feedDate ASC\n        "
    // Unlike the other reads, this one runs in a transaction because the FeedItemWithDetails rows
    // pull from more than one table.
    return performSuspending(__db, true, true) { _connection ->
      queryMediaItemsWithDetails(_sql, contactKey, targetKey, this@FeedItemDao_Impl, _connection)
          }
        }

  public override fun observeByFeedKey(feedKey: String): Flow<FeedItem> {
    val _sql: String = "\n        SELECT * \n        FROM FeedItem \n        WHERE feedKey = ? \n        LIMIT 1\n        "
    return createFlow(__db, false, arrayOf<String>("FeedItem")) { _connection ->
      readFeedItem(_sql, feedKey, this@FeedItemDao_Impl, _connection) }
    }

  public override suspend fun getUnreadItems(contactKey: String, targetKey: String): List<FeedItem> {
    // '%unread%' is a substring match, so it also picks up rows tagged locally_unread.
    val _sql: String = "\n        SELECT * \n        FROM FeedItem\n        WHERE contactKey = ?\n        AND targetKey = ?\n        AND feedTags LIKE '%unread%'\n        "
    return performSuspending(__db, true, false) { _connection ->
      queryFeedItemList(_sql, contactKey, targetKey, this@FeedItemDao_Impl, _connection) }
    }

  public override suspend fun getByPrimaryKey(
    contactKey: String,
    feedKey: String,
    targetKey: String,
  ): FeedItem {
    val _sql: String = "\n        SELECT * \n        FROM FeedItem \n        WHERE `feedKey` = ? AND `contactKey` = ? AND `targetKey` = ?\n        LIMIT 1\n        "
    return performSuspending(__db, true, false) { _connection ->
      findFeedItem(_sql, feedKey, contactKey, targetKey, this@FeedItemDao_Impl, _connection) }
    }

  public override suspend fun getItemsBetween(
    contactKey: String,
    targetKey: String,
    from: Long,
    to: Long,
  ): List<FeedItem> {
    // BETWEEN includes both ends, so items dated exactly from or to are returned.
    val _sql: String = "\n        SELECT *\n        FROM FeedItem \n        WHERE contactKey = ?\n        AND targetKey = ?\n        AND feedDate \n        BETWEEN ? \n        AND ?\n        ORDER BY feedDate ASC\n        "
    return performSuspending(__db, true, false) { _connection ->
      queryFeedItemsBetween(_sql, contactKey, targetKey, from, to, this@FeedItemDao_Impl, _connection)
          }
        }

  /**
   * With messagesToKeep = 5, LIMIT (5 - 1) keeps only the 4 newest sent items of this parent, and
   * every other sent item of the same parent is deleted.
   */
  public override suspend fun deleteOldSentItems(
    contactKey: String,
    parentFeedKey: String,
    targetKey: String,
    messagesToKeep: Int,
  ): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "\n            DELETE FROM FeedItem \n            WHERE feedKey NOT IN (\n                SELECT feedKey \n                FROM FeedItem\n                WHERE contactKey = ?\n                AND targetKey = ?\n                AND feedParentKey = ?\n                AND sendState IN ('sent', '')\n                ORDER BY feedDate DESC\n                LIMIT (? - 1)\n            )\n            AND contactKey = ?\n            AND targetKey = ?\n            AND feedParentKey = ?\n            AND sendState IN ('sent', '')\n        "
    updateFeedItemTranslation(_sql, contactKey, targetKey, parentFeedKey, messagesToKeep, _connection)
    }

  public override suspend fun deleteByTarget(contactKey: String, targetKey: String): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "\n        DELETE \n        FROM FeedItem \n        WHERE contactKey = ? AND feedTarget = ? \n        "
    deleteFeedItemContactByKeys(_sql, contactKey, targetKey, _connection)
    }

  public override suspend fun getOldestSentItem(
    contactKey: String,
    feedParentKey: String,
    targetKey: String,
  ): FeedItem {
    // This uses the same sent filter as getLatestSentItem but ascending order, so it returns the
    // oldest match instead.
    val _sql: String = "\n        SELECT *\n        FROM FeedItem\n        WHERE contactKey = ?\n        AND targetKey = ?\n        AND feedParentKey = ?\n        AND sendState IN ('sent', '')\n        ORDER BY feedDate ASC\n        LIMIT 1\n        "
    return performSuspending(__db, true, false) { _connection ->
      readFeedItemRow(_sql, contactKey, targetKey, feedParentKey, this@FeedItemDao_Impl,
          _connection) }
    }

  public override suspend fun getLocallyUnreadItems(contactKey: String, targetKey: String): List<FeedItem> {
    val _sql: String = "\n        SELECT * \n        FROM FeedItem\n        WHERE contactKey = ?\n        AND targetKey = ?\n        AND feedTags LIKE '%locally_unread%'\n        "
    return performSuspending(__db, true, false) { _connection ->
      queryFeedItems(_sql, contactKey, targetKey, this@FeedItemDao_Impl, _connection) }
    }

  public override suspend fun insertAll(items: Array<FeedItem>): Unit = performSuspending(__db, false, true) { _connection ->
    insertFeedItems(this@FeedItemDao_Impl, items, _connection) }

  /**
   * This touches every FeedItem sharing entryPointCallId, not a single row.
   */
  public override suspend fun updateRecapSummaryByCallId(
    callId: Long,
    hasRecap: Boolean,
    hasSummary: Boolean,
  ): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE FeedItem SET hasRecap = ?, hasSummary = ? WHERE entryPointCallId = ?"
    updateFeedItemFlags(_sql, hasRecap, hasSummary, callId, _connection) }

  public override suspend fun deleteSentBefore(
    contactKey: String,
    targetKey: String,
    timestamp: Long,
  ): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "\n        DELETE\n        FROM FeedItem\n        WHERE contactKey = ? \n        AND targetKey = ?\n        AND feedParentKey IS NULL\n        AND sendState IN ('sent', '')\n        AND feedDate < ?\n        "
    updateFeedItemDate(_sql, contactKey, targetKey, timestamp, _connection) }

  public override fun observeTextMessages(contactKey: String, targetKey: String): Flow<List<FeedItemWithDetails>> {
    // Only the 10 newest text items without media are returned, newest first.
    val _sql: String = "\n        SELECT * FROM FeedItem\n        WHERE contactKey = ?\n        AND targetKey = ?\n        AND mmsUrl = ''\n        AND feedType = 'TextMessage'\n        ORDER BY feedDate DESC\n        LIMIT 10\n        "
    // The first argument runs the query in a transaction, so the item and its related rows are
    // read together. The flow re-emits when any of these four tables changes, not only FeedItem.
    return createFlow(__db, true, arrayOf<String>(
        "FeedItemContact",
        "PhoneNumber",
        "Recording",
        "FeedItem"
    )) { _connection ->
      queryFeedItemsWithDetails(_sql, contactKey, targetKey, this@FeedItemDao_Impl, _connection)
          }
        }

  public override suspend fun setFlagged(feedKey: String, flag: Boolean): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE FeedItem SET isFlagged = ? WHERE feedKey = ?"
    setFeedItemFlag(_sql, flag, feedKey, _connection) }

  public override suspend fun getFailedItemsByTimestamps(
    contactKey: String,
    targetKey: String,
    parentFeedKey: String,
    requestTimestamps: List<Long>,
  ): List<FeedItem> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("\n")
    _stringBuilder.append("        SELECT * ")
    _stringBuilder.append("\n")
    _stringBuilder.append("        FROM FeedItem ")
    _stringBuilder.append("\n")
    _stringBuilder.append("        WHERE contactKey = ")
    _stringBuilder.append("?")
    _stringBuilder.append("\n")
    _stringBuilder.append("        AND targetKey = ")
    _stringBuilder.append("?")
    _stringBuilder.append("\n")
    _stringBuilder.append("        AND feedParentKey = ")
    _stringBuilder.append("?")
    _stringBuilder.append("\n")
    _stringBuilder.append("        AND requestTimestamp IN (")
    // The placeholder count follows requestTimestamps.size, so the SQL is rebuilt on every call
    // instead of being held as a constant.
    appendPlaceholders(_stringBuilder, requestTimestamps.size)
    _stringBuilder.append(")")
    _stringBuilder.append("\n")
    _stringBuilder.append("        AND sendState = 'failed'")
    _stringBuilder.append("\n")
    _stringBuilder.append("        ")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      queryFeedItemsByThreeKeysAndIds(_sql, contactKey, targetKey, parentFeedKey, requestTimestamps,
          this@FeedItemDao_Impl, _connection) }
    }

  /**
   * The returned Int comes from the helper on the same transactional connection as the writes.
   */
  public override suspend fun insertAllCount(items: Array<FeedItem>): Int = performSuspending(__db, false, true) { _connection -> upsertFeedItemsOnConnection(this@FeedItemDao_Impl, items, _connection)
      }

  public companion object {
    /**
     * Room must be given a CollectionConverter instance when the database is built, or this DAO
     * cannot convert its collection columns.
     */
    public fun getRequiredTypeConverters(): List<KClass<*>> = listOf<KClass<*>>(CollectionConverter::class)
  }
}
