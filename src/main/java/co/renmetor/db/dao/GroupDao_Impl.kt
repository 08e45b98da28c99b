package co.renmetor.db.dao

import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import kotlin.reflect.KClass

/**
 * Implements GroupDao over the group table.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "RemoveRedundantQualifierName"])
public class GroupDao_Impl(
  __db: RoomDatabase,
) : GroupDao {
  private val __db: RoomDatabase = __db

  public override fun deleteAll(): Unit {
    val _sql: String = "DELETE FROM `group`"
    return performBlocking(__db, false, true) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        _stmt.step()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
