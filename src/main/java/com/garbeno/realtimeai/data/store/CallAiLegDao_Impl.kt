/*
 * Room-backed CallAiLegDao. A single insert adapter holds the SQL and the field binding. Both
 * insert methods pass that adapter into a write transaction on the database.
 */
package com.garbeno.realtimeai.data.store

import androidx.room.RoomDatabase
import androidx.room.EntityInsertAdapter
import kotlin.reflect.KClass
import androidx.sqlite.SQLiteStatement

@Suppress(
  "UNCHECKED_CAST",
  "DEPRECATION",
  "REDUNDANT_PROJECTION",
  "REMOVAL"
)
public class CallAiLegDao_Impl(
  __db: RoomDatabase,
) : CallAiLegDao {
  private val db: RoomDatabase

  private val __insertionAdapterOfCallAiLeg: EntityInsertAdapter<CallAiLeg>
  init {
    this.db = __db
    this.__insertionAdapterOfCallAiLeg = object : EntityInsertAdapter<CallAiLeg>() {
      // OR REPLACE deletes any existing row that conflicts on a uniqueness constraint and inserts
      // the new one, so storing the same leg again overwrites it instead of failing.
      override fun createQuery(): String =
          "INSERT OR REPLACE INTO `CallAiLeg` (`id`,`callId`,`legId`,`dateStartedMs`) VALUES (?,?,?,?)"

      // Parameter indexes are 1-based and follow the column order in the query above.
      override fun bind(statement: SQLiteStatement, entity: CallAiLeg) {
        statement.bindText(1, entity.id)
        statement.bindLong(2, entity.callId)
        statement.bindText(3, entity.legId)
        statement.bindLong(4, entity.dateStartedMs)
      }
    }
  }

  /**
   * The arguments false and true ask for a writable connection inside a transaction, so a failure
   * part way through the list leaves none of it written.
   */
  public override suspend fun insertAll(aiLegs: List<CallAiLeg>): Unit = androidx.room.util.performSuspending(db, false, true,
      { _connection ->
    __insertionAdapterOfCallAiLeg.insert(_connection, aiLegs)
  })

  public override suspend fun insert(aiLeg: CallAiLeg): Unit = androidx.room.util.performSuspending(db, false, true, {
      _connection ->
    __insertionAdapterOfCallAiLeg.insert(_connection, aiLeg)
  })

  public companion object {
    // Empty because every column is a String or Long that SQLite binds directly.
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
