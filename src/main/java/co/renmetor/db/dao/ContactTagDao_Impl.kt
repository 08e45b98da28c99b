package co.renmetor.db.dao

import androidx.room.RoomDatabase
import kotlin.reflect.KClass

/**
 * Implements ContactTagDao (the contacttag table); the DAO declares no queries yet.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "RemoveRedundantQualifierName"])
public class ContactTagDao_Impl(
  __db: RoomDatabase,
) : ContactTagDao {
  private val __db: RoomDatabase = __db

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
