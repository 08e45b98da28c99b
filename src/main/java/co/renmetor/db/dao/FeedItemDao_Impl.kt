package co.renmetor.db.dao

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import kotlin.reflect.KClass

/**
 * Implements FeedItemDao over the feeditem table.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "RemoveRedundantQualifierName"])
public class FeedItemDao_Impl(
  __db: RoomDatabase,
) : FeedItemDao {
  private val __db: RoomDatabase = __db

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
        if (type == null) _stmt.bindNull(2) else _stmt.bindText(2, type)
        if (type == null) _stmt.bindNull(3) else _stmt.bindText(3, type)
        _stmt.step()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
