package co.renmetor.db.dao

import androidx.room.RoomDatabase
import kotlin.reflect.KClass

/**
 * Implements CoachingDao (the coaching calls); the DAO declares no queries yet.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "RemoveRedundantQualifierName"])
public class CoachingDao_Impl(
  __db: RoomDatabase,
) : CoachingDao {
  private val __db: RoomDatabase = __db

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
