package co.renmetor.db.dao

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import kotlin.reflect.KClass

/**
 * Implements HelpdeskDao over the helpdesk table.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "RemoveRedundantQualifierName"])
public class HelpdeskDao_Impl(
  __db: RoomDatabase,
) : HelpdeskDao {
  private val __db: RoomDatabase = __db

  public override suspend fun delete(contactKey: String, service: String): Unit {
    val _sql: String = "DELETE FROM helpdesk WHERE contactKey = ? AND service = ?"
    return performSuspending(__db, false, true) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        _stmt.bindText(1, contactKey)
        _stmt.bindText(2, service)
        _stmt.step()
      }
    }
  }

  public override suspend fun deleteByContactKey(contactKey: String, service: String): Unit {
    val _sql: String = "DELETE FROM helpdesk WHERE contactKey = ? AND service = ?"
    return performSuspending(__db, false, true) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        _stmt.bindText(1, contactKey)
        _stmt.bindText(2, service)
        _stmt.step()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
