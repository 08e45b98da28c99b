package co.renmetor.db.dao

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import kotlin.reflect.KClass

/**
 * Implements SalesforceDao over the salesforce table.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "RemoveRedundantQualifierName"])
public class SalesforceDao_Impl(
  __db: RoomDatabase,
) : SalesforceDao {
  private val __db: RoomDatabase = __db

  public override suspend fun delete(contactKey: String, targetKey: String): Unit {
    val _sql: String = "DELETE FROM salesforce WHERE contactKey = ? AND targetKey = ?"
    return performSuspending(__db, false, true) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        _stmt.bindText(1, contactKey)
        _stmt.bindText(2, targetKey)
        _stmt.step()
      }
    }
  }

  public override suspend fun deleteByContactKey(contactKey: String, targetKey: String): Unit {
    val _sql: String = "DELETE FROM salesforce WHERE contactKey = ? AND targetKey = ?"
    return performSuspending(__db, false, true) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        _stmt.bindText(1, contactKey)
        _stmt.bindText(2, targetKey)
        _stmt.step()
      }
    }
  }

  public override suspend fun deleteSalesforce(contactKey: String, targetKey: String): Unit {
    val _sql: String = "DELETE FROM salesforce WHERE contactKey = ? AND targetKey = ?"
    return performSuspending(__db, false, true) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        _stmt.bindText(1, contactKey)
        _stmt.bindText(2, targetKey)
        _stmt.step()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
