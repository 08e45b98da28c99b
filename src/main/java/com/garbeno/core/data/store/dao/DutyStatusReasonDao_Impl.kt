/*
 * Stores and reads DutyStatusReason rows through Room. Three statement adapters turn an entity
 * into bound SQL for insert-or-replace, update and delete. The suspend DAO methods run each
 * adapter on a connection from performSuspending, as a write inside a transaction, so a vararg
 * batch applies as one unit. getAll's flow reruns queryAllReasons whenever Room reports that the
 * DutyStatusReason table has changed.
 */
package com.garbeno.core.data.store.dao

import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.flow.Flow
import com.garbeno.core.data.store.model.DutyStatusReason
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement

/**
 * Implementation of [DutyStatusReasonDao].
 */
@Suppress("unchecked_cast", "LocalVariableName")
public class DutyStatusReasonDao_Impl(
  private val database: RoomDatabase,
) : DutyStatusReasonDao {
  /**
   * Because of OR REPLACE, an entity that clashes with a stored row on a unique constraint
   * replaces that row instead of aborting the batch.
   */
  private val insertionAdapter: EntityInsertAdapter<DutyStatusReason> = object :
      EntityInsertAdapter<DutyStatusReason>() {
    protected override fun createQuery(): String = "INSERT OR REPLACE INTO `DutyStatusReason` (`name`,`type`) VALUES (?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: DutyStatusReason) {
      statement.bindText(1, entity.name)
      val _tmpType: String? = entity.type
      // A null type is bound with bindNull; name has no such branch and always goes to bindText.
      if (_tmpType == null) {
        statement.bindNull(2)
      } else {
        statement.bindText(2, _tmpType)
      }
    }
  }

  private val updateAdapter: EntityDeleteOrUpdateAdapter<DutyStatusReason> = object :
      EntityDeleteOrUpdateAdapter<DutyStatusReason>() {
    protected override fun createQuery(): String = "UPDATE OR REPLACE `DutyStatusReason` SET `name` = ?,`type` = ? WHERE `name` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: DutyStatusReason) {
      statement.bindText(1, entity.name)
      val _tmpType: String? = entity.type
      if (_tmpType == null) {
        statement.bindNull(2)
      } else {
        statement.bindText(2, _tmpType)
      }
      // The name is bound twice, as the new value and as the WHERE key, so an update can change
      // type but can never rename; an entity whose name has no row changes nothing.
      statement.bindText(3, entity.name)
    }
  }

  private val deletionAdapter: EntityDeleteOrUpdateAdapter<DutyStatusReason> = object :
      EntityDeleteOrUpdateAdapter<DutyStatusReason>() {
    protected override fun createQuery(): String = "DELETE FROM `DutyStatusReason` WHERE `name` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: DutyStatusReason) {
      statement.bindText(1, entity.name)
    }
  }

  public override suspend fun insert(vararg items: DutyStatusReason): Unit = performSuspending(database, false, true, { _connection ->
    insertInConnection(items, _connection)
  })

  public override suspend fun update(vararg items: DutyStatusReason): Unit = performSuspending(database, false, true, { _connection ->
    updateAdapter.handleMultiple(_connection, items)
  })

  /**
   * handleMultiple runs the delete once per item and returns the total rows removed; a name not in
   * the table adds 0.
   */
  public override suspend fun delete(vararg items: DutyStatusReason): Int = performSuspending(database, false, true, { _connection ->
    deletionAdapter.handleMultiple(_connection, items)
  })

  /**
   * Because the flow is tied to the DutyStatusReason table, every write through Room triggers a
   * fresh full query and emits a new list.
   */
  public override fun getAll(): Flow<List<DutyStatusReason>> = createFlow(
      database,
      false,
      arrayOf("DutyStatusReason"),
      { _connection -> queryAllReasons("SELECT * FROM `DutyStatusReason`", _connection) }
    )

  public companion object {
    public fun getRequiredConverters(): List<kotlin.reflect.KClass<*>> = emptyList()
  }

  private fun insertInConnection(reasons: Array<out DutyStatusReason>, _connection: SQLiteConnection): Unit {
    insertionAdapter.insert(_connection, reasons)
  }
}
/**
 * Always closes the statement in finally, even when a column lookup or read throws; an empty table
 * gives an empty list.
 */
private fun queryAllReasons(query: String, _connection: SQLiteConnection): List<DutyStatusReason> {
  val _stmt: SQLiteStatement = _connection.prepare(query)
  try {
    // Column indexes are resolved once before the loop; a result missing name or type throws here.
    val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
    val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
    val _result: MutableList<DutyStatusReason> = mutableListOf()
    while (_stmt.step()) {
      val _item: DutyStatusReason
      val _tmpName: String
      _tmpName = _stmt.getText(_columnIndexOfName)
      val _tmpType: String?
      if (_stmt.isNull(_columnIndexOfType)) {
        _tmpType = null
      } else {
        _tmpType = _stmt.getText(_columnIndexOfType)
      }
      _item = DutyStatusReason(_tmpName,_tmpType)
      _result.add(_item)
    }
    return _result
  } finally {
    _stmt.close()
  }
}
