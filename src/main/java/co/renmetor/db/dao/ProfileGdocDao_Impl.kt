package co.renmetor.db.dao

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import kotlin.reflect.KClass

/**
 * Implements ProfileGdocDao over the ProfileGdoc table.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "RemoveRedundantQualifierName"])
public class ProfileGdocDao_Impl(
  __db: RoomDatabase,
) : ProfileGdocDao {
  private val __db: RoomDatabase = __db

  public override suspend fun deleteByContactKey(contactKey: String): Unit {
    val _sql: String = "DELETE FROM ProfileGdoc WHERE contactKey = ?"
    return performSuspending(__db, false, true) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        _stmt.bindText(1, contactKey)
        _stmt.step()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
