package co.renmetor.db.dao

import androidx.room.RoomDatabase
import kotlin.reflect.KClass

/**
 * Implements ConvFeedItemDao (the ConvFeedItem view); the DAO declares no queries yet.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "RemoveRedundantQualifierName"])
public class ConvFeedItemDao_Impl(
  __db: RoomDatabase,
) : ConvFeedItemDao {
  private val __db: RoomDatabase = __db

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
