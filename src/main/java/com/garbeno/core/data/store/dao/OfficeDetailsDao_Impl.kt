/*
 * Persists OfficeDetails, an id with five permission flags, in SQLite through Room. Each Boolean
 * is stored as the integer 1 or 0, and any nonzero value reads back as true. Insert, delete and
 * update each run their adapter in a writable transaction. For each item, update first tries the
 * UPDATE by id; when that matches no row, it inserts the item through the insert adapter within
 * the same transaction. get(id) returns a Flow that queries again whenever the OfficeDetails table
 * is invalidated, so a collector sees later writes as new values.
 */
package com.garbeno.core.data.store.dao

import com.garbeno.core.data.store.model.OfficeDetails
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "RemoveRedundantQualifierName"])
public class OfficeDetailsDao_Impl(
  __db: RoomDatabase,
) : OfficeDetailsDao {
  private val __db: RoomDatabase

  private val __insertionAdapterOfOfficeDetails: EntityInsertAdapter<OfficeDetails>

  private val __deletionAdapterOfOfficeDetails: EntityDeleteOrUpdateAdapter<OfficeDetails>

  private val __updateAdapterOfOfficeDetails: EntityDeleteOrUpdateAdapter<OfficeDetails>
  init {
    this.__db = __db
    this.__insertionAdapterOfOfficeDetails = object : EntityInsertAdapter<OfficeDetails>() {
      // OR REPLACE makes an insert that clashes on a uniqueness constraint overwrite the stored
      // row instead of failing.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `OfficeDetails` (`id`,`allowCcAdminUpdateAgentStatus`,`allowCcSupervisorUpdateAgentStatus`,`blockCallerIdDisabled`,`canUserDeletePersonalFeed`,`setCallerIdDisabled`) VALUES (?,?,?,?,?,?)"

      // Placeholder order must match the column list: id first, then the five flags in the listed
      // order.
      protected override fun bind(statement: SQLiteStatement, entity: OfficeDetails) {
        statement.bindText(1, entity.id)
        // SQLite has no boolean type, so true binds 1 and false binds 0. For example,
        // allowCcAdminUpdateAgentStatus = true puts 1 at placeholder 2.
        val _tmp: Int = if (entity.allowCcAdminUpdateAgentStatus) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        val _tmp_1: Int = if (entity.allowCcSupervisorUpdateAgentStatus) 1 else 0
        statement.bindLong(3, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.blockCallerIdDisabled) 1 else 0
        statement.bindLong(4, _tmp_2.toLong())
        val _tmp_3: Int = if (entity.canUserDeletePersonalFeed) 1 else 0
        statement.bindLong(5, _tmp_3.toLong())
        val _tmp_4: Int = if (entity.setCallerIdDisabled) 1 else 0
        statement.bindLong(6, _tmp_4.toLong())
      }
    }
    this.__deletionAdapterOfOfficeDetails = object :
        EntityDeleteOrUpdateAdapter<OfficeDetails>() {
      // Rows are chosen by id alone; the flags of the item passed in are not compared.
      protected override fun createQuery(): String = "DELETE FROM `OfficeDetails` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: OfficeDetails) {
        statement.bindText(1, entity.id)
      }
    }
    this.__updateAdapterOfOfficeDetails = object : EntityDeleteOrUpdateAdapter<OfficeDetails>() {
      protected override fun createQuery(): String = "UPDATE OR REPLACE `OfficeDetails` SET `id` = ?,`allowCcAdminUpdateAgentStatus` = ?,`allowCcSupervisorUpdateAgentStatus` = ?,`blockCallerIdDisabled` = ?,`canUserDeletePersonalFeed` = ?,`setCallerIdDisabled` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: OfficeDetails) {
        statement.bindText(1, entity.id)
        val _tmp: Int = if (entity.allowCcAdminUpdateAgentStatus) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        val _tmp_1: Int = if (entity.allowCcSupervisorUpdateAgentStatus) 1 else 0
        statement.bindLong(3, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.blockCallerIdDisabled) 1 else 0
        statement.bindLong(4, _tmp_2.toLong())
        val _tmp_3: Int = if (entity.canUserDeletePersonalFeed) 1 else 0
        statement.bindLong(5, _tmp_3.toLong())
        val _tmp_4: Int = if (entity.setCallerIdDisabled) 1 else 0
        statement.bindLong(6, _tmp_4.toLong())
        // Placeholder 7 selects the row by the same id bound at 1, so the id never changes. When
        // no row has that id the statement affects 0 rows, and that 0 sends update into its insert
        // path.
        statement.bindText(7, entity.id)
      }
    }
  }

  public override suspend fun insert(vararg item: OfficeDetails): Unit = performSuspending(__db,
      false, true) { _connection ->
    __insertionAdapterOfOfficeDetails.insert(_connection, item)
  }

  // Details it does not hold yet are stored, as its caller (the session's office) uses it.
  public override suspend fun update(vararg items: OfficeDetails): Unit = performSuspending(__db,
      false, true) { _connection ->
    items.forEach { if (__updateAdapterOfOfficeDetails.handle(_connection, it) == 0) __insertionAdapterOfOfficeDetails.insert(_connection, it) }
  }

  /**
   * Returns the total count of removed rows; it is 0 when none of the items' ids are stored.
   */
  public override suspend fun delete(vararg items: OfficeDetails): Int = performSuspending(__db,
      false, true) { _connection ->
    __deletionAdapterOfOfficeDetails.handleMultiple(_connection, items)
  }

  public override fun get(id: String): Flow<OfficeDetails?> {
    val _sql: String = "SELECT * FROM `OfficeDetails` WHERE id = ?"
    // Runs outside a transaction and watches the whole OfficeDetails table, so a write to any row,
    // even one with another id, runs the query again and emits again.
    return createFlow(__db, false, arrayOf("OfficeDetails")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        // The id is bound on every run, so each emission filters by the id given to this call.
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfAllowCcAdminUpdateAgentStatus: Int =
            getColumnIndexOrThrow(_stmt, "allowCcAdminUpdateAgentStatus")
        val _columnIndexOfAllowCcSupervisorUpdateAgentStatus: Int =
            getColumnIndexOrThrow(_stmt, "allowCcSupervisorUpdateAgentStatus")
        val _columnIndexOfBlockCallerIdDisabled: Int =
            getColumnIndexOrThrow(_stmt, "blockCallerIdDisabled")
        val _columnIndexOfCanUserDeletePersonalFeed: Int =
            getColumnIndexOrThrow(_stmt, "canUserDeletePersonalFeed")
        val _columnIndexOfSetCallerIdDisabled: Int =
            getColumnIndexOrThrow(_stmt, "setCallerIdDisabled")
        // Stays null when no row has this id, so the Flow emits null instead of failing. Only the
        // first row is read.
        val _result: OfficeDetails?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpAllowCcAdminUpdateAgentStatus: Boolean
          val _tmp: Int
          // The stored integer is read as a Long and narrowed to Int before the nonzero test; 1
          // gives true and 0 gives false.
          _tmp = _stmt.getLong(_columnIndexOfAllowCcAdminUpdateAgentStatus).toInt()
          _tmpAllowCcAdminUpdateAgentStatus = _tmp != 0
          val _tmpAllowCcSupervisorUpdateAgentStatus: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfAllowCcSupervisorUpdateAgentStatus).toInt()
          _tmpAllowCcSupervisorUpdateAgentStatus = _tmp_1 != 0
          val _tmpBlockCallerIdDisabled: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfBlockCallerIdDisabled).toInt()
          _tmpBlockCallerIdDisabled = _tmp_2 != 0
          val _tmpCanUserDeletePersonalFeed: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfCanUserDeletePersonalFeed).toInt()
          _tmpCanUserDeletePersonalFeed = _tmp_3 != 0
          val _tmpSetCallerIdDisabled: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfSetCallerIdDisabled).toInt()
          _tmpSetCallerIdDisabled = _tmp_4 != 0
          // Arguments follow the constructor order: id, then the flags in the same order as the
          // columns.
          _result = OfficeDetails(_tmpId,_tmpAllowCcAdminUpdateAgentStatus,_tmpAllowCcSupervisorUpdateAgentStatus,_tmpBlockCallerIdDisabled,_tmpCanUserDeletePersonalFeed,_tmpSetCallerIdDisabled)
        } else {
          _result = null
        }
        _result
      }
    }
  }

  public companion object {
    /**
     * Returns an empty list, so no migration classes are listed.
     */
    public fun getMigrations(): List<KClass<*>> = emptyList()
  }
}
