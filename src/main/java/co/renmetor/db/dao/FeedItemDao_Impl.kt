/*
 * Writes FeedItemDao's changes to the feeditem table, each inside a Room write transaction started
 * by performSuspending. put goes through an upsert adapter whose insert and update share
 * bindFeedItem, so both bind the same 23 columns in one order, the update adding feedKey for its
 * WHERE clause. The other methods each prepare one DELETE or UPDATE, bind their arguments and step
 * it once. The participants column is written as a JSON array in the shape
 * ActiveCallFeedItemDao_Impl reads back for the ActiveCallFeedItem view.
 */
package co.renmetor.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import co.renmetor.db.entity.FeedItem
import kotlin.reflect.KClass

/**
 * Implements FeedItemDao over the feeditem table.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "RemoveRedundantQualifierName"])
public class FeedItemDao_Impl(
  __db: RoomDatabase,
) : FeedItemDao {
  private val __db: RoomDatabase = __db

  /**
   * When the insert fails on a unique or primary key constraint, the adapter runs the update,
   * which rewrites every column of the row with that feedKey.
   */
  private val __upsertAdapterOfFeedItem: EntityUpsertAdapter<FeedItem> = EntityUpsertAdapter<FeedItem>(object : EntityInsertAdapter<FeedItem>() {
    protected override fun createQuery(): String =
        "INSERT INTO `feeditem` (`feedKey`,`key`,`targetKey`,`contactKeyPlusTarget`,`feedType`,`text`,`feedDate`,`isCall`,`isUnread`,`isFlagged`,`state`,`id`,`category`,`dateConnected`,`displayExternalEndpoint`,`entryPointTargetKey`,`isCoach`,`isCoachable`,`isMissed`,`isVideo`,`operatorTarget`,`participants`,`targetShortKey`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: FeedItem) {
      bindFeedItem(statement, entity)
    }
  }, object : EntityDeleteOrUpdateAdapter<FeedItem>() {
    protected override fun createQuery(): String =
        "UPDATE `feeditem` SET `feedKey` = ?,`key` = ?,`targetKey` = ?,`contactKeyPlusTarget` = ?,`feedType` = ?,`text` = ?,`feedDate` = ?,`isCall` = ?,`isUnread` = ?,`isFlagged` = ?,`state` = ?,`id` = ?,`category` = ?,`dateConnected` = ?,`displayExternalEndpoint` = ?,`entryPointTargetKey` = ?,`isCoach` = ?,`isCoachable` = ?,`isMissed` = ?,`isVideo` = ?,`operatorTarget` = ?,`participants` = ?,`targetShortKey` = ? WHERE `feedKey` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: FeedItem) {
      bindFeedItem(statement, entity)
      // Parameter 24 is the WHERE clause's feedKey, after the 23 SET values.
      statement.bindText(24, entity.feedKey)
    }
  })

  /**
   * Binds in the insert's column order; nullable strings become SQL NULL and booleans become 1 or
   * 0.
   */
  private fun bindFeedItem(statement: SQLiteStatement, entity: FeedItem) {
    statement.bindText(1, entity.feedKey)
    val _tmpKey: String? = entity.key
    if (_tmpKey == null) statement.bindNull(2) else statement.bindText(2, _tmpKey)
    statement.bindText(3, entity.targetKey)
    statement.bindText(4, entity.contactKeyPlusTarget)
    val _tmpFeedType: String? = entity.feedType
    if (_tmpFeedType == null) statement.bindNull(5) else statement.bindText(5, _tmpFeedType)
    val _tmpText: String? = entity.text
    if (_tmpText == null) statement.bindNull(6) else statement.bindText(6, _tmpText)
    statement.bindLong(7, entity.feedDate)
    statement.bindLong(8, if (entity.isCall) 1L else 0L)
    statement.bindLong(9, if (entity.isUnread) 1L else 0L)
    statement.bindLong(10, if (entity.isFlagged) 1L else 0L)
    // The entity's remoteState goes into the state column that deleteByState matches.
    statement.bindText(11, entity.remoteState)
    // A call in progress as the ActiveCallFeedItem view reads it.
    statement.bindText(12, entity.id)
    val _tmpCategory: String? = entity.category
    if (_tmpCategory == null) statement.bindNull(13) else statement.bindText(13, _tmpCategory)
    // dateConnected is bound as it is, with no null case; the ActiveCallFeedItem list queries
    // order by it, latest first.
    statement.bindLong(14, entity.dateConnected)
    statement.bindText(15, entity.displayExternalEndpoint)
    val _tmpEntryPoint: String? = entity.entryPointTargetKey
    if (_tmpEntryPoint == null) statement.bindNull(16) else statement.bindText(16, _tmpEntryPoint)
    statement.bindLong(17, if (entity.isCoach) 1L else 0L)
    statement.bindLong(18, if (entity.isCoachable) 1L else 0L)
    statement.bindLong(19, if (entity.isMissed) 1L else 0L)
    statement.bindLong(20, if (entity.isVideo) 1L else 0L)
    // operatorTarget is stored as Gson's JSON of the object, or NULL when it is absent.
    val _tmpOperatorTarget: String? = entity.operatorTarget?.let { com.google.gson.Gson().toJson(it) }
    if (_tmpOperatorTarget == null) statement.bindNull(21) else statement.bindText(21, _tmpOperatorTarget)
    val _tmpParticipants = entity.participants
    // org.json drops a key put with a null value, so a participant without a display name is
    // stored without display_name, and readParticipants turns the missing key back into null.
    if (_tmpParticipants == null) statement.bindNull(22) else statement.bindText(22, org.json.JSONArray(_tmpParticipants.map { p ->
      org.json.JSONObject().put("call_leg_id", p.call_leg_id).put("contact_key", p.contact_key).put("display_name", p.display_name)
        .put("image_url", p.image_url).put("state", p.state)
    }).toString())
    val _tmpTargetShortKey: String? = entity.targetShortKey
    if (_tmpTargetShortKey == null) statement.bindNull(23) else statement.bindText(23, _tmpTargetShortKey)
  }

  /**
   * Runs as a write inside a transaction, like every other method here.
   */
  public override suspend fun put(feedItem: FeedItem): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfFeedItem.upsert(_connection, feedItem)
  }

  public override suspend fun deleteByState(targetKey: String, state: String): Unit {
    val _sql: String = "DELETE FROM feeditem WHERE targetKey = ? AND state = ?"
    return performSuspending(__db, false, true) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        _stmt.bindText(1, targetKey)
        // state is compared with the remoteState value that bindFeedItem stored.
        _stmt.bindText(2, state)
        _stmt.step()
      }
    }
  }

  public override suspend fun deleteFeedItems(contactKey: String, targetKey: String): Unit {
    // In SQLite || binds tighter than =, so contactKeyPlusTarget is compared with the two keys
    // joined: contactKey c1 and targetKey t9 match rows whose contactKeyPlusTarget is c1t9.
    val _sql: String = "DELETE FROM feeditem WHERE targetKey = ? AND contactKeyPlusTarget = ? || ?"
    return performSuspending(__db, false, true) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        _stmt.bindText(1, targetKey)
        _stmt.bindText(2, contactKey)
        _stmt.bindText(3, targetKey)
        _stmt.step()
      }
    }
  }

  /**
   * markAllRead and clearUnread run the same statement, clearing isUnread on every item of the
   * target.
   */
  public override suspend fun markAllRead(targetKey: String): Unit {
    val _sql: String = "UPDATE feeditem SET isUnread = 0 WHERE targetKey = ?"
    return performSuspending(__db, false, true) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        _stmt.bindText(1, targetKey)
        _stmt.step()
      }
    }
  }

  public override suspend fun clearUnread(targetKey: String): Unit {
    val _sql: String = "UPDATE feeditem SET isUnread = 0 WHERE targetKey = ?"
    return performSuspending(__db, false, true) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        _stmt.bindText(1, targetKey)
        _stmt.step()
      }
    }
  }

  /**
   * Removes the target's whole feed, including every contact's conversation.
   */
  public override suspend fun deleteFeedItems(targetKey: String): Unit {
    val _sql: String = "DELETE FROM feeditem WHERE targetKey = ?"
    return performSuspending(__db, false, true) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        _stmt.bindText(1, targetKey)
        _stmt.step()
      }
    }
  }

  public override suspend fun deleteFeedItem(feedKey: String): Unit {
    val _sql: String = "DELETE FROM feeditem WHERE feedKey = ?"
    return performSuspending(__db, false, true) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        _stmt.bindText(1, feedKey)
        _stmt.step()
      }
    }
  }

  public override suspend fun updateFlag(feedKey: String, flagged: Boolean): Unit {
    val _sql: String = "UPDATE feeditem SET isFlagged = ? WHERE feedKey = ?"
    return performSuspending(__db, false, true) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        _stmt.bindLong(1, if (flagged) 1L else 0L)
        _stmt.bindText(2, feedKey)
        _stmt.step()
      }
    }
  }

  public override suspend fun removeOldCallCenterCalls(targetKey: String?, type: String?): Unit {
    val _sql: String = "DELETE FROM feeditem WHERE isCall = 1 AND targetKey = ? AND (? IS NULL OR feedType = ?)"
    return performSuspending(__db, false, true) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        if (targetKey == null) _stmt.bindNull(1) else _stmt.bindText(1, targetKey)
        // type is bound twice: parameter 2 is the null test, so a null type matches every
        // feedType, and parameter 3 is the value compared, so type missed removes only the call
        // rows whose feedType is missed.
        if (type == null) _stmt.bindNull(2) else _stmt.bindText(2, type)
        if (type == null) _stmt.bindNull(3) else _stmt.bindText(3, type)
        _stmt.step()
      }
    }
  }

  public companion object {
    /**
     * No type converters are needed, because operatorTarget and participants are turned into JSON
     * inside bindFeedItem.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
