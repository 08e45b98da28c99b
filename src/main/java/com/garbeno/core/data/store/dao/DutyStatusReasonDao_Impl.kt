package com.garbeno.core.data.store.dao

import com.garbeno.core.data.store.model.DutyStatusReason
import n4.f_2
import n4.g_2
import n4.x_2
import p4.j_2
import v4.b_2
import v4.o_2
import db.sqlite.d_2

/**
 * Implementation of [DutyStatusReasonDao].
 */
@Suppress("unchecked_cast", "LocalVariableName")
public class DutyStatusReasonDao_Impl(
  private val database: x_2,
) : DutyStatusReasonDao {
  private val insertionAdapter: g_2<DutyStatusReason> = object :
      g_2<DutyStatusReason>() {
    override fun b(): String = "INSERT OR REPLACE INTO `DutyStatusReason` (`name`,`type`) VALUES (?,?)"

    override fun a(statement: d_2, entity: DutyStatusReason) {
      statement.a0(1, entity.name)
      val _tmpType: String? = entity.type
      // A null type is routed to A instead of a0; name has no such branch and always goes to a0.
      if (_tmpType == null) {
        statement.A(2)
      } else {
        statement.a0(2, _tmpType)
      }
    }
  }

  private val updateAdapter: f_2<DutyStatusReason> = object :
      f_2<DutyStatusReason>() {
    // Parameter 3 is the WHERE key and receives the same name as the new value, so rows are
    // matched by name and this adapter cannot rename a row.
    override fun b(): String = "UPDATE OR REPLACE `DutyStatusReason` SET `name` = ?,`type` = ? WHERE `name` = ?"

    override fun a(statement: d_2, entity: DutyStatusReason) {
      statement.a0(1, entity.name)
      val _tmpType: String? = entity.type
      if (_tmpType == null) {
        statement.A(2)
      } else {
        statement.a0(2, _tmpType)
      }
      statement.a0(3, entity.name)
    }
  }

  private val deletionAdapter: f_2<DutyStatusReason> = object :
      f_2<DutyStatusReason>() {
    override fun b(): String = "DELETE FROM `DutyStatusReason` WHERE `name` = ?"

    override fun a(statement: d_2, entity: DutyStatusReason) {
      statement.a0(1, entity.name)
    }
  }

  public override suspend fun insert(items: Array<DutyStatusReason>): Unit = b_2.f(database, false, true, { _connection ->
    insertInConnection(items, _connection)
  })

  public override fun getAll(): Oi.g_2<List<DutyStatusReason>> = j_2.a(
      database,
      false,
      arrayOf("DutyStatusReason"),
      { _connection -> queryAllReasons("SELECT * FROM `DutyStatusReason`", _connection) }
    )

  public companion object {
    public fun getRequiredConverters(): List<sh.d_2<*>> = emptyList()
  }

  private fun insertInConnection(reasons: Array<DutyStatusReason>, _connection: x4.b_2): Unit {
    insertionAdapter.e(_connection, reasons)
  }
}
private fun queryAllReasons(query: String, _connection: x4.b_2): List<DutyStatusReason> {
  val _stmt: d_2 = _connection.k2(query)
  try {
    // Column indexes are looked up by name once, before the loop, so the column order of SELECT *
    // does not matter.
    val _columnIndexOfName: Int = o_2.d(_stmt, "name")
    val _columnIndexOfType: Int = o_2.d(_stmt, "type")
    val _result: MutableList<DutyStatusReason> = mutableListOf()
    while (_stmt.d2()) {
      val _item: DutyStatusReason
      val _tmpName: String
      // Name is read with no null check, unlike type.
      _tmpName = _stmt.I1(_columnIndexOfName)
      val _tmpType: String?
      if (_stmt.isNull(_columnIndexOfType)) {
        _tmpType = null
      } else {
        _tmpType = _stmt.I1(_columnIndexOfType)
      }
      _item = DutyStatusReason(_tmpName,_tmpType)
      _result.add(_item)
    }
    return _result
  } finally {
    // Runs even when reading a row throws, so the statement is always closed; an empty table gives
    // an empty list.
    _stmt.close()
  }
}
