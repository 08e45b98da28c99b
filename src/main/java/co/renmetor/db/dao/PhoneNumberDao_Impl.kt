/*
 * Deletes phone number rows in one suspending write transaction, matching each id against two LIKE
 * patterns.
 */
package co.renmetor.db.dao

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import kotlin.reflect.KClass

/**
 * Implements PhoneNumberDao over the phonenumber table.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "RemoveRedundantQualifierName"])
public class PhoneNumberDao_Impl(
  __db: RoomDatabase,
) : PhoneNumberDao {
  private val __db: RoomDatabase = __db

  public override suspend fun deletePhoneNumbers(didDetailPattern: String, phoneDetailPattern: String): Unit {
    val _sql: String = "DELETE FROM phonenumber WHERE id LIKE ? OR id LIKE ?"
    return performSuspending(__db, false, true) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        _stmt.bindText(1, didDetailPattern)
        _stmt.bindText(2, phoneDetailPattern)
        _stmt.step()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
