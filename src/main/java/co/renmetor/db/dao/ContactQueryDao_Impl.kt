package co.renmetor.db.dao

import androidx.room.RoomDatabase
import kotlin.reflect.KClass

/**
 * Implements ContactQueryDao (the contactquery table); the DAO declares no queries yet.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "RemoveRedundantQualifierName"])
public class ContactQueryDao_Impl(
  __db: RoomDatabase,
) : ContactQueryDao {
  private val __db: RoomDatabase = __db

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
