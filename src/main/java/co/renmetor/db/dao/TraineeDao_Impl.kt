/*
 * Runs the trainee table's statements synchronously on the calling thread through Room's blocking
 * helper, each single statement in its own write transaction, while saveTrainees runs the
 * interface's default body inside one outer transaction.
 */
package co.renmetor.db.dao

import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import co.renmetor.db.entity.Contact
import kotlin.reflect.KClass

/**
 * Implements TraineeDao over the trainee table; saveTrainees runs its steps in one transaction.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "RemoveRedundantQualifierName"])
public class TraineeDao_Impl(
  __db: RoomDatabase,
) : TraineeDao {
  private val __db: RoomDatabase = __db

  public override fun deleteAll(): Unit {
    val _sql: String = "DELETE FROM trainee"
    return performBlocking(__db, false, true) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        _stmt.step()
      }
    }
  }

  public override fun insert(key: String): Unit {
    // OR REPLACE lets a key that conflicts with a stored row replace that row instead of failing.
    val _sql: String = "INSERT OR REPLACE INTO trainee (`key`) VALUES (?)"
    return performBlocking(__db, false, true) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        _stmt.bindText(1, key)
        _stmt.step()
      }
    }
  }

  /**
   * Inside this transaction the deleteAll and the inserts commit together, so an exception midway
   * leaves the old trainees in place.
   */
  public override fun saveTrainees(trainees: List<Contact>): Unit = performBlocking(__db, false, true) {
    super@TraineeDao_Impl.saveTrainees(trainees)
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
