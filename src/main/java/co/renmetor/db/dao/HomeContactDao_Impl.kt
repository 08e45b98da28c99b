package co.renmetor.db.dao

import androidx.room.RoomDatabase
import kotlin.reflect.KClass

/**
 * Implements HomeContactDao (the HomeContact view); the DAO declares no queries yet.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "RemoveRedundantQualifierName"])
public class HomeContactDao_Impl(
  __db: RoomDatabase,
) : HomeContactDao {
  private val __db: RoomDatabase = __db

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
